/*
 * Exposes WalletBalanceModule's lifecycle provider as a Factory. get and provideInstance both
 * route to the static proxy, which refuses a null value.
 */
package com.dorderia.app.account.di.balance;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletBalanceModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final WalletBalanceModule module;

  public WalletBalanceModule_ProvideLifecycleProviderFactory(WalletBalanceModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(WalletBalanceModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static WalletBalanceModule_ProvideLifecycleProviderFactory create(
      WalletBalanceModule module) {
    return new WalletBalanceModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * Throws with the given message when the module holds a null lifecycle. The failure then shows
   * during injection, rather than later when the view model calls bindUntilEvent on it.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(WalletBalanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
