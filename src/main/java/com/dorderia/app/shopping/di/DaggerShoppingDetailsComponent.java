/*
 * Builds the object graph for the shopping details screen and fills an activity's fields. The
 * Builder must receive both a ShoppingDetailsModule and an AppComponent before build(). inject
 * then takes the lifecycle and view from the module and the Retrofit service and Gson from
 * AppComponent, and writes a view model and Gson into the activity.
 */
package com.dorderia.app.shopping.di;

import com.dorderia.app.shopping.ShoppingDetailsActivity;
import com.dorderia.app.shopping.ShoppingDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerShoppingDetailsComponent implements ShoppingDetailsComponent {

    /**
     * Both fields are set once in initialize and read again on every inject call.
     */
    private ShoppingDetailsModule shoppingDetailsModule;
    private AppComponent appComponent;

    private DaggerShoppingDetailsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each call builds a new view model, because the module's provider method uses new and nothing
     * here caches it; two inject calls therefore give two distinct instances.
     */
    private ShoppingDetailsViewModel getShoppingDetailsViewModel() {
        return ShoppingDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(shoppingDetailsModule,
                ShoppingDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(shoppingDetailsModule),
                 Preconditions.checkNotNull(appComponent.getRetrofitService(),
                        "Cannot return null from a non-@Nullable component method")
                , ShoppingDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(shoppingDetailsModule));

    }


    private void initialize(final Builder builder) {
        this.shoppingDetailsModule = builder.shoppingDetailsModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ShoppingDetailsActivity activity) {
        injectShoppingDetailsActivity(activity);
    }


    private ShoppingDetailsActivity injectShoppingDetailsActivity(ShoppingDetailsActivity instance) {
        // The view model is injected before Gson, so a null Retrofit service throws before Gson is
        // written and leaves that field unset.
        ShoppingDetailsActivity_MembersInjector.injectMViewModel(instance, getShoppingDetailsViewModel());
        ShoppingDetailsActivity_MembersInjector.injectGson(instance,
                Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ShoppingDetailsModule shoppingDetailsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public ShoppingDetailsComponent build() {
            // Checking both at build time makes a missing dependency fail with an
            // IllegalStateException here instead of as a null dereference later inside inject.
            if (shoppingDetailsModule == null) {
                throw new IllegalStateException(ShoppingDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShoppingDetailsComponent(this);
        }

        public Builder shoppingDetailsModule(ShoppingDetailsModule shoppingDetailsModule) {
            // Null is rejected at once with a NullPointerException, so the field is either unset
            // or non-null.
            this.shoppingDetailsModule = Preconditions.checkNotNull(shoppingDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
