/*
 * Supplies the module's LifecycleProvider through a Provider. get(), provideInstance() and the
 * static proxy form one chain that ends in provideLifecycleProvider().
 */
package com.dorderia.app.group.di.list;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupListModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final GroupListModule module;

  public GroupListModule_ProvideLifecycleProviderFactory(GroupListModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(GroupListModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static GroupListModule_ProvideLifecycleProviderFactory create(GroupListModule module) {
    return new GroupListModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * Rejects a null LifecycleProvider with a NullPointerException carrying this message. A module
   * built with null therefore fails at injection, not later when the view model first subscribes.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(GroupListModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
