/*
 * Exposes FeedbackModule's lifecycle provider as a Dagger Factory. The instance get() path and the
 * static provideInstance both end in proxyProvideLifecycleProvider, which calls the module and
 * rejects a null result.
 */
package com.dorderia.app.my.feedback.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final FeedbackModule module;

    public FeedbackModule_ProvideLifecycleProviderFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(FeedbackModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static FeedbackModule_ProvideLifecycleProviderFactory create(FeedbackModule module) {
        return new FeedbackModule_ProvideLifecycleProviderFactory(module);
    }

    public static LifecycleProvider proxyProvideLifecycleProvider(FeedbackModule instance) {
        // A module constructed with a null lifecycle makes this throw NullPointerException when
        // the binding is first requested, not when the module is built.
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
