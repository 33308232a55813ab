/*
 * Offers the module's view callbacks as a Dagger Factory. get and provideInstance both end in the
 * static proxy, which the component calls directly.
 */
package com.dorderia.app.group.di.group_member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberListModule_ProvideLoginViewFactory implements Factory<GroupMemberListView> {
  private final GroupMemberListModule module;

  public GroupMemberListModule_ProvideLoginViewFactory(GroupMemberListModule module) {
    this.module = module;
  }

  @Override
  public GroupMemberListView get() {
    return provideInstance(module);
  }

  public static GroupMemberListView provideInstance(GroupMemberListModule module) {
    return proxyProvideLoginView(module);
  }

  public static GroupMemberListModule_ProvideLoginViewFactory create(GroupMemberListModule module) {
    return new GroupMemberListModule_ProvideLoginViewFactory(module);
  }

  public static GroupMemberListView proxyProvideLoginView(GroupMemberListModule instance) {
    // A null view given to the module constructor is rejected here at injection, before the view
    // model could call back into it.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
