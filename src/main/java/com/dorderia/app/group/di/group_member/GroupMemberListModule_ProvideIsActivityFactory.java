/*
 * Offers the module's isActivity flag as a Dagger Factory of Boolean. get goes through
 * provideInstance to the static proxy, and the proxy's primitive result is boxed on the way out.
 */
package com.dorderia.app.group.di.group_member;

import dagger.internal.Factory;

public final class GroupMemberListModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final GroupMemberListModule module;

  public GroupMemberListModule_ProvideIsActivityFactory(GroupMemberListModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(GroupMemberListModule module) {
    return proxyProvideIsActivity(module);
  }

  public static GroupMemberListModule_ProvideIsActivityFactory create(GroupMemberListModule module) {
    return new GroupMemberListModule_ProvideIsActivityFactory(module);
  }

  /**
   * No null check here, unlike the other proxies, because a primitive boolean cannot be null.
   */
  public static boolean proxyProvideIsActivity(GroupMemberListModule instance) {
    return instance.provideIsActivity();
  }
}
