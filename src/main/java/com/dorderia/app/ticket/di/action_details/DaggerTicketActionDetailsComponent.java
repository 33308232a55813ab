/*
 * Assembles a TicketActionDetailsModel from the module's lifecycle and view and the app
 * component's RetrofitService, then hands it to a TicketDetailsFragment. A Builder collects both
 * inputs and refuses to build until each is set, then passes them to the private constructor.
 * After that, each inject call builds a fresh model and stores it in the fragment through the
 * fragment's members injector.
 */
package com.dorderia.app.ticket.di.action_details;

import com.dorderia.app.ticket.fragment.TicketDetailsFragment;
import com.dorderia.app.ticket.fragment.TicketDetailsFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketActionDetailsComponent implements TicketActionDetailsComponent {
  private TicketActionDetailsModule ticketActionDetailsModule;

  private AppComponent appComponent;

  private DaggerTicketActionDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are fetched in the order lifecycle, service, view, and each one is null-checked, so
   * a module or app component that returns null throws at injection time rather than inside the
   * model. No instance is cached, so two inject calls yield two separate models.
   */
  private TicketActionDetailsModel getTicketActionDetailsModel() {
    return TicketActionDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(ticketActionDetailsModule, TicketActionDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(ticketActionDetailsModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), TicketActionDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(ticketActionDetailsModule));
  }

  private void initialize(final Builder builder) {
    this.ticketActionDetailsModule = builder.ticketActionDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TicketDetailsFragment fragment) {
    injectTicketDetailsFragment(fragment);
  }

  private TicketDetailsFragment injectTicketDetailsFragment(TicketDetailsFragment instance) {
    TicketDetailsFragment_MembersInjector.injectMTicketServiceModel(instance, getTicketActionDetailsModel());
    return instance;
  }

  public static final class Builder {
    private TicketActionDetailsModule ticketActionDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. For example, builder().appComponent(app).build() with no module
     * throws IllegalStateException naming TicketActionDetailsModule, and the setters below already
     * reject null arguments.
     */
    public TicketActionDetailsComponent build() {
      if (ticketActionDetailsModule == null) {
        throw new IllegalStateException(TicketActionDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketActionDetailsComponent(this);
    }

    public Builder ticketActionDetailsModule(TicketActionDetailsModule ticketActionDetailsModule) {
      this.ticketActionDetailsModule = Preconditions.checkNotNull(ticketActionDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
