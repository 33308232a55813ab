/*
 * Implements OrderDetailsComponent for TicketServicerPayActivity. Its Builder takes an
 * OrderDetailsModule and an AppComponent, throws IllegalStateException from build() if either was
 * never set, and hands them to the component, which stores them. inject() sets the activity's
 * OrderDetailsViewModel, built fresh from the module's lifecycle and view and AppComponent's
 * RetrofitService, and then its Gson.
 */
package com.dorderia.app.ticket.di.detail;

import com.dorderia.app.ticket.TicketServicerPayActivity;
import com.dorderia.app.ticket.TicketServicerPayActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
    private OrderDetailsModule orderDetailsModule;

    private AppComponent appComponent;

    private DaggerOrderDetailsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No caching: each call runs the module's provide method and yields a new instance, after
     * null-checking lifecycle, service and view in that order.
     */
    private OrderDetailsViewModel getOrderDetailsViewModel() {
        return OrderDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
                orderDetailsModule,
                OrderDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
                        orderDetailsModule),
                Preconditions.checkNotNull(
                        appComponent.getRetrofitService(),
                        "Cannot return null from a non-@Nullable component method"),
                OrderDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(orderDetailsModule));
    }

    /**
     * Plain reference copies; the builder's checks already exclude null for both fields.
     */
    private void initialize(Builder builder) {
        this.orderDetailsModule = builder.orderDetailsModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(TicketServicerPayActivity activity) {
        injectTicketServicerPayActivity(activity);
    }

    private TicketServicerPayActivity injectTicketServicerPayActivity(
            TicketServicerPayActivity instance) {
        // The view model is set before Gson here, so a null Gson from AppComponent throws only
        // after the view model field has already been assigned.
        TicketServicerPayActivity_MembersInjector.injectMOrderDetailsViewModel(
                instance, getOrderDetailsViewModel());
        TicketServicerPayActivity_MembersInjector.injectGson(
                instance,
                Preconditions.checkNotNull(
                        appComponent.getGson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private OrderDetailsModule orderDetailsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public OrderDetailsComponent build() {
            // The module is checked before AppComponent, so its message is the one seen when
            // neither was supplied.
            if (orderDetailsModule == null) {
                throw new IllegalStateException(
                        OrderDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderDetailsComponent(this);
        }

        public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
            // Passing null throws immediately instead of leaving the field empty for build() to
            // report.
            this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
