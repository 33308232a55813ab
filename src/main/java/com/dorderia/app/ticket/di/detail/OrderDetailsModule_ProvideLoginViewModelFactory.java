/*
 * Dagger factory that builds a new OrderDetailsViewModel per request. It keeps the module and
 * three Providers; get() delegates to provideInstance, which reads each Provider and passes the
 * values to proxyProvideLoginViewModel, where the module's provide method runs. The component
 * bypasses the Providers and calls the static proxy method with values it resolves itself.
 */
package com.dorderia.app.ticket.di.detail;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsModule_ProvideLoginViewModelFactory
        implements Factory<OrderDetailsViewModel> {
    private final OrderDetailsModule module;

    /**
     * Providers stay unresolved until a view model is built; the constructor only stores them.
     */
    private final Provider<LifecycleProvider> lifecycleProvider;

    private final Provider<RetrofitService> serviceProvider;

    private final Provider<OrderDetailsView> viewProvider;

    public OrderDetailsModule_ProvideLoginViewModelFactory(
            OrderDetailsModule module,
            Provider<LifecycleProvider> lifecycleProvider,
            Provider<RetrofitService> serviceProvider,
            Provider<OrderDetailsView> viewProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public OrderDetailsViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static OrderDetailsViewModel provideInstance(
            OrderDetailsModule module,
            Provider<LifecycleProvider> lifecycleProvider,
            Provider<RetrofitService> serviceProvider,
            Provider<OrderDetailsView> viewProvider) {
        // Each Provider is read once per build, left to right: lifecycle, service, then view.
        return proxyProvideLoginViewModel(
                module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
    }

    /**
     * Static creation hook for Provider-based wiring; it stores the references and constructs no
     * view model yet.
     */
    public static OrderDetailsModule_ProvideLoginViewModelFactory create(
            OrderDetailsModule module,
            Provider<LifecycleProvider> lifecycleProvider,
            Provider<RetrofitService> serviceProvider,
            Provider<OrderDetailsView> viewProvider) {
        return new OrderDetailsModule_ProvideLoginViewModelFactory(
                module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static OrderDetailsViewModel proxyProvideLoginViewModel(
            OrderDetailsModule instance,
            LifecycleProvider lifecycle,
            RetrofitService service,
            OrderDetailsView view) {
        // The module's provide method calls new each time, so callers never share an instance; a
        // null result would throw with the message below.
        return Preconditions.checkNotNull(
                instance.provideLoginViewModel(lifecycle, service, view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
