/*
 * Callback contract through which the view model delivers either a loaded MyActiveDetailBean or a
 * failure code and message.
 */
package com.dorderia.app.my.ticket.di.active_details;

import com.brasabex.lib_common.entity.MyActiveDetailBean;

public interface MyActiveDetailsView {
    void onSuccess(MyActiveDetailBean bean);

    void onFailed(int code, String msg);
}
