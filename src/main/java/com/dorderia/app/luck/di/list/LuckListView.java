/*
 * Callbacks for list loads: the first page's items, a further page's items, or a failure with a
 * code and message.
 */
package com.dorderia.app.luck.di.list;

import com.brasabex.lib_common.entity.LuckListBean;

import java.util.List;

public interface LuckListView {

    void onRefreshSuccess(List<LuckListBean> list);

    void onLoadmoreSuccess(List<LuckListBean> list);

    void onFailed(int code, String message);
}
