/*
 * Dagger's provider for the OkHttp client. Each get takes an interceptor from interceptorProvider,
 * passes it to provideOkHttpClient and rejects a null result.
 */
package com.brasabex.lib_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the interceptor provider, so the interceptor is resolved only when the client is built.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, interceptorProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    // The provider is asked once on every call. Whether the same interceptor comes back depends on
    // how the component wraps that provider.
    return proxyProvideOkHttpClient(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance, HttpLoggingInterceptor interceptor) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
