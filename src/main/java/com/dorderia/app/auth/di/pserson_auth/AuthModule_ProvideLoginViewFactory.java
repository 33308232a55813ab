/*
 * A Dagger factory that returns the AuthView held by an AuthModule. get goes through
 * provideInstance to the static proxy, and DaggerAuthComponent also calls the proxy itself.
 */
package com.dorderia.app.auth.di.pserson_auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideLoginViewFactory implements Factory<AuthView> {
  private final AuthModule module;

  public AuthModule_ProvideLoginViewFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthView get() {
    return provideInstance(module);
  }

  public static AuthView provideInstance(AuthModule module) {
    return proxyProvideLoginView(module);
  }

  public static AuthModule_ProvideLoginViewFactory create(AuthModule module) {
    return new AuthModule_ProvideLoginViewFactory(module);
  }

  public static AuthView proxyProvideLoginView(AuthModule instance) {
    // Throws a NullPointerException with this message if the module was given a null view.
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
