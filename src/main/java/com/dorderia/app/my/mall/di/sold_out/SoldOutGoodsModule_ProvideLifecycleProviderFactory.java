/*
 * Wraps SoldOutGoodsModule's lifecycle provider as a Dagger Factory. Both get() and
 * provideInstance() end in proxyProvideLifecycleProvider, which asks the module and rejects a null
 * answer.
 */
package com.dorderia.app.my.mall.di.sold_out;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldOutGoodsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final SoldOutGoodsModule module;

    public SoldOutGoodsModule_ProvideLifecycleProviderFactory(SoldOutGoodsModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(SoldOutGoodsModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static SoldOutGoodsModule_ProvideLifecycleProviderFactory create(SoldOutGoodsModule module) {
        return new SoldOutGoodsModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * DaggerSoldOutGoodsComponent calls this directly. A module built with a null lifecycle fails
     * here with a NullPointerException instead of passing null on.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(SoldOutGoodsModule instance) {
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
