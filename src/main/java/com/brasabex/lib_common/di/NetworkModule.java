/*
 * Builds the network chain in dependency order. The logging interceptor feeds the OkHttp client,
 * the client and the shared Gson feed Retrofit, and Retrofit creates the RetrofitService
 * implementation. Each of these is a singleton of the component.
 */
package com.brasabex.lib_common.di;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brasabex.lib_common.exception.NoNetworkException;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.utils.App;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP stack. The server's address is a setting: the system property app.server.url.
 */
@Module
public class NetworkModule {
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    @Singleton
    @Provides
    HttpLoggingInterceptor provideHttpInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        // The connectivity check is added before the logger, so with no connection the call fails
        // with NoNetworkException before anything is logged or sent. Connect and read each time
        // out after 15 seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    if (!isNetworkConnected()) {
                        throw new NoNetworkException();
                    }
                    return chain.proceed(chain.request());
                })
                .addInterceptor(interceptor)
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // The base URL falls back to the local address when the property is unset, and Retrofit
        // requires it to end with a slash. The call adapter lets service methods return RxJava 2
        // types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_URL_PROPERTY, "http://localhost:8080/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    RetrofitService provideRetrofitService(Retrofit retrofit) {
        return retrofit.create(RetrofitService.class);
    }

    private static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
