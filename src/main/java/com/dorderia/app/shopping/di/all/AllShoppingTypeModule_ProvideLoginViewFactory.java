/*
 * Adapts the module's provideLoginView to the Factory interface. get goes through provideInstance
 * to the static proxy, which returns the module's stored view callback or throws if it is null.
 */
package com.dorderia.app.shopping.di.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllShoppingTypeModule_ProvideLoginViewFactory implements Factory<AllShoppingTypeView> {
    private final AllShoppingTypeModule module;

    public AllShoppingTypeModule_ProvideLoginViewFactory(AllShoppingTypeModule module) {
        this.module = module;
    }

    @Override
    public AllShoppingTypeView get() {
        return provideInstance(module);
    }

    public static AllShoppingTypeView provideInstance(AllShoppingTypeModule module) {
        return proxyProvideLoginView(module);
    }

    public static AllShoppingTypeModule_ProvideLoginViewFactory create(
            AllShoppingTypeModule module) {
        return new AllShoppingTypeModule_ProvideLoginViewFactory(module);
    }

    public static AllShoppingTypeView proxyProvideLoginView(AllShoppingTypeModule instance) {
        // Throws a NullPointerException with this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
