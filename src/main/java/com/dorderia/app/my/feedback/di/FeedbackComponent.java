/*
 * Declares the Dagger component that injects FeedBackActivity, drawing bindings from
 * FeedbackModule and from methods AppComponent exposes, such as getRetrofitService.
 */
package com.dorderia.app.my.feedback.di;

import com.dorderia.app.my.feedback.FeedBackActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedBackActivity feedBackActivity);
}
