/*
 * Offers the module's lifecycle as a Dagger Factory. get and provideInstance both end in the
 * static proxy, which the component calls directly.
 */
package com.dorderia.app.group.di.group_type;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupTypeModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final GroupTypeModule module;

  public GroupTypeModule_ProvideLifecycleProviderFactory(GroupTypeModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(GroupTypeModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static GroupTypeModule_ProvideLifecycleProviderFactory create(GroupTypeModule module) {
    return new GroupTypeModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(GroupTypeModule instance) {
    // A module built with a null lifecycle fails here with NullPointerException, before the view
    // model could bind a request to it.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
