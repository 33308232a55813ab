/*
 * Builds a FeedbackViewModel and assigns it to a FeedBackActivity. The Builder must receive both a
 * FeedbackModule and an AppComponent before build(), which copies them into this component through
 * initialize. On each inject call, getFeedbackViewModel takes the lifecycle provider and view from
 * the module and the RetrofitService from the AppComponent, combines them into a new view model,
 * and stores it on the activity through the members injector's static setter.
 */
package com.dorderia.app.my.feedback.di;

import com.dorderia.app.my.feedback.FeedBackActivity;
import com.dorderia.app.my.feedback.FeedBackActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFeedbackComponent implements FeedbackComponent {
    private AppComponent appComponent;

    private FeedbackModule feedbackModule;

    private DaggerFeedbackComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a fresh view model on every call with no caching; a null RetrofitService from the
     * AppComponent raises a NullPointerException with the message shown.
     */
    private FeedbackViewModel getFeedbackViewModel() {
        return FeedbackModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(feedbackModule,
                FeedbackModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(feedbackModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), FeedbackModule_ProvideLoginViewFactory.proxyProvideLoginView(feedbackModule));
    }

    private void initialize(final Builder builder) {
        this.feedbackModule = builder.feedbackModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(FeedBackActivity feedBackActivity) {
        injectFeedBackActivity(feedBackActivity);
    }

    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
        FeedBackActivity_MembersInjector.injectFeedViewModule(instance, getFeedbackViewModel());
        return instance;
    }

    public static final class Builder {
        private FeedbackModule feedbackModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with an IllegalStateException naming the missing dependency, because
         * getFeedbackViewModel dereferences both fields without further checks.
         */
        public FeedbackComponent build() {
            if (feedbackModule == null) {
                throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedbackComponent(this);
        }

        public Builder feedbackModule(FeedbackModule feedbackModule) {
            // checkNotNull rejects null here, so a null module fails at this setter rather than at
            // build().
            this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
