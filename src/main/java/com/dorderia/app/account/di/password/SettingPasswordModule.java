/*
 * Holds the lifecycle, view callback and activity flag passed in by the caller. It exposes them as
 * Dagger bindings, plus a view model assembled from them and a RetrofitService.
 */
package com.dorderia.app.account.di.password;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingPasswordModule {

    private LifecycleProvider lifecycle;
    private SettingPasswordView view;
    private boolean isActivity;

    public SettingPasswordModule(LifecycleProvider _lifecycle, SettingPasswordView _view, boolean _isActivity) {
        lifecycle = _lifecycle;
        view = _view;
        isActivity = _isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    SettingPasswordView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    SettingPasswordViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, SettingPasswordView view,boolean isActivity) {
        return new SettingPasswordViewModel(lifecycle, service, view,isActivity);
    }

}
