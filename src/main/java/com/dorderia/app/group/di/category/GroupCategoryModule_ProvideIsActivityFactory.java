/*
 * Exposes GroupCategoryModule's activity flag as a Dagger Factory of Boolean. get, provideInstance
 * and the static proxy all end in provideIsActivity, and the boolean is boxed for the Factory
 * interface.
 */
package com.dorderia.app.group.di.category;

import dagger.internal.Factory;

public final class GroupCategoryModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final GroupCategoryModule module;

  public GroupCategoryModule_ProvideIsActivityFactory(GroupCategoryModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(GroupCategoryModule module) {
    return proxyProvideIsActivity(module);
  }

  public static GroupCategoryModule_ProvideIsActivityFactory create(GroupCategoryModule module) {
    return new GroupCategoryModule_ProvideIsActivityFactory(module);
  }

  /**
   * There is no null check here, unlike the sibling proxies, because a primitive boolean cannot be
   * null.
   */
  public static boolean proxyProvideIsActivity(GroupCategoryModule instance) {
    return instance.provideIsActivity();
  }
}
