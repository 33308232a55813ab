/*
 * Declares the activity-scoped injector shared by ApplyDynamicActivity and ApplyArticleActivity;
 * it needs an AppComponent and takes its bindings from ApplyDynamicModule.
 */
package com.dorderia.app.apply.di.perfect;

import com.dorderia.app.apply.ApplyArticleActivity;
import com.dorderia.app.apply.ApplyDynamicActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyDynamicModule.class)
public interface ApplyDynamicComponent {
    void inject(ApplyDynamicActivity activity);
    void inject(ApplyArticleActivity applyArticleActivity);
}
