/*
 * Dagger factory returning the OrderDetailsView stored in an OrderDetailsModule; get() goes
 * through provideInstance to the static proxy method.
 */
package com.dorderia.app.ticket.di.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideLoginViewFactory
        implements Factory<OrderDetailsView> {
    private final OrderDetailsModule module;

    public OrderDetailsModule_ProvideLoginViewFactory(OrderDetailsModule module) {
        this.module = module;
    }

    @Override
    public OrderDetailsView get() {
        return provideInstance(module);
    }

    public static OrderDetailsView provideInstance(OrderDetailsModule module) {
        return proxyProvideLoginView(module);
    }

    public static OrderDetailsModule_ProvideLoginViewFactory create(OrderDetailsModule module) {
        return new OrderDetailsModule_ProvideLoginViewFactory(module);
    }

    /**
     * The module returns its field unchanged, so a null view given to its constructor fails here
     * at injection time instead of on a later network callback.
     */
    public static OrderDetailsView proxyProvideLoginView(OrderDetailsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
