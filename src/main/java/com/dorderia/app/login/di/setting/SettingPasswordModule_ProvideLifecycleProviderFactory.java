/*
 * Exposes the module's lifecycle provider method as a Dagger Factory. get, provideInstance and
 * proxyProvideLifecycleProvider all end in the same module call, and create is a static
 * constructor for the factory.
 */
package com.dorderia.app.login.di.setting;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPasswordModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final SettingPasswordModule module;

  public SettingPasswordModule_ProvideLifecycleProviderFactory(
          SettingPasswordModule module) {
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

  public static LifecycleProvider proxyProvideLifecycleProvider(SettingPasswordModule instance) {
    // A null lifecycle passed to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
