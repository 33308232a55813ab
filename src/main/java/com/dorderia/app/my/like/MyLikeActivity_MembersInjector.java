/*
 * Sets MyLikeActivity's mMyViewModel from a MyViewModel provider; injectMembers resolves the
 * provider, and the static injectMMyViewModel is the one place that writes the field.
 */
package com.dorderia.app.my.like;

import com.dorderia.app.my.di.MyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLikeActivity_MembersInjector implements MembersInjector<MyLikeActivity> {
    private final Provider<MyViewModel> mMyViewModelProvider;

    public MyLikeActivity_MembersInjector(Provider<MyViewModel> mMyViewModelProvider) {
        this.mMyViewModelProvider = mMyViewModelProvider;
    }

    public static MembersInjector<MyLikeActivity> create(
            Provider<MyViewModel> mMyViewModelProvider) {
        return new MyLikeActivity_MembersInjector(mMyViewModelProvider);
    }

    @Override
    public void injectMembers(MyLikeActivity instance) {
        injectMMyViewModel(instance, mMyViewModelProvider.get());
    }

    /**
     * The field is assigned directly, so it must be visible within this package rather than
     * private.
     */
    public static void injectMMyViewModel(MyLikeActivity instance, MyViewModel mMyViewModel) {
        instance.mMyViewModel = mMyViewModel;
    }
}
