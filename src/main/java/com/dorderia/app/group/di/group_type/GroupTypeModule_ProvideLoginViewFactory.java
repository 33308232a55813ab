/*
 * Offers the module's GroupTypeView as a Dagger Factory. get and provideInstance both end in the
 * static proxy, which the component calls directly.
 */
package com.dorderia.app.group.di.group_type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupTypeModule_ProvideLoginViewFactory implements Factory<GroupTypeView> {
  private final GroupTypeModule module;

  public GroupTypeModule_ProvideLoginViewFactory(GroupTypeModule module) {
    this.module = module;
  }

  @Override
  public GroupTypeView get() {
    return provideInstance(module);
  }

  public static GroupTypeView provideInstance(GroupTypeModule module) {
    return proxyProvideLoginView(module);
  }

  public static GroupTypeModule_ProvideLoginViewFactory create(GroupTypeModule module) {
    return new GroupTypeModule_ProvideLoginViewFactory(module);
  }

  public static GroupTypeView proxyProvideLoginView(GroupTypeModule instance) {
    // A null view given to the module constructor is rejected here at injection, not at the first
    // callback.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
