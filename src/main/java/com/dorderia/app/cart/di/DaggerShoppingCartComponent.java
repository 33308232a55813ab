/*
 * Builds ShoppingCartActivity's dependencies from a ShoppingCartModule and an AppComponent. The
 * Builder must receive both before build() copies them into the component. On each call, inject()
 * assembles a new ShoppingCartViewModel from the module's lifecycle provider and view plus the
 * AppComponent's Retrofit service. It then sets that view model, with the AppComponent's Gson, on
 * the activity through ShoppingCartActivity_MembersInjector.
 */
package com.dorderia.app.cart.di;

import com.dorderia.app.cart.ShoppingCartActivity;
import com.dorderia.app.cart.ShoppingCartActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  private ShoppingCartModule shoppingCartModule;

  private AppComponent appComponent;

  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ShoppingCartViewModel getShoppingCartViewModel() {
    return ShoppingCartModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        shoppingCartModule,
        ShoppingCartModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            shoppingCartModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        ShoppingCartModule_ProvideLoginViewFactory.proxyProvideLoginView(shoppingCartModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.shoppingCartModule = builder.shoppingCartModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ShoppingCartActivity shoppingCartActivity) {
    injectShoppingCartActivity(shoppingCartActivity);
  }

  private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
    // The view model is assigned before Gson, so a null Gson fails with NullPointerException after
    // the view model is already set.
    ShoppingCartActivity_MembersInjector.injectMViewModel(instance, getShoppingCartViewModel());
    ShoppingCartActivity_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ShoppingCartModule shoppingCartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ShoppingCartComponent build() {
      // Both inputs are required. A missing one fails here with IllegalStateException naming the
      // class, while passing null to a setter fails earlier with NullPointerException.
      if (shoppingCartModule == null) {
        throw new IllegalStateException(ShoppingCartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
