/*
 * Sets the mActiveListViewModel field of ActiveListActivity from a Provider of
 * ActiveListViewModel. Each injectMembers call pulls one value and writes it straight into the
 * field, so the field cannot be private.
 */
package com.dorderia.app.active;

import com.dorderia.app.active.di.list.ActiveListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveListActivity_MembersInjector implements MembersInjector<ActiveListActivity> {
    private final Provider<ActiveListViewModel> mActiveListViewModelProvider;

    public ActiveListActivity_MembersInjector(Provider<ActiveListViewModel> mActiveListViewModelProvider) {

        this.mActiveListViewModelProvider = mActiveListViewModelProvider;
    }

    public static MembersInjector<ActiveListActivity> create(Provider<ActiveListViewModel> mActiveListViewModelProvider) {

        return new ActiveListActivity_MembersInjector(mActiveListViewModelProvider);
    }

    @Override
    public void injectMembers(ActiveListActivity instance) {

        injectMActiveListViewModel(instance, mActiveListViewModelProvider.get());
    }

    /**
     * Writes the value with no null check, so a null from the provider is stored as is. Components
     * can also call this directly with an already-resolved view model.
     */
    public static void injectMActiveListViewModel(ActiveListActivity instance, ActiveListViewModel mActiveListViewModel) {
        instance.mActiveListViewModel = mActiveListViewModel;
    }

}
