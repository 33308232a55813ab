/*
 * Builds SoldOutGoodsViewModel through the module as a Dagger Factory. The instance path stores
 * one Provider per dependency and resolves them on each get(). The static
 * proxyProvideLoginViewModel instead takes values that are already resolved, and it is the path
 * DaggerSoldOutGoodsComponent uses. Both paths end in the module's provideLoginViewModel, with a
 * null check on the result.
 */
package com.dorderia.app.my.mall.di.sold_out;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoldOutGoodsModule_ProvideLoginViewModelFactory implements Factory<SoldOutGoodsViewModel> {
    private final SoldOutGoodsModule module;

    private final Provider<LifecycleProvider> lifecycleProvider;

    private final Provider<RetrofitService> serviceProvider;

    private final Provider<SoldOutGoodsView> viewProvider;

    public SoldOutGoodsModule_ProvideLoginViewModelFactory(SoldOutGoodsModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<SoldOutGoodsView> viewProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public SoldOutGoodsViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static SoldOutGoodsViewModel provideInstance(SoldOutGoodsModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<SoldOutGoodsView> viewProvider) {
        // Queries the three providers once per call, in the order lifecycle, service, view. Each
        // get() therefore yields a new view model built from whatever the providers return at that
        // moment.
        return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
    }

    public static SoldOutGoodsModule_ProvideLoginViewModelFactory create(SoldOutGoodsModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<SoldOutGoodsView> viewProvider) {
        return new SoldOutGoodsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    /**
     * The null check covers only the module's return value; null arguments are passed through to
     * the view model unchanged.
     */
    public static SoldOutGoodsViewModel proxyProvideLoginViewModel(SoldOutGoodsModule instance, LifecycleProvider lifecycle, RetrofitService service, SoldOutGoodsView view) {
        return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
