/*
 * Callbacks through which TicketViewModel reports a first page, an appended page, or a failed
 * request with its code and message.
 */
package com.dorderia.app.my.ticket.di.ticket;

import com.brasabex.lib_common.entity.TicketListBean;

import java.util.List;

public interface TicketView {
    void onRefreshSuccess(List<TicketListBean> data);

    void onLoadmoreSuccess(List<TicketListBean> data);

    void onFailed(int code, String msg);


}
