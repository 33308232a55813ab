/*
 * Supplies the module's GroupListView through a Provider. The call passes through get() and
 * provideInstance() to the static proxy, which calls provideLoginView().
 */
package com.dorderia.app.group.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupListModule_ProvideLoginViewFactory implements Factory<GroupListView> {
  private final GroupListModule module;

  public GroupListModule_ProvideLoginViewFactory(GroupListModule module) {
    this.module = module;
  }

  @Override
  public GroupListView get() {
    return provideInstance(module);
  }

  public static GroupListView provideInstance(GroupListModule module) {
    return proxyProvideLoginView(module);
  }

  public static GroupListModule_ProvideLoginViewFactory create(GroupListModule module) {
    return new GroupListModule_ProvideLoginViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module was built with a null view, so injection stops
   * before a view model can hold it.
   */
  public static GroupListView proxyProvideLoginView(GroupListModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
