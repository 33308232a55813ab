/*
 * Wires a GoodsOrderDetailsActivity from two sources: the Gson and RetrofitService exposed by an
 * AppComponent, and the lifecycle provider and view held by a GoodsOrderDetailsModule. The Builder
 * must receive both before build, which copies them into the component. inject then sets the
 * activity's fields through the members injector's static setters.
 */
package com.dorderia.app.order.di;

import com.dorderia.app.order.GoodsOrderDetailsActivity;
import com.dorderia.app.order.GoodsOrderDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGoodsOrderDetailsComponent implements GoodsOrderDetailsComponent {
  private AppComponent appComponent;

  private GoodsOrderDetailsModule goodsOrderDetailsModule;

  private DaggerGoodsOrderDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new view model on every call from the module's lifecycle provider, the AppComponent's
   * RetrofitService and the module's view. A null service throws NullPointerException with the
   * given message.
   */
  private GoodsOrderDetailsViewModel getGoodsOrderDetailsViewModel() {
    return GoodsOrderDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(goodsOrderDetailsModule, GoodsOrderDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(goodsOrderDetailsModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), GoodsOrderDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(goodsOrderDetailsModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.goodsOrderDetailsModule = builder.goodsOrderDetailsModule;
  }

  @Override
  public void inject(GoodsOrderDetailsActivity activity) {
    injectGoodsOrderDetailsActivity(activity);
  }

  private GoodsOrderDetailsActivity injectGoodsOrderDetailsActivity(
      GoodsOrderDetailsActivity instance) {
    // Gson is injected before the view model. A null Gson from AppComponent throws
    // NullPointerException.
    GoodsOrderDetailsActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    GoodsOrderDetailsActivity_MembersInjector.injectMViewModel(instance, getGoodsOrderDetailsViewModel());
    return instance;
  }

  public static final class Builder {
    private GoodsOrderDetailsModule goodsOrderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GoodsOrderDetailsComponent build() {
      // Both dependencies are required, and a missing one raises IllegalStateException naming its
      // class.
      if (goodsOrderDetailsModule == null) {
        throw new IllegalStateException(GoodsOrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsOrderDetailsComponent(this);
    }

    public Builder goodsOrderDetailsModule(GoodsOrderDetailsModule goodsOrderDetailsModule) {
      // A null argument throws NullPointerException here, before build runs.
      this.goodsOrderDetailsModule = Preconditions.checkNotNull(goodsOrderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
