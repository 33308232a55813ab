/*
 * Builds the object graph for the password-setting screen. A Builder collects a
 * SettingPasswordModule and an AppComponent, and build refuses to proceed if either is missing.
 * inject then fills the activity's Retrofit service and its view model. Each call creates a new
 * SettingPasswordViewModel from the module's lifecycle provider and view plus the AppComponent's
 * Retrofit service. Nothing is cached, so two inject calls yield two view models.
 */
package com.dorderia.app.login.di.setting;

import com.dorderia.app.login.SettingPasswordActivity;
import com.dorderia.app.login.SettingPasswordActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSettingPasswordComponent implements SettingPasswordComponent {
  private AppComponent appComponent;

  private SettingPasswordModule settingPasswordModule;

  private DaggerSettingPasswordComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assembles a fresh view model on every call; the AppComponent's service is null-checked first,
   * so a null from getRetrofitService fails with a NullPointerException before any view model is
   * built.
   */
  private SettingPasswordViewModel getSettingPasswordViewModel() {
    return SettingPasswordModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        settingPasswordModule,
        SettingPasswordModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(settingPasswordModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        SettingPasswordModule_ProvideLoginViewFactory.proxyProvideLoginView(settingPasswordModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.settingPasswordModule = builder.settingPasswordModule;
  }

  @Override
  public void inject(SettingPasswordActivity loginActivity) {
    injectSettingPasswordActivity(loginActivity);
  }

  private SettingPasswordActivity injectSettingPasswordActivity(
      SettingPasswordActivity instance) {
    // The service is looked up from AppComponent here and again in getSettingPasswordViewModel, so
    // the activity field and the view model each hold what their own call returned.
    SettingPasswordActivity_MembersInjector.injectRetrofitService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"));
    SettingPasswordActivity_MembersInjector.injectForgetViewModel(
        instance, getSettingPasswordViewModel());
    return instance;
  }

  public static final class Builder {
    private SettingPasswordModule settingPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingPasswordComponent build() {
      // Both checks run at build time, so a missing dependency fails here rather than later at
      // inject.
      if (settingPasswordModule == null) {
        throw new IllegalStateException(SettingPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingPasswordComponent(this);
    }

    public Builder settingPasswordModule(SettingPasswordModule settingPasswordModule) {
      // Null is already rejected by this setter, so build's null checks only catch a setter that
      // was never called.
      this.settingPasswordModule = Preconditions.checkNotNull(settingPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
