/*
 * Receives PrizeDetailsViewModel's result: the detail list on success, or a failure code and
 * message.
 */
package com.dorderia.app.my.ticket.di.prize;

import com.brasabex.lib_common.entity.event.PrizeDetailBean;

import java.util.List;

public interface PrizeDetailsView {
    void onSuccess(List<PrizeDetailBean> bean);
    void onFailed(int code, String msg);
}
