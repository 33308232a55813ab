/*
 * Wraps WithdrawModule.provideIsActivity() as a Provider of Boolean, re-reading the module's flag
 * on every get().
 */
package com.dorderia.app.account.di.withdraw;

import dagger.internal.Factory;

public final class WithdrawModule_ProvideIsActivityFactory implements Factory<Boolean> {
    private final WithdrawModule module;

    public WithdrawModule_ProvideIsActivityFactory(WithdrawModule module) {

        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideInstance(module);
    }

    public static Boolean provideInstance(WithdrawModule module) {
        return proxyProvideIsActivity(module);
    }

    public static WithdrawModule_ProvideIsActivityFactory create(WithdrawModule module) {

        return new WithdrawModule_ProvideIsActivityFactory(module);
    }

    /**
     * Returns the primitive flag unchanged, and the Boolean-returning methods box it, so no null
     * check is needed on this path.
     */
    public static boolean proxyProvideIsActivity(WithdrawModule instance) {
        return instance.provideIsActivity();
    }

}
