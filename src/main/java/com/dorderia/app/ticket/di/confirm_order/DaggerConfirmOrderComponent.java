/*
 * Implements ConfirmOrderComponent by wiring its dependencies directly. A Builder collects the
 * AppComponent and ConfirmOrderModule, refuses to build if either is missing, and passes both to
 * the component, which stores them. inject() then sets the activity's Gson from AppComponent and a
 * newly built ConfirmOrderViewModel made from the module's lifecycle and view plus AppComponent's
 * RetrofitService.
 */
package com.dorderia.app.ticket.di.confirm_order;

import com.dorderia.app.ticket.ConfirmOrderActivity;
import com.dorderia.app.ticket.ConfirmOrderActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
    private AppComponent appComponent;

    private ConfirmOrderModule confirmOrderModule;

    private DaggerConfirmOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new view model on every call with no caching; lifecycle, service and view are each
     * null-checked, in that order, before the module constructs it.
     */
    private ConfirmOrderViewModel getConfirmOrderViewModel() {
        return ConfirmOrderModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
                confirmOrderModule,
                ConfirmOrderModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
                        confirmOrderModule),
                Preconditions.checkNotNull(
                        appComponent.getRetrofitService(),
                        "Cannot return null from a non-@Nullable component method"),
                ConfirmOrderModule_ProvideLoginViewFactory.proxyProvideLoginView(
                        confirmOrderModule));
    }

    /**
     * Only copies references; build() has already guaranteed both are non-null.
     */
    private void initialize(Builder builder) {
        this.appComponent = builder.appComponent;
        this.confirmOrderModule = builder.confirmOrderModule;
    }

    @Override
    public void inject(ConfirmOrderActivity activity) {
        injectConfirmOrderActivity(activity);
    }

    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
        // Gson is injected first, then the view model, so a null from AppComponent.getGson throws
        // before any view model is built.
        ConfirmOrderActivity_MembersInjector.injectGson(
                instance,
                Preconditions.checkNotNull(
                        appComponent.getGson(),
                        "Cannot return null from a non-@Nullable component method"));
        ConfirmOrderActivity_MembersInjector.injectMApplyNameViewModel(
                instance, getConfirmOrderViewModel());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ConfirmOrderModule confirmOrderModule;
        private Builder() {
        }

        /**
         * The order of the checks decides the message when both are missing: the module is
         * reported first.
         */
        public ConfirmOrderComponent build() {
            if (confirmOrderModule == null) {
                throw new IllegalStateException(
                        ConfirmOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfirmOrderComponent(this);
        }

        public Builder confirmOrderModule(ConfirmOrderModule confirmOrderModule) {
            // Null is rejected at the setter, so build() only has to catch a setter that was never
            // called.
            this.confirmOrderModule = Preconditions.checkNotNull(confirmOrderModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
