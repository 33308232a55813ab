/*
 * Implements NewsComponent by taking a NewsModule and an AppComponent from its Builder and
 * building a NewsViewModel for HomeChildrenFragment. build() requires both parts, and the
 * constructor copies them into fields. inject passes the fragment to injectHomeChildrenFragment.
 * That method gets a view model from getNewsViewModel, made from the module's lifecycle and view
 * plus the shared RetrofitService, and hands it to HomeChildrenFragment_MembersInjector.
 */
package com.dorderia.app.main.di.news;

import com.dorderia.app.main.fragment.HomeChildrenFragment;
import com.dorderia.app.main.fragment.HomeChildrenFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

/**
 *  首页二级fragment，新闻分类
 */
@SuppressWarnings("unchecked")
public final class DaggerNewsComponent implements NewsComponent {
  private AppComponent appComponent;

  private NewsModule newsModule;

  private DaggerNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new NewsViewModel is made on each call, so each view model gets its own page counter
   * starting at 1. A null RetrofitService fails here with a NullPointerException.
   */
  private NewsViewModel getNewsViewModel() {
    return NewsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        newsModule,
        NewsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(newsModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        NewsModule_ProvideLoginViewFactory.proxyProvideLoginView(newsModule));
  }

  /**
   * Only references are copied, so the module and app component stay shared with the caller.
   */
  private void initialize(final Builder builder) {
    this.newsModule = builder.newsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HomeChildrenFragment homeChildrenFragment) {
    injectHomeChildrenFragment(homeChildrenFragment);
  }

  private HomeChildrenFragment injectHomeChildrenFragment(HomeChildrenFragment instance) {
    HomeChildrenFragment_MembersInjector.injectNewsViewModel(instance, getNewsViewModel());
    return instance;
  }

  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * NewsModule is checked before AppComponent. A missing one makes build() throw
     * IllegalStateException naming its type.
     */
    public NewsComponent build() {
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull, so build() never sees a null that was passed
     * here.
     */
    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
