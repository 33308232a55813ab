/*
 * Builds the dependency container that fills the view model field of MyOrderDetailsActivity. A
 * caller supplies a MyOrderDetailsModule and an AppComponent through the Builder. build checks
 * that both were set, and the component keeps them as its only state. Each inject call assembles a
 * new MyOrderDetailsViewModel from the module's lifecycle and view plus the AppComponent's
 * RetrofitService, then hands it to the activity's members injector.
 */
package com.dorderia.app.my.order.di.detail;

import com.dorderia.app.my.order.MyOrderDetailsActivity;
import com.dorderia.app.my.order.MyOrderDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyOrderDetailsComponent implements MyOrderDetailsComponent {
  private MyOrderDetailsModule myOrderDetailsModule;

  private AppComponent appComponent;

  private DaggerMyOrderDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are evaluated left to right: lifecycle, then service, then view. Each is
   * null-checked, so a null from any of them throws NullPointerException before the view model is
   * constructed. Nothing is cached, so two inject calls yield two separate view models.
   */
  private MyOrderDetailsViewModel getMyOrderDetailsViewModel() {
    return MyOrderDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(myOrderDetailsModule, MyOrderDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(myOrderDetailsModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), MyOrderDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(myOrderDetailsModule));
  }

  private void initialize(final Builder builder) {
    this.myOrderDetailsModule = builder.myOrderDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyOrderDetailsActivity activity) {
    injectMyOrderDetailsActivity(activity);
  }

  private MyOrderDetailsActivity injectMyOrderDetailsActivity(MyOrderDetailsActivity instance) {
    MyOrderDetailsActivity_MembersInjector.injectMMyOrderDetailsViewModel(instance, getMyOrderDetailsViewModel());
    return instance;
  }

  public static final class Builder {
    private MyOrderDetailsModule myOrderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MyOrderDetailsComponent build() {
      // The setters already reject null, so these checks fire only when a setter was never called.
      if (myOrderDetailsModule == null) {
        throw new IllegalStateException(MyOrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderDetailsComponent(this);
    }

    public Builder myOrderDetailsModule(MyOrderDetailsModule myOrderDetailsModule) {
      this.myOrderDetailsModule = Preconditions.checkNotNull(myOrderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
