/*
 * Wires a LuckListViewModel into either LuckListActivity or LuckListFragment. The Builder gathers
 * a LuckListModule and an AppComponent, rejects nulls, and build() throws IllegalStateException
 * when either is missing. Each inject call builds a new view model from the module's lifecycle
 * provider, view and isActivity flag, plus the app component's RetrofitService. The activity and
 * fragment paths are built the same way; they differ only by the flag the module was given.
 */
package com.dorderia.app.luck.di.list;

import com.dorderia.app.luck.LuckListActivity;
import com.dorderia.app.luck.LuckListActivity_MembersInjector;
import com.dorderia.app.luck.LuckListFragment;
import com.dorderia.app.luck.LuckListFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLuckListComponent implements LuckListComponent {
  private AppComponent appComponent;

  private LuckListModule luckListModule;

  private DaggerLuckListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LuckListViewModel getLuckListViewModel() {
    // The isActivity flag passes through from the module unchanged. A module built with true ties
    // requests to activity destroy; one built with false ties them to fragment view destroy.
    return LuckListModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(luckListModule, LuckListModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(luckListModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), LuckListModule_ProvideLoginViewFactory.proxyProvideLoginView(luckListModule), LuckListModule_ProvideIsActivityFactory.proxyProvideIsActivity(luckListModule));
  }

  private void initialize(final Builder builder) {
    this.luckListModule = builder.luckListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LuckListActivity luckListActivity) {
    injectLuckListActivity(luckListActivity);
  }

  @Override
  public void inject(LuckListFragment luckListFragment) {
    injectLuckListFragment(luckListFragment);
  }

  private LuckListActivity injectLuckListActivity(LuckListActivity instance) {
    LuckListActivity_MembersInjector.injectMViewModel(instance, getLuckListViewModel());
    return instance;
  }

  private LuckListFragment injectLuckListFragment(LuckListFragment instance) {
    // Uses the same view model recipe as the activity path, so the host's behaviour depends only
    // on what it put in the module.
    LuckListFragment_MembersInjector.injectMViewModel(instance, getLuckListViewModel());
    return instance;
  }

  public static final class Builder {
    private LuckListModule luckListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public LuckListComponent build() {
      // The checks run in order, so if both values are missing the error names LuckListModule.
      if (luckListModule == null) {
        throw new IllegalStateException(LuckListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLuckListComponent(this);
    }

    public Builder luckListModule(LuckListModule luckListModule) {
      this.luckListModule = Preconditions.checkNotNull(luckListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
