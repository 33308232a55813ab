/*
 * Receives the view model's results: a refreshed first page, an appended later page, or an error
 * code with its message.
 */
package com.dorderia.app.active.di.list;

import com.brasabex.lib_common.entity.NewActionBean;

import java.util.List;

public interface ActiveListView {

    void onRefreshSuccess(List<NewActionBean> list);

    void onLoadmoreSuccess(List<NewActionBean> list);

    void onFailed(int type, String message);
}
