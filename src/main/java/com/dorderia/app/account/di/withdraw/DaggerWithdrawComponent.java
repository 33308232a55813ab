/*
 * Builds the object graph for the withdraw details screen: a Builder collects a WithdrawModule and
 * an AppComponent, build() checks that both are set, and inject() assembles a WithdrawViewModel
 * and stores it in the activity. The view model combines the module's lifecycle, view and
 * isActivity flag with the Retrofit service taken from the AppComponent. Nothing is cached, so
 * each inject call constructs a new view model.
 */
package com.dorderia.app.account.di.withdraw;

import com.dorderia.app.account.WithdrawDetailsActivity;
import com.dorderia.app.account.WithdrawDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWithdrawComponent implements WithdrawComponent {
    private AppComponent appComponent;
    private WithdrawModule withdrawModule;

    private DaggerWithdrawComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calls the module's provider methods directly through the static proxy helpers rather than
     * through Provider objects. A null service from the AppComponent fails fast here with
     * NullPointerException instead of reaching the view model.
     */
    private WithdrawViewModel getWithdrawViewModel() {
        return WithdrawModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(withdrawModule,
                WithdrawModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(withdrawModule),
                Preconditions.checkNotNull(appComponent.getRetrofitService(),"Cannot return null from a non-@Nullable component method"),
                WithdrawModule_ProvideLoginViewFactory.proxyProvideLoginView(withdrawModule),
                withdrawModule.provideIsActivity());
    }

    private void initialize(final Builder builder) {
        this.withdrawModule = builder.withdrawModule;
        this.appComponent = builder.appComponent;


    }


    @Override
    public void inject(WithdrawDetailsActivity activity) {
        injectWithdrawDetailsActivity(activity);
    }

    private WithdrawDetailsActivity injectWithdrawDetailsActivity(WithdrawDetailsActivity instance) {
        WithdrawDetailsActivity_MembersInjector.injectViewModel(instance, getWithdrawViewModel());
        return instance;
    }


    public static final class Builder {
        private WithdrawModule withdrawModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. A missing one throws IllegalStateException naming its
         * class, so withdrawModule(...) and appComponent(...) must both be called before build().
         */
        public WithdrawComponent build() {
            if (withdrawModule == null) {
                throw new IllegalStateException(WithdrawModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWithdrawComponent(this);
        }

        public Builder withdrawModule(WithdrawModule withdrawModule) {
            this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
