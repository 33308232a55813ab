/*
 * Adapts the module's provideLifecycleProvider to the Factory interface. get calls
 * provideInstance, which calls the static proxy, which asks the module for the lifecycle and
 * refuses a null answer. create wraps the module so callers can get a factory without the
 * constructor.
 */
package com.dorderia.app.shopping.di.all;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllShoppingTypeModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final AllShoppingTypeModule module;

    public AllShoppingTypeModule_ProvideLifecycleProviderFactory(AllShoppingTypeModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(AllShoppingTypeModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static AllShoppingTypeModule_ProvideLifecycleProviderFactory create(AllShoppingTypeModule module) {
        return new AllShoppingTypeModule_ProvideLifecycleProviderFactory(module);
    }

    public static LifecycleProvider proxyProvideLifecycleProvider(AllShoppingTypeModule instance) {
        // A null lifecycle field in the module makes checkNotNull throw a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
