/*
 * Callback interface through which ModelViewModel reports the news-category request: a list on
 * success, or a bare failure notice.
 */
package com.dorderia.app.main.di.model;

import com.brasabex.lib_common.entity.NewsCategoryBean;

import java.util.List;

/**
 *
 *  页面回调
 */
public interface ModelView {


    // 获取新闻分类
    void onSuccess(List<NewsCategoryBean> beans);
    /**
     * No error code or message reaches the view.
     */
    void onFailed();


}
