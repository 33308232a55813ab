/*
 * Builds an order-state view model for a MyOrderActivity and assigns it to that activity. A
 * Builder must get both a MyOrderStateModule and an AppComponent before build() succeeds. Each
 * inject call then takes the module's lifecycle provider and view and the AppComponent's Retrofit
 * service, and passes the view model made from them to MyOrderActivity_MembersInjector. The
 * component keeps no cached instance, so every inject call creates a new view model.
 */
package com.dorderia.app.my.order.di.order_state;

import com.dorderia.app.my.order.MyOrderActivity;
import com.dorderia.app.my.order.MyOrderActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyOrderStateComponent implements MyOrderStateComponent {
  private MyOrderStateModule myOrderStateModule;

  private AppComponent appComponent;

  private DaggerMyOrderStateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyOrderStateViewModel getMyOrderStateViewModel() {
    // The arguments follow provideLoginViewModel's order: lifecycle, service, view. If
    // AppComponent returns a null Retrofit service, a NullPointerException with this message is
    // thrown before any view model is created.
    return MyOrderStateModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(myOrderStateModule, MyOrderStateModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(myOrderStateModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), MyOrderStateModule_ProvideLoginViewFactory.proxyProvideLoginView(myOrderStateModule));
  }

  private void initialize(final Builder builder) {
    this.myOrderStateModule = builder.myOrderStateModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    injectMyOrderActivity(myOrderActivity);
  }

  private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
    // A new view model is built on every call, so injecting the same activity twice replaces its
    // field with a second instance.
    MyOrderActivity_MembersInjector.injectMMyOrderViewModel(instance, getMyOrderStateViewModel());
    return instance;
  }

  public static final class Builder {
    private MyOrderStateModule myOrderStateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MyOrderStateComponent build() {
      // Either setter may be skipped, and build then fails with an IllegalStateException naming
      // the missing type. The setters themselves already reject null, so this check only catches
      // values that were never set.
      if (myOrderStateModule == null) {
        throw new IllegalStateException(MyOrderStateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderStateComponent(this);
    }

    public Builder myOrderStateModule(MyOrderStateModule myOrderStateModule) {
      this.myOrderStateModule = Preconditions.checkNotNull(myOrderStateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
