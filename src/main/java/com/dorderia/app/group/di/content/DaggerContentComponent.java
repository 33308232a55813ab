/*
 * Builds ContentViewModel instances and stores them in a GroupContentActivity's mViewModel field
 * through GroupContentActivity_MembersInjector. A caller gets a Builder, sets both a ContentModule
 * and an AppComponent, and calls build, which throws IllegalStateException if either is missing.
 * Every inject call then assembles a new view model from the module's lifecycle, view and flag,
 * plus AppComponent's RetrofitService.
 */
package com.dorderia.app.group.di.content;

import com.dorderia.app.group.GroupContentActivity;
import com.dorderia.app.group.GroupContentActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerContentComponent implements ContentComponent {
  private ContentModule contentModule;

  private AppComponent appComponent;

  private DaggerContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is no caching, so each call makes a new view model. Lifecycle and view go through their
   * null-checking proxies, the app component's service is null-checked here, and the primitive
   * flag is read directly from the module.
   */
  private ContentViewModel getContentViewModel() {
    return ContentModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        contentModule,
        ContentModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(contentModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        ContentModule_ProvideLoginViewFactory.proxyProvideLoginView(contentModule),
        contentModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {
    this.contentModule = builder.contentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GroupContentActivity activity) {
    injectGroupContentActivity(activity);
  }

  private GroupContentActivity injectGroupContentActivity(GroupContentActivity instance) {
    GroupContentActivity_MembersInjector.injectMViewModel(instance, getContentViewModel());
    return instance;
  }

  public static final class Builder {
    private ContentModule contentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks are needed because the setters reject null only when they are called; an unset
     * field stays null until build catches it.
     */
    public ContentComponent build() {
      if (contentModule == null) {
        throw new IllegalStateException(ContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContentComponent(this);
    }

    public Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
