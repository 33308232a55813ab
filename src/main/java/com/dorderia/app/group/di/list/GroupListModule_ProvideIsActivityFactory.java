/*
 * Supplies the module's activity flag as a Provider<Boolean>. get() and provideInstance() both
 * delegate to the static proxy, which reads provideIsActivity() directly.
 */
package com.dorderia.app.group.di.list;

import dagger.internal.Factory;

public final class GroupListModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final GroupListModule module;

  public GroupListModule_ProvideIsActivityFactory(GroupListModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(GroupListModule module) {
    return proxyProvideIsActivity(module);
  }

  public static GroupListModule_ProvideIsActivityFactory create(GroupListModule module) {
    return new GroupListModule_ProvideIsActivityFactory(module);
  }

  /**
   * Returns a primitive with no null check, since a boolean cannot be null; get() boxes it.
   */
  public static boolean proxyProvideIsActivity(GroupListModule instance) {
    return instance.provideIsActivity();
  }
}
