/*
 * Builds the object graph that gives a ShoppingFragment its ShoppingViewModel. A caller gets a
 * Builder, supplies both a ShoppingModule and an AppComponent, and calls build. inject then
 * assembles a view model from the module's lifecycle and view plus the AppComponent's
 * RetrofitService, and stores it on the fragment.
 */
package com.dorderia.app.main.di.shopping;

import com.dorderia.app.main.fragment.ShoppingFragment;
import com.dorderia.app.main.fragment.ShoppingFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerShoppingComponent implements ShoppingComponent {
    private AppComponent appComponent;

    private ShoppingModule shoppingModule;

    private DaggerShoppingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new view model on every call, since no field caches it. Arguments are resolved
     * left to right: lifecycle, then service, then view. A null RetrofitService from AppComponent
     * stops here with a NullPointerException.
     */
    private ShoppingViewModel getShoppingViewModel() {
        return ShoppingModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(shoppingModule, ShoppingModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(shoppingModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), ShoppingModule_ProvideLoginViewFactory.proxyProvideLoginView(shoppingModule));

    }

    private void initialize(final Builder builder) {
        this.shoppingModule = builder.shoppingModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ShoppingFragment shoppingFragment) {
        injectShoppingFragment(shoppingFragment);
    }

    private ShoppingFragment injectShoppingFragment(ShoppingFragment instance) {
        ShoppingFragment_MembersInjector.injectShoppingViewModel(instance, getShoppingViewModel());
        return instance;
    }

    public static final class Builder {
        private ShoppingModule shoppingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required, so builder().appComponent(app).build() with no module
         * throws IllegalStateException naming ShoppingModule. Null values never reach these
         * fields, because the setters below reject them at once.
         */
        public ShoppingComponent build() {
            if (shoppingModule == null) {
                throw new IllegalStateException(ShoppingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShoppingComponent(this);
        }

        public Builder shoppingModule(ShoppingModule shoppingModule) {
            this.shoppingModule = Preconditions.checkNotNull(shoppingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
