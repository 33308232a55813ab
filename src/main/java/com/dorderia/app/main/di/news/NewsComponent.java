/*
 * Fragment-scoped component that combines AppComponent services with NewsModule bindings to inject
 * HomeChildrenFragment.
 */
package com.dorderia.app.main.di.news;

import com.dorderia.app.main.fragment.HomeChildrenFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

/**
 * 新闻分类二级页面component
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewsModule.class)
public interface NewsComponent {
    void inject(HomeChildrenFragment loginActivity);
}
