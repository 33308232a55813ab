/*
 * Exposes BindAliModule's activity flag as a Factory of Boolean; get, provideInstance and the
 * static proxy all end in provideIsActivity.
 */
package com.dorderia.app.account.di.bind;

import dagger.internal.Factory;

public final class BindAliModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final BindAliModule module;

  public BindAliModule_ProvideIsActivityFactory(BindAliModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(BindAliModule module) {
    return proxyProvideIsActivity(module);
  }

  public static BindAliModule_ProvideIsActivityFactory create(BindAliModule module) {
    return new BindAliModule_ProvideIsActivityFactory(module);
  }

  /**
   * Returns the primitive straight from the module; get autoboxes it, and no null check applies.
   */
  public static boolean proxyProvideIsActivity(BindAliModule instance) {
    return instance.provideIsActivity();
  }
}
