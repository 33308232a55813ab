/*
 * Supplies the module's LifecycleProvider through the Factory interface. get, provideInstance and
 * the static proxy form a chain that ends in the module's provider method.
 */
package com.dorderia.app.account.di.result;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawResultModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final WithdrawResultModule module;

  public WithdrawResultModule_ProvideLifecycleProviderFactory(WithdrawResultModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(WithdrawResultModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static WithdrawResultModule_ProvideLifecycleProviderFactory create(
      WithdrawResultModule module) {
    return new WithdrawResultModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A null lifecycle stored in the module surfaces here as NullPointerException with the given
   * message. A view model built through this path therefore never receives a null lifecycle.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(WithdrawResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
