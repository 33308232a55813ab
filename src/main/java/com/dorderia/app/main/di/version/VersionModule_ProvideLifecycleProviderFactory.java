/*
 * Exposes VersionModule's lifecycle binding as a Factory and as static helpers. get calls
 * provideInstance, which calls proxyProvideLifecycleProvider, so every path ends in the same
 * module call.
 */
package com.dorderia.app.main.di.version;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final VersionModule module;

    public VersionModule_ProvideLifecycleProviderFactory(VersionModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(VersionModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static VersionModule_ProvideLifecycleProviderFactory create(VersionModule module) {
        return new VersionModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * A null lifecycle passed to VersionModule's constructor shows up here as a
     * NullPointerException with this message, not when the module is built.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(VersionModule instance) {
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
