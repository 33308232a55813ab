/*
 * Receives the action-details result, or an error code and message when the request fails.
 */
package com.dorderia.app.ticket.di.action_details;

import com.brasabex.lib_common.entity.NewActionDetailsBean;

public interface TicketActionDetailsView {
    void onSuccess(NewActionDetailsBean result);

    void onFailed(int code, String msg);
}
