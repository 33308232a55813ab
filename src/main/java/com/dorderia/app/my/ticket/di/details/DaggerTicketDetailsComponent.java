/*
 * Builds a TicketDetailsActivity's view model and injects it into the activity. Callers use the
 * Builder: they supply a TicketDetailsModule and an AppComponent, then call build(), which fails
 * if either is missing. On each inject call, the module provides the lifecycle provider and view,
 * the AppComponent provides the RetrofitService, and the module constructs the view model from
 * those three. The view model is then handed to the activity's members injector. Nothing is
 * cached, so every inject call creates a new view model.
 */
package com.dorderia.app.my.ticket.di.details;

import com.dorderia.app.my.ticket.TicketDetailsActivity;
import com.dorderia.app.my.ticket.TicketDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketDetailsComponent implements TicketDetailsComponent {
    private AppComponent appComponent;

    private TicketDetailsModule ticketDetailsModule;

    private DaggerTicketDetailsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private TicketDetailsViewModel getTicketDetailsViewModel() {
        // Arguments are resolved in order: lifecycle from the module, service from appComponent,
        // view from the module. A null service throws NullPointerException before any view model
        // is built.
        return TicketDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(ticketDetailsModule,
                TicketDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(ticketDetailsModule),
                Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"),
                TicketDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(ticketDetailsModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.ticketDetailsModule = builder.ticketDetailsModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(TicketDetailsActivity ticketDetailsActivity) {
        injectTicketDetailsActivity(ticketDetailsActivity);
    }

    private TicketDetailsActivity injectTicketDetailsActivity(TicketDetailsActivity instance) {
        // The activity receives the view model through its members injector rather than creating
        // it itself.
        TicketDetailsActivity_MembersInjector.injectTicketDetailsViewModel(instance, getTicketDetailsViewModel());
        return instance;
    }

    public static final class Builder {
        private TicketDetailsModule ticketDetailsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public TicketDetailsComponent build() {
            // The module is validated before the AppComponent, so if both are missing only the
            // module is named in the exception.
            if (ticketDetailsModule == null) {
                throw new IllegalStateException(
                        TicketDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTicketDetailsComponent(this);
        }

        public Builder ticketDetailsModule(TicketDetailsModule ticketDetailsModule) {
            // Rejects null at once with NullPointerException, so build() finds null only when this
            // setter was skipped.
            this.ticketDetailsModule = Preconditions.checkNotNull(ticketDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
