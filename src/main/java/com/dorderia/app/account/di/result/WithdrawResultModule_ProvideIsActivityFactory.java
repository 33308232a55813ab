/*
 * Supplies the module's activity flag as a boxed Boolean through the Factory interface. get and
 * provideInstance both delegate to the static proxy, which calls the module directly.
 */
package com.dorderia.app.account.di.result;

import dagger.internal.Factory;

public final class WithdrawResultModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final WithdrawResultModule module;

  public WithdrawResultModule_ProvideIsActivityFactory(WithdrawResultModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(WithdrawResultModule module) {
    return proxyProvideIsActivity(module);
  }

  public static WithdrawResultModule_ProvideIsActivityFactory create(
      WithdrawResultModule module) {
    return new WithdrawResultModule_ProvideIsActivityFactory(module);
  }

  /**
   * Returns the primitive, so boxing happens only on the get and provideInstance paths. No null
   * check is needed because a boolean cannot be null.
   */
  public static boolean proxyProvideIsActivity(WithdrawResultModule instance) {
    return instance.provideIsActivity();
  }
}
