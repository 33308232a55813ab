/*
 * Receives GroupListViewModel results: a joined row's position, first-page or later-page lists,
 * and a failure's code and message.
 */
package com.dorderia.app.group.di.list;

import com.brasabex.lib_common.entity.GroupListBean;

import java.util.List;

public interface GroupListView {
    void onAddGroupSuccess(int position);
    void onRefreshSuccess(List<GroupListBean> list);
    void onLoadmoreSuccess(List<GroupListBean> list);
    void onFailed(int code, String err);
}
