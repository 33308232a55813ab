/*
 * Receives ActiveViewModel results: page one goes to onRefreshSuccess, later pages to
 * onLoadmoreSuccess, and errors with a code and message to onFailed.
 */
package com.dorderia.app.my.ticket.di.active;

import com.brasabex.lib_common.entity.TicketListBean;

import java.util.List;

public interface ActiveView {

    void onRefreshSuccess(List<TicketListBean> list);

    void onLoadmoreSuccess(List<TicketListBean> list);

    void onFailed(int code, String msg);
}
