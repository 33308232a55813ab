/*
 * Supplies the HttpLoggingInterceptor by calling NetworkModule.provideHttpInterceptor on every
 * get(), with no caching of its own; the component wraps it in DoubleCheck so that only one
 * instance is made.
 */
package com.brasabex.lib_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
    return proxyProvideHttpInterceptor(module);
  }

  public static NetworkModule_ProvideHttpInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpInterceptorFactory(module);
  }

  /**
   * Turns a null result from the module into a NullPointerException with the given message, so
   * null never reaches the OkHttpClient factory.
   */
  public static HttpLoggingInterceptor proxyProvideHttpInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
