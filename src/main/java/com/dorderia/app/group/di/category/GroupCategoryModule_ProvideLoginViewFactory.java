/*
 * Wraps GroupCategoryModule's callback view as a Dagger Factory. get and provideInstance both end
 * in the static proxy that DaggerGroupCategoryComponent calls directly.
 */
package com.dorderia.app.group.di.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupCategoryModule_ProvideLoginViewFactory implements Factory<GroupCategoryView> {
  private final GroupCategoryModule module;

  public GroupCategoryModule_ProvideLoginViewFactory(GroupCategoryModule module) {
    this.module = module;
  }

  @Override
  public GroupCategoryView get() {
    return provideInstance(module);
  }

  public static GroupCategoryView provideInstance(GroupCategoryModule module) {
    return proxyProvideLoginView(module);
  }

  public static GroupCategoryModule_ProvideLoginViewFactory create(GroupCategoryModule module) {
    return new GroupCategoryModule_ProvideLoginViewFactory(module);
  }

  /**
   * A module constructed with a null view fails here with a NullPointerException, during injection
   * rather than when a network result arrives.
   */
  public static GroupCategoryView proxyProvideLoginView(GroupCategoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
