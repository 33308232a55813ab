/*
 * Declares the application-wide singleton graph built from NetworkModule and AppModule, and
 * exposes the Application, RetrofitService and Gson instances to callers.
 */
package com.brasabex.lib_common.di;

import android.app.Application;

import com.google.gson.Gson;
import com.brasabex.lib_common.http.RetrofitService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class, AppModule.class})
public interface AppComponent {
    Application getApplication();

    RetrofitService getRetrofitService();

    Gson getGson();
}
