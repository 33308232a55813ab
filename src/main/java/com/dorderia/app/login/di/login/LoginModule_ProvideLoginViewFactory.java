/*
 * Wraps one LoginModule as a Factory of its LoginView through the chain get, provideInstance,
 * proxyProvideLoginView. The proxy returns the module's stored view and throws
 * NullPointerException when it is null. DaggerLoginComponent skips the factory and calls the proxy
 * directly.
 */
package com.dorderia.app.login.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideInstance(module);
  }

  public static LoginView provideInstance(LoginModule module) {
    return proxyProvideLoginView(module);
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  public static LoginView proxyProvideLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
