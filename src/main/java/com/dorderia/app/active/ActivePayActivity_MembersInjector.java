/*
 * Fills the mActiveDetailsViewModel and gson fields of ActivePayActivity from two Providers.
 * injectMembers asks each provider once per call and assigns each value directly to its field. The
 * static inject methods let a component set one field with a value it has already resolved.
 */
package com.dorderia.app.active;

import com.google.gson.Gson;
import com.dorderia.app.active.di.detail.ActiveDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivePayActivity_MembersInjector implements MembersInjector<ActivePayActivity> {
    private final Provider<ActiveDetailsViewModel> mActiveDetailsViewModelProvider;
    private final Provider<Gson> gsonProvider;

    public ActivePayActivity_MembersInjector(Provider<ActiveDetailsViewModel> mActiveDetailsViewModelProvider, Provider<Gson> gsonProvider) {

        this.mActiveDetailsViewModelProvider = mActiveDetailsViewModelProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ActivePayActivity> create(Provider<ActiveDetailsViewModel> mActiveDetailsViewModelProvider, Provider<Gson> gsonProvider) {

        return new ActivePayActivity_MembersInjector(mActiveDetailsViewModelProvider, gsonProvider);
    }

    @Override
    public void injectMembers(ActivePayActivity instance) {

        // The view model is pulled and assigned first, so if either provider throws, gson stays
        // unassigned.
        injectMActiveDetailsViewModel(instance, mActiveDetailsViewModelProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    public static void injectMActiveDetailsViewModel(ActivePayActivity instance, ActiveDetailsViewModel mActiveDetailsViewModel) {
        instance.mActiveDetailsViewModel = mActiveDetailsViewModel;
    }

    public static void injectGson(ActivePayActivity instance, Gson gson) {
        instance.gson = gson;
    }

}
