/*
 * Callbacks the view model uses to report category results, or a failure code and message, to the
 * screen.
 */
package com.dorderia.app.apply.di.category;

import com.brasabex.lib_common.entity.GoodCategoryBean;

import java.util.List;

public interface SelectCategoryView {

    void onRefreshSuccess(List<GoodCategoryBean> datas);
    void onLoadmoreSuccess(List<GoodCategoryBean> datas);

    void onFailed(int code,String msg);
}
