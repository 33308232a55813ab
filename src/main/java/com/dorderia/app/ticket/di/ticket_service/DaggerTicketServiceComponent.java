/*
 * Builds the ticket-service object graph for ActiveDetailsActivity by hand-wiring
 * TicketServiceModule with AppComponent. Callers must get a Builder, set both the module and the
 * AppComponent, call build, and then call inject. For each inject, getTicketServiceModel takes the
 * lifecycle and view from the module and the RetrofitService from AppComponent. It then builds a
 * TicketServiceModel from them and stores it in the activity's field. The component holds only the
 * two parts it was built from and keeps no created objects.
 */
package com.dorderia.app.ticket.di.ticket_service;

import com.dorderia.app.active.ActiveDetailsActivity;
import com.dorderia.app.active.ActiveDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketServiceComponent implements TicketServiceComponent {
  private AppComponent appComponent;

  private TicketServiceModule ticketServiceModule;

  private DaggerTicketServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new TicketServiceModel is made on every call, with nothing cached. A null RetrofitService
   * from AppComponent fails here with a NullPointerException carrying the message below.
   */
  private TicketServiceModel getTicketServiceModel() {
    return TicketServiceModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        ticketServiceModule,
        TicketServiceModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            ticketServiceModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        TicketServiceModule_ProvideLoginViewFactory.proxyProvideLoginView(
            ticketServiceModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This only copies fields. build has already rejected a missing module or AppComponent.
    this.ticketServiceModule = builder.ticketServiceModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActiveDetailsActivity activity) {
    injectActiveDetailsActivity(activity);
  }

  /**
   * The activity is returned, but inject ignores the result.
   */
  private ActiveDetailsActivity injectActiveDetailsActivity(ActiveDetailsActivity instance) {
    ActiveDetailsActivity_MembersInjector.injectMTicketServiceModel(instance, getTicketServiceModel());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TicketServiceModule ticketServiceModule;

    private Builder() {
    }

    /**
     * The module is checked first, so if neither part was set, the message names
     * TicketServiceModule.
     */
    public TicketServiceComponent build() {
      if (ticketServiceModule == null) {
        throw new IllegalStateException(
            TicketServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketServiceComponent(this);
    }

    /**
     * The setters reject null at once via checkNotNull. The checks in build therefore catch only
     * setters that were never called.
     */
    public Builder ticketServiceModule(TicketServiceModule ticketServiceModule) {
      this.ticketServiceModule = Preconditions.checkNotNull(ticketServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
