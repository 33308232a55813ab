/*
 * Callback contract that receives either the fetched top details or a failure code and message.
 */
package com.dorderia.app.ticket.di.ticket_action_service;

import com.brasabex.lib_common.entity.NewActionTopBean;

public interface TicketActionView {

    void onSuccess(NewActionTopBean bean);

    void onFailed(int code, String message);
}
