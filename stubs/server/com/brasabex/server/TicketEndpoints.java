/*
 * Part of the server stand-in: ticket services and my tickets. Holds the ticket services
 * (list rows, the head and details of their pages, their sessions and ticket types), the ticket
 * orders placed for them, the tickets ordered through getPayOrder (goods of the mall ordered so
 * become my orders, OrderEndpoints) and the prizes won by phone number. The event orders of
 * "my events" are the events' sign-up orders (EventEndpoints), with a few of their own seeded here.
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.ActionSignBean;
import com.brasabex.lib_common.entity.ConfirmTicketInfoBean;
import com.brasabex.lib_common.entity.ConstactsBean;
import com.brasabex.lib_common.entity.ExhibitionBean;
import com.brasabex.lib_common.entity.GoodsDetailsCommitBean;
import com.brasabex.lib_common.entity.MyActiveDetailBean;
import com.brasabex.lib_common.entity.MyPrizeBean;
import com.brasabex.lib_common.entity.NewActionBean;
import com.brasabex.lib_common.entity.NewActionDetailsBean;
import com.brasabex.lib_common.entity.NewActionTopBean;
import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.TicketDetailBean;
import com.brasabex.lib_common.entity.TicketListBean;
import com.brasabex.lib_common.entity.TicketServiceBean;
import com.brasabex.lib_common.entity.event.PrizeDetailBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TicketEndpoints {
    /** A service row's state: on sale ("0", 上架) or taken off sale. */
    public static final String ON_SALE = "0";
    public static final String OFF_SALE = "1";
    /** A ticket type's state: not yet on sale, on sale, sale ended. */
    public static final String NOT_YET = "0";
    public static final String SELLING = "1";
    public static final String ENDED = "2";

    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private static volatile StandInServer server;

    private TicketEndpoints() {
    }

    /** A ticket service with its page: list row, head, details and sessions. */
    public static class Service {
        public String activityId;
        public TicketServiceBean row;
        public NewActionTopBean top;
        public NewActionDetailsBean details;
        public List<ActionSignBean> sessions;
    }

    /** A ticket order: who bought which tickets of a service, for whom, and whether it is paid. */
    public static class TicketOrder {
        public String orderNo;
        public String userId;
        public String serviceId;
        public String price;
        public String payType;
        public List<ConfirmTicketInfoBean> tickets;
        public boolean paid;
    }

    /** An order of tickets placed by getPayOrder. */
    public static class GoodsOrder {
        public String orderNo;
        public String userId;
        public String price;
        public String payType;
        public List<GoodsDetailsCommitBean> goods;
        public boolean paid;
    }

    /** The ticket services' data. */
    public static class Tickets {
        final Map<String, Service> services = new LinkedHashMap<>();
        final Map<String, TicketOrder> orders = new LinkedHashMap<>();
        final Map<String, GoodsOrder> goodsOrders = new LinkedHashMap<>();
        /** Event orders seeded here, by number, with the user each belongs to. */
        final Map<String, MyActiveDetailBean> eventOrders = new LinkedHashMap<>();
        final Map<String, TicketListBean> eventRows = new LinkedHashMap<>();
        final Map<String, String> eventOwners = new LinkedHashMap<>();
        /** Prizes by the phone number that won them; details by prize id. */
        final Map<String, List<MyPrizeBean>> prizes = new LinkedHashMap<>();
        final Map<String, List<PrizeDetailBean>> prizeDetails = new LinkedHashMap<>();
        int nextOrder = 1;

        public Tickets() {
            Service festival = addService("301", "101", "城市草坪音乐节 门票", "88.00", "上海 世纪公园", ON_SALE,
                    "203", "城市摄影", SELLING, "0", null);
            festival.details.setPlace_details("上海市浦东新区锦绣路1001号 世纪公园7号门");
            festival.details.setTime(new ArrayList<>(Arrays.asList("2027-05-01 14:00-22:00", "2027-05-02 14:00-22:00")));
            festival.details.setLevel_num("2");
            festival.details.setLevels(new ArrayList<>(Arrays.asList(
                    action("201", "新春幸运大抽奖", SELLING, "2027-05-01 15:00"),
                    action("202", "音乐节门票抽奖", ENDED, "2027-05-01 18:00"))));
            festival.details.setLuck(new ArrayList<>(Arrays.asList(
                    action("201", "音乐节双人票", SELLING, ""),
                    action("202", "定制帆布袋", SELLING, ""))));
            festival.sessions.add(session("5月1日 下午场", "2027-05-01 14:00", "2027-05-01 22:00",
                    ticket("3011", "单日票", "88.00", SELLING, nameAndTel()),
                    ticket("3012", "VIP票", "188.00", SELLING, withGender(nameAndTel()))));
            festival.sessions.add(session("5月2日 下午场", "2027-05-02 14:00", "2027-05-02 22:00",
                    ticket("3013", "单日票", "88.00", ENDED, nameAndTel())));

            NewActionDetailsBean.Superior superior = new NewActionDetailsBean.Superior();
            superior.setId("301");
            superior.setName("城市草坪音乐节");
            superior.setPrice("88.00");
            Service craft = addService("302", "102", "周末亲子手工课 入场券", "0.00", "杭州 西湖文化广场", ON_SALE,
                    "0", "", SELLING, "2", superior);
            craft.details.setTime(new ArrayList<>(Collections.singletonList("2027-04-20 10:00-12:00")));
            craft.sessions.add(session("4月20日 上午场", "2027-04-20 10:00", "2027-04-20 12:00",
                    ticket("3021", "亲子票", "0.00", SELLING, nameAndTel())));

            Service show = addService("303", "103", "春季模型展 门票", "30.00", "北京 国家会展中心", OFF_SALE,
                    "0", "", ENDED, "0", null);
            show.details.setTime(new ArrayList<>(Collections.singletonList("2027-03-01 09:00-17:00")));
            show.sessions.add(session("3月1日 全天", "2027-03-01 09:00", "2027-03-01 17:00",
                    ticket("3031", "普通票", "30.00", NOT_YET, nameAndTel())));

            addOrder("T20260001", "1", festival, "3011", "2", "2027-05-01 14:00", "2027-05-01 22:00", true,
                    member("小鹿", "13800000001"), member("阿晴", "13800000002"));
            addOrder("T20260002", "1", craft, "3021", "1", "2027-04-20 10:00", "2027-04-20 12:00", true,
                    member("小鹿", "13800000001"));

            addEventOrder("E20260001", "1", "城市草坪音乐节", "2027-05-01 14:00-22:00", "88.00", "上海 世纪公园",
                    new String[][]{{"小鹿", "13800000001"}});

            prizes.put("13800000001", new ArrayList<>(Arrays.asList(
                    prize("501", "音乐节双人票", "1"), prize("502", "定制帆布袋", "2"))));
            prizeDetails.put("501", new ArrayList<>(Collections.singletonList(
                    prizeDetail("新春幸运大抽奖", "音乐节双人票", "一等奖", "2027-02-01 20:00", "13800000001", "P5010001"))));
            prizeDetails.put("502", new ArrayList<>(Arrays.asList(
                    prizeDetail("音乐节门票抽奖", "定制帆布袋", "三等奖", "2027-02-02 20:00", "13800000001", "P5020001"),
                    prizeDetail("音乐节门票抽奖", "定制帆布袋", "三等奖", "2027-02-03 20:00", "13800000001", "P5020002"))));
        }

        Service addService(String id, String activityId, String name, String price, String place, String state,
                           String circleId, String circleName, String ticketState, String isGive,
                           NewActionDetailsBean.Superior superior) {
            Service service = new Service();
            service.activityId = activityId;
            service.row = new TicketServiceBean();
            service.row.setId(id);
            service.row.setName(name);
            service.row.setPrice(price);
            service.row.setPlace(place);
            service.row.setState(state);
            service.row.setImage("");
            service.top = new NewActionTopBean();
            service.top.setName(name);
            service.top.setPrice(price);
            service.top.setImage("");
            service.top.setCircle_id(circleId);
            service.top.setCircle_name(circleName);
            service.top.setTicket_state(ticketState);
            service.details = new NewActionDetailsBean();
            service.details.setId(id);
            service.details.setTitle(superior == null ? name : superior.getName());
            service.details.setContent_url("https://tickets.example/service/" + id + ".html");
            service.details.setPlace(place);
            service.details.setPlace_details(place);
            service.details.setLng("121.55");
            service.details.setLat("31.22");
            service.details.setIs_give(isGive);
            service.details.setLevel_num("0");
            service.details.setShare_url("https://tickets.example/share/" + id);
            service.details.setShare_explain(name + "，快来购票吧");
            service.details.setShare_image("");
            service.details.setSuperior(superior);
            service.sessions = new ArrayList<>();
            services.put(id, service);
            return service;
        }

        void addOrder(String orderNo, String userId, Service service, String ticketId, String num, String start,
                      String end, boolean paid, List<ConfirmTicketInfoBean.MemberDetailBean>... members) {
            ActionSignBean.TicketBean type = findTicket(service, ticketId);
            ConfirmTicketInfoBean bought = new ConfirmTicketInfoBean();
            bought.setId(ticketId);
            bought.setName(type.getName());
            bought.setNum(num);
            bought.setAmount(type.getPrice());
            bought.setStart_time(start);
            bought.setEnd_time(end);
            bought.setMember_detail(new ArrayList<>(Arrays.asList(members)));
            TicketOrder order = new TicketOrder();
            order.orderNo = orderNo;
            order.userId = userId;
            order.serviceId = service.row.getId();
            order.price = money(new BigDecimal(type.getPrice()).multiply(new BigDecimal(num)));
            order.payType = "1";
            order.tickets = new ArrayList<>(Collections.singletonList(bought));
            order.paid = paid;
            orders.put(orderNo, order);
        }

        void addEventOrder(String orderNo, String userId, String name, String time, String price, String place,
                           String[][] attendees) {
            MyActiveDetailBean detail = new MyActiveDetailBean();
            detail.setOrder_no(orderNo);
            detail.setPrice(money(new BigDecimal(price).multiply(BigDecimal.valueOf(attendees.length))));
            detail.setPlace(place);
            detail.setLng("121.55");
            detail.setLat("31.22");
            List<MyActiveDetailBean.TicketBean> tickets = new ArrayList<>();
            for (int i = 0; i < attendees.length; i++) {
                MyActiveDetailBean.TicketBean ticket = new MyActiveDetailBean.TicketBean();
                ticket.setName(name);
                ticket.setTicket_time(time);
                ticket.setU_name(attendees[i][0]);
                ticket.setU_tel(attendees[i][1]);
                ticket.setTicket_price(price);
                ticket.setCode(code(orderNo, i));
                ticket.setImage("");
                tickets.add(ticket);
            }
            detail.setTicket(tickets);
            eventOrders.put(orderNo, detail);
            eventRows.put(orderNo, row(orderNo, name, "", "活动报名", String.valueOf(attendees.length)));
            eventOwners.put(orderNo, userId);
        }
    }

    static void register(StandInServer s) {
        server = s;
        s.register("ticketServiceList", TicketEndpoints::ticketServiceList);
        s.register("actionTopInfo", r -> service(r.need("action_id")).top);
        s.register("actionDetails", r -> service(r.need("action_id")).details);
        s.register("actionSign", r -> service(r.need("action_id")).sessions);
        s.register("createNewOrder", TicketEndpoints::createNewOrder);
        s.register("getPayOrder", TicketEndpoints::getPayOrder);
        s.register("getMyTicket", TicketEndpoints::getMyTicket);
        s.register("getTicketDetailById", TicketEndpoints::getTicketDetailById);
        s.register("getActivityOrderList", TicketEndpoints::getActivityOrderList);
        s.register("getMyPrizeList", TicketEndpoints::getMyPrizeList);
        s.register("getPrizeDetails", TicketEndpoints::getPrizeDetails);
    }

    private static Tickets tickets() {
        return server.data().store(Tickets.class);
    }

    // ---- for tests and the other endpoints

    /** The ticket orders the user placed, oldest first. */
    public static List<TicketOrder> orders(String userId) {
        synchronized (server) {
            List<TicketOrder> result = new ArrayList<>();
            for (TicketOrder order : tickets().orders.values()) {
                if (order.userId.equals(userId)) {
                    result.add(order);
                }
            }
            return result;
        }
    }

    /** The orders of tickets the user placed through getPayOrder, oldest first. */
    public static List<GoodsOrder> goodsOrders(String userId) {
        synchronized (server) {
            List<GoodsOrder> result = new ArrayList<>();
            for (GoodsOrder order : tickets().goodsOrders.values()) {
                if (order.userId.equals(userId)) {
                    result.add(order);
                }
            }
            return result;
        }
    }

    // ---- endpoints

    /** One page of the ticket services, of one event (activity_id) and in one state when given. */
    private static Object ticketServiceList(Request request) {
        String activityId = request.get("activity_id");
        String state = request.get("state");
        List<TicketServiceBean> rows = new ArrayList<>();
        for (Service service : tickets().services.values()) {
            if (notEmpty(activityId) && !activityId.equals(service.activityId)
                    || notEmpty(state) && !state.equals(service.row.getState())) {
                continue;
            }
            rows.add(service.row);
        }
        return page(rows, request.getInt("page", 1));
    }

    /** The id of the service with that id or of the event with that id (for the mall), or null. */
    static String serviceOf(String id) {
        try {
            return service(id).row.getId();
        } catch (StandInServer.ApiError e) {
            return null;
        }
    }

    /** A service by its own id, or the service of the event with that id (as the events' list opens it). */
    private static Service service(String id) throws StandInServer.ApiError {
        Service service = tickets().services.get(id);
        if (service == null) {
            for (Service each : tickets().services.values()) {
                if (id.equals(each.activityId)) {
                    return each;
                }
            }
            throw new StandInServer.ApiError(404, "票务活动不存在");
        }
        return service;
    }

    /**
     * Orders tickets of one service: order_info is a JSON list of ConfirmTicketInfoBean, each a
     * ticket type on sale, with one attendee (a list of fields) per ticket; order_price must be
     * their total. A free order is paid at once.
     */
    private static Object createNewOrder(Request request) throws StandInServer.ApiError {
        String userId = existingUser(request);
        Service service = service(request.need("action_id"));
        List<ConfirmTicketInfoBean> bought;
        try {
            bought = GSON.fromJson(request.need("order_info"), new TypeToken<List<ConfirmTicketInfoBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            throw new StandInServer.ApiError(400, "订单信息有误");
        }
        if (bought == null || bought.isEmpty()) {
            throw new StandInServer.ApiError(400, "请选择票种");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (ConfirmTicketInfoBean item : bought) {
            ActionSignBean.TicketBean type = findTicket(service, item.getId());
            if (type == null) {
                throw new StandInServer.ApiError(404, "票种不存在");
            }
            if (!SELLING.equals(type.getState())) {
                throw new StandInServer.ApiError(400, "该票种不在售");
            }
            int num = count(item.getNum());
            if (item.getMember_detail() == null || item.getMember_detail().size() != num) {
                throw new StandInServer.ApiError(400, "参会人员数量与票数量不符");
            }
            total = total.add(new BigDecimal(type.getPrice()).multiply(BigDecimal.valueOf(num)));
        }
        checkPrice(request, total);
        String payType = payType(request);

        Tickets data = tickets();
        TicketOrder order = new TicketOrder();
        order.orderNo = "T" + (20270000 + data.nextOrder++);
        order.userId = userId;
        order.serviceId = service.row.getId();
        order.price = money(total);
        order.payType = payType;
        order.tickets = bought;
        order.paid = total.signum() == 0;
        data.orders.put(order.orderNo, order);
        return payInfo(order.orderNo, order.price, payType);
    }

    /**
     * Places an order of goods (order_info, a JSON list of GoodsDetailsCommitBean) for a user who
     * passed the personal identity check; order_price must be the goods' total with each seller's
     * largest shipping fee, charged once as the order screen does. Goods of the mall (goods_type
     * "2") become my orders, at the address address_id. A free order is paid at once.
     */
    private static Object getPayOrder(Request request) throws StandInServer.ApiError {
        String userId = existingUser(request);
        if (!"1".equals(WalletEndpoints.authInfo(userId).getIs_personal())) {
            throw new StandInServer.ApiError(EventEndpoints.NOT_VERIFIED, "请先完成实名认证");
        }
        List<GoodsDetailsCommitBean> goods;
        try {
            goods = GSON.fromJson(request.need("order_info"), new TypeToken<List<GoodsDetailsCommitBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            throw new StandInServer.ApiError(400, "订单信息有误");
        }
        if (goods == null || goods.isEmpty()) {
            throw new StandInServer.ApiError(400, "请选择商品");
        }
        BigDecimal total = BigDecimal.ZERO;
        Map<String, BigDecimal> fees = new HashMap<>();
        for (GoodsDetailsCommitBean item : goods) {
            try {
                total = total.add(new BigDecimal(item.getGoods_amount()).multiply(BigDecimal.valueOf(count(item.getGoods_num()))));
                if (notEmpty(item.getShipping_fee())) {
                    // one fee per seller, its largest; lines of no mall goods (tickets) count as one seller
                    OrderEndpoints.Goods seller = OrderEndpoints.goodsItem(item.getGoods_id());
                    fees.merge(seller == null ? null : seller.ownerId, new BigDecimal(item.getShipping_fee()),
                            BigDecimal::max);
                }
            } catch (NumberFormatException | NullPointerException e) {
                throw new StandInServer.ApiError(400, "商品价格有误");
            }
        }
        for (BigDecimal fee : fees.values()) {
            total = total.add(fee);
        }
        checkPrice(request, total);
        String payType = payType(request);
        if ("2".equals(goods.get(0).getGoods_type())) {
            return payInfo(OrderEndpoints.place(userId, goods, request.need("address_id"), total.signum() == 0),
                    money(total), payType);
        }

        Tickets data = tickets();
        GoodsOrder order = new GoodsOrder();
        order.orderNo = "G" + (20270000 + data.nextOrder++);
        order.userId = userId;
        order.price = money(total);
        order.payType = payType;
        order.goods = goods;
        order.paid = total.signum() == 0;
        data.goodsOrders.put(order.orderNo, order);
        return payInfo(order.orderNo, order.price, payType);
    }

    /** One page of the user's paid ticket orders, newest first. */
    private static Object getMyTicket(Request request) throws StandInServer.ApiError {
        String userId = request.need("user_id");
        List<TicketListBean> rows = new ArrayList<>();
        for (TicketOrder order : tickets().orders.values()) {
            if (order.userId.equals(userId) && order.paid) {
                Service service = tickets().services.get(order.serviceId);
                ConfirmTicketInfoBean first = order.tickets.get(0);
                rows.add(0, row(order.orderNo, service.row.getName(), service.row.getImage(), first.getName(),
                        String.valueOf(ticketCount(order))));
            }
        }
        return page(rows, request.getInt("page", 1));
    }

    /** A ticket order by number, with one ticket (and its check code) per attendee. */
    private static Object getTicketDetailById(Request request) throws StandInServer.ApiError {
        TicketOrder order = tickets().orders.get(request.need("id"));
        if (order == null) {
            throw new StandInServer.ApiError(404, "订单不存在");
        }
        Service service = tickets().services.get(order.serviceId);
        TicketDetailBean detail = new TicketDetailBean();
        detail.setOrder_no(order.orderNo);
        detail.setPrice(order.price);
        detail.setPlace(service.details.getPlace());
        detail.setLng(service.details.getLng());
        detail.setLat(service.details.getLat());
        List<TicketDetailBean.TicketBean> list = new ArrayList<>();
        for (ConfirmTicketInfoBean item : order.tickets) {
            for (int i = 0; i < count(item.getNum()); i++) {
                TicketDetailBean.TicketBean ticket = new TicketDetailBean.TicketBean();
                ticket.setTicket_name(item.getName());
                ticket.setTicket_time(item.getStart_time() + " - " + item.getEnd_time());
                ticket.setTicket_price(item.getAmount());
                ticket.setCode(code(order.orderNo, list.size()));
                ticket.setImage("");
                list.add(ticket);
            }
        }
        detail.setTicket(list);
        return detail;
    }

    /**
     * With user_id: one page of the user's paid event orders (seeded here and signed up through
     * EventEndpoints), newest first. With id alone: that event order in detail, one ticket per attendee.
     */
    private static Object getActivityOrderList(Request request) throws StandInServer.ApiError {
        String userId = request.get("user_id");
        if (userId == null) {
            return eventOrder(request.need("id"));
        }
        if (userId.trim().isEmpty()) {
            throw new StandInServer.ApiError(400, "user_id is required");
        }
        List<TicketListBean> rows = new ArrayList<>();
        for (Map.Entry<String, TicketListBean> seeded : tickets().eventRows.entrySet()) {
            if (userId.equals(tickets().eventOwners.get(seeded.getKey()))) {
                rows.add(0, seeded.getValue());
            }
        }
        EventEndpoints.Events events = server.data().store(EventEndpoints.Events.class);
        for (EventEndpoints.EventOrder order : events.orders.values()) {
            if (order.userId.equals(userId) && order.paid) {
                NewActionBean event = events.events.get(order.activityId);
                rows.add(0, row(order.orderNo, event.getName(), event.getImage(), "活动报名",
                        String.valueOf(order.attendees.size())));
            }
        }
        return page(rows, request.getInt("page", 1));
    }

    private static MyActiveDetailBean eventOrder(String orderNo) throws StandInServer.ApiError {
        MyActiveDetailBean seeded = tickets().eventOrders.get(orderNo);
        if (seeded != null) {
            return seeded;
        }
        EventEndpoints.Events events = server.data().store(EventEndpoints.Events.class);
        EventEndpoints.EventOrder order = events.orders.get(orderNo);
        if (order == null) {
            throw new StandInServer.ApiError(404, "订单不存在");
        }
        NewActionBean event = events.events.get(order.activityId);
        ExhibitionBean page = events.details.get(order.activityId);
        MyActiveDetailBean detail = new MyActiveDetailBean();
        detail.setOrder_no(order.orderNo);
        detail.setPrice(order.price);
        detail.setPlace(page.getPlace());
        detail.setLng(page.getLng());
        detail.setLat(page.getLat());
        List<MyActiveDetailBean.TicketBean> list = new ArrayList<>();
        for (ConstactsBean attendee : order.attendees) {
            MyActiveDetailBean.TicketBean ticket = new MyActiveDetailBean.TicketBean();
            ticket.setName(event.getName());
            ticket.setTicket_time(page.getTime() == null || page.getTime().isEmpty() ? event.getStart_time() : page.getTime().get(0));
            ticket.setU_name(attendee.getName());
            ticket.setU_tel(attendee.getTel());
            ticket.setTicket_price(event.getPrice());
            ticket.setCode(code(order.orderNo, list.size()));
            ticket.setImage("");
            list.add(ticket);
        }
        detail.setTicket(list);
        return detail;
    }

    /** One page of the prizes won with the phone number. */
    private static Object getMyPrizeList(Request request) throws StandInServer.ApiError {
        List<MyPrizeBean> won = tickets().prizes.get(request.need("mobile"));
        return page(won == null ? new ArrayList<MyPrizeBean>() : won, request.getInt("page", 1));
    }

    /** The draws in which the phone number won the prize. */
    private static Object getPrizeDetails(Request request) throws StandInServer.ApiError {
        String mobile = request.need("mobile");
        String id = request.need("id");
        List<MyPrizeBean> won = tickets().prizes.get(mobile);
        if (won != null) {
            for (MyPrizeBean prize : won) {
                if (prize.getPrize_id().equals(id)) {
                    return tickets().prizeDetails.get(id);
                }
            }
        }
        throw new StandInServer.ApiError(404, "没有该奖品");
    }

    // ---- helpers

    private static String existingUser(Request request) throws StandInServer.ApiError {
        String userId = request.need("user_id");
        if (LoginEndpoints.user(userId) == null) {
            throw new StandInServer.ApiError(LoginEndpoints.NO_SUCH_USER, "用户不存在");
        }
        return userId;
    }

    private static void checkPrice(Request request, BigDecimal total) throws StandInServer.ApiError {
        try {
            if (total.compareTo(new BigDecimal(request.need("order_price"))) != 0) {
                throw new StandInServer.ApiError(400, "订单金额有误");
            }
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "订单金额有误");
        }
    }

    private static String payType(Request request) throws StandInServer.ApiError {
        String payType = request.need("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new StandInServer.ApiError(400, "支付方式有误");
        }
        return payType;
    }

    private static int count(String num) throws StandInServer.ApiError {
        try {
            int n = Integer.parseInt(num.trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // answered below
        }
        throw new StandInServer.ApiError(400, "数量有误");
    }

    private static int ticketCount(TicketOrder order) throws StandInServer.ApiError {
        int n = 0;
        for (ConfirmTicketInfoBean item : order.tickets) {
            n += count(item.getNum());
        }
        return n;
    }

    /** What the app needs to pay the order through Alipay (1) or WeChat Pay (2). */
    private static OrderInfoBean payInfo(String orderNo, String price, String payType) {
        OrderInfoBean info = new OrderInfoBean();
        info.setOrder_no(orderNo);
        if ("1".equals(payType)) {
            // The Alipay string holds only the order number and the amount, with no app id and no
            // signature, unlike the signed order string that a real server builds for the Alipay
            // SDK.
            info.setAli_order("out_trade_no=" + orderNo + "&total_amount=" + price);
        } else {
            // Every WeChat Pay field here is fixed or made from the order number, and wx_sign is a
            // fixed string, unlike a real server, whose prepay id comes from WeChat Pay and whose
            // sign is computed over the other fields.
            info.setWx_app_id("wx-stand-in");
            info.setWx_partner_id("1900000000");
            info.setWx_prepay_id("prepay-" + orderNo);
            info.setWx_nonce_str(orderNo);
            info.setWx_timestamp(String.valueOf(System.currentTimeMillis() / 1000));
            info.setWx_package_value("Sign=WXPay");
            info.setWx_sign("stand-in");
        }
        return info;
    }

    static ActionSignBean.TicketBean findTicket(Service service, String ticketId) {
        for (ActionSignBean session : service.sessions) {
            for (ActionSignBean.TicketBean ticket : session.getTicket()) {
                if (ticket.getId().equals(ticketId)) {
                    return ticket;
                }
            }
        }
        return null;
    }

    private static TicketListBean row(String orderNo, String name, String image, String goodsName, String num) {
        TicketListBean row = new TicketListBean();
        row.setOrder_no(orderNo);
        row.setName(name);
        row.setImage(image);
        row.setGoods_name(goodsName);
        row.setGoods_num(num);
        return row;
    }

    private static NewActionDetailsBean.ActionInfo action(String id, String name, String state, String start) {
        NewActionDetailsBean.ActionInfo action = new NewActionDetailsBean.ActionInfo();
        action.setId(id);
        action.setName(name);
        action.setImage("");
        action.setState(state);
        action.setStart(start);
        return action;
    }

    private static ActionSignBean session(String name, String start, String end, ActionSignBean.TicketBean... types) {
        ActionSignBean session = new ActionSignBean();
        session.setName(name);
        session.setStart_time(start);
        session.setEnd_time(end);
        session.setTicket(new ArrayList<>(Arrays.asList(types)));
        return session;
    }

    private static ActionSignBean.TicketBean ticket(String id, String name, String price, String state,
                                                    List<ActionSignBean.TicketBean.ExplainBean> explain) {
        ActionSignBean.TicketBean ticket = new ActionSignBean.TicketBean();
        ticket.setId(id);
        ticket.setName(name);
        ticket.setPrice(price);
        ticket.setState(state);
        ticket.setExplain(explain);
        return ticket;
    }

    /** The sign-up form's fields: type 1 the name, type 2 the mobile number. */
    private static List<ActionSignBean.TicketBean.ExplainBean> nameAndTel() {
        return new ArrayList<>(Arrays.asList(field("姓名", "请输入姓名", "1"), field("手机号", "请输入手机号", "2")));
    }

    /** Adds a choice field (type 4). */
    private static List<ActionSignBean.TicketBean.ExplainBean> withGender(List<ActionSignBean.TicketBean.ExplainBean> fields) {
        ActionSignBean.TicketBean.ExplainBean gender = field("性别", "请选择性别", "4");
        List<ActionSignBean.TicketBean.ExplainBean.SelectBean> options = new ArrayList<>();
        for (String name : new String[]{"男", "女"}) {
            ActionSignBean.TicketBean.ExplainBean.SelectBean option = new ActionSignBean.TicketBean.ExplainBean.SelectBean();
            option.setName(name);
            options.add(option);
        }
        gender.setSelect(options);
        fields.add(gender);
        return fields;
    }

    private static ActionSignBean.TicketBean.ExplainBean field(String name, String explain, String type) {
        ActionSignBean.TicketBean.ExplainBean field = new ActionSignBean.TicketBean.ExplainBean();
        field.setName(name);
        field.setExplain(explain);
        field.setType(type);
        return field;
    }

    private static List<ConfirmTicketInfoBean.MemberDetailBean> member(String name, String tel) {
        List<ConfirmTicketInfoBean.MemberDetailBean> fields = new ArrayList<>();
        String[][] values = {{"姓名", "1", name}, {"手机号", "2", tel}};
        for (String[] value : values) {
            ConfirmTicketInfoBean.MemberDetailBean field = new ConfirmTicketInfoBean.MemberDetailBean();
            field.setName(value[0]);
            field.setType(value[1]);
            field.setVal(value[2]);
            fields.add(field);
        }
        return fields;
    }

    private static MyPrizeBean prize(String id, String name, String num) {
        MyPrizeBean prize = new MyPrizeBean();
        prize.setPrize_id(id);
        prize.setName(name);
        prize.setImage("");
        prize.setNum(num);
        return prize;
    }

    private static PrizeDetailBean prizeDetail(String draw, String prizeName, String rank, String time, String tel,
                                               String code) {
        PrizeDetailBean detail = new PrizeDetailBean();
        detail.setName(draw);
        detail.setPrize_name(prizeName);
        detail.setRank(rank);
        detail.setTime(time);
        detail.setTel(tel);
        detail.setCode(code);
        detail.setImage("");
        return detail;
    }

    /** A ticket's check code: the order number and the ticket's place in it. */
    private static String code(String orderNo, int index) {
        return orderNo.substring(1) + String.format("%02d", index + 1);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
