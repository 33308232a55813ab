/*
 * Supplies the password screen's lifecycle provider and view from values passed to its
 * constructor, and builds the view model from those plus a RetrofitService that the component
 * provides.
 */
package com.dorderia.app.login.di.setting;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingPasswordModule {
    private LifecycleProvider lifecycle;
    private SettingPasswordView view;

    public SettingPasswordModule(LifecycleProvider lifecycle, SettingPasswordView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    SettingPasswordView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Returns a new view model on each call; the module keeps no reference to it.
     */
    @Provides
    SettingPasswordViewModel provideLoginViewModel(LifecycleProvider lifecycleProvider,
                                                        RetrofitService service,
                                                        SettingPasswordView view) {
        return new SettingPasswordViewModel(lifecycleProvider, service, view);
    }
}
