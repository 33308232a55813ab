/*
 * Callback contract through which the view model reports either a loaded TicketDetailBean or a
 * failure code and message.
 */
package com.dorderia.app.my.ticket.di.details;

import com.brasabex.lib_common.entity.TicketDetailBean;

public interface TicketDetailsView {
    void onSuccess(TicketDetailBean bean);

    void onFailed(int code, String msg);
}
