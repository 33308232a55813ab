/*
 * Exposes the module's LifecycleProvider as a Factory. get delegates to provideInstance, which
 * delegates to the static proxy, and the component calls that proxy directly.
 */
package com.dorderia.app.group.di.my_group;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGroupModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MyGroupModule module;

  public MyGroupModule_ProvideLifecycleProviderFactory(MyGroupModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MyGroupModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static MyGroupModule_ProvideLifecycleProviderFactory create(MyGroupModule module) {
    return new MyGroupModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * Null is rejected here with the message shown, so a module built with a null lifecycle fails
   * during injection rather than later, when the view model binds a request to it.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(MyGroupModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
