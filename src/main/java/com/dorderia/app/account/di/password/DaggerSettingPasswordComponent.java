/*
 * Wires a TransactionPasswordActivity2 with a SettingPasswordViewModel built from a
 * SettingPasswordModule and an AppComponent. The Builder collects both dependencies and passes
 * itself to the private constructor, which copies them into fields. Each inject call builds a view
 * model from the module's lifecycle, view and flag and the AppComponent's RetrofitService. It then
 * hands that view model to the activity's members injector.
 */
package com.dorderia.app.account.di.password;

import com.dorderia.app.account.TransactionPasswordActivity2;
import com.dorderia.app.account.TransactionPasswordActivity2_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSettingPasswordComponent implements SettingPasswordComponent {
  private SettingPasswordModule settingPasswordModule;

  private AppComponent appComponent;

  private DaggerSettingPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No instance is kept, so every call yields a separate view model. A null RetrofitService from
   * the AppComponent throws NullPointerException here, at inject time, not at build time.
   */
  private SettingPasswordViewModel getSettingPasswordViewModel() {
    return SettingPasswordModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        settingPasswordModule,
        SettingPasswordModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            settingPasswordModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        SettingPasswordModule_ProvideLoginViewFactory.proxyProvideLoginView(settingPasswordModule),
        settingPasswordModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {
    this.settingPasswordModule = builder.settingPasswordModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TransactionPasswordActivity2 activity) {
    injectTransactionPasswordActivity2(activity);
  }

  private TransactionPasswordActivity2 injectTransactionPasswordActivity2(
      TransactionPasswordActivity2 instance) {
    TransactionPasswordActivity2_MembersInjector.injectViewModel(
        instance, getSettingPasswordViewModel());
    return instance;
  }

  public static final class Builder {
    private SettingPasswordModule settingPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. Building without either one throws IllegalStateException
     * naming the missing type, instead of failing later inside inject.
     */
    public SettingPasswordComponent build() {
      if (settingPasswordModule == null) {
        throw new IllegalStateException(
            SettingPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingPasswordComponent(this);
    }

    public Builder settingPasswordModule(SettingPasswordModule settingPasswordModule) {
      // Null is rejected when it is set, so build's checks only catch a setter that was never
      // called.
      this.settingPasswordModule = Preconditions.checkNotNull(settingPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
