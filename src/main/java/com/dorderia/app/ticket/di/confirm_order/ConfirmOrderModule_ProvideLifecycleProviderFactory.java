/*
 * Dagger factory that supplies the LifecycleProvider held by a ConfirmOrderModule. The instance
 * get(), provideInstance and create() serve Provider-based wiring, while the component calls the
 * static proxy method directly with the module it already holds.
 */
package com.dorderia.app.ticket.di.confirm_order;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideLifecycleProviderFactory
        implements Factory<LifecycleProvider> {
    private final ConfirmOrderModule module;

    public ConfirmOrderModule_ProvideLifecycleProviderFactory(ConfirmOrderModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(ConfirmOrderModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static ConfirmOrderModule_ProvideLifecycleProviderFactory create(
            ConfirmOrderModule module) {
        return new ConfirmOrderModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * Every path ends here; a null lifecycle from the module fails fast with a
     * NullPointerException carrying the message below instead of reaching the view model.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(ConfirmOrderModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLifecycleProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
