/*
 * Exposes VersionModule's view binding as a Factory and as static helpers, with get,
 * provideInstance and proxyProvideLoginView forming one chain to provideLoginView.
 */
package com.dorderia.app.main.di.version;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionModule_ProvideLoginViewFactory implements Factory<VersionView> {
    private final VersionModule module;

    public VersionModule_ProvideLoginViewFactory(VersionModule module) {
        this.module = module;
    }

    @Override
    public VersionView get() {
        return provideInstance(module);
    }

    public static VersionView provideInstance(VersionModule module) {
        return proxyProvideLoginView(module);
    }

    public static VersionModule_ProvideLoginViewFactory create(VersionModule module) {
        return new VersionModule_ProvideLoginViewFactory(module);
    }

    /**
     * Throws NullPointerException if the module holds a null view, so callers never get null back.
     */
    public static VersionView proxyProvideLoginView(VersionModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
