/*
 * Builds the object graph that gives a GroupContentFragmnet its view model. The Builder must
 * receive a GroupContentModule and an AppComponent before build, and initialize copies both into
 * fields. Each inject call then assembles a new GroupContentViewModel: the lifecycle, view and
 * activity flag come from the module, and the Retrofit service comes from AppComponent. The view
 * model is then set on the fragment through its generated members injector. Nothing is cached, so
 * injecting twice gives two separate view models.
 */
package com.dorderia.app.group.di.group_content;

import com.dorderia.app.group.fragment.GroupContentFragmnet;
import com.dorderia.app.group.fragment.GroupContentFragmnet_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGroupContentComponent implements GroupContentComponent {
  private GroupContentModule groupContentModule;

  private AppComponent appComponent;

  private DaggerGroupContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GroupContentViewModel getGroupContentViewModel() {
    // The service from the parent component is null-checked here. The lifecycle and view pass
    // through the factories' static proxies, which null-check them too, while the boolean is read
    // straight from the module because a primitive cannot be null.
    return GroupContentModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(groupContentModule, GroupContentModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(groupContentModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), GroupContentModule_ProvideLoginViewFactory.proxyProvideLoginView(groupContentModule), groupContentModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {
    this.groupContentModule = builder.groupContentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GroupContentFragmnet fragment) {
    injectGroupContentFragmnet(fragment);
  }

  private GroupContentFragmnet injectGroupContentFragmnet(GroupContentFragmnet instance) {
    // Builds the view model first and then assigns it, so any null check above fails before the
    // fragment is touched.
    GroupContentFragmnet_MembersInjector.injectMViewModel(instance, getGroupContentViewModel());
    return instance;
  }

  public static final class Builder {
    private GroupContentModule groupContentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     */
    public GroupContentComponent build() {
      if (groupContentModule == null) {
        throw new IllegalStateException(GroupContentModule.class.getCanonicalName() + " must be set");}
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupContentComponent(this);
    }

    public Builder groupContentModule(GroupContentModule groupContentModule) {
      this.groupContentModule = Preconditions.checkNotNull(groupContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
