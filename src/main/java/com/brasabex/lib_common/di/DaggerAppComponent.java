/*
 * Implements AppComponent by wiring each provided object to its factory once, in initialize, and
 * wrapping each in DoubleCheck so the first get() creates the object and later calls return that
 * same instance. The chain runs from the interceptor to the OkHttpClient, then with Gson to
 * Retrofit, then to RetrofitService, so the first request for the service builds everything
 * beneath it. Instances come only from builder().appModule(...).build().
 */
package com.brasabex.lib_common.di;

import android.app.Application;

import com.google.gson.Gson;
import com.brasabex.lib_common.http.RetrofitService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RetrofitService> provideRetrofitServiceProvider;

  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is read by a later factory, so assigning Retrofit before
   * OkHttpClient or Gson would store a null provider in its factory and fail on the first get().
   */
  private void initialize(Builder builder) {


    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideHttpInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpInterceptorFactory.create(builder.networkModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideHttpInterceptorProvider));

    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));

    this.provideRetrofitServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public RetrofitService getRetrofitService() {
    return provideRetrofitServiceProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  /**
   * Collects the two modules before construction; appModule is required and networkModule is
   * optional.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException if appModule was never set, but creates a default
     * NetworkModule through its no-argument constructor when none was given.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a null module fails here rather than later at
     * build().
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
