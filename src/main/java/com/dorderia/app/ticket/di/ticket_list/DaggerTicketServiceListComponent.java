/*
 * Builds TicketServiceListModel instances and injects them into TicketServiceListActivity or
 * TicketServiceListFragment. The Builder needs a TicketServiceListModule, which holds the
 * lifecycle, the view and the isActivity flag, and an AppComponent for the RetrofitService.
 * build() fails unless both are set. Each injection builds a new model by calling the module's
 * static provider proxies directly, and no model is kept in the component.
 */
package com.dorderia.app.ticket.di.ticket_list;

import com.dorderia.app.ticket.TicketServiceListActivity;
import com.dorderia.app.ticket.TicketServiceListActivity_MembersInjector;
import com.dorderia.app.ticket.TicketServiceListFragment;
import com.dorderia.app.ticket.TicketServiceListFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketServiceListComponent implements TicketServiceListComponent {
  private AppComponent appComponent;

  private TicketServiceListModule ticketServiceListModule;

  private DaggerTicketServiceListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TicketServiceListModel getTicketServiceListModel() {
    // Arguments are resolved in this order: lifecycle, then RetrofitService, then view, each
    // checked for null. The isActivity flag is not passed here; the module adds it inside its
    // model method.
    return TicketServiceListModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(ticketServiceListModule, TicketServiceListModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(ticketServiceListModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), TicketServiceListModule_ProvideLoginViewFactory.proxyProvideLoginView(ticketServiceListModule));
  }

  private void initialize(final Builder builder) {
    this.ticketServiceListModule = builder.ticketServiceListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TicketServiceListActivity activity) {
    injectTicketServiceListActivity(activity);
  }

  @Override
  public void inject(TicketServiceListFragment fragment) {
    injectTicketServiceListFragment(fragment);
  }

  /**
   * The activity and the fragment each get their own model when injected, so their page counters
   * are independent.
   */
  private TicketServiceListActivity injectTicketServiceListActivity(TicketServiceListActivity instance) {
    // The injector method name is spelled as it is in the target class's generated injector;
    // renaming the field there changes that name.
    TicketServiceListActivity_MembersInjector.injectMTikcetServiceListViewModel(instance, getTicketServiceListModel());
    return instance;
  }

  private TicketServiceListFragment injectTicketServiceListFragment(TicketServiceListFragment instance) {
    // If one component instance injects an activity and a fragment, both models still share the
    // module's single lifecycle and isActivity value.
    TicketServiceListFragment_MembersInjector.injectMTikcetServiceListViewModel(instance, getTicketServiceListModel());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TicketServiceListModule ticketServiceListModule;

    private Builder() {
    }

    public TicketServiceListComponent build() {
      // Both checks happen when the component is built, so a missing dependency fails there and
      // not when inject is called.
      if (ticketServiceListModule == null) {
        throw new IllegalStateException(TicketServiceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketServiceListComponent(this);
    }

    public Builder ticketServiceListModule(TicketServiceListModule ticketServiceListModule) {
      // A null module is rejected at once, before build() is reached.
      this.ticketServiceListModule = Preconditions.checkNotNull(ticketServiceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
