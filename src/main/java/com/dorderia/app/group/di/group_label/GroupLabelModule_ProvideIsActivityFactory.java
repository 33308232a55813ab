/*
 * Wraps GroupLabelModule.provideIsActivity so the flag can be supplied as a Factory<Boolean> or
 * read directly through the static proxy.
 */
package com.dorderia.app.group.di.group_label;

import dagger.internal.Factory;

public final class GroupLabelModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final GroupLabelModule module;

  public GroupLabelModule_ProvideIsActivityFactory(GroupLabelModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(GroupLabelModule module) {
    return proxyProvideIsActivity(module);
  }

  public static GroupLabelModule_ProvideIsActivityFactory create(GroupLabelModule module) {
    return new GroupLabelModule_ProvideIsActivityFactory(module);
  }

  /**
   * Unlike the other proxies, there is no null check here, because the module returns a primitive
   * boolean; get() boxes it.
   */
  public static boolean proxyProvideIsActivity(GroupLabelModule instance) {
    return instance.provideIsActivity();
  }
}
