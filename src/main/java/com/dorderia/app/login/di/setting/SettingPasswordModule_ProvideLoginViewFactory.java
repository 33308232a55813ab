/*
 * Exposes the module's view method as a Dagger Factory; get and provideInstance both route to
 * proxyProvideLoginView, which calls the module and rejects a null result.
 */
package com.dorderia.app.login.di.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPasswordModule_ProvideLoginViewFactory implements Factory<SettingPasswordView> {
  private final SettingPasswordModule module;

  public SettingPasswordModule_ProvideLoginViewFactory( SettingPasswordModule module) {
    this.module = module;
  }

  @Override
  public SettingPasswordView get() {
    return provideInstance(module);
  }

  public static SettingPasswordView provideInstance(SettingPasswordModule module) {
    return proxyProvideLoginView(module);
  }

  public static SettingPasswordModule_ProvideLoginViewFactory create(
          SettingPasswordModule module) {
    return new SettingPasswordModule_ProvideLoginViewFactory(module);
  }

  public static SettingPasswordView proxyProvideLoginView(SettingPasswordModule instance) {
    // A null view given to the module constructor fails here, not later when the view model tries
    // to call back.
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
