/*
 * Assembles the login screen's object graph from a LoginModule and an AppComponent, which the
 * Builder collects and the component keeps for its lifetime. On inject, the module's static
 * proxies supply the lifecycle provider and view and the AppComponent supplies the
 * RetrofitService. These three build a LoginViewModel, which is written into the LoginActivity
 * together with the service through its members injector. Nothing is cached, so every inject call
 * builds a new view model.
 */
package com.dorderia.app.login.di.login;

import com.dorderia.app.login.LoginActivity;
import com.dorderia.app.login.LoginActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerLoginComponent implements LoginComponent {
  private LoginModule loginModule;

  private AppComponent appComponent;

  private DaggerLoginComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's proxies directly in the order lifecycle, service, view, rather than through
   * factory objects; a null RetrofitService from the AppComponent throws NullPointerException
   * before the view model is constructed.
   */
  private LoginViewModel getLoginViewModel() {
    return LoginModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        loginModule,
        LoginModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(loginModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        LoginModule_ProvideLoginViewFactory.proxyProvideLoginView(loginModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.loginModule = builder.loginModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * The view model is injected first, then the service, and the service is fetched from the
   * AppComponent a second time rather than reused from the view model build.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
    LoginActivity_MembersInjector.injectRetrofitService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must run before build, in either order; otherwise build throws
     * IllegalStateException naming the missing type, checking the module first.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
