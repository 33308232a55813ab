/*
 * Part of the server stand-in: my orders and my shop. Holds the orders between users (each seen by
 * its buyer and its seller, moving through the states of the app's OrderUtil), those bought from
 * the cart through getPayOrder (TicketEndpoints) among them; the goods each user sells with their
 * pictures, which the mall lists, some belonging to a ticket service; and the goods categories, the
 * mall's too. A few orders and goods are made for the first users when the data starts.
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.AddressBean;
import com.brasabex.lib_common.entity.GoodCategoryBean;
import com.brasabex.lib_common.entity.GoodsDetailsBean;
import com.brasabex.lib_common.entity.GoodsDetailsCommitBean;
import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.entity.MyOrderDetailBean;
import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.OrderListBean;
import com.brasabex.lib_common.entity.OrderStateBean;
import com.brasabex.lib_common.entity.ShoppingTypeBean;
import com.brasabex.lib_common.entity.UserInfo;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OrderEndpoints {
    public static final int NO_SUCH_ORDER = 9001;
    public static final int NOT_YOUR_ORDER = 9002;
    /** The order is not in a state that allows the change. */
    public static final int WRONG_STATE = 9003;
    public static final int NO_SUCH_GOODS = 9004;

    private static final int PAGE_SIZE = 10;
    private static final int GOODS_PAGE_SIZE = 20;

    /** The tabs of my orders: a state shown on the tab and the states it holds ("" holds all). */
    private static final String[][] TABS = {
            {"", "全部"}, {"1", "待付款"}, {"2", "待发货"}, {"4", "已发货"}, {"6", "已完成"}, {"7", "退款"}};
    private static final Map<String, List<String>> TAB_STATES = new HashMap<>();

    static {
        TAB_STATES.put("1", Arrays.asList("1", "3"));
        TAB_STATES.put("2", Arrays.asList("2", "5", "12"));
        TAB_STATES.put("4", Arrays.asList("4", "13"));
        TAB_STATES.put("6", Arrays.asList("6"));
        TAB_STATES.put("7", Arrays.asList("7", "8", "9", "10", "11"));
    }

    private static volatile StandInServer server;

    private OrderEndpoints() {
    }

    /** One order: its details as the app reads them, with who bought and who sells. */
    public static class Order {
        public final MyOrderDetailBean detail = new MyOrderDetailBean();
        public String buyerId;
        public String sellerId;
        /** The goods of each line of the order. */
        public final List<String> goodsIds = new ArrayList<>();
        public String reason;
        public String expressName;
        public String expressNo;
        public boolean deletedByBuyer;
    }

    /** One of a user's goods: the card and the page the app shows, with its owner and state. */
    public static class Goods {
        public final MyGoods bean = new MyGoods();
        public final GoodsDetailsBean details = new GoodsDetailsBean();
        public String ownerId;
        /** "1" on sale, "0" off sale, "4" deleted. */
        public String state = "1";
        public String num = "1";
        /** The second-level categories, comma-separated. */
        public String categories;
        /** The ticket service whose 商品 tab lists the goods, if any. */
        public String serviceId;
        public String place;
        public final List<String> pictures = new ArrayList<>();
    }

    /** The orders', goods' and categories' data. */
    public static class Orders {
        /** Newest first. */
        final List<Order> orders = new ArrayList<>();
        /** Newest first. */
        final List<Goods> goods = new ArrayList<>();
        final Map<String, byte[]> pictures = new HashMap<>();
        final List<GoodCategoryBean> categories = new ArrayList<>();
        private int orderNos = 20240500;

        public Orders() {
            category("1", "数码", new String[][]{{"11", "手机"}, {"12", "电脑"}, {"13", "相机"}});
            category("2", "服饰", new String[][]{{"21", "男装"}, {"22", "女装"}, {"23", "鞋包"}});
            category("3", "家居", new String[][]{{"31", "家具"}, {"32", "厨具"}});
            category("4", "图书", new String[][]{{"41", "小说"}, {"42", "教材"}});

            mall("1", "11", "蓝牙耳机", "199.00", "299.00", "128", "2", "s2", "晴天小铺", "1", "1", "8");
            mall("2", "11", "充电宝 10000mAh", "89.00", "129.00", "56", "2", "s2", "晴天小铺", "1", "1", "8");
            mall("3", "21", "纯棉T恤", "59.00", "99.00", "320", "3", "0", "大海", "0", "0", "0");
            mall("4", "23", "帆布鞋", "129.00", "169.00", "77", "3", "0", "大海", "0", "1", "10");
            mall("5", "32", "陶瓷马克杯", "35.00", "45.00", "210", "2", "s2", "晴天小铺", "1", "0", "0");
            mall("6", "41", "旅行手记", "42.00", "58.00", "15", "3", "0", "大海", "0", "1", "5");
            mall("7", "23", "音乐节帆布袋", "39.00", "49.00", "36", "2", "s2", "晴天小铺", "1", "0", "0").serviceId = "301";
            mall("8", "13", "相机三脚架", "69.00", "89.00", "42", "2", "s3", "晴天数码", "1", "1", "6");
            Goods camera = goods("5001", "1", "二手微单相机 九成新", "2680.00", "13");
            goods("5002", "1", "机械键盘 青轴", "199.00", "12");
            goods("5003", "1", "复古台灯", "85.00", "31");
            goods("5004", "1", "旧版教材一套", "30.00", "42").state = "0";
            Goods coat = goods("5005", "2", "羊毛大衣 M码", "360.00", "22");

            // User 1 buys from user 2, oldest first.
            order("2024-04-20 09:10:00", "1", "2", coat, "360.00", "0");
            order("2024-04-28 18:30:00", "1", "2", coat, "360.00", "6");
            order("2024-05-02 11:00:00", "1", "2", coat, "360.00", "4");
            order("2024-05-03 15:20:00", "1", "2", coat, "360.00", "2");
            order("2024-05-04 20:45:00", "1", "2", coat, "360.00", "1");
            // User 3 buys from user 1.
            order("2024-05-01 10:00:00", "3", "1", camera, "2680.00", "2");
            order("2024-05-02 12:30:00", "3", "1", camera, "2680.00", "7").reason = "不想要了";
            order("2024-05-05 08:15:00", "3", "1", camera, "2680.00", "1");
        }

        private void category(String id, String name, String[][] children) {
            GoodCategoryBean top = categoryBean(id, "0", name);
            List<GoodCategoryBean> list = new ArrayList<>();
            for (String[] child : children) {
                list.add(categoryBean(child[0], id, child[1]));
            }
            top.setChildren(list);
            categories.add(top);
        }

        private Goods goods(String id, String ownerId, String title, String price, String category) {
            Goods g = new Goods();
            g.ownerId = ownerId;
            g.categories = category;
            g.bean.setId(id);
            g.bean.setTitle(title);
            g.bean.setPrice(price);
            g.bean.setImage("");
            owner(g);
            GoodsDetailsBean d = g.details;
            d.setId(id);
            d.setName(title);
            d.setPrice(price);
            d.setMarketprice(price);
            d.setSalenum("0");
            d.setUrl("about:blank");
            d.setShare_url("https://example.com/goods/" + id);
            d.setIdentifier("user" + ownerId);
            d.setUser_id(ownerId);
            d.setStore_id("0");
            d.setShop_name(g.bean.getName());
            d.setIs_shops("0");
            d.setIs_shipping("0");
            d.setShipping_fee("0");
            d.setImage(new ArrayList<GoodsDetailsBean.ImageBean>());
            goods.add(0, g);
            return g;
        }

        /** Goods of the mall, with their sales, shop, shipping and two pictures. */
        private Goods mall(String id, String category, String name, String price, String marketPrice, String sales,
                           String sellerId, String storeId, String shopName, String isShops, String isShipping,
                           String shippingFee) {
            Goods g = goods(id, sellerId, name, price, category);
            GoodsDetailsBean d = g.details;
            d.setMarketprice(marketPrice);
            d.setSalenum(sales);
            d.setStore_id(storeId);
            d.setShop_name(shopName);
            d.setIs_shops(isShops);
            d.setIs_shipping(isShipping);
            d.setShipping_fee(shippingFee);
            for (int i = 1; i <= 2; i++) {
                picture(g, "https://example.com/goods/" + id + "/" + i + ".png");
            }
            return g;
        }

        Order order(String time, String buyerId, String sellerId, Goods g, String price, String state) {
            Order o = order(time, buyerId, sellerId, state, null);
            add(o, g, "1", price, "0");
            orders.add(0, o);
            return o;
        }

        /** A new order without goods (see add), not yet kept; the buyer's own address when none is given. */
        Order order(String time, String buyerId, String sellerId, String state, AddressBean address) {
            Order o = new Order();
            o.buyerId = buyerId;
            o.sellerId = sellerId;
            MyOrderDetailBean d = o.detail;
            d.setOrder_no(String.valueOf(++orderNos));
            d.setOrder_state(state);
            d.setGoods_amount("0.00");
            d.setShipping_fee("0.00");
            d.setOrder_price("0.00");
            d.setCreate_time(time);
            d.setPayment_time("");
            d.setFinished_time("");
            d.setPay_type("");
            if (!"0".equals(state) && !"1".equals(state) && !"3".equals(state)) {
                d.setPayment_time(time);
                d.setPay_type("1");
            }
            if ("6".equals(state)) {
                d.setFinished_time(time);
            }
            d.setOrder(new ArrayList<MyOrderDetailBean.OrderBean>());
            UserInfo seller = LoginEndpoints.user(sellerId);
            d.setName(seller == null ? "用户" + sellerId : seller.getNickname());
            d.setAvatar(seller == null ? "" : seller.getAvatar());
            if (address == null) {
                UserInfo buyer = LoginEndpoints.user(buyerId);
                address = new AddressBean();
                address.setRealname(buyer == null ? "用户" + buyerId : buyer.getNickname());
                address.setMobile(buyer == null ? "" : buyer.getTel());
                address.setDetail("浙江省 杭州市 西湖区 文三路 " + buyerId + " 号");
            }
            d.setAddress(address);
            return o;
        }

        /** Adds num of the goods at price each; the order's shipping fee is the largest of its goods'. */
        void add(Order o, Goods g, String num, String price, String fee) {
            MyOrderDetailBean d = o.detail;
            MyOrderDetailBean.OrderBean line = new MyOrderDetailBean.OrderBean();
            line.setGoods_name(g.bean.getTitle());
            line.setOrder_amount(price);
            line.setGoods_num(num);
            line.setImg(g.bean.getImage());
            d.getOrder().add(line);
            o.goodsIds.add(g.bean.getId());
            BigDecimal shipping = new BigDecimal(d.getShipping_fee()).max(new BigDecimal(fee));
            BigDecimal amount = new BigDecimal(d.getGoods_amount())
                    .add(new BigDecimal(price).multiply(new BigDecimal(num)));
            d.setShipping_fee(money(shipping));
            d.setGoods_amount(money(amount));
            d.setOrder_price(money(amount.add(shipping)));
        }
    }

    static void register(StandInServer server) {
        OrderEndpoints.server = server;
        server.register("myOrderTypeList", r -> orderTabs());
        server.register("getOrderList", r -> orderList(orders(), r));
        server.register("getMyOrderDetail", r -> order(orders(), r.need("order_no")).detail);
        server.register("editOrder", r -> editOrder(orders(), r));
        server.register("getPlayOrderByOrderNo", r -> payOrder(orders(), r));
        server.register("applyDrawback", r -> applyDrawback(orders(), r));
        server.register("deleteOrder", r -> deleteOrder(orders(), r));
        server.register("drawingMoneyAndLowerShelf", r -> drawingMoney(orders(), r));
        server.register("getGoods", r -> myGoods(orders(), r.need("user_id"), state(r.get("state")), r));
        server.register("typeGoods", r -> myGoods(orders(), r.need("user_id"), r.need("type"), r));
        server.register("editGoodsState", r -> editGoodsState(orders(), r));
        server.register("applyCommodityAndImage", r -> publish(orders(), r));
        server.register("goodsPicture", r -> goodsPicture(orders(), r));
        server.register("getGoodCategory", r -> categories(orders(), r));
    }

    // ---- for tests

    /** The order with that number, or null. */
    public static Order orderOf(String orderNo) {
        synchronized (server) {
            for (Order o : orders().orders) {
                if (o.detail.getOrder_no().equals(orderNo)) {
                    return o;
                }
            }
            return null;
        }
    }

    /** The user's orders as buyer (or as seller), newest first, deleted ones included. */
    public static List<Order> ordersOf(String userId, boolean asBuyer) {
        synchronized (server) {
            List<Order> list = new ArrayList<>();
            for (Order o : orders().orders) {
                if (userId.equals(asBuyer ? o.buyerId : o.sellerId)) {
                    list.add(o);
                }
            }
            return list;
        }
    }

    /** The user's goods in every state but deleted, newest first. */
    public static List<Goods> goodsOf(String userId) {
        synchronized (server) {
            List<Goods> list = new ArrayList<>();
            for (Goods g : orders().goods) {
                if (userId.equals(g.ownerId) && !"4".equals(g.state)) {
                    list.add(g);
                }
            }
            return list;
        }
    }

    /** The bytes of a stored goods picture, by its URL, or null. */
    public static byte[] pictureAt(String url) {
        synchronized (server) {
            return orders().pictures.get(url.substring(url.indexOf("id=") + 3));
        }
    }

    // ---- orders

    private static Orders orders() {
        return server.data().store(Orders.class);
    }

    private static List<OrderStateBean> orderTabs() {
        List<OrderStateBean> list = new ArrayList<>();
        for (String[] tab : TABS) {
            OrderStateBean bean = new OrderStateBean();
            bean.setState(tab[0]);
            bean.setName(tab[1]);
            list.add(bean);
        }
        return list;
    }

    /** One page of the user's orders as buyer (type "order") or seller ("seller_order") in a tab. */
    private static List<OrderListBean> orderList(Orders all, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        boolean asBuyer = "order".equals(r.need("type"));
        String tab = r.get("state") == null ? "" : r.get("state");
        List<String> states = TAB_STATES.get(tab);
        List<Order> mine = new ArrayList<>();
        for (Order o : all.orders) {
            boolean shown = asBuyer ? userId.equals(o.buyerId) && !o.deletedByBuyer : userId.equals(o.sellerId);
            if (shown && (states == null || states.contains(o.detail.getOrder_state()))) {
                mine.add(o);
            }
        }
        int page = Math.max(1, r.getInt("page", 1));
        List<OrderListBean> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            list.add(listBean(mine.get(i), asBuyer));
        }
        return list;
    }

    /** The row of an order: the other side's name and picture, the goods and the total. */
    private static OrderListBean listBean(Order o, boolean asBuyer) {
        MyOrderDetailBean d = o.detail;
        UserInfo other = LoginEndpoints.user(asBuyer ? o.sellerId : o.buyerId);
        OrderListBean bean = new OrderListBean();
        bean.setOrder_no(d.getOrder_no());
        bean.setName(other == null ? "用户" + (asBuyer ? o.sellerId : o.buyerId) : other.getNickname());
        bean.setAvatar(other == null ? "" : other.getAvatar());
        bean.setIs_shops("0");
        bean.setOrder_state(d.getOrder_state());
        bean.setShipping_type(d.getOrder_state());
        bean.setReason(o.reason);
        bean.setOrder_price(d.getOrder_price());
        int count = 0;
        List<OrderListBean.OrderBean> lines = new ArrayList<>();
        for (MyOrderDetailBean.OrderBean line : d.getOrder()) {
            count += Integer.parseInt(line.getGoods_num());
            OrderListBean.OrderBean row = new OrderListBean.OrderBean();
            row.setGoods_name(line.getGoods_name());
            row.setOrder_amount(line.getOrder_amount());
            row.setImg(line.getImg());
            lines.add(row);
        }
        bean.setOrder_num(String.valueOf(count));
        bean.setOrder(lines);
        return bean;
    }

    private static Order order(Orders all, String orderNo) throws StandInServer.ApiError {
        for (Order o : all.orders) {
            if (o.detail.getOrder_no().equals(orderNo)) {
                return o;
            }
        }
        throw new StandInServer.ApiError(NO_SUCH_ORDER, "订单不存在");
    }

    /** The order, which the user must have bought (buyer) or sold. */
    private static Order ownOrder(Orders all, Request r, boolean buyer) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        Order o = order(all, r.need("order_no"));
        if (!userId.equals(buyer ? o.buyerId : o.sellerId)) {
            throw new StandInServer.ApiError(NOT_YOUR_ORDER, "无权操作该订单");
        }
        return o;
    }

    private static void needState(Order o, String... states) throws StandInServer.ApiError {
        if (!Arrays.asList(states).contains(o.detail.getOrder_state())) {
            throw new StandInServer.ApiError(WRONG_STATE, "订单状态已变化，请刷新后重试");
        }
    }

    /**
     * The buyer cancels ("0", unpaid), reminds the seller ("5") or confirms receipt ("6"); the
     * seller cancels, ships ("4", with the express) or changes the price of an unpaid order
     * (order_price, with the state unchanged).
     */
    private static Object editOrder(Orders all, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        Order o = order(all, r.need("order_no"));
        boolean buyer = userId.equals(o.buyerId);
        boolean seller = userId.equals(o.sellerId);
        if (!buyer && !seller) {
            throw new StandInServer.ApiError(NOT_YOUR_ORDER, "无权操作该订单");
        }
        String state = r.need("state");
        String price = r.get("order_price");
        MyOrderDetailBean d = o.detail;
        if (price != null && state.equals(d.getOrder_state())) {
            if (!seller) {
                throw new StandInServer.ApiError(NOT_YOUR_ORDER, "只有卖家可以修改价格");
            }
            needState(o, "1", "3");
            BigDecimal amount;
            try {
                amount = new BigDecimal(price.trim());
            } catch (NumberFormatException e) {
                throw new StandInServer.ApiError(400, "价格格式不正确");
            }
            if (amount.signum() < 0) {
                throw new StandInServer.ApiError(400, "价格格式不正确");
            }
            d.setOrder_price(money(amount));
            return null;
        }
        switch (state) {
            case "0":
                needState(o, "1", "3");
                break;
            case "5":
                if (!buyer) {
                    throw new StandInServer.ApiError(NOT_YOUR_ORDER, "无权操作该订单");
                }
                needState(o, "2", "5");
                break;
            case "6":
                if (!buyer) {
                    throw new StandInServer.ApiError(NOT_YOUR_ORDER, "无权操作该订单");
                }
                needState(o, "4", "5", "8", "13");
                d.setFinished_time(now());
                break;
            case "4":
                if (!seller) {
                    throw new StandInServer.ApiError(NOT_YOUR_ORDER, "无权操作该订单");
                }
                needState(o, "2", "5", "12");
                o.expressName = r.need("express_name");
                o.expressNo = r.get("express_id");
                break;
            default:
                throw new StandInServer.ApiError(400, "不支持的订单状态");
        }
        d.setOrder_state(state);
        return null;
    }

    /**
     * What the buyer needs to pay an unpaid order. For a cancelled order ("buy again") a new
     * unpaid order of the same goods is made, and that one is answered.
     */
    private static OrderInfoBean payOrder(Orders all, Request r) throws StandInServer.ApiError {
        Order o = ownOrder(all, r, true);
        String state = o.detail.getOrder_state();
        if (Arrays.asList("0", "9", "10", "11").contains(state)) {
            Order again = all.order(now(), o.buyerId, o.sellerId, "1", o.detail.getAddress());
            for (int i = 0; i < o.goodsIds.size(); i++) {
                MyOrderDetailBean.OrderBean line = o.detail.getOrder().get(i);
                all.add(again, goods(all, o.goodsIds.get(i)), line.getGoods_num(), line.getOrder_amount(),
                        o.detail.getShipping_fee());
            }
            all.orders.add(0, again);
            o = again;
        } else {
            needState(o, "1", "3");
        }
        OrderInfoBean info = new OrderInfoBean();
        info.setOrder_no(o.detail.getOrder_no());
        info.setAli_order("app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.detail.getOrder_no()
                + "&total_amount=" + o.detail.getOrder_price() + "&subject=" + o.detail.getOrder().get(0).getGoods_name());
        return info;
    }

    /** The buyer asks for a refund with a reason: before shipping it becomes "7", after it "8". */
    private static Object applyDrawback(Orders all, Request r) throws StandInServer.ApiError {
        Order o = ownOrder(all, r, true);
        String reason = r.need("reason").trim();
        needState(o, "2", "4", "5");
        o.reason = reason;
        o.detail.setOrder_state("4".equals(o.detail.getOrder_state()) ? "8" : "7");
        return null;
    }

    /** The buyer removes an ended order from their list; the seller still sees it. */
    private static Object deleteOrder(Orders all, Request r) throws StandInServer.ApiError {
        Order o = ownOrder(all, r, true);
        needState(o, "0", "6", "9", "10", "11");
        o.deletedByBuyer = true;
        return null;
    }

    /**
     * The seller answers a refund request ("1"/"2" agree, "3"/"4" refuse, for a request made before
     * or after shipping), or closes an unshipped order with a refund, keeping the goods on sale
     * ("3") or taking them off sale ("4").
     */
    private static Object drawingMoney(Orders all, Request r) throws StandInServer.ApiError {
        Order o = ownOrder(all, r, false);
        String sign = r.need("state");
        String state = o.detail.getOrder_state();
        boolean shipped = "8".equals(state) || "13".equals(state);
        if (Arrays.asList("7", "8", "12", "13").contains(state)) {
            switch (sign) {
                case "1":
                case "2":
                    o.detail.setOrder_state(shipped ? "10" : "9");
                    break;
                case "3":
                case "4":
                    needState(o, "7", "8");
                    o.detail.setOrder_state(shipped ? "13" : "12");
                    break;
                default:
                    throw new StandInServer.ApiError(400, "不支持的操作");
            }
        } else if ("2".equals(state) || "5".equals(state)) {
            if (!"3".equals(sign) && !"4".equals(sign)) {
                throw new StandInServer.ApiError(400, "不支持的操作");
            }
            o.detail.setOrder_state("11");
            if ("4".equals(sign)) {
                for (Goods g : all.goods) {
                    if (o.goodsIds.contains(g.bean.getId()) && "1".equals(g.state)) {
                        g.state = "0";
                    }
                }
            }
        } else {
            needState(o, "2", "5", "7", "8");
        }
        return null;
    }

    // ---- goods

    /** No state asks for the goods on sale. */
    private static String state(String state) {
        return state == null || state.isEmpty() ? "1" : state;
    }

    private static Goods goods(Orders all, String id) throws StandInServer.ApiError {
        for (Goods g : all.goods) {
            if (g.bean.getId().equals(id) && !"4".equals(g.state)) {
                return g;
            }
        }
        throw new StandInServer.ApiError(NO_SUCH_GOODS, "商品不存在");
    }

    /** One page of the user's goods in a state. */
    private static List<MyGoods> myGoods(Orders all, String userId, String state, Request r) {
        List<MyGoods> mine = new ArrayList<>();
        for (Goods g : all.goods) {
            if (userId.equals(g.ownerId) && state.equals(g.state)) {
                owner(g);
                mine.add(g.bean);
            }
        }
        int page = Math.max(1, r.getInt("page", 1));
        return new ArrayList<>(mine.subList(Math.min(mine.size(), (page - 1) * GOODS_PAGE_SIZE),
                Math.min(mine.size(), page * GOODS_PAGE_SIZE)));
    }

    /** The owner takes goods off sale ("0"), puts them on sale ("1") or deletes them ("4"). */
    private static Object editGoodsState(Orders all, Request r) throws StandInServer.ApiError {
        Goods g = goods(all, r.need("goods_id"));
        if (!r.need("user_id").equals(g.ownerId)) {
            throw new StandInServer.ApiError(NOT_YOUR_ORDER, "无权操作该商品");
        }
        String state = r.need("state");
        if (!Arrays.asList("0", "1", "4").contains(state)) {
            throw new StandInServer.ApiError(400, "不支持的商品状态");
        }
        if ("0".equals(state) && !"1".equals(g.state) || "1".equals(state) && !"0".equals(g.state)) {
            throw new StandInServer.ApiError(WRONG_STATE, "商品状态已变化，请刷新后重试");
        }
        g.state = state;
        return null;
    }

    /** New goods on sale, with the pictures sent as "image[]" parts. */
    private static Object publish(Orders all, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        if (LoginEndpoints.user(userId) == null) {
            throw new StandInServer.ApiError(LoginEndpoints.NO_SUCH_USER, "用户不存在");
        }
        String title = r.get("name") == null ? "" : r.get("name").trim();
        if (title.isEmpty()) {
            throw new StandInServer.ApiError(400, "请填写商品标题");
        }
        if (r.get("gc_id_1") == null || r.get("gc_id_1").isEmpty()) {
            throw new StandInServer.ApiError(400, "请选择商品分类");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(r.need("price").trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "价格格式不正确");
        } catch (StandInServer.ApiError e) {
            throw new StandInServer.ApiError(400, "请设置商品价格");
        }
        List<byte[]> images = r.files("image[]");
        if (images.isEmpty()) {
            throw new StandInServer.ApiError(400, "请选择商品图片");
        }
        Goods g = all.goods(server.data().nextId(), userId, title, money(price), r.get("gc_id_1"));
        g.place = r.get("place");
        g.num = r.get("num") == null || r.get("num").isEmpty() ? "1" : r.get("num");
        if (r.get("marketprice") != null && !r.get("marketprice").isEmpty()) {
            g.details.setMarketprice(r.get("marketprice"));
        }
        if (r.get("freight") != null && !r.get("freight").isEmpty() && new BigDecimal(r.get("freight")).signum() > 0) {
            g.details.setIs_shipping("1");
            g.details.setShipping_fee(r.get("freight"));
        }
        for (byte[] image : images) {
            String id = server.data().nextId();
            all.pictures.put(id, image);
            picture(g, server.url() + "goodsPicture?id=" + id);
        }
        return null;
    }

    private static byte[] goodsPicture(Orders all, Request r) throws StandInServer.ApiError {
        byte[] bytes = all.pictures.get(r.need("id"));
        if (bytes == null) {
            throw new StandInServer.ApiError(404, "no such picture");
        }
        return bytes;
    }

    /** The category tree ("1"), or every second-level category. */
    private static List<GoodCategoryBean> categories(Orders all, Request r) {
        if ("1".equals(r.get("is_top"))) {
            return all.categories;
        }
        List<GoodCategoryBean> list = new ArrayList<>();
        for (GoodCategoryBean top : all.categories) {
            list.addAll(top.getChildren());
        }
        return list;
    }

    // ---- for the other endpoints

    /** Every goods item, newest first (the mall lists those on sale). */
    static List<Goods> allGoods() {
        return orders().goods;
    }

    /** The goods item with that id, or null when there is none or it was deleted. */
    static Goods goodsItem(String id) {
        try {
            return goods(orders(), id);
        } catch (StandInServer.ApiError e) {
            return null;
        }
    }

    /** The categories that hold the goods: its own second-level ones and their top ones. */
    static List<GoodCategoryBean> categoriesOf(Goods g) {
        List<String> ids = Arrays.asList(g.categories.split(","));
        List<GoodCategoryBean> list = new ArrayList<>();
        for (GoodCategoryBean top : orders().categories) {
            for (GoodCategoryBean child : top.getChildren()) {
                if (ids.contains(child.getId())) {
                    list.add(child);
                    if (!list.contains(top)) {
                        list.add(top);
                    }
                }
            }
        }
        return list;
    }

    /** The top categories, as the mall's classes and tabs (the main screen's and the mall's). */
    static List<ShoppingTypeBean> topCategories() {
        List<ShoppingTypeBean> list = new ArrayList<>();
        for (GoodCategoryBean top : orders().categories) {
            ShoppingTypeBean bean = new ShoppingTypeBean();
            bean.setId(top.getId());
            bean.setName(top.getName());
            bean.setIocn("");
            list.add(bean);
        }
        return list;
    }

    /**
     * Orders of mall goods bought through getPayOrder (TicketEndpoints checked their total): one per
     * seller, at the buyer's address, unpaid unless free. Answers their numbers.
     */
    static String place(String buyerId, List<GoodsDetailsCommitBean> lines, String addressId, boolean free)
            throws StandInServer.ApiError {
        AddressBean address = null;
        for (AddressBean a : MallEndpoints.addresses(buyerId)) {
            if (a.getId().equals(addressId)) {
                address = new Gson().fromJson(new Gson().toJson(a), AddressBean.class);
            }
        }
        if (address == null) {
            throw new StandInServer.ApiError(MallEndpoints.NO_SUCH_ADDRESS, "地址不存在");
        }
        Orders all = orders();
        Map<String, Order> bySeller = new LinkedHashMap<>();
        for (GoodsDetailsCommitBean line : lines) {
            Goods g = goods(all, line.getGoods_id());
            Order o = bySeller.get(g.ownerId);
            if (o == null) {
                o = all.order(now(), buyerId, g.ownerId, free ? "2" : "1", address);
                bySeller.put(g.ownerId, o);
            }
            all.add(o, g, line.getGoods_num(), line.getGoods_amount(),
                    line.getShipping_fee() == null || line.getShipping_fee().isEmpty() ? "0" : line.getShipping_fee());
        }
        List<String> numbers = new ArrayList<>();
        for (Order o : bySeller.values()) {
            all.orders.add(0, o);
            numbers.add(o.detail.getOrder_no());
        }
        return String.join(",", numbers);
    }

    // ---- helpers

    /** Adds a picture of the goods to its page; the card shows the first. */
    private static void picture(Goods g, String url) {
        g.pictures.add(url);
        GoodsDetailsBean.ImageBean image = new GoodsDetailsBean.ImageBean();
        image.setImage(url);
        g.details.getImage().add(image);
        g.bean.setImage(g.pictures.get(0));
    }

    /** The card shows its owner's current name and picture, and the goods' current sales. */
    static void owner(Goods g) {
        UserInfo owner = LoginEndpoints.user(g.ownerId);
        g.bean.setName(owner == null ? "用户" + g.ownerId : owner.getNickname());
        g.bean.setAvatar(owner == null ? "" : owner.getAvatar());
        g.bean.setSalenum(g.details.getSalenum());
    }

    private static GoodCategoryBean categoryBean(String id, String pid, String name) {
        GoodCategoryBean bean = new GoodCategoryBean();
        bean.setId(id);
        bean.setPid(pid);
        bean.setName(name);
        bean.setChildren(new ArrayList<>());
        return bean;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
