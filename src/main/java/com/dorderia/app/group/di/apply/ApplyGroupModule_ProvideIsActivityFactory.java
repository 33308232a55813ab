/*
 * Dagger factory that reads the module's activity flag on each get() call and boxes it as a
 * Boolean, while the static proxy returns the primitive for callers that build objects directly.
 */
package com.dorderia.app.group.di.apply;

import dagger.internal.Factory;

public final class ApplyGroupModule_ProvideIsActivityFactory implements Factory<Boolean> {
    private final ApplyGroupModule module;

    public ApplyGroupModule_ProvideIsActivityFactory(ApplyGroupModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideInstance(module);
    }

    public static Boolean provideInstance(ApplyGroupModule module) {
        return proxyProvideIsActivity(module);
    }

    public static ApplyGroupModule_ProvideIsActivityFactory create(ApplyGroupModule module) {
        return new ApplyGroupModule_ProvideIsActivityFactory(module);
    }

    /**
     * No null check here, unlike the object-typed factories, because a primitive boolean cannot be
     * null.
     */
    public static boolean proxyProvideIsActivity(ApplyGroupModule instance) {
        return instance.provideIsActivity();
    }
}
