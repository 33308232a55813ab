/*
 * Wraps GroupCategoryModule's lifecycle provider as a Dagger Factory. get delegates to
 * provideInstance, which delegates to the static proxy that DaggerGroupCategoryComponent calls
 * directly.
 */
package com.dorderia.app.group.di.category;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupCategoryModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final GroupCategoryModule module;

  public GroupCategoryModule_ProvideLifecycleProviderFactory(GroupCategoryModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(GroupCategoryModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static GroupCategoryModule_ProvideLifecycleProviderFactory create(GroupCategoryModule module) {
    return new GroupCategoryModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A module built with a null lifecycle fails here with a NullPointerException carrying this
   * message. The fault therefore shows up at injection rather than later, at the bindUntilEvent
   * call in the view model.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(GroupCategoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
