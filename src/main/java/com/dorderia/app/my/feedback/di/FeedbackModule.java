/*
 * Supplies the feedback screen's bindings from the lifecycle and view passed to the constructor,
 * and builds the FeedbackViewModel from those two plus a RetrofitService obtained from elsewhere
 * in the graph.
 */
package com.dorderia.app.my.feedback.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    private FeedbackView view;
    private LifecycleProvider lifecycle;

    public FeedbackModule(LifecycleProvider lifecycle, FeedbackView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    FeedbackView provideLoginView() {
        return this.view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    FeedbackViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService retrofitService, FeedbackView view) {
        return new FeedbackViewModel(lifecycle, retrofitService, view);
    }
}
