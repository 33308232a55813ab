/*
 * Supplies the module's activity flag as a Provider<Boolean>. get() and provideInstance() delegate
 * to the static proxy, which reads provideIsActivity().
 */
package com.dorderia.app.group.di.member;

import dagger.internal.Factory;

public final class MemberModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final MemberModule module;

  public MemberModule_ProvideIsActivityFactory(MemberModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(MemberModule module) {
    return proxyProvideIsActivity(module);
  }

  public static MemberModule_ProvideIsActivityFactory create(MemberModule module) {
    return new MemberModule_ProvideIsActivityFactory(module);
  }

  /**
   * No null check is needed because the result is a primitive boolean; get() boxes it.
   */
  public static boolean proxyProvideIsActivity(MemberModule instance) {
    return instance.provideIsActivity();
  }
}
