/*
 * Puts together the graph that provides SelectAuthViewModel from a SelectAuthModule and an
 * AppComponent, both set through the Builder. The component can fill both SelectAuthTypeActivity
 * and AccountSecurityActivity. Each inject call builds its own view model from the same module
 * lifecycle and view. So two activities injected from one component get separate view models, and
 * both report to the one SelectAuthView held by the module.
 */
package com.dorderia.app.auth.di.select_auth;

import com.dorderia.app.account.AccountSecurityActivity;
import com.dorderia.app.account.AccountSecurityActivity_MembersInjector;
import com.dorderia.app.auth.SelectAuthTypeActivity;
import com.dorderia.app.auth.SelectAuthTypeActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectAuthComponent implements SelectAuthComponent {
  private SelectAuthModule selectAuthModule;

  /**
   * Supplies only the retrofit service; the lifecycle and view come from selectAuthModule.
   */
  private AppComponent appComponent;

  private DaggerSelectAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new SelectAuthViewModel on every call, with the lifecycle, then the retrofit service,
   * then the view. A null service from AppComponent throws a NullPointerException before the view
   * model exists.
   */
  private SelectAuthViewModel getSelectAuthViewModel() {
    return SelectAuthModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        selectAuthModule,
        SelectAuthModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            selectAuthModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        SelectAuthModule_ProvideLoginViewFactory.proxyProvideLoginView(selectAuthModule));
  }

  /**
   * Copies the two builder fields. build has already made sure that neither is null.
   */
  private void initialize(final Builder builder) {
    this.selectAuthModule = builder.selectAuthModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SelectAuthTypeActivity activity) {
    injectSelectAuthTypeActivity(activity);
  }

  /**
   * Fills AccountSecurityActivity with the same kind of view model used for
   * SelectAuthTypeActivity, tied to this module's lifecycle and view.
   */
  @Override
  public void inject(AccountSecurityActivity activity) {
    injectAccountSecurityActivity(activity);
  }

  private SelectAuthTypeActivity injectSelectAuthTypeActivity(SelectAuthTypeActivity instance) {
    SelectAuthTypeActivity_MembersInjector.injectMViewModel(instance, getSelectAuthViewModel());
    return instance;
  }

  private AccountSecurityActivity injectAccountSecurityActivity(
      AccountSecurityActivity instance) {
    // The view model comes from getSelectAuthViewModel, so it is a separate instance from the one
    // given to SelectAuthTypeActivity.
    AccountSecurityActivity_MembersInjector.injectMViewModel(instance, getSelectAuthViewModel());
    return instance;
  }

  public static final class Builder {
    private SelectAuthModule selectAuthModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The two setters may be called in either order, but both are required. A missing one makes
     * build throw an IllegalStateException naming that type.
     */
    public SelectAuthComponent build() {
      if (selectAuthModule == null) {
        throw new IllegalStateException(
            SelectAuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAuthComponent(this);
    }

    public Builder selectAuthModule(SelectAuthModule selectAuthModule) {
      // A null argument throws a NullPointerException immediately instead of failing later in
      // build.
      this.selectAuthModule = Preconditions.checkNotNull(selectAuthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
