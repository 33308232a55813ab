/*
 * Builds a MyActiveDetailsActivity's view model and injects it into the activity. Callers use the
 * Builder: they supply a MyActiveDetailsModule and an AppComponent, then call build(), which fails
 * if either is missing. Each inject call does three things: it asks the module for its lifecycle
 * provider and view, pulls the RetrofitService from the AppComponent, and has the module construct
 * the view model from those three. The view model then goes through the activity's members
 * injector. Nothing is cached, so every inject call creates a new view model.
 */
package com.dorderia.app.my.ticket.di.active_details;

import com.dorderia.app.my.ticket.MyActiveDetailsActivity;
import com.dorderia.app.my.ticket.MyActiveDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyActiveDetailsComponent implements MyActiveDetailsComponent {
    private AppComponent appComponent;

    private MyActiveDetailsModule myActiveDetailsModule;

    private DaggerMyActiveDetailsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Resolves the three constructor inputs in argument order: the lifecycle from the module, the
     * service from appComponent, then the view from the module. If appComponent returns a null
     * service, a NullPointerException is thrown here, before any view model is built.
     */
    private MyActiveDetailsViewModel getMyActiveDetailsViewModel() {
        return MyActiveDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
                myActiveDetailsModule,
                MyActiveDetailsModule_ProvideLifecycleProviderFactory
                        .proxyProvideLifecycleProvider(
                                myActiveDetailsModule), Preconditions.checkNotNull(
                        appComponent.getRetrofitService(),
                        "Cannot return null from a non-@Nullable component method"),
                MyActiveDetailsModule_ProvideLoginViewFactory
                        .proxyProvideLoginView(myActiveDetailsModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Both references are copied from the Builder after build() has verified they are
        // non-null, so neither field is null once construction finishes.
        this.myActiveDetailsModule = builder.myActiveDetailsModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(MyActiveDetailsActivity ticketDetailsActivity) {
        injectMyActiveDetailsActivity(ticketDetailsActivity);
    }

    private MyActiveDetailsActivity injectMyActiveDetailsActivity(
            MyActiveDetailsActivity instance) {
        MyActiveDetailsActivity_MembersInjector
                .injectTicketDetailsViewModel(instance, getMyActiveDetailsViewModel());
        return instance;
    }

    public static final class Builder {
        private MyActiveDetailsModule myActiveDetailsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so if neither was set the exception
         * message names the module.
         */
        public MyActiveDetailsComponent build() {
            if (myActiveDetailsModule == null) {
                throw new IllegalStateException(
                        MyActiveDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyActiveDetailsComponent(this);
        }

        public Builder myActiveDetailsModule(
                MyActiveDetailsModule myActiveDetailsModule) {
            // A null argument fails at once with NullPointerException, so build() sees null only
            // when this setter was never called.
            this.myActiveDetailsModule = Preconditions.checkNotNull(myActiveDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
