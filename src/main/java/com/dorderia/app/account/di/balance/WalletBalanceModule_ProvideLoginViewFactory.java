/*
 * Exposes WalletBalanceModule's view as a Factory. Every path reaches the static proxy, which
 * fails fast on a null view instead of letting a callback hit it later.
 */
package com.dorderia.app.account.di.balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletBalanceModule_ProvideLoginViewFactory implements Factory<WalletBalanceView> {
  private final WalletBalanceModule module;

  public WalletBalanceModule_ProvideLoginViewFactory(WalletBalanceModule module) {
    this.module = module;
  }

  @Override
  public WalletBalanceView get() {
    return provideInstance(module);
  }

  public static WalletBalanceView provideInstance(WalletBalanceModule module) {
    return proxyProvideLoginView(module);
  }

  public static WalletBalanceModule_ProvideLoginViewFactory create(WalletBalanceModule module) {
    return new WalletBalanceModule_ProvideLoginViewFactory(module);
  }

  /**
   * A module built with a null view throws here, when the component builds the view model.
   */
  public static WalletBalanceView proxyProvideLoginView(WalletBalanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
