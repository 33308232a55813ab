package com.dorderia.app.group.di.group_member;

import com.dorderia.app.group.GroupMemberActivity;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Built by the builder below; it holds no state, so inject leaves the activity unchanged.
 */
public final class DaggerGroupMemberListComponent implements GroupMemberListComponent {
  private DaggerGroupMemberListComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GroupMemberActivity activity) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }
    
    /**
     * Throws IllegalStateException when appComponent was never set, so a forgotten dependency
     * fails at build time, not at injection.
     */
    public GroupMemberListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMemberListComponent(this);
    }
    
    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder groupMemberListModule(GroupMemberListModule groupMemberListModule) {
      // The module is still null-checked even though it is then discarded.
      Preconditions.checkNotNull(groupMemberListModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
