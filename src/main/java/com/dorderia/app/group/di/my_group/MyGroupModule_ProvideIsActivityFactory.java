/*
 * Wraps the module's isActivity flag as a Factory<Boolean>; get, provideInstance and the static
 * proxy all end in the same module call.
 */
package com.dorderia.app.group.di.my_group;

import dagger.internal.Factory;

public final class MyGroupModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final MyGroupModule module;

  public MyGroupModule_ProvideIsActivityFactory(MyGroupModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(MyGroupModule module) {
    return proxyProvideIsActivity(module);
  }

  public static MyGroupModule_ProvideIsActivityFactory create(MyGroupModule module) {
    return new MyGroupModule_ProvideIsActivityFactory(module);
  }

  /**
   * Returns the primitive, so the Boolean from get is an autoboxed copy.
   */
  public static boolean proxyProvideIsActivity(MyGroupModule instance) {
    return instance.provideIsActivity();
  }
}
