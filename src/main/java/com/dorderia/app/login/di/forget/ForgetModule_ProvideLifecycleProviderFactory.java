/*
 * Supplies the LifecycleProvider stored in a ForgetModule. get and provideInstance both go through
 * proxyProvideLifecycleProvider, which the component also calls directly when it builds a
 * ForgetViewModel.
 */
package com.dorderia.app.login.di.forget;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final ForgetModule module;

  public ForgetModule_ProvideLifecycleProviderFactory(ForgetModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ForgetModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static ForgetModule_ProvideLifecycleProviderFactory create(ForgetModule module) {
    return new ForgetModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(ForgetModule instance) {
    // A null from the module, such as when ForgetModule was built with a null lifecycle, becomes a
    // NullPointerException with this message instead of reaching the view model.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
