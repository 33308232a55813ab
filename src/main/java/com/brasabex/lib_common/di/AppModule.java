/*
 * Supplies the Application given to its constructor and a Gson. Both are scoped @Singleton, so
 * each is created at most once per component.
 */
package com.brasabex.lib_common.di;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide values: the Application itself and the Gson that Retrofit converts with.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return application;
    }

    @Singleton
    @Provides
    Gson provideGson() {
        // serializeNulls writes null fields as JSON null instead of leaving them out.
        return new GsonBuilder().serializeNulls().create();
    }
}
