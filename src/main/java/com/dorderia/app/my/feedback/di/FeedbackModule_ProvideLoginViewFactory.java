/*
 * Wraps FeedbackModule's view binding in a Dagger Factory; get() and provideInstance both delegate
 * to proxyProvideLoginView, the single place that calls the module.
 */
package com.dorderia.app.my.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideLoginViewFactory implements Factory<FeedbackView> {
    private final FeedbackModule module;

    public FeedbackModule_ProvideLoginViewFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override
    public FeedbackView get() {
        return provideInstance(module);
    }

    public static FeedbackView provideInstance(FeedbackModule module) {
        return proxyProvideLoginView(module);
    }

    public static FeedbackModule_ProvideLoginViewFactory create(FeedbackModule module) {
        return new FeedbackModule_ProvideLoginViewFactory(module);
    }

    public static FeedbackView proxyProvideLoginView(FeedbackModule instance) {
        // Throws NullPointerException when the module was built with a null view, because this
        // binding is non-@Nullable.
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
