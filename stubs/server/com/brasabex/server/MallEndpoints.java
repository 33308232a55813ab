/*
 * Part of the server stand-in: the mall, the cart and buying. Holds each user's cart and
 * delivery addresses and the express companies; the goods and their categories are my shop's
 * (OrderEndpoints), which it lists and searches. Orders (getPayOrder) are placed through
 * TicketEndpoints, and kept as my orders (OrderEndpoints).
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.AddressBean;
import com.brasabex.lib_common.entity.ExpressBean;
import com.brasabex.lib_common.entity.GoodCategoryBean;
import com.brasabex.lib_common.entity.GoodsDetailsBean;
import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.entity.ShoppingCartBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MallEndpoints {
    public static final int NO_SUCH_GOODS = 3001;
    public static final int NOT_IN_CART = 3002;
    public static final int NO_SUCH_ADDRESS = 3003;

    private static final int PAGE_SIZE = 10;

    private static volatile StandInServer server;

    private MallEndpoints() {
    }

    /** One line of a cart. */
    static class CartLine {
        String goodsId;
        int num;
        String price;
    }

    /** The mall's data. */
    public static class Mall {
        final Map<String, List<CartLine>> carts = new LinkedHashMap<>();
        final Map<String, List<AddressBean>> addresses = new LinkedHashMap<>();
        final List<ExpressBean> express = new ArrayList<>();
        int nextId = 100;

        public Mall() {
            express("1", "顺丰速运", "SF");
            express("2", "中通快递", "ZTO");
            express("3", "圆通速递", "YTO");
            express("4", "韵达快递", "YD");
            express("5", "EMS", "EMS");
        }

        private void express(String id, String name, String type) {
            ExpressBean bean = new ExpressBean();
            bean.setId(id);
            bean.setName(name);
            bean.setType(type);
            express.add(bean);
        }
    }

    static void register(StandInServer server) {
        MallEndpoints.server = server;
        server.register("getAllShoppingTypeList", r -> OrderEndpoints.topCategories());
        server.register("getCategoryGoods", MallEndpoints::getCategoryGoods);
        server.register("getGoodsDetails", r -> goods(r.need("goods_id")).details);
        server.register("addShoppingCart", r -> addShoppingCart(mall(), r));
        server.register("getShoopingCartList", r -> getShoopingCartList(mall(), r));
        server.register("updateGoodsNum", r -> updateGoodsNum(mall(), r));
        server.register("getExpressList", r -> getExpressList(mall(), r));
        server.register("getAdressList", r -> getAdressList(mall(), r));
        server.register("addAddress", r -> addAddress(mall(), r));
        server.register("editAddress", r -> editAddress(mall(), r));
    }

    // ---- for the other endpoints and tests

    /** The number of that goods item in the user's cart, 0 when it is not there. */
    public static int cartNum(String userId, String goodsId) {
        synchronized (server) {
            for (CartLine line : cart(mall(), userId)) {
                if (line.goodsId.equals(goodsId)) {
                    return line.num;
                }
            }
            return 0;
        }
    }

    /** Puts num of the goods item into the user's cart, as addShoppingCart does. */
    public static void putInCart(String userId, String goodsId, int num) {
        synchronized (server) {
            CartLine line = new CartLine();
            line.goodsId = goodsId;
            line.num = num;
            line.price = OrderEndpoints.goodsItem(goodsId).details.getPrice();
            cart(mall(), userId).add(line);
        }
    }

    /** The user's addresses, as getAdressList answers them. */
    public static List<AddressBean> addresses(String userId) {
        synchronized (server) {
            return new ArrayList<>(addressesOf(mall(), userId));
        }
    }

    // ---- endpoints

    private static Mall mall() {
        return server.data().store(Mall.class);
    }

    /**
     * Goods on sale whose name or category name holds the keyword, in the category (or of the
     * ticket service) gc_id and gc_id_1 when given, sorted by sales (people), price or newness
     * (is_new) when asked, a page at a time.
     */
    private static List<MyGoods> getCategoryGoods(Request r) {
        String keyword = r.get("keyword");
        List<OrderEndpoints.Goods> found = new ArrayList<>();
        for (OrderEndpoints.Goods g : OrderEndpoints.allGoods()) {
            List<GoodCategoryBean> categories = OrderEndpoints.categoriesOf(g);
            boolean inCategory = holds(g, categories, r.get("gc_id")) && holds(g, categories, r.get("gc_id_1"));
            boolean matches = keyword == null || keyword.isEmpty() || g.details.getName().contains(keyword);
            for (GoodCategoryBean c : categories) {
                matches = matches || c.getName().contains(keyword);
            }
            if ("1".equals(g.state) && inCategory && matches) {
                found.add(g);
            }
        }
        sort(found, r.get("people"), g -> new BigDecimal(g.details.getSalenum()));
        sort(found, r.get("price"), g -> new BigDecimal(g.details.getPrice()));
        sort(found, r.get("is_new"), g -> new BigDecimal(g.details.getId()));
        List<MyGoods> page = new ArrayList<>();
        for (OrderEndpoints.Goods g : page(found, r.getInt("page", 1))) {
            OrderEndpoints.owner(g);
            page.add(g.bean);
        }
        return page;
    }

    /** Whether the goods are in the category, or of the ticket service, with that id; no id holds all. */
    private static boolean holds(OrderEndpoints.Goods g, List<GoodCategoryBean> categories, String id) {
        boolean holds = id == null || id.isEmpty()
                || g.serviceId != null && g.serviceId.equals(TicketEndpoints.serviceOf(id));
        for (GoodCategoryBean c : categories) {
            holds = holds || c.getId().equals(id);
        }
        return holds;
    }

    private static void sort(List<OrderEndpoints.Goods> list, String order,
                             java.util.function.Function<OrderEndpoints.Goods, BigDecimal> key) {
        if ("asc".equals(order)) {
            list.sort(Comparator.comparing(key));
        } else if ("desc".equals(order)) {
            list.sort(Comparator.comparing(key).reversed());
        }
    }

    private static OrderEndpoints.Goods goods(String id) throws StandInServer.ApiError {
        OrderEndpoints.Goods g = OrderEndpoints.goodsItem(id);
        if (g == null) {
            throw new StandInServer.ApiError(NO_SUCH_GOODS, "商品不存在");
        }
        return g;
    }

    private static List<CartLine> cart(Mall m, String userId) {
        return m.carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Adds num of the goods item to the cart; a goods item already there gets the number added. */
    private static Object addShoppingCart(Mall m, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        OrderEndpoints.Goods g = goods(r.need("goods_id"));
        int num = r.getInt("num", 1);
        if (num < 1) {
            throw new StandInServer.ApiError(400, "num must be at least 1");
        }
        for (CartLine line : cart(m, userId)) {
            if (line.goodsId.equals(g.details.getId())) {
                line.num += num;
                return null;
            }
        }
        CartLine line = new CartLine();
        line.goodsId = g.details.getId();
        line.num = num;
        line.price = r.get("price") != null ? r.get("price") : g.details.getPrice();
        cart(m, userId).add(line);
        return null;
    }

    /** The cart grouped by seller (a shop or a person), in the order first added, a page of groups at a time. */
    private static List<ShoppingCartBean> getShoopingCartList(Mall m, Request r) throws StandInServer.ApiError {
        Map<String, ShoppingCartBean> groups = new LinkedHashMap<>();
        for (CartLine line : cart(m, r.need("user_id"))) {
            OrderEndpoints.Goods g = OrderEndpoints.goodsItem(line.goodsId);
            if (g == null) {
                continue;
            }
            GoodsDetailsBean d = g.details;
            String key = "1".equals(d.getIs_shops()) ? "s" + d.getStore_id() : "u" + d.getUser_id();
            ShoppingCartBean group = groups.get(key);
            if (group == null) {
                group = new ShoppingCartBean();
                group.setUser_id(d.getUser_id());
                group.setStore_id(d.getStore_id());
                group.setName(d.getShop_name());
                group.setIs_shops(d.getIs_shops());
                group.setInfo(new ArrayList<>());
                groups.put(key, group);
            }
            ShoppingCartBean.InfoBean info = new ShoppingCartBean.InfoBean();
            info.setGoods_id(d.getId());
            info.setName(d.getName());
            info.setImage(g.bean.getImage());
            info.setPrice(d.getPrice());
            info.setGoods_price(line.price);
            info.setGoods_num(String.valueOf(line.num));
            info.setIs_shipping(d.getIs_shipping());
            info.setShipping_fee(d.getShipping_fee());
            group.getInfo().add(info);
        }
        return page(new ArrayList<>(groups.values()), r.getInt("page", 1));
    }

    private static Object updateGoodsNum(Mall m, Request r) throws StandInServer.ApiError {
        String goodsId = r.need("goods_id");
        int qty = Integer.parseInt(r.need("qty"));
        if (qty < 1) {
            throw new StandInServer.ApiError(400, "qty must be at least 1");
        }
        for (CartLine line : cart(m, r.need("user_id"))) {
            if (line.goodsId.equals(goodsId)) {
                line.num = qty;
                return null;
            }
        }
        throw new StandInServer.ApiError(NOT_IN_CART, "购物车中没有该商品");
    }

    /** The express companies whose name or code holds the typed text; all of them when none is typed. */
    private static List<ExpressBean> getExpressList(Mall m, Request r) {
        String input = r.get("input_value");
        List<ExpressBean> list = new ArrayList<>();
        for (ExpressBean e : m.express) {
            if (input == null || input.isEmpty() || e.getName().contains(input) || e.getType().equalsIgnoreCase(input)) {
                list.add(e);
            }
        }
        return list;
    }

    private static List<AddressBean> addressesOf(Mall m, String userId) {
        return m.addresses.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The user's addresses, the default one first. */
    private static List<AddressBean> getAdressList(Mall m, Request r) throws StandInServer.ApiError {
        List<AddressBean> list = new ArrayList<>(addressesOf(m, r.need("user_id")));
        list.sort(Comparator.comparing((AddressBean a) -> !"1".equals(a.getIsdefault())));
        return list;
    }

    private static AddressBean addAddress(Mall m, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        AddressBean a = new AddressBean();
        a.setId(String.valueOf(m.nextId++));
        fill(a, r);
        List<AddressBean> list = addressesOf(m, userId);
        // The first address a user adds is the default one.
        if (list.isEmpty()) {
            a.setIsdefault("1");
        }
        keepOneDefault(list, a);
        list.add(a);
        return a;
    }

    private static AddressBean editAddress(Mall m, Request r) throws StandInServer.ApiError {
        String id = r.need("address_id");
        for (List<AddressBean> list : m.addresses.values()) {
            for (AddressBean a : list) {
                if (a.getId().equals(id)) {
                    fill(a, r);
                    keepOneDefault(list, a);
                    return a;
                }
            }
        }
        throw new StandInServer.ApiError(NO_SUCH_ADDRESS, "地址不存在");
    }

    /** Sets the address from the request: name, mobile, region and detail are required. */
    private static void fill(AddressBean a, Request r) throws StandInServer.ApiError {
        String name = r.need("name");
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new StandInServer.ApiError(400, "请输入正确的手机号码");
        }
        a.setRealname(name);
        a.setSurname(name.substring(0, 1));
        a.setMobile(mobile);
        a.setProvince_id(r.need("province_id"));
        a.setCity_id(r.need("city_id"));
        a.setArea_id(r.need("area_id"));
        a.setDetail(r.need("detail"));
        a.setIsdefault("1".equals(r.get("is_default")) ? "1" : "0");
    }

    private static void keepOneDefault(List<AddressBean> list, AddressBean chosen) {
        if ("1".equals(chosen.getIsdefault())) {
            for (AddressBean other : list) {
                if (other != chosen) {
                    other.setIsdefault("0");
                }
            }
        }
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }
}
