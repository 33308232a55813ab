/*
 * Builds the container that fills MyOrderFragment's view model field. The Builder takes a
 * MyOrderModule and an AppComponent, and build refuses to proceed unless both were given. The
 * component stores them as its only state. Each inject call creates a new MyOrderViewModel from
 * the module's lifecycle and view and the AppComponent's RetrofitService, then sets it on the
 * fragment through its members injector.
 */
package com.dorderia.app.my.order.di.order;

import com.dorderia.app.my.order.MyOrderFragment;
import com.dorderia.app.my.order.MyOrderFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyOrderComponent implements MyOrderComponent {
  private MyOrderModule myOrderModule;

  private AppComponent appComponent;

  private DaggerMyOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyOrderViewModel getMyOrderViewModel() {
    // Evaluates lifecycle, service and view left to right, null-checking each; a null from
    // AppComponent.getRetrofitService throws NullPointerException with the component-method
    // message.
    return MyOrderModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(myOrderModule, MyOrderModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(myOrderModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), MyOrderModule_ProvideLoginViewFactory.proxyProvideLoginView(myOrderModule));
  }

  private void initialize(final Builder builder) {
    this.myOrderModule = builder.myOrderModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyOrderFragment fragment) {
    injectMyOrderFragment(fragment);
  }

  private MyOrderFragment injectMyOrderFragment(MyOrderFragment instance) {
    MyOrderFragment_MembersInjector.injectMViewModel(instance, getMyOrderViewModel());
    return instance;
  }

  public static final class Builder {
    private MyOrderModule myOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MyOrderComponent build() {
      // Reached only when myOrderModule was never called on this Builder.
      if (myOrderModule == null) {
        throw new IllegalStateException(MyOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, immediately, rather than later at build.
     */
    public Builder myOrderModule(MyOrderModule myOrderModule) {
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
