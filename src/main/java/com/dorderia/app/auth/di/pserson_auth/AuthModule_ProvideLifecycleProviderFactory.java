/*
 * A Dagger factory that reads the lifecycle stored in an AuthModule. get, provideInstance and
 * proxyProvideLifecycleProvider form one chain that ends in a single module call.
 * DaggerAuthComponent calls the static proxy directly rather than keeping a factory instance.
 */
package com.dorderia.app.auth.di.pserson_auth;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final AuthModule module;

  public AuthModule_ProvideLifecycleProviderFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(AuthModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static AuthModule_ProvideLifecycleProviderFactory create(AuthModule module) {
    return new AuthModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(AuthModule instance) {
    // If the module was built with a null lifecycle, this throws a NullPointerException with the
    // message below at the moment the value is requested.
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
