/*
 * Dagger factory for the activity flag: get and provideInstance both end in
 * proxyProvideIsActivity, which reads the module's stored value, boxed for Factory<Boolean>, with
 * no null check because a primitive boolean cannot be null.
 */
package com.dorderia.app.active.di.list;

import dagger.internal.Factory;

public final class ActiveListModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final ActiveListModule module;

  public ActiveListModule_ProvideIsActivityFactory(ActiveListModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(ActiveListModule module) {
    return proxyProvideIsActivity(module);
  }

  public static ActiveListModule_ProvideIsActivityFactory create(ActiveListModule module) {
    return new ActiveListModule_ProvideIsActivityFactory(module);
  }

  public static boolean proxyProvideIsActivity(ActiveListModule instance) {
    return instance.provideIsActivity();
  }
}
