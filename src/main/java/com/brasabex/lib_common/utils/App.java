/*
 * Application subclass that publishes itself through a static accessor and runs the app-wide setup
 * once, in onCreate.
 */
package com.brasabex.lib_common.utils;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.AppModule;
import com.brasabex.lib_common.di.DaggerAppComponent;
import com.brasabex.lib_common.listener.IApplicationLike;
import com.brasabex.lib_common.service.InitService;

/**
 * The application: routes first, then the AppComponent that every componentInject receives, then
 * the one-time setup of InitService.
 */
public class App extends Application implements IApplicationLike {

    private static App instance;

    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before applicationInit so anything it starts can already reach getInstance(). Before
        // onCreate runs, getInstance() returns null.
        instance = this;
        applicationInit();
    }

    @Override
    public void applicationInit() {
        ARouter.init(this);
        // getAppComponent() returns null until this line has run, so components must not be
        // injected before onCreate.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Started last, so the service can already reach the component.
        InitService.start(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
