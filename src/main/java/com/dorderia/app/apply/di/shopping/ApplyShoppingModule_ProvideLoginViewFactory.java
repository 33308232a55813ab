/*
 * Provider for the ApplyShoppingView held by the module, with the same get, provideInstance and
 * proxy chain as the lifecycle factory. Each call reads the module's stored view, and a null view
 * fails fast with a NullPointerException instead of reaching the view model.
 */
package com.dorderia.app.apply.di.shopping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyShoppingModule_ProvideLoginViewFactory implements Factory<ApplyShoppingView> {
    private final ApplyShoppingModule module;

    public ApplyShoppingModule_ProvideLoginViewFactory(ApplyShoppingModule module) {
        this.module = module;
    }

    public ApplyShoppingView get() {
        return provideInstance(this.module);
    }

    public static ApplyShoppingView provideInstance(ApplyShoppingModule module) {
        return proxyProvideLoginView(module);
    }

    public static ApplyShoppingModule_ProvideLoginViewFactory create(ApplyShoppingModule module) {
        return new ApplyShoppingModule_ProvideLoginViewFactory(module);
    }

    /**
     * The component calls this directly to fill the view model's view argument.
     */
    public static ApplyShoppingView proxyProvideLoginView(ApplyShoppingModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
