/*
 * Wraps the module's provideLifecycleProvider as a Factory. get and provideInstance delegate to
 * the static proxy, and the component calls that proxy directly.
 */
package com.dorderia.app.group.di.group_content;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupContentModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final GroupContentModule module;

  public GroupContentModule_ProvideLifecycleProviderFactory(GroupContentModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(GroupContentModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static GroupContentModule_ProvideLifecycleProviderFactory create(
      GroupContentModule module) {
    return new GroupContentModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(GroupContentModule instance) {
    // If the module was built with a null lifecycle, the failure shows up here, not in the
    // constructor: a NullPointerException with this message, raised on first use.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
