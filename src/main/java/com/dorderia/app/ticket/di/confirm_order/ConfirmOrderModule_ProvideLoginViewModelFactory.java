/*
 * Dagger factory that builds a fresh ConfirmOrderViewModel on each request. It holds the module
 * plus Providers for the lifecycle, RetrofitService and view; get() and provideInstance resolve
 * each Provider at call time and pass the concrete values to proxyProvideLoginViewModel, which
 * calls the module's provide method. The component skips the Providers and calls that static
 * method with values it already has.
 */
package com.dorderia.app.ticket.di.confirm_order;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideLoginViewModelFactory
        implements Factory<ConfirmOrderViewModel> {
    private final ConfirmOrderModule module;

    /**
     * Providers are not read in the constructor; each one is asked for its value only when a view
     * model is actually built.
     */
    private final Provider<LifecycleProvider> lifecycleProvider;

    private final Provider<RetrofitService> serviceProvider;

    private final Provider<ConfirmOrderView> viewProvider;

    public ConfirmOrderModule_ProvideLoginViewModelFactory(
            ConfirmOrderModule module,
            Provider<LifecycleProvider> lifecycleProvider,
            Provider<RetrofitService> serviceProvider,
            Provider<ConfirmOrderView> viewProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ConfirmOrderViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static ConfirmOrderViewModel provideInstance(
            ConfirmOrderModule module,
            Provider<LifecycleProvider> lifecycleProvider,
            Provider<RetrofitService> serviceProvider,
            Provider<ConfirmOrderView> viewProvider) {
        // Arguments are evaluated left to right, so the lifecycle, service and view Providers are
        // resolved in that order, once per view model built.
        return proxyProvideLoginViewModel(
                module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
    }

    /**
     * Static creation hook for Provider-based wiring; it only stores the four references and
     * builds nothing yet.
     */
    public static ConfirmOrderModule_ProvideLoginViewModelFactory create(
            ConfirmOrderModule module,
            Provider<LifecycleProvider> lifecycleProvider,
            Provider<RetrofitService> serviceProvider,
            Provider<ConfirmOrderView> viewProvider) {
        return new ConfirmOrderModule_ProvideLoginViewModelFactory(
                module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static ConfirmOrderViewModel proxyProvideLoginViewModel(
            ConfirmOrderModule instance,
            LifecycleProvider lifecycle,
            RetrofitService service,
            ConfirmOrderView view) {
        // The module's provide method always calls new, so each call yields a distinct view model;
        // a null result would throw with the message below.
        return Preconditions.checkNotNull(
                instance.provideLoginViewModel(lifecycle, service, view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
