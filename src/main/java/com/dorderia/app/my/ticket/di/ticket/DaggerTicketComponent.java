/*
 * Builds a TicketViewModel and stores it in a TicketFragment's view model field. The Builder
 * collects a TicketModule and an AppComponent, and both are required. build copies them into the
 * component. Each inject call then assembles a new view model from three inputs: the module's
 * lifecycle provider, the module's view, and the AppComponent's RetrofitService. Nothing is
 * cached, so injecting twice gives two separate view models.
 */
package com.dorderia.app.my.ticket.di.ticket;

import com.dorderia.app.my.ticket.fragment.TicketFragment;
import com.dorderia.app.my.ticket.fragment.TicketFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketComponent implements TicketComponent {
  private TicketModule ticketModule;

  private AppComponent appComponent;

  private DaggerTicketComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private TicketViewModel getTicketViewModel() {
    // The check on getRetrofitService makes a null service fail here with that message, instead of
    // passing null into the view model.
    return TicketModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(ticketModule, TicketModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(ticketModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), TicketModule_ProvideLoginViewFactory.proxyProvideLoginView(ticketModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ticketModule = builder.ticketModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TicketFragment fragment) {
    injectTicketFragment(fragment);
  }

  private TicketFragment injectTicketFragment(TicketFragment instance) {
    TicketFragment_MembersInjector.injectMViewModel(instance, getTicketViewModel());
    return instance;
  }

  public static final class Builder {
    private TicketModule ticketModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A dependency whose setter was never called fails here with IllegalStateException naming its
     * class, rather than later at injection.
     */
    public TicketComponent build() {
      if (ticketModule == null) {
        throw new IllegalStateException(TicketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketComponent(this);
    }

    public Builder ticketModule(TicketModule ticketModule) {
      // Null is rejected at set time, so build's checks only catch setters that were never called.
      this.ticketModule = Preconditions.checkNotNull(ticketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
