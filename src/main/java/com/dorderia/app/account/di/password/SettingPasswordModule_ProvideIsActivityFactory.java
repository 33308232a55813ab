/*
 * Supplies the module's activity flag as a boxed Boolean through the Factory interface. get and
 * provideInstance both delegate to the static proxy, which calls the module directly.
 */
package com.dorderia.app.account.di.password;

import dagger.internal.Factory;

public final class SettingPasswordModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final SettingPasswordModule module;

  public SettingPasswordModule_ProvideIsActivityFactory(SettingPasswordModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(SettingPasswordModule module) {
    return proxyProvideIsActivity(module);
  }

  public static SettingPasswordModule_ProvideIsActivityFactory create(SettingPasswordModule module) {
    return new SettingPasswordModule_ProvideIsActivityFactory(module);
  }

  /**
   * Returns the primitive, so boxing happens only on the get and provideInstance paths. No null
   * check is needed because a boolean cannot be null.
   */
  public static boolean proxyProvideIsActivity(SettingPasswordModule instance) {
    return instance.provideIsActivity();
  }
}
