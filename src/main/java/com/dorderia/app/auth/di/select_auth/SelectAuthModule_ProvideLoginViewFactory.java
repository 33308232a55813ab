/*
 * A Dagger factory that returns the SelectAuthView held by a SelectAuthModule. get goes through
 * provideInstance to the static proxy, and DaggerSelectAuthComponent also calls that proxy itself.
 */
package com.dorderia.app.auth.di.select_auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAuthModule_ProvideLoginViewFactory implements Factory<SelectAuthView> {
  private final SelectAuthModule module;

  public SelectAuthModule_ProvideLoginViewFactory(SelectAuthModule module) {
    this.module = module;
  }

  @Override
  public SelectAuthView get() {
    return provideInstance(module);
  }

  public static SelectAuthView provideInstance(SelectAuthModule module) {
    return proxyProvideLoginView(module);
  }

  public static SelectAuthModule_ProvideLoginViewFactory create(SelectAuthModule module) {
    return new SelectAuthModule_ProvideLoginViewFactory(module);
  }

  public static SelectAuthView proxyProvideLoginView(SelectAuthModule instance) {
    // Throws a NullPointerException with this message if the module was given a null view.
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
