/*
 * Dagger factory supplying the ApplyGroupView held by the module, with the same get,
 * provideInstance and proxy chain as the other factories in this package.
 */
package com.dorderia.app.group.di.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyGroupModule_ProvideLoginViewFactory implements Factory<ApplyGroupView> {
    private final ApplyGroupModule module;

    public ApplyGroupModule_ProvideLoginViewFactory(ApplyGroupModule module) {
        this.module = module;
    }

    @Override
    public ApplyGroupView get() {
        return provideInstance(module);
    }

    public static ApplyGroupView provideInstance(ApplyGroupModule module) {
        return proxyProvideLoginView(module);
    }

    public static ApplyGroupModule_ProvideLoginViewFactory create(ApplyGroupModule module) {
        return new ApplyGroupModule_ProvideLoginViewFactory(module);
    }

    public static ApplyGroupView proxyProvideLoginView(ApplyGroupModule instance) {
        // A null view passed to the module constructor fails here with NullPointerException rather
        // than later, when the view model tries to report a result.
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
