/*
 * Supplies the module's MemberView through a Provider. get() and provideInstance() delegate to the
 * static proxy, which calls provideLoginView().
 */
package com.dorderia.app.group.di.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberModule_ProvideLoginViewFactory implements Factory<MemberView> {
  private final MemberModule module;

  public MemberModule_ProvideLoginViewFactory(MemberModule module) {
    this.module = module;
  }

  @Override
  public MemberView get() {
    return provideInstance(module);
  }

  public static MemberView provideInstance(MemberModule module) {
    return proxyProvideLoginView(module);
  }

  public static MemberModule_ProvideLoginViewFactory create(MemberModule module) {
    return new MemberModule_ProvideLoginViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module holds a null view, so injection stops before a view
   * model can keep it.
   */
  public static MemberView proxyProvideLoginView(MemberModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
