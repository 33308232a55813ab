/*
 * Sets a FeedBackActivity's feedViewModule field to a FeedbackViewModel, either from the stored
 * provider through injectMembers or from any caller passing a ready value to the static
 * injectFeedViewModule.
 */
package com.dorderia.app.my.feedback;

import com.dorderia.app.my.feedback.di.FeedbackViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
    private final Provider<FeedbackViewModel> feedViewModuleProvider;

    public FeedBackActivity_MembersInjector(Provider<FeedbackViewModel> feedViewModuleProvider) {
        this.feedViewModuleProvider = feedViewModuleProvider;
    }

    public static MembersInjector<FeedBackActivity> create(
            Provider<FeedbackViewModel> feedViewModuleProvider) {
        return new FeedBackActivity_MembersInjector(feedViewModuleProvider);
    }

    @Override
    public void injectMembers(FeedBackActivity instance) {
        // get() is called on each injection, so whether two activities share a view model depends
        // on how the provider is scoped.
        injectFeedViewModule(instance, feedViewModuleProvider.get());
    }

    public static void injectFeedViewModule(FeedBackActivity instance, FeedbackViewModel feedViewModule) {
        instance.feedViewModule = feedViewModule;
    }
}
