/*
 * Callbacks through which TicketServiceModel reports loaded exhibition data or a failure code and
 * message.
 */
package com.dorderia.app.ticket.di.ticket_service;

import com.brasabex.lib_common.entity.ExhibitionBean;

public interface TicketServiceView {
    void onSuccess(ExhibitionBean activeBean);
    void onFailed(int code,String message);
}
