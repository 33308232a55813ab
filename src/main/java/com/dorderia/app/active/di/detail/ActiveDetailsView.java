/*
 * Defines the callbacks the view model reports to. List results go to onSuccess or onFailed, and
 * both order requests go to onOrderComplete or onOrderFailed with the error code and message.
 */
package com.dorderia.app.active.di.detail;

import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.TicketServiceBean;

import java.util.List;

public interface ActiveDetailsView {
    void onSuccess(List<TicketServiceBean> bean);

    void onFailed(int code, String msg);

    void onOrderComplete(OrderInfoBean orderInfoBean);

    void onOrderFailed(int code, String msg);
}
