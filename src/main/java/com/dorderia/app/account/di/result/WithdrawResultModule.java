/*
 * Holds the lifecycle, view callback and activity flag passed in by the caller. It exposes them as
 * Dagger bindings, plus a view model assembled from them and a RetrofitService.
 */
package com.dorderia.app.account.di.result;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawResultModule {

    private LifecycleProvider lifecycle;
    private WithdrawResultView view;
    private boolean isActivity;

    public WithdrawResultModule(LifecycleProvider _lifecycle, WithdrawResultView _view, boolean _isActivity) {
        lifecycle = _lifecycle;
        view = _view;
        isActivity = _isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    WithdrawResultView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    WithdrawResultViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, WithdrawResultView view,boolean isActivity) {
        return new WithdrawResultViewModel(lifecycle, service, view,isActivity);
    }

}
