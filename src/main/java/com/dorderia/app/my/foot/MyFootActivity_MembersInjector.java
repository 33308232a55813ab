/*
 * Assigns a MyViewModel to MyFootActivity's mMyViewModel field; injectMembers takes a value from
 * the stored provider, while the static injectMMyViewModel lets a component pass an instance it
 * already built.
 */
package com.dorderia.app.my.foot;

import com.dorderia.app.my.di.MyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFootActivity_MembersInjector implements MembersInjector<MyFootActivity> {
    private final Provider<MyViewModel> mMyViewModelProvider;

    public MyFootActivity_MembersInjector(Provider<MyViewModel> mMyViewModelProvider) {
        this.mMyViewModelProvider = mMyViewModelProvider;
    }

    public static MembersInjector<MyFootActivity> create(
            Provider<MyViewModel> mMyViewModelProvider) {
        return new MyFootActivity_MembersInjector(mMyViewModelProvider);
    }

    @Override
    public void injectMembers(MyFootActivity instance) {
        // A fresh provider lookup happens for each injected activity, so sharing depends on how
        // the provider is scoped.
        injectMMyViewModel(instance, mMyViewModelProvider.get());
    }

    public static void injectMMyViewModel(MyFootActivity instance, MyViewModel mMyViewModel) {
        instance.mMyViewModel = mMyViewModel;
    }
}
