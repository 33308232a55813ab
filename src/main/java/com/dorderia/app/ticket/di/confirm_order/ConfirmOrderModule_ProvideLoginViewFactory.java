/*
 * Dagger factory returning the ConfirmOrderView stored in a ConfirmOrderModule; get() goes through
 * provideInstance to proxyProvideLoginView, which makes the module call.
 */
package com.dorderia.app.ticket.di.confirm_order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideLoginViewFactory
        implements Factory<ConfirmOrderView> {
    private final ConfirmOrderModule module;

    public ConfirmOrderModule_ProvideLoginViewFactory(ConfirmOrderModule module) {
        this.module = module;
    }

    @Override
    public ConfirmOrderView get() {
        return provideInstance(module);
    }

    public static ConfirmOrderView provideInstance(ConfirmOrderModule module) {
        return proxyProvideLoginView(module);
    }

    public static ConfirmOrderModule_ProvideLoginViewFactory create(ConfirmOrderModule module) {
        return new ConfirmOrderModule_ProvideLoginViewFactory(module);
    }

    /**
     * The module returns its field unchanged, so a null view passed to its constructor throws here
     * at injection time rather than on the first network result.
     */
    public static ConfirmOrderView proxyProvideLoginView(ConfirmOrderModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
