/*
 * Receives the result of an order detail request: either the loaded bean or an error code and
 * message.
 */
package com.dorderia.app.my.order.di.detail;

import com.brasabex.lib_common.entity.MyOrderDetailBean;

public interface MyOrderDetailsView {

     void onFailed(int errorCode,String msg);

     void onComplete(MyOrderDetailBean myOrderDetailBean);

}
