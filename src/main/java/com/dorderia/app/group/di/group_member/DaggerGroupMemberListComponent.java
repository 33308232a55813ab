/*
 * Gives a GroupMemberActivity its view model. The Builder collects the module and the AppComponent
 * and will not build until both are set. inject then assembles the view model from the module's
 * lifecycle, view and flag plus the Retrofit service from the AppComponent. The activity's members
 * injector stores it on the activity. Calls must run in that order: setters, build, inject.
 */
package com.dorderia.app.group.di.group_member;

import com.dorderia.app.group.GroupMemberActivity;
import com.dorderia.app.group.GroupMemberActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Built by the builder below; every inject gives the activity a new GroupMemberListViewModel.
 */
public final class DaggerGroupMemberListComponent implements GroupMemberListComponent {
  private AppComponent appComponent;

  private GroupMemberListModule groupMemberListModule;

  private DaggerGroupMemberListComponent(Builder builder) {
    this.groupMemberListModule = builder.groupMemberListModule;
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments follow the module method's order. Lifecycle and view come through the factory
   * proxies, and the service gets the same null check, so any null throws NullPointerException
   * here. The flag is read straight from the module; as a primitive it needs no check.
   */
  private GroupMemberListViewModel getGroupMemberListViewModel() {
    return GroupMemberListModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(groupMemberListModule, GroupMemberListModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(groupMemberListModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), GroupMemberListModule_ProvideLoginViewFactory.proxyProvideLoginView(groupMemberListModule), groupMemberListModule.provideIsActivity());
  }

  @Override
  public void inject(GroupMemberActivity activity) {
    GroupMemberActivity_MembersInjector.injectMViewModel(activity, getGroupMemberListViewModel());
  }

  public static final class Builder {
    private GroupMemberListModule groupMemberListModule;

    private AppComponent appComponent;

    private Builder() {
    }
    
    /**
     * Throws IllegalStateException when the module or appComponent was never set, so a forgotten
     * dependency fails at build time, not at injection.
     */
    public GroupMemberListComponent build() {
      // These tests only catch a setter that was never called, because a null argument already
      // fails in the setter.
      if (groupMemberListModule == null) {
        throw new IllegalStateException(GroupMemberListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMemberListComponent(this);
    }
    
    public Builder groupMemberListModule(GroupMemberListModule groupMemberListModule) {
      // checkNotNull turns a null module into a NullPointerException at this call, not at build.
      this.groupMemberListModule = Preconditions.checkNotNull(groupMemberListModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
