/*
 * Exposes BindAliModule's view as a Factory. Every path goes through the static proxy, which fails
 * on a null view.
 */
package com.dorderia.app.account.di.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAliModule_ProvideLoginViewFactory implements Factory<BindAliView> {
  private final BindAliModule module;

  public BindAliModule_ProvideLoginViewFactory(BindAliModule module) {
    this.module = module;
  }

  @Override
  public BindAliView get() {
    return provideInstance(module);
  }

  public static BindAliView provideInstance(BindAliModule module) {
    return proxyProvideLoginView(module);
  }

  public static BindAliModule_ProvideLoginViewFactory create(BindAliModule module) {
    return new BindAliModule_ProvideLoginViewFactory(module);
  }

  /**
   * A module built with a null view throws here, not later inside a success or failure callback.
   */
  public static BindAliView proxyProvideLoginView(BindAliModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
