/*
 * Dagger factory returning the module's LifecycleProvider; get() and provideInstance() both route
 * through the static proxy, which DaggerApplyGroupComponent also calls directly without ever
 * creating a factory instance.
 */
package com.dorderia.app.group.di.apply;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyGroupModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final ApplyGroupModule module;

    public ApplyGroupModule_ProvideLifecycleProviderFactory(ApplyGroupModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(ApplyGroupModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static ApplyGroupModule_ProvideLifecycleProviderFactory create(ApplyGroupModule module) {
        return new ApplyGroupModule_ProvideLifecycleProviderFactory(module);
    }

    public static LifecycleProvider proxyProvideLifecycleProvider(ApplyGroupModule instance) {
        // A module built with a null lifecycle throws NullPointerException with this message here,
        // so the problem shows up at injection instead of at the first network request.
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
