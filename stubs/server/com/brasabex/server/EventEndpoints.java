/*
 * Part of the server stand-in: events and lucky draws. Holds the events (list rows and
 * their detail pages), the sign-up orders placed for them and the lucky draws.
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.ConstactsBean;
import com.brasabex.lib_common.entity.ExhibitionBean;
import com.brasabex.lib_common.entity.LuckDetailsBean;
import com.brasabex.lib_common.entity.LuckListBean;
import com.brasabex.lib_common.entity.NewActionBean;
import com.brasabex.lib_common.entity.OrderInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventEndpoints {
    /** Event states as the list rows carry them. */
    public static final String OPEN = "1";
    public static final String CLOSED = "0";
    /** The user has not passed the personal identity check (the app then opens that check). */
    public static final int NOT_VERIFIED = 1068;

    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private static volatile StandInServer server;

    private EventEndpoints() {
    }

    /** A sign-up order for an event: who ordered, for whom, what it costs and whether it is paid. */
    public static class EventOrder {
        public String orderNo;
        public String userId;
        public String activityId;
        public String title;
        public String price;
        public String payType;
        public List<ConstactsBean> attendees;
        public boolean paid;
    }

    /** The events' data: events by id with their detail pages, orders by number, draws by id. */
    public static class Events {
        final Map<String, NewActionBean> events = new LinkedHashMap<>();
        final Map<String, ExhibitionBean> details = new LinkedHashMap<>();
        final Map<String, EventOrder> orders = new LinkedHashMap<>();
        final Map<String, LuckDetailsBean> draws = new LinkedHashMap<>();
        final Map<String, String> drawBanners = new LinkedHashMap<>();
        int nextOrder = 1;

        public Events() {
            addEvent("101", "城市草坪音乐节", "88.00", "2027-05-01 14:00", "上海 世纪公园", OPEN, "1",
                    Arrays.asList("2027-05-01 14:00-22:00", "2027-05-02 14:00-22:00"));
            addEvent("102", "周末亲子手工课", "0", "2027-04-20 10:00", "杭州 西湖文化广场", OPEN, "1",
                    Arrays.asList("2027-04-20 10:00-12:00"));
            addEvent("103", "春季模型展", "30.00", "2027-03-01 09:00", "北京 国家会展中心", CLOSED, "1",
                    Arrays.asList("2027-03-01 09:00-17:00"));
            addDraw("201", "新春幸运大抽奖", "每日登录即可抽取好礼");
            addDraw("202", "音乐节门票抽奖", "");
        }

        void addEvent(String id, String name, String price, String startTime, String place, String state,
                      String isLuck, List<String> times) {
            NewActionBean row = new NewActionBean();
            row.setId(id);
            row.setName(name);
            row.setPrice(price);
            row.setStart_time(startTime);
            row.setPlace(place);
            row.setState(state);
            row.setImage("");
            row.setIs_luck(isLuck);
            row.setType("1");
            events.put(id, row);

            ExhibitionBean page = new ExhibitionBean();
            page.setName(name);
            page.setTitle(name);
            page.setPrice(price);
            page.setPlace(place);
            page.setImage("");
            page.setContent_url("https://events.example/active/" + id + ".html");
            page.setLng("121.55");
            page.setLat("31.22");
            page.setShare_url("https://events.example/share/active/" + id);
            page.setShare_explain(name + "，快来报名吧");
            page.setShare_image("");
            page.setTime(new ArrayList<>(times));
            details.put(id, page);
        }

        void addDraw(String id, String name, String desc) {
            LuckDetailsBean draw = new LuckDetailsBean();
            draw.setName(name);
            draw.setDesc(desc);
            draw.setImage("");
            draw.setContent_url("https://events.example/luck/index.html?id=" + id);
            draw.setShare_url("https://events.example/share/luck?id=" + id);
            draws.put(id, draw);
            drawBanners.put(id, "");
        }
    }

    static void register(StandInServer s) {
        server = s;
        s.register("newActionList", EventEndpoints::newActionList);
        s.register("getActiveDetails", EventEndpoints::getActiveDetails);
        s.register("getActivityOrder", EventEndpoints::getActivityOrder);
        s.register("getLuckList", EventEndpoints::getLuckList);
        s.register("getLuckDetails", EventEndpoints::getLuckDetails);
    }

    private static Events events() {
        return server.data().store(Events.class);
    }

    /** The sign-up orders placed for an event, oldest first (for tests and the other endpoints). */
    public static List<EventOrder> orders(String activityId) {
        List<EventOrder> result = new ArrayList<>();
        for (EventOrder order : events().orders.values()) {
            if (order.activityId.equals(activityId)) {
                result.add(order);
            }
        }
        return result;
    }

    /** One page of events, filtered by name, type, paid or free, and whether a draw comes with it. */
    private static Object newActionList(Request request) {
        String name = request.get("name");
        String type = request.get("type");
        String isPay = request.get("is_pay");
        String isLuck = request.get("is_luck");
        List<NewActionBean> matching = new ArrayList<>();
        for (NewActionBean event : events().events.values()) {
            if (notEmpty(name) && !event.getName().contains(name)
                    || notEmpty(type) && !type.equals(event.getType())
                    || notEmpty(isLuck) && !isLuck.equals(event.getIs_luck())
                    || notEmpty(isPay) && "1".equals(isPay) == isFree(event.getPrice())) {
                continue;
            }
            matching.add(event);
        }
        return page(matching, request.getInt("page", 1));
    }

    private static Object getActiveDetails(Request request) throws StandInServer.ApiError {
        ExhibitionBean page = events().details.get(request.need("id"));
        if (page == null) {
            throw new StandInServer.ApiError(404, "活动不存在");
        }
        return page;
    }

    /**
     * Places a sign-up order for the attendees in order_info (a JSON list of name and tel) for a
     * user who passed the personal identity check; the price must be the event's price times the
     * number of attendees. A free event is paid at once.
     */
    private static Object getActivityOrder(Request request) throws StandInServer.ApiError {
        String userId = request.need("user_id");
        if (LoginEndpoints.user(userId) == null) {
            throw new StandInServer.ApiError(LoginEndpoints.NO_SUCH_USER, "用户不存在");
        }
        if (!"1".equals(WalletEndpoints.authInfo(userId).getIs_personal())) {
            throw new StandInServer.ApiError(NOT_VERIFIED, "请先完成实名认证");
        }
        NewActionBean event = events().events.get(request.need("activity_id"));
        if (event == null) {
            throw new StandInServer.ApiError(404, "活动不存在");
        }
        if (!OPEN.equals(event.getState())) {
            throw new StandInServer.ApiError(400, "活动已结束");
        }
        List<ConstactsBean> attendees;
        try {
            attendees = GSON.fromJson(request.need("order_info"), new TypeToken<List<ConstactsBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            throw new StandInServer.ApiError(400, "参会人员有误");
        }
        if (attendees == null || attendees.isEmpty()) {
            throw new StandInServer.ApiError(400, "请添加一位参会人员");
        }
        BigDecimal total = new BigDecimal(event.getPrice()).multiply(BigDecimal.valueOf(attendees.size()));
        BigDecimal asked;
        try {
            asked = new BigDecimal(request.need("order_price"));
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "订单金额有误");
        }
        if (total.compareTo(asked) != 0) {
            throw new StandInServer.ApiError(400, "订单金额有误");
        }
        String payType = request.need("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new StandInServer.ApiError(400, "支付方式有误");
        }

        Events data = events();
        EventOrder order = new EventOrder();
        order.orderNo = "A" + (20270000 + data.nextOrder++);
        order.userId = userId;
        order.activityId = event.getId();
        order.title = request.get("title");
        order.price = total.setScale(2).toPlainString();
        order.payType = payType;
        order.attendees = attendees;
        order.paid = total.signum() == 0;
        data.orders.put(order.orderNo, order);

        OrderInfoBean info = new OrderInfoBean();
        info.setOrder_no(order.orderNo);
        if ("1".equals(payType)) {
            // Only the trade number and the amount are given here, with no app id or sign, so the
            // Alipay SDK cannot pay with it, unlike a real Alipay app-pay order string, which is
            // signed.
            info.setAli_order("out_trade_no=" + order.orderNo + "&total_amount=" + order.price);
        } else {
            // The app id, partner id and sign are fixed texts here, so WeChat Pay would refuse the
            // request, unlike a real prepay, whose sign is computed over these fields with the
            // merchant key.
            info.setWx_app_id("wx-stand-in");
            info.setWx_partner_id("1900000000");
            info.setWx_prepay_id("prepay-" + order.orderNo);
            info.setWx_nonce_str(order.orderNo);
            info.setWx_timestamp(String.valueOf(System.currentTimeMillis() / 1000));
            info.setWx_package_value("Sign=WXPay");
            info.setWx_sign("stand-in");
        }
        return info;
    }

    /** One page of the lucky draws. */
    private static Object getLuckList(Request request) {
        List<LuckListBean> rows = new ArrayList<>();
        for (Map.Entry<String, LuckDetailsBean> draw : events().draws.entrySet()) {
            LuckListBean row = new LuckListBean();
            row.setId(draw.getKey());
            row.setName(draw.getValue().getName());
            row.setBanner(events().drawBanners.get(draw.getKey()));
            rows.add(row);
        }
        return page(rows, request.getInt("page", 1));
    }

    private static Object getLuckDetails(Request request) throws StandInServer.ApiError {
        LuckDetailsBean draw = events().draws.get(request.need("activity_id"));
        if (draw == null) {
            throw new StandInServer.ApiError(404, "抽奖活动不存在");
        }
        return draw;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    private static boolean isFree(String price) {
        return price == null || new BigDecimal(price).signum() == 0;
    }
}
