/*
 * Builds the object graph for the goods search screen. The Builder collects a GoodsSearchModule
 * and an AppComponent, and it will not build until both are set. On inject, the component
 * assembles a GoodsSearchViewModel from the module's lifecycle provider and view plus the
 * AppComponent's RetrofitService, and stores it on the activity through
 * GoodsSearchActivity_MembersInjector. Nothing is cached, so each inject call creates a new view
 * model.
 */
package com.dorderia.app.search.di.goods;

import com.dorderia.app.search.GoodsSearchActivity;
import com.dorderia.app.search.GoodsSearchActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGoodsSearchComponent implements GoodsSearchComponent {
  private AppComponent appComponent;

  private GoodsSearchModule goodsSearchModule;

  private DaggerGoodsSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments follow provideLoginViewModel's order: lifecycle, service, view. A null
   * RetrofitService from the AppComponent throws a NullPointerException here rather than reaching
   * the view model.
   */
  private GoodsSearchViewModel getGoodsSearchViewModel() {
    return GoodsSearchModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        goodsSearchModule,
        GoodsSearchModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            goodsSearchModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        GoodsSearchModule_ProvideLoginViewFactory.proxyProvideLoginView(goodsSearchModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.goodsSearchModule = builder.goodsSearchModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GoodsSearchActivity activity) {
    injectGoodsSearchActivity(activity);
  }

  private GoodsSearchActivity injectGoodsSearchActivity(GoodsSearchActivity instance) {
    GoodsSearchActivity_MembersInjector.injectSearchNewViewModel(
        instance, getGoodsSearchViewModel());
    return instance;
  }

  public static final class Builder {
    private GoodsSearchModule goodsSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The module is checked before the AppComponent, so when both
     * are missing the exception names the module.
     */
    public GoodsSearchComponent build() {
      if (goodsSearchModule == null) {
        throw new IllegalStateException(
            GoodsSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsSearchComponent(this);
    }

    /**
     * Null is rejected immediately, so a later build failure always means this setter was never
     * called.
     */
    public Builder goodsSearchModule(GoodsSearchModule goodsSearchModule) {
      this.goodsSearchModule = Preconditions.checkNotNull(goodsSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
