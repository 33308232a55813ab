/*
 * Puts together the personal auth object graph from an AuthModule and an AppComponent, both set
 * through the Builder. inject builds an AuthViewModel on demand from the module's lifecycle and
 * view plus the retrofit service from AppComponent, then writes it into the activity. No view
 * model is cached, so each inject call gets a new one.
 */
package com.dorderia.app.auth.di.pserson_auth;

import com.dorderia.app.auth.PersonalAuthActivity;
import com.dorderia.app.auth.PersonalAuthActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAuthComponent implements AuthComponent {
  /**
   * Set once from the builder; build has already checked that it is non-null.
   */
  private AuthModule authModule;

  private AppComponent appComponent;

  private DaggerAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AuthViewModel on each call, passing its arguments in the order lifecycle,
   * retrofit service, view. If AppComponent returns a null service, this throws a
   * NullPointerException before the view model is constructed.
   */
  private AuthViewModel getAuthViewModel() {
    return AuthModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        authModule,
        AuthModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(authModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),AuthModule_ProvideLoginViewFactory.proxyProvideLoginView(authModule));
  }

  /**
   * Just copies the two builder fields. build has already refused null for both, so these fields
   * are never null.
   */
  private void initialize(final Builder builder) {

    this.authModule = builder.authModule;
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(PersonalAuthActivity activity) {
    injectPersonalAuthActivity(activity);
  }

  /**
   * Builds the view model and then stores it in the activity field. The instance is returned so
   * calls can be chained, and inject ignores it.
   */
  private PersonalAuthActivity injectPersonalAuthActivity(PersonalAuthActivity instance) {
    PersonalAuthActivity_MembersInjector.injectMViewModel(instance, getAuthViewModel());
    return instance;
  }

  public static final class Builder {
    private AuthModule authModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The two modules can be set in any order, but both must be set. If either is missing, build
     * throws an IllegalStateException naming that type.
     */
    public AuthComponent build() {
      if (authModule == null) {
        throw new IllegalStateException(AuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }

    public Builder authModule(AuthModule authModule) {
      // A null argument throws a NullPointerException here, before build is reached.
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away, just as authModule does.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
