/*
 * Builds the view model for the group label screens and hands it to either of two activity types.
 * A caller must set a GroupLabelModule and an AppComponent on the Builder before build(). Each
 * inject then creates a GroupLabelViewModel from the module's lifecycle, view and isActivity flag
 * plus the AppComponent's RetrofitService, and stores it in the activity's mViewModel field.
 */
package com.dorderia.app.group.di.group_label;

import com.dorderia.app.group.AddLabelActivity;
import com.dorderia.app.group.AddLabelActivity_MembersInjector;
import com.dorderia.app.group.GroupLabelActivity;
import com.dorderia.app.group.GroupLabelActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGroupLabelComponent implements GroupLabelComponent {
  private GroupLabelModule groupLabelModule;

  private AppComponent appComponent;

  private DaggerGroupLabelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.groupLabelModule = builder.groupLabelModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GroupLabelActivity activity) {
    injectGroupLabelActivity(activity);
  }

  @Override
  public void inject(AddLabelActivity activity) {
    injectAddLabelActivity(activity);
  }

  /**
   * Calls the factories' static proxies directly instead of keeping Provider objects, so every
   * call makes a new view model. GroupLabelActivity and AddLabelActivity therefore never share
   * one, and each starts at page 1. A null RetrofitService from appComponent makes checkNotNull
   * throw with the message shown.
   */
  private GroupLabelViewModel getGroupLabelViewModel() {
    return GroupLabelModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(groupLabelModule, GroupLabelModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(groupLabelModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), GroupLabelModule_ProvideLoginViewFactory.proxyProvideLoginView(groupLabelModule), groupLabelModule.provideIsActivity());
  }

  private GroupLabelActivity injectGroupLabelActivity(GroupLabelActivity instance) {
    GroupLabelActivity_MembersInjector.injectMViewModel(instance, getGroupLabelViewModel());
    return instance;
  }

  private AddLabelActivity injectAddLabelActivity(AddLabelActivity instance) {
    AddLabelActivity_MembersInjector.injectMViewModel(instance, getGroupLabelViewModel());
    return instance;
  }

  public static final class Builder {
    private GroupLabelModule groupLabelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required, and the module is checked first. Whichever is missing is
     * named in the IllegalStateException. The setters can be called in any order.
     */
    public GroupLabelComponent build() {
      if (groupLabelModule == null) {
        throw new IllegalStateException(GroupLabelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupLabelComponent(this);
    }

    /**
     * checkNotNull rejects null here, so a null module fails at this call instead of at build().
     */
    public Builder groupLabelModule(GroupLabelModule groupLabelModule) {
      this.groupLabelModule = Preconditions.checkNotNull(groupLabelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
