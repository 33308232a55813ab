/*
 * Dagger factory that supplies an OrderDetailsModule's LifecycleProvider. The instance get(),
 * provideInstance and create() serve Provider-based wiring, while the component calls the static
 * proxy method directly with its stored module.
 */
package com.dorderia.app.ticket.di.detail;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideLifecycleProviderFactory
        implements Factory<LifecycleProvider> {
    private final OrderDetailsModule module;

    public OrderDetailsModule_ProvideLifecycleProviderFactory(OrderDetailsModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(OrderDetailsModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static OrderDetailsModule_ProvideLifecycleProviderFactory create(
            OrderDetailsModule module) {
        return new OrderDetailsModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * Rejects a null lifecycle with a NullPointerException and the message below, before the view
     * model can bind its requests to it.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(OrderDetailsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLifecycleProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
