/*
 * Wires a WithdrawResultActivity with a WithdrawResultViewModel built from a WithdrawResultModule
 * and an AppComponent. The Builder collects both dependencies and passes itself to the private
 * constructor, which copies them into fields. Each inject call builds a view model from the
 * module's lifecycle, view and flag and the AppComponent's RetrofitService. It then hands that
 * view model to the activity's members injector.
 */
package com.dorderia.app.account.di.result;

import com.dorderia.app.account.WithdrawResultActivity;
import com.dorderia.app.account.WithdrawResultActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWithdrawResultComponent implements WithdrawResultComponent {
  private WithdrawResultModule withdrawResultModule;

  private AppComponent appComponent;

  private DaggerWithdrawResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No instance is kept, so every call yields a separate view model. A null RetrofitService from
   * the AppComponent throws NullPointerException here, at inject time, not at build time.
   */
  private WithdrawResultViewModel getWithdrawResultViewModel() {
    return WithdrawResultModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        withdrawResultModule,
        WithdrawResultModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            withdrawResultModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        WithdrawResultModule_ProvideLoginViewFactory.proxyProvideLoginView(withdrawResultModule),
        withdrawResultModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {
    this.withdrawResultModule = builder.withdrawResultModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WithdrawResultActivity activity) {
    injectWithdrawResultActivity(activity);
  }

  private WithdrawResultActivity injectWithdrawResultActivity(WithdrawResultActivity instance) {
    WithdrawResultActivity_MembersInjector.injectViewModel(
        instance, getWithdrawResultViewModel());
    return instance;
  }

  public static final class Builder {
    private WithdrawResultModule withdrawResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. Building without either one throws IllegalStateException
     * naming the missing type, instead of failing later inside inject.
     */
    public WithdrawResultComponent build() {
      if (withdrawResultModule == null) {
        throw new IllegalStateException(
            WithdrawResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawResultComponent(this);
    }

    public Builder withdrawResultModule(WithdrawResultModule withdrawResultModule) {
      // Null is rejected when it is set, so build's checks only catch a setter that was never
      // called.
      this.withdrawResultModule = Preconditions.checkNotNull(withdrawResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
