/*
 * Exposes ActiveModule.provideLoginView() as a Factory<ActiveView>; the instance get() and the
 * static entry points all delegate down to proxyProvideLoginView.
 */
package com.dorderia.app.my.ticket.di.active;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveModule_ProvideLoginViewFactory implements Factory<ActiveView> {
    private final ActiveModule module;

    public ActiveModule_ProvideLoginViewFactory(ActiveModule module) {
        this.module = module;
    }

    @Override
    public ActiveView get() {
        return provideInstance(module);
    }

    public static ActiveView provideInstance(ActiveModule module) {
        return proxyProvideLoginView(module);
    }

    public static ActiveModule_ProvideLoginViewFactory create(ActiveModule module) {
        return new ActiveModule_ProvideLoginViewFactory(module);
    }

    public static ActiveView proxyProvideLoginView(ActiveModule instance) {
        // The module returns whatever view it was constructed with, so a null view fails here with
        // a NullPointerException rather than reaching the view model.
        return Preconditions.checkNotNull(
                instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
