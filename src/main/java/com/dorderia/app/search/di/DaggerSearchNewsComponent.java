/*
 * Implements SearchNewsComponent. A Builder collects a SearchNewsModule and an AppComponent, build
 * checks that both are set, and inject then writes a freshly built SearchNewsViewModel into the
 * activity. Nothing is cached, so each inject call creates a new view model from the module's
 * lifecycle and view plus the AppComponent's RetrofitService.
 */
package com.dorderia.app.search.di;

import com.dorderia.app.search.NewsSearchActivity;
import com.dorderia.app.search.NewsSearchActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSearchNewsComponent implements SearchNewsComponent {
  private AppComponent appComponent;

  private SearchNewsModule searchNewsModule;

  private DaggerSearchNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchNewsViewModel getSearchNewsViewModel() {
    // Arguments are resolved in order: lifecycle, service, view. A null from getRetrofitService or
    // from any module method throws before the view model is built.
    return SearchNewsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(searchNewsModule, SearchNewsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(searchNewsModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), SearchNewsModule_ProvideLoginViewFactory.proxyProvideLoginView(searchNewsModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.searchNewsModule = builder.searchNewsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(NewsSearchActivity activity) {
    injectNewsSearchActivity(activity);
  }

  private NewsSearchActivity injectNewsSearchActivity(NewsSearchActivity instance) {
    NewsSearchActivity_MembersInjector.injectSearchNewViewModel(instance, getSearchNewsViewModel());
    return instance;
  }

  public static final class Builder {
    private SearchNewsModule searchNewsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required, and a missing one throws IllegalStateException naming the missing
     * class.
     */
    public SearchNewsComponent build() {
      if (searchNewsModule == null) {
        throw new IllegalStateException(SearchNewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchNewsComponent(this);
    }

    public Builder searchNewsModule(SearchNewsModule searchNewsModule) {
      // Null is rejected here, when the value is set.
      this.searchNewsModule = Preconditions.checkNotNull(searchNewsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
