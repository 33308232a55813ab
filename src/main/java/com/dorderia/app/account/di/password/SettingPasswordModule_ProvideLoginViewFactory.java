/*
 * Supplies the module's SettingPasswordView through the Factory interface. get and provideInstance
 * both delegate to the static proxy, which reads the view from the module.
 */
package com.dorderia.app.account.di.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPasswordModule_ProvideLoginViewFactory
    implements Factory<SettingPasswordView> {
  private final SettingPasswordModule module;

  public SettingPasswordModule_ProvideLoginViewFactory(SettingPasswordModule module) {
    this.module = module;
  }

  @Override
  public SettingPasswordView get() {
    return provideInstance(module);
  }

  public static SettingPasswordView provideInstance(SettingPasswordModule module) {
    return proxyProvideLoginView(module);
  }

  public static SettingPasswordModule_ProvideLoginViewFactory create(SettingPasswordModule module) {
    return new SettingPasswordModule_ProvideLoginViewFactory(module);
  }

  /**
   * Rejects a null view from the module with NullPointerException, so the view model is not handed
   * a null callback target through this path.
   */
  public static SettingPasswordView proxyProvideLoginView(SettingPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
