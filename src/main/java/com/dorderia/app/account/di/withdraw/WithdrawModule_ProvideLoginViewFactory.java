/*
 * Exposes the module's WithdrawView through provideLoginView() as a Provider. get(),
 * provideInstance and the static proxy all end in the same null-checked call.
 */
package com.dorderia.app.account.di.withdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideLoginViewFactory implements Factory<WithdrawView> {
    private final WithdrawModule module;

    public WithdrawModule_ProvideLoginViewFactory(WithdrawModule module) {

        this.module = module;
    }

    @Override
    public WithdrawView get() {
        return provideInstance(module);
    }

    public static WithdrawView provideInstance(WithdrawModule module) {
        return proxyProvideLoginView(module);
    }

    public static WithdrawModule_ProvideLoginViewFactory create(WithdrawModule module) {

        return new WithdrawModule_ProvideLoginViewFactory(module);
    }

    /**
     * Throws NullPointerException if the module was constructed with a null view, so the view
     * model never receives one through this path.
     */
    public static WithdrawView proxyProvideLoginView(WithdrawModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
