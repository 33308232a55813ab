/*
 * Offers the module's isActivity flag as a Dagger Factory of Boolean. get goes through
 * provideInstance to the static proxy, whose primitive result is boxed.
 */
package com.dorderia.app.group.di.group_type;

import dagger.internal.Factory;

public final class GroupTypeModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final GroupTypeModule module;

  public GroupTypeModule_ProvideIsActivityFactory(GroupTypeModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(GroupTypeModule module) {
    return proxyProvideIsActivity(module);
  }

  public static GroupTypeModule_ProvideIsActivityFactory create(GroupTypeModule module) {
    return new GroupTypeModule_ProvideIsActivityFactory(module);
  }

  /**
   * No null check is needed because a primitive boolean cannot be null.
   */
  public static boolean proxyProvideIsActivity(GroupTypeModule instance) {
    return instance.provideIsActivity();
  }
}
