/*
 * Offers the module's lifecycle as a Dagger Factory. get and provideInstance both end in the
 * static proxy. The component calls that proxy directly, with no factory object.
 */
package com.dorderia.app.group.di.group_member;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberListModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final GroupMemberListModule module;

  public GroupMemberListModule_ProvideLifecycleProviderFactory(GroupMemberListModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(GroupMemberListModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static GroupMemberListModule_ProvideLifecycleProviderFactory create(
      GroupMemberListModule module) {
    return new GroupMemberListModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(GroupMemberListModule instance) {
    // A module built with a null lifecycle fails here with NullPointerException, before the view
    // model could reach bindUntilEvent with it.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
