/*
 * Injects a GroupListViewModel into a GroupListFragment. The Builder collects a GroupListModule
 * and an AppComponent, and build() refuses to go on unless both are set. The component keeps both
 * for later injections. Each inject call builds a fresh view model from the module's lifecycle
 * provider, view and activity flag, plus the AppComponent's RetrofitService, and hands it to the
 * fragment's members injector.
 */
package com.dorderia.app.group.di.list;

import com.dorderia.app.group.fragment.GroupListFragment;
import com.dorderia.app.group.fragment.GroupListFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGroupListComponent implements GroupListComponent {
  private AppComponent appComponent;

  private GroupListModule groupListModule;

  private DaggerGroupListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the static proxy methods directly, so no Provider objects are created. A null
   * RetrofitService from the AppComponent throws NullPointerException here. Each call returns a
   * new view model; nothing is cached.
   */
  private GroupListViewModel getGroupListViewModel() {
    return GroupListModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(groupListModule, GroupListModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(groupListModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), GroupListModule_ProvideLoginViewFactory.proxyProvideLoginView(groupListModule), groupListModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {

    this.groupListModule = builder.groupListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GroupListFragment fragment) {
    injectGroupListFragment(fragment);
  }

  private GroupListFragment injectGroupListFragment(GroupListFragment instance) {
    GroupListFragment_MembersInjector.injectMViewModel(instance, getGroupListViewModel());
    return instance;
  }

  public static final class Builder {
    private GroupListModule groupListModule;
    private AppComponent appComponent;
    private Builder() {
    }

    /**
     * Both checks run before construction, so a component never holds a null dependency. The
     * setters already reject null, so these checks only catch a setter that was never called.
     */
    public GroupListComponent build() {
      if (groupListModule == null) {
        throw new IllegalStateException(GroupListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupListComponent(this);
    }

    public Builder groupListModule(GroupListModule groupListModule) {
      this.groupListModule = Preconditions.checkNotNull(groupListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
