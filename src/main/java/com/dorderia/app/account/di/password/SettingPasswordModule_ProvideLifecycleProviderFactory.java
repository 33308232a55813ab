/*
 * Supplies the module's LifecycleProvider through the Factory interface. get, provideInstance and
 * the static proxy form a chain that ends in the module's provider method.
 */
package com.dorderia.app.account.di.password;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPasswordModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final SettingPasswordModule module;

  public SettingPasswordModule_ProvideLifecycleProviderFactory(SettingPasswordModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(SettingPasswordModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static SettingPasswordModule_ProvideLifecycleProviderFactory create(
      SettingPasswordModule module) {
    return new SettingPasswordModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A null lifecycle stored in the module surfaces here as NullPointerException with the given
   * message. A view model built through this path therefore never receives a null lifecycle.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(SettingPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
