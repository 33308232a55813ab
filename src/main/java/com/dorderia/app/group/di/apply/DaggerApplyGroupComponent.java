/*
 * Implements ApplyGroupComponent by building an ApplyGroupViewModel on each inject call and
 * storing it in the activity through ApplyGroupActivity_MembersInjector. The Builder must receive
 * both the module and an AppComponent before build(). The component then takes the lifecycle, view
 * and flag from the module and the RetrofitService from AppComponent, calling the factories'
 * static proxies directly instead of keeping Provider objects.
 */
package com.dorderia.app.group.di.apply;

import com.dorderia.app.group.ApplyGroupActivity;
import com.dorderia.app.group.ApplyGroupActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerApplyGroupComponent implements ApplyGroupComponent {
  private ApplyGroupModule applyGroupModule;

  private AppComponent appComponent;

  private DaggerApplyGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves the four inputs in order, lifecycle, service, view, flag; a null RetrofitService from
   * AppComponent throws NullPointerException here.
   */
  private ApplyGroupViewModel getApplyGroupViewModel() {
    return ApplyGroupModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(applyGroupModule, ApplyGroupModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(applyGroupModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), ApplyGroupModule_ProvideLoginViewFactory.proxyProvideLoginView(applyGroupModule), applyGroupModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {
    this.applyGroupModule = builder.applyGroupModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ApplyGroupActivity activity) {
    injectApplyGroupActivity(activity);
  }

  /**
   * Every inject call, on the same or another activity, receives a new view model because nothing
   * is cached between calls.
   */
  private ApplyGroupActivity injectApplyGroupActivity(ApplyGroupActivity instance) {
    ApplyGroupActivity_MembersInjector.injectMViewModel(instance, getApplyGroupViewModel());
    return instance;
  }

  public static final class Builder {
    private ApplyGroupModule applyGroupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are checked here, so a missing one fails at build time with
     * IllegalStateException rather than at the first inject.
     */
    public ApplyGroupComponent build() {
      if (applyGroupModule == null) {
        throw new IllegalStateException(ApplyGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyGroupComponent(this);
    }

    public Builder applyGroupModule(ApplyGroupModule applyGroupModule) {
      // Null is rejected at once, so the checks in build() only catch a setter that was never
      // called.
      this.applyGroupModule = Preconditions.checkNotNull(applyGroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
