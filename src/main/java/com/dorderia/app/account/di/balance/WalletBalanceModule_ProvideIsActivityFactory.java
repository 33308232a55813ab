/*
 * Exposes WalletBalanceModule's activity flag as a Factory of Boolean; get, provideInstance and
 * the static proxy all end in provideIsActivity.
 */
package com.dorderia.app.account.di.balance;

import dagger.internal.Factory;

public final class WalletBalanceModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final WalletBalanceModule module;

  public WalletBalanceModule_ProvideIsActivityFactory(WalletBalanceModule module) {
    this.module = module;
  }

  /**
   * Autoboxes the module's primitive flag on each call.
   */
  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(WalletBalanceModule module) {
    return proxyProvideIsActivity(module);
  }

  public static WalletBalanceModule_ProvideIsActivityFactory create(WalletBalanceModule module) {
    return new WalletBalanceModule_ProvideIsActivityFactory(module);
  }

  /**
   * No null check is needed, because the module returns a primitive boolean.
   */
  public static boolean proxyProvideIsActivity(WalletBalanceModule instance) {
    return instance.provideIsActivity();
  }
}
