/*
 * Produces the RetrofitService by passing a Retrofit, fetched lazily from its provider on get(),
 * to NetworkModule.provideRetrofitService. It is the last link of the network chain, so its first
 * get() can trigger construction of the Retrofit, OkHttpClient, interceptor and Gson.
 */
package com.brasabex.lib_common.di;

import com.brasabex.lib_common.http.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitServiceFactory
    implements Factory<RetrofitService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRetrofitServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideRetrofitService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRetrofitServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method raises NullPointerException here, so getRetrofitService never
   * returns null.
   */
  public static RetrofitService proxyProvideRetrofitService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
