/*
 * Hands the caller-supplied lifecycle, view and isActivity flag to the injector, and combines them
 * with a Retrofit service into a WithdrawViewModel.
 */
package com.dorderia.app.account.di.withdraw;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawModule {

    private LifecycleProvider lifecycle;
    private WithdrawView view;
    private boolean isActivity;

    /**
     * All three values are stored as given. Lifecycle and view must be non-null, because the
     * provider wrappers reject null. isActivity selects which lifecycle event ends requests.
     */
    public WithdrawModule(LifecycleProvider lifecycle, WithdrawView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    WithdrawView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    WithdrawViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService mRetrofitService, WithdrawView view, boolean isActivity) {
        return new WithdrawViewModel(lifecycle, mRetrofitService, view, isActivity);
    }

}
