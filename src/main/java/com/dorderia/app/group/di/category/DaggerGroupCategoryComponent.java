/*
 * Builds GroupCategoryViewModel instances and stores them in a GroupListActivity's mViewModel
 * field through GroupListActivity_MembersInjector. A caller gets a Builder, sets both a
 * GroupCategoryModule and an AppComponent, and calls build, which rejects a missing one with
 * IllegalStateException. Each inject call then assembles a new view model from the module's
 * lifecycle, view and activity flag, plus the RetrofitService that AppComponent exposes.
 */
package com.dorderia.app.group.di.category;

import com.dorderia.app.group.GroupListActivity;
import com.dorderia.app.group.GroupListActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGroupCategoryComponent implements GroupCategoryComponent {
  private GroupCategoryModule groupCategoryModule;

  private AppComponent appComponent;

  private DaggerGroupCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is no caching, so every call makes a new view model. Lifecycle and view pass through
   * their null-checking proxies, and the app component's RetrofitService is null-checked right
   * here. The flag is read straight from the module because a primitive boolean cannot be null.
   */
  private GroupCategoryViewModel getGroupCategoryViewModel() {
    return GroupCategoryModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        groupCategoryModule,
        GroupCategoryModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            groupCategoryModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        GroupCategoryModule_ProvideLoginViewFactory.proxyProvideLoginView(groupCategoryModule),
        groupCategoryModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {
    this.groupCategoryModule = builder.groupCategoryModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GroupListActivity activity) {
    injectGroupListActivity(activity);
  }

  private GroupListActivity injectGroupListActivity(GroupListActivity instance) {
    GroupListActivity_MembersInjector.injectMViewModel(instance, getGroupCategoryViewModel());
    return instance;
  }

  public static final class Builder {
    private GroupCategoryModule groupCategoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks are needed because the setters reject null only when they are called; a setter
     * that was never called leaves its field null.
     */
    public GroupCategoryComponent build() {
      if (groupCategoryModule == null) {
        throw new IllegalStateException(GroupCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupCategoryComponent(this);
    }

    public Builder groupCategoryModule(GroupCategoryModule groupCategoryModule) {
      this.groupCategoryModule = Preconditions.checkNotNull(groupCategoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
