/*
 * Injects a MyMallViewModel into MyMallActivity's myMallViewModel field, either through
 * injectMembers using the provider held since construction or through the static
 * injectMyMallViewModel with an instance supplied by the caller.
 */
package com.dorderia.app.my.mall;

import com.dorderia.app.my.mall.di.MyMallViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMallActivity_MembersInjector implements MembersInjector<MyMallActivity> {
    private final Provider<MyMallViewModel> myMallViewModelProvider;

    public MyMallActivity_MembersInjector(Provider<MyMallViewModel> myMallViewModelProvider) {
        this.myMallViewModelProvider = myMallViewModelProvider;
    }

    public static MembersInjector<MyMallActivity> create(
            Provider<MyMallViewModel> myMallViewModelProvider) {
        return new MyMallActivity_MembersInjector(myMallViewModelProvider);
    }

    @Override
    public void injectMembers(MyMallActivity instance) {
        // Queries the provider each time, and the resulting view model replaces any value the
        // field already held.
        injectMyMallViewModel(instance, myMallViewModelProvider.get());
    }

    public static void injectMyMallViewModel(MyMallActivity instance, MyMallViewModel myMallViewModel) {
        instance.myMallViewModel = myMallViewModel;
    }
}
