/*
 * Injects a MemberViewModel into a GroupDetailActivity. The Builder collects a MemberModule and an
 * AppComponent, and build() requires both. On each inject call the component builds a new view
 * model from the module's lifecycle provider, view and activity flag, plus the AppComponent's
 * RetrofitService, and passes it to the activity's members injector.
 */
package com.dorderia.app.group.di.member;

import com.dorderia.app.group.GroupDetailActivity;
import com.dorderia.app.group.GroupDetailActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMemberComponent implements MemberComponent {
  private AppComponent appComponent;

  private MemberModule memberModule;

  private DaggerMemberComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the static proxies directly, so no Provider objects are created. A null RetrofitService
   * from the AppComponent throws NullPointerException. Every call builds a separate view model.
   */
  private MemberViewModel getMemberViewModel() {
    return MemberModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(memberModule, MemberModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(memberModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), MemberModule_ProvideLoginViewFactory.proxyProvideLoginView(memberModule), memberModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {

    this.memberModule = builder.memberModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GroupDetailActivity activity) {
    injectGroupDetailActivity(activity);
  }

  private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
    GroupDetailActivity_MembersInjector.injectMViewModel(instance, getMemberViewModel());
    return instance;
  }

  public static final class Builder {
    private MemberModule memberModule;
    private AppComponent appComponent;
    private Builder() {
    }

    /**
     * Checked before construction so a component never holds a null dependency. The setters
     * already reject null, so these checks only catch a setter left uncalled.
     */
    public MemberComponent build() {
      if (memberModule == null) {
        throw new IllegalStateException(MemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberComponent(this);
    }

    public Builder memberModule(MemberModule memberModule) {
      this.memberModule = Preconditions.checkNotNull(memberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
