/*
 * Dagger component that assembles BlackLIstViewModel by hand and writes it into BlackListActivity.
 * The Builder must receive both a BlackLIstModule and an AppComponent before build, and initialize
 * copies them into fields. On each inject, getBlackLIstViewModel takes the lifecycle and view from
 * the module and the RetrofitService from AppComponent, null-checks each, and builds a new view
 * model.
 */
package com.dorderia.app.black.di.forget;

import com.dorderia.app.black.BlackListActivity;
import com.dorderia.app.black.BlackListActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBlackLIstComponent implements BlackLIstComponent {
  private AppComponent appComponent;

  private BlackLIstModule blackLIstModule;

  private DaggerBlackLIstComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private BlackLIstViewModel getBlackLIstViewModel() {
    // Arguments follow the module method's order of lifecycle, service, view. A null service from
    // AppComponent throws NullPointerException here, during inject.
    return BlackLIstModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(blackLIstModule, BlackLIstModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(blackLIstModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), BlackLIstModule_ProvideLoginViewFactory.proxyProvideLoginView(blackLIstModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.blackLIstModule = builder.blackLIstModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BlackListActivity blackListActivity) {
    injectBlackListActivity(blackListActivity);
  }

  @SuppressWarnings("unchecked")
  private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
    // Calls the static injector with an already built instance, bypassing the Provider path of
    // injectMembers.
    BlackListActivity_MembersInjector.injectMViewModel(instance, getBlackLIstViewModel());
    return instance;
  }

  public static final class Builder {
    private BlackLIstModule blackLIstModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing input throws IllegalStateException naming its class, so a misconfigured component
     * fails at build rather than at inject.
     */
    public BlackLIstComponent build() {
      if (blackLIstModule == null) {
        throw new IllegalStateException(BlackLIstModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlackLIstComponent(this);
    }

    /**
     * Rejects null at once, so the check in build only catches a setter that was never called.
     */
    public Builder blackLIstModule(BlackLIstModule blackLIstModule) {
      this.blackLIstModule = Preconditions.checkNotNull(blackLIstModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
