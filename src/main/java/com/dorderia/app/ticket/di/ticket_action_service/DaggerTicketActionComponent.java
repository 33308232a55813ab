/*
 * Builds a TicketActionModel and injects it into a TicketServiceDetailsActivity. The Builder
 * collects a TicketActionModule, which supplies the lifecycle and the view, and an AppComponent,
 * which supplies the RetrofitService. build() stops unless both are set. Every inject call builds
 * a new model by calling the module's static provider proxies directly, so no factory objects are
 * created and no model is cached.
 */
package com.dorderia.app.ticket.di.ticket_action_service;

import com.dorderia.app.ticket.TicketServiceDetailsActivity;
import com.dorderia.app.ticket.TicketServiceDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketActionComponent implements TicketActionComponent {
  /**
   * Set once in initialize from the Builder and only read after that; its single use is the
   * RetrofitService lookup in getTicketActionModel.
   */
  private AppComponent appComponent;

  private TicketActionModule ticketActionModule;

  private DaggerTicketActionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TicketActionModel getTicketActionModel() {
    // The arguments are evaluated in this order: lifecycle, then RetrofitService, then view. A
    // null from any of them, or from the module's model method, makes a Preconditions check throw
    // before any model reaches the activity.
    return TicketActionModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(ticketActionModule, TicketActionModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(ticketActionModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), TicketActionModule_ProvideLoginViewFactory.proxyProvideLoginView(ticketActionModule));
  }

  private void initialize(final Builder builder) {
    // Copies the fields without checking them; the Builder's setters and build() have already
    // rejected null or missing values.
    this.ticketActionModule = builder.ticketActionModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TicketServiceDetailsActivity activity) {
    injectTicketServiceDetailsActivity(activity);
  }

  private TicketServiceDetailsActivity injectTicketServiceDetailsActivity(
      TicketServiceDetailsActivity instance) {
    // Each injection builds its own model instance, so injecting two activities gives them
    // separate models.
    TicketServiceDetailsActivity_MembersInjector.injectMTicketServiceModel(instance, getTicketActionModel());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TicketActionModule ticketActionModule;

    private Builder() {
    }

    public TicketActionComponent build() {
      // Both dependencies are checked here, so a missing one fails when the component is built,
      // not later when inject is called.
      if (ticketActionModule == null) {
        throw new IllegalStateException(TicketActionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketActionComponent(this);
    }

    public Builder ticketActionModule(TicketActionModule ticketActionModule) {
      // A null module is rejected as soon as it is passed in, before build() is reached.
      this.ticketActionModule = Preconditions.checkNotNull(ticketActionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
