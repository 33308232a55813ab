/*
 * Builds a WithdrawViewModel through the module from four inputs, either pulled from Providers on
 * each get() or passed directly to the static proxy. The component uses the static proxy path and
 * supplies values it has already resolved, while the Provider path resolves them fresh on each
 * call. Either way, the module's result is null-checked before it is returned.
 */
package com.dorderia.app.account.di.withdraw;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawModule_ProvideLoginViewModelFactory implements Factory<WithdrawViewModel> {
    private final WithdrawModule module;

    private final Provider<LifecycleProvider> lifecycleProvider;

    private final Provider<RetrofitService> serviceProvider;

    private final Provider<WithdrawView> viewProvider;

    private final Provider<Boolean> isActivityProvider;

    public WithdrawModule_ProvideLoginViewModelFactory(WithdrawModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<WithdrawView> viewProvider, Provider<Boolean> isActivityProvider) {

        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
        this.isActivityProvider = isActivityProvider;
    }

    @Override
    public WithdrawViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
    }

    public static WithdrawViewModel provideInstance(WithdrawModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<WithdrawView> viewProvider, Provider<Boolean> isActivityProvider) {
        // Each Provider is queried once per call, in parameter order, so a throwing provider stops
        // construction before the module is reached. The Boolean is unboxed, so a null from
        // isActivityProvider throws NullPointerException.
        return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivityProvider.get());
    }

    public static WithdrawModule_ProvideLoginViewModelFactory create(WithdrawModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<WithdrawView> viewProvider, Provider<Boolean> isActivityProvider) {

        return new WithdrawModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
    }

    /**
     * The arguments are passed through without checks; only the returned view model is checked for
     * null.
     */
    public static WithdrawViewModel proxyProvideLoginViewModel(WithdrawModule instance, LifecycleProvider lifecycle, RetrofitService mRetrofitService, WithdrawView view, boolean isActivity) {
        return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, mRetrofitService, view, isActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

}
