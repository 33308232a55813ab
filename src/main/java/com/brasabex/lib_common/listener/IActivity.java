/*
 * Activity contract: a layout id, view and data setup, and injection from an AppComponent.
 */
package com.brasabex.lib_common.listener;

import com.brasabex.lib_common.di.AppComponent;

/**
 * activity 需要的方法接口
 */
public interface IActivity {
    int getContentView();

    void initView();

    void initData();

    void componentInject(AppComponent appComponent);
}
