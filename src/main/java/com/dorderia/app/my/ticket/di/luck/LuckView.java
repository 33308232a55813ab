/*
 * Receives LuckViewModel's results: onRefreshSuccess for page 1, onLoadmoreSuccess for later
 * pages, onFailed otherwise.
 */
package com.dorderia.app.my.ticket.di.luck;

import com.brasabex.lib_common.entity.MyPrizeBean;

import java.util.List;

public interface LuckView{
    void onRefreshSuccess(List<MyPrizeBean> bean);
    void onLoadmoreSuccess(List<MyPrizeBean> list);
    void onFailed(int code, String msg);
}
