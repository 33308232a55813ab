/*
 * Exposes the module's stored view as a Factory binding. Every path reaches the static proxy,
 * which returns the same view object each time and turns a null view into a NullPointerException.
 */
package com.dorderia.app.group.di.group_content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupContentModule_ProvideLoginViewFactory implements Factory<GroupContentView> {
  private final GroupContentModule module;

  public GroupContentModule_ProvideLoginViewFactory(GroupContentModule module) {
    this.module = module;
  }

  @Override
  public GroupContentView get() {
    return provideInstance(module);
  }

  public static GroupContentView provideInstance(GroupContentModule module) {
    return proxyProvideLoginView(module);
  }

  public static GroupContentModule_ProvideLoginViewFactory create(GroupContentModule module) {
    return new GroupContentModule_ProvideLoginViewFactory(module);
  }

  public static GroupContentView proxyProvideLoginView(GroupContentModule instance) {
    // The module constructor accepts null, so this is the first place a missing view is rejected.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
