/*
 * Callbacks the group view model uses to report a first page, a further page, or a failure.
 */
package com.dorderia.app.group.di.my_group;

import com.brasabex.lib_common.entity.NewsCategoryBean;

import java.util.List;

public interface MyGroupView {

    void onRefreshSuccess(List<NewsCategoryBean> data);

    void onLoadmoreSuccess(List<NewsCategoryBean> data);

    void onFailed(int errorCode, String msg);

}
