/*
 * Exposes the module's LifecycleProvider as a Provider. Every path funnels through
 * proxyProvideLifecycleProvider, so a null lifecycle is rejected.
 */
package com.dorderia.app.account.di.withdraw;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final WithdrawModule module;

    public WithdrawModule_ProvideLifecycleProviderFactory(WithdrawModule module) {

        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(WithdrawModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static WithdrawModule_ProvideLifecycleProviderFactory create(WithdrawModule module) {

        return new WithdrawModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * A module built with a null lifecycle fails here with NullPointerException carrying the
     * message below, rather than later, when the view model binds a request.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(WithdrawModule instance) {
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
