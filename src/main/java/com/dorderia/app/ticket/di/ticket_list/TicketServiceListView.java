/*
 * Callback contract for the list model: a first-page result, a later-page result, or a failure
 * with code and message.
 */
package com.dorderia.app.ticket.di.ticket_list;

import com.brasabex.lib_common.entity.TicketServiceBean;

import java.util.List;

public interface TicketServiceListView {
    void onRefreshSuccess(List<TicketServiceBean> list);

    void onLoadmoreSuccess(List<TicketServiceBean> list);

    void onFailed(int code, String message);
}
