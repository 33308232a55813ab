/*
 * Wraps SoldOutGoodsModule's view as a Dagger Factory; get(), provideInstance() and the static
 * proxy all return the same view object held by the module.
 */
package com.dorderia.app.my.mall.di.sold_out;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldOutGoodsModule_ProvideLoginViewFactory implements Factory<SoldOutGoodsView> {
    private final SoldOutGoodsModule module;

    public SoldOutGoodsModule_ProvideLoginViewFactory(SoldOutGoodsModule module) {
        this.module = module;
    }

    @Override
    public SoldOutGoodsView get() {
        return provideInstance(module);
    }

    public static SoldOutGoodsView provideInstance(SoldOutGoodsModule module) {
        return proxyProvideLoginView(module);
    }

    public static SoldOutGoodsModule_ProvideLoginViewFactory create(SoldOutGoodsModule module) {
        return new SoldOutGoodsModule_ProvideLoginViewFactory(module);
    }

    /**
     * A module constructed with a null view fails here with a NullPointerException.
     * DaggerSoldOutGoodsComponent calls this while injecting.
     */
    public static SoldOutGoodsView proxyProvideLoginView(SoldOutGoodsModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
