/*
 * Builds the activity-scoped graph that injects SelectCategoryActivity with a
 * SelectCategoryViewModel. The Builder must receive both a SelectCategoryModule and an
 * AppComponent before build. inject then takes the lifecycle provider and the view from the module
 * and the RetrofitService from AppComponent. It hands all three to the module's view-model method.
 */
package com.dorderia.app.apply.di.category;

import com.dorderia.app.apply.SelectCategoryActivity;
import com.dorderia.app.apply.SelectCategoryActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectCategoryComponent implements SelectCategoryComponent {
  private AppComponent appComponent;

  private SelectCategoryModule selectCategoryModule;

  private DaggerSelectCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new view model on every call and caches nothing, so each inject gets its own
   * instance; a null RetrofitService from AppComponent stops injection with a
   * NullPointerException.
   */
  private SelectCategoryViewModel getSelectCategoryViewModel() {
    return SelectCategoryModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        selectCategoryModule,
        SelectCategoryModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            selectCategoryModule),
        Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"),
        SelectCategoryModule_ProvideLoginViewFactory.proxyProvideLoginView(selectCategoryModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
      this.selectCategoryModule = builder.selectCategoryModule;
      this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SelectCategoryActivity activity) {
    injectSelectCategoryActivity(activity);
  }

  private SelectCategoryActivity injectSelectCategoryActivity(SelectCategoryActivity instance) {
    SelectCategoryActivity_MembersInjector.injectMViewModel(instance, getSelectCategoryViewModel());
    return instance;
  }

  public static final class Builder {
    private SelectCategoryModule selectCategoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SelectCategoryComponent build() {
      // Each missing dependency fails here with an IllegalStateException naming its class, rather
      // than later during injection.
      if (selectCategoryModule == null) {
        throw new IllegalStateException(SelectCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCategoryComponent(this);
    }

    public Builder selectCategoryModule(SelectCategoryModule selectCategoryModule) {
      // Null is rejected at once with a NullPointerException, so a null module or component never
      // reaches build.
      this.selectCategoryModule = Preconditions.checkNotNull(selectCategoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
