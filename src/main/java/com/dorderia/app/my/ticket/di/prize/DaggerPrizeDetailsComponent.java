/*
 * Assembles a PrizeDetailsComponent from a PrizeDetailsModule and an AppComponent, and uses it to
 * fill PrizeDetailsActivity's view model. A Builder must receive both dependencies before build.
 * inject then builds a PrizeDetailsViewModel from the module's lifecycle provider and view plus
 * the AppComponent's RetrofitService, and passes it to PrizeDetailsActivity_MembersInjector.
 */
package com.dorderia.app.my.ticket.di.prize;

import com.dorderia.app.my.ticket.PrizeDetailsActivity;
import com.dorderia.app.my.ticket.PrizeDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPrizeDetailsComponent implements PrizeDetailsComponent {
  private AppComponent appComponent;

  private PrizeDetailsModule prizeDetailsModule;

  private DaggerPrizeDetailsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolved afresh on every call, with arguments read left to right: lifecycle provider, then
   * service, then view. The first null among them throws NullPointerException and stops injection.
   */
  private PrizeDetailsViewModel getPrizeDetailsViewModel() {
    return PrizeDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        prizeDetailsModule,
            PrizeDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
                prizeDetailsModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
            PrizeDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(
                prizeDetailsModule));
  }

  /**
   * Copies the Builder's references, which build has already checked are non-null.
   */
  private void initialize(final Builder builder) {
    this.prizeDetailsModule = builder.prizeDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PrizeDetailsActivity activity) {
    injectPrizeDetailsActivity(activity);
  }

  private PrizeDetailsActivity injectPrizeDetailsActivity(PrizeDetailsActivity instance) {
    // The view model is set through injectTicketDetailsViewModel, and inject discards the returned
    // activity.
    PrizeDetailsActivity_MembersInjector.injectTicketDetailsViewModel(
            instance,
            getPrizeDetailsViewModel());
    return instance;
  }

  public static final class Builder {
    private PrizeDetailsModule prizeDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * the AppComponent.
     */
    public PrizeDetailsComponent build() {
      if (prizeDetailsModule == null) {
        throw new IllegalStateException(
                PrizeDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrizeDetailsComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, before build can check it.
     */
    public Builder prizeDetailsModule(PrizeDetailsModule prizeDetailsModule) {
      this.prizeDetailsModule = Preconditions.checkNotNull(prizeDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
