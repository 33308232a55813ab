/*
 * Supplies the module's WithdrawResultView through the Factory interface. get and provideInstance
 * both delegate to the static proxy, which reads the view from the module.
 */
package com.dorderia.app.account.di.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawResultModule_ProvideLoginViewFactory
    implements Factory<WithdrawResultView> {
  private final WithdrawResultModule module;

  public WithdrawResultModule_ProvideLoginViewFactory(WithdrawResultModule module) {
    this.module = module;
  }

  @Override
  public WithdrawResultView get() {
    return provideInstance(module);
  }

  public static WithdrawResultView provideInstance(WithdrawResultModule module) {
    return proxyProvideLoginView(module);
  }

  public static WithdrawResultModule_ProvideLoginViewFactory create(WithdrawResultModule module) {
    return new WithdrawResultModule_ProvideLoginViewFactory(module);
  }

  /**
   * Rejects a null view from the module with NullPointerException, so the view model is not handed
   * a null callback target through this path.
   */
  public static WithdrawResultView proxyProvideLoginView(WithdrawResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
