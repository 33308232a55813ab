/*
 * Maps order state codes, sent as numeric strings, to the Chinese labels shown in the order list.
 */
package com.dorderia.app.my.order;

import java.util.HashMap;
import java.util.Map;

public class OrderUtil {

    /**
     * Filled once by the static block. Several codes share a label: "2" and "5" give the same
     * text, and so do "9" to "11".
     */
    private static Map<String,String> orderState = new HashMap<>();

    static {
        orderState.put("0","交易取消");
        orderState.put("1","待付款");
        orderState.put("2","待发货");
        orderState.put("3","支付失败");
        orderState.put("4","已发货");
        orderState.put("5","待发货");
        orderState.put("6","交易完成");
        orderState.put("7","待发货·退款中");
        orderState.put("8","已发货·退款中");
        orderState.put("9","已退款·交易取消");
        orderState.put("10","已退款·交易取消");
        orderState.put("11","已退款·交易取消");
        orderState.put("12","待发货·拒绝退款");
        orderState.put("13","已发货·拒绝退款");
    }

    public static String getState(String state){
        // Returns null for any code that is not in the map, such as "14".
        return orderState.get(state);
    }
}
