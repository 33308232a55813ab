/*
 * Sets the mViewHolder field of a LuckH5Activity to a LuckH5ViewModel taken from the provider.
 * injectMembers asks the provider for a value on each call, while the static injectMViewHolder
 * lets a component assign a value it already holds.
 */
package com.dorderia.app.luck;

import com.dorderia.app.luck.di.h5.LuckH5ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckH5Activity_MembersInjector implements MembersInjector<LuckH5Activity> {
    private final Provider<LuckH5ViewModel> mViewHolderProvider;

    public LuckH5Activity_MembersInjector(Provider<LuckH5ViewModel> mViewHolderProvider) {
        this.mViewHolderProvider = mViewHolderProvider;
    }

    public static MembersInjector<LuckH5Activity> create(Provider<LuckH5ViewModel> mViewHolderProvider) {
        return new LuckH5Activity_MembersInjector(mViewHolderProvider);
    }

    @Override
    public void injectMembers(LuckH5Activity instance) {
        injectMViewHolder(instance, this.mViewHolderProvider.get());
    }

    /**
     * Writes the field directly from another class, so mViewHolder cannot be private in
     * LuckH5Activity.
     */
    public static void injectMViewHolder(LuckH5Activity instance, LuckH5ViewModel mViewHolder) {
        instance.mViewHolder = mViewHolder;
    }
}
