/*
 * Sets the mViewModel field of a LuckListFragment to a LuckListViewModel taken from the provider.
 * injectMembers asks the provider for a value on each call, while the static injectMViewModel lets
 * a component assign a value it already holds.
 */
package com.dorderia.app.luck;

import com.dorderia.app.luck.di.list.LuckListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckListFragment_MembersInjector implements MembersInjector<LuckListFragment> {
    private final Provider<LuckListViewModel> mViewModelProvider;

    public LuckListFragment_MembersInjector(Provider<LuckListViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<LuckListFragment> create(Provider<LuckListViewModel> mViewModelProvider) {
        return new LuckListFragment_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(LuckListFragment instance) {
        injectMViewModel(instance, this.mViewModelProvider.get());
    }

    /**
     * Writes the field directly from another class, so mViewModel cannot be private in
     * LuckListFragment.
     */
    public static void injectMViewModel(LuckListFragment instance, LuckListViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
