/*
 * Wraps provideIsActivity as a Factory of Boolean. get and provideInstance both reach the static
 * proxy, which reads the module's flag and autoboxes it. Unlike the other factories here, it has
 * no null check, because the module returns a primitive.
 */
package com.dorderia.app.group.di.group_content;

import dagger.internal.Factory;

public final class GroupContentModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final GroupContentModule module;

  public GroupContentModule_ProvideIsActivityFactory(GroupContentModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(GroupContentModule module) {
    return proxyProvideIsActivity(module);
  }

  public static GroupContentModule_ProvideIsActivityFactory create(GroupContentModule module) {
    return new GroupContentModule_ProvideIsActivityFactory(module);
  }

  public static boolean proxyProvideIsActivity(GroupContentModule instance) {
    return instance.provideIsActivity();
  }
}
