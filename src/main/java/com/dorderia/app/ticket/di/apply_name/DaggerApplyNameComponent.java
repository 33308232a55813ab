/*
 * Builds an ApplyNameViewModel from ApplyNameModule's lifecycle and view and the AppComponent's
 * RetrofitService, then sets it on an ApplyNameActivity. The Builder must receive both inputs
 * before build, which passes them to the private constructor. Each inject call then creates a new
 * view model and assigns it through the activity's members injector.
 */
package com.dorderia.app.ticket.di.apply_name;

import com.dorderia.app.ticket.ApplyNameActivity;
import com.dorderia.app.ticket.ApplyNameActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerApplyNameComponent implements ApplyNameComponent {
  private ApplyNameModule applyNameModule;

  private AppComponent appComponent;

  private DaggerApplyNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Inputs are obtained in the order lifecycle, service, view, and each is null-checked, so a null
   * from the module or the app component fails during inject. Nothing is cached between calls.
   */
  private ApplyNameViewModel getApplyNameViewModel() {
    return ApplyNameModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(applyNameModule, ApplyNameModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(applyNameModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), ApplyNameModule_ProvideLoginViewFactory.proxyProvideLoginView(applyNameModule));
  }

  private void initialize(final Builder builder) {
    this.applyNameModule = builder.applyNameModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ApplyNameActivity activity) {
    injectApplyNameActivity(activity);
  }

  private ApplyNameActivity injectApplyNameActivity(ApplyNameActivity instance) {
    ApplyNameActivity_MembersInjector.injectMApplyNameViewModel(instance, getApplyNameViewModel());
    return instance;
  }

  public static final class Builder {
    private ApplyNameModule applyNameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, supplying only applyNameModule makes build throw IllegalStateException naming
     * AppComponent; the setters themselves already reject null arguments.
     */
    public ApplyNameComponent build() {
      if (applyNameModule == null) {
        throw new IllegalStateException(ApplyNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyNameComponent(this);
    }

    public Builder applyNameModule(ApplyNameModule applyNameModule) {
      this.applyNameModule = Preconditions.checkNotNull(applyNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
