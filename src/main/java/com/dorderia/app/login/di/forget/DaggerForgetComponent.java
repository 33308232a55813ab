/*
 * Assembles what a ForgetPasswordActivity needs from a ForgetModule and a parent AppComponent.
 * Builder collects both, and build refuses to finish unless each one is set. On inject, the
 * RetrofitService comes from AppComponent. The module's lifecycle and view are combined with that
 * service into a ForgetViewModel, and both results are written through
 * ForgetPasswordActivity_MembersInjector's static helpers.
 */
package com.dorderia.app.login.di.forget;

import com.dorderia.app.login.ForgetPasswordActivity;
import com.dorderia.app.login.ForgetPasswordActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerForgetComponent implements ForgetComponent {
  private AppComponent appComponent;

  private ForgetModule forgetModule;

  private DaggerForgetComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new ForgetViewModel on every call, with no caching here, so each inject gets its
   * own instance.
   */
  private ForgetViewModel getForgetViewModel() {
    return ForgetModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(forgetModule, ForgetModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(forgetModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), ForgetModule_ProvideLoginViewFactory.proxyProvideLoginView(forgetModule));
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.forgetModule = builder.forgetModule;

  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    injectForgetPasswordActivity(forgetPasswordActivity);
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    // The service is fetched from AppComponent here and again inside getForgetViewModel. A null
    // from either call throws NullPointerException with this message.
    ForgetPasswordActivity_MembersInjector.injectRetrofitService(instance, Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"));
    ForgetPasswordActivity_MembersInjector.injectForgetViewModel(instance, getForgetViewModel());
    return instance;
  }

  public static final class Builder {
    private ForgetModule forgetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ForgetComponent build() {
      // A missing part fails here with an IllegalStateException naming its class, so a component
      // is never built with a null module or parent.
      if (forgetModule == null) {
        throw new IllegalStateException(ForgetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetComponent(this);
    }

    public Builder forgetModule(ForgetModule forgetModule) {
      this.forgetModule = Preconditions.checkNotNull(forgetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
