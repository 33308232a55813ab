/*
 * Exposes the module's LifecycleProvider both as a Factory and through static methods. get(),
 * provideInstance and the proxy all end in the same non-null check.
 */
package com.dorderia.app.group.di.group_label;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupLabelModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final GroupLabelModule module;

  public GroupLabelModule_ProvideLifecycleProviderFactory(GroupLabelModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(GroupLabelModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static GroupLabelModule_ProvideLifecycleProviderFactory create(
      GroupLabelModule module) {
    return new GroupLabelModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * If the module was built with a null lifecycle, this throws a NullPointerException carrying the
   * message below. It happens when the first object that needs the lifecycle is built.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(GroupLabelModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
