/*
 * Gives a GroupTypeListActivity its view model. The Builder takes GroupTypeModule and
 * AppComponent, rejecting nulls, and build refuses until both are set. Each inject call builds a
 * new GroupTypeViewModel from the module's lifecycle, view and flag plus the Retrofit service from
 * the AppComponent. It then hands the view model to the activity's members injector.
 */
package com.dorderia.app.group.di.group_type;

import com.dorderia.app.group.GroupTypeListActivity;
import com.dorderia.app.group.GroupTypeListActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGroupTypeComponent implements GroupTypeComponent {
  private GroupTypeModule groupTypeModule;

  private AppComponent appComponent;

  private DaggerGroupTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GroupTypeViewModel getGroupTypeViewModel() {
    // A null lifecycle, view or service throws NullPointerException here. The primitive flag is
    // read straight from the module.
    return GroupTypeModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(groupTypeModule, GroupTypeModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(groupTypeModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), GroupTypeModule_ProvideLoginViewFactory.proxyProvideLoginView(groupTypeModule), groupTypeModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {
    this.groupTypeModule = builder.groupTypeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GroupTypeListActivity activity) {
    injectGroupTypeListActivity(activity);
  }

  private GroupTypeListActivity injectGroupTypeListActivity(GroupTypeListActivity instance) {
    GroupTypeListActivity_MembersInjector.injectMViewModel(instance, getGroupTypeViewModel());
    return instance;
  }

  public static final class Builder {
    private GroupTypeModule groupTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }
    
    public GroupTypeComponent build() {
      // These tests catch a setter never called; a null argument already fails in the setter's
      // checkNotNull.
      if (groupTypeModule == null) {
        throw new IllegalStateException(GroupTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupTypeComponent(this);
    }
    
    public Builder groupTypeModule(GroupTypeModule groupTypeModule) {
      this.groupTypeModule = Preconditions.checkNotNull(groupTypeModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
