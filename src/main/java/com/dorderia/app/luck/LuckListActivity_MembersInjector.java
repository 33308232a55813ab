/*
 * Sets the mViewModel field of a LuckListActivity to a LuckListViewModel taken from the provider.
 * injectMembers asks the provider for a value on each call, while the static injectMViewModel lets
 * a component assign a value it already holds.
 */
package com.dorderia.app.luck;

import com.dorderia.app.luck.di.list.LuckListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckListActivity_MembersInjector implements MembersInjector<LuckListActivity> {
    private final Provider<LuckListViewModel> mViewModelProvider;

    public LuckListActivity_MembersInjector(Provider<LuckListViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<LuckListActivity> create(Provider<LuckListViewModel> mViewModelProvider) {
        return new LuckListActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(LuckListActivity instance) {
        injectMViewModel(instance, this.mViewModelProvider.get());
    }

    /**
     * Writes the field directly from another class, so mViewModel cannot be private in
     * LuckListActivity.
     */
    public static void injectMViewModel(LuckListActivity instance, LuckListViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
