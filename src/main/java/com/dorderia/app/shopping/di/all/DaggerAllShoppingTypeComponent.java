/*
 * Implements AllShoppingTypeComponent by keeping the module and AppComponent set on its Builder.
 * On each inject it builds a new view model and stores it in the activity's mViewModel field.
 * build throws IllegalStateException unless both parts were given. Nothing is cached, so each
 * inject gets its own view model.
 */
package com.dorderia.app.shopping.di.all;

import com.dorderia.app.shopping.AllShoppingTypeActivity;
import com.dorderia.app.shopping.AllShoppingTypeActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAllShoppingTypeComponent implements AllShoppingTypeComponent {
    private AllShoppingTypeModule allShoppingTypeModule;
    private AppComponent appComponent;

    private DaggerAllShoppingTypeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private AllShoppingTypeViewModel getAllShoppingTypeViewModel() {
        // Takes the lifecycle and view from the module and the RetrofitService from AppComponent,
        // throwing a NullPointerException if any of them is null. It then asks the module for a
        // new view model.
        return AllShoppingTypeModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(allShoppingTypeModule, AllShoppingTypeModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(allShoppingTypeModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), AllShoppingTypeModule_ProvideLoginViewFactory.proxyProvideLoginView(allShoppingTypeModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.allShoppingTypeModule = builder.allShoppingTypeModule;
        this.appComponent = builder.appComponent;

    }

    @Override
    public void inject(AllShoppingTypeActivity mActivity) {
        injectAllShoppingTypeActivity(mActivity);
    }

    private AllShoppingTypeActivity injectAllShoppingTypeActivity(AllShoppingTypeActivity instance) {
        // Writes the view model into the activity's mViewModel field through the members injector
        // and returns the same activity.
        AllShoppingTypeActivity_MembersInjector.injectMViewModel(instance, getAllShoppingTypeViewModel());
        return instance;
    }

    public static final class Builder {
        private AllShoppingTypeModule allShoppingTypeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public AllShoppingTypeComponent build() {
            if (allShoppingTypeModule == null) {
                throw new IllegalStateException(AllShoppingTypeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllShoppingTypeComponent(this);
        }

        public Builder allShoppingTypeModule(AllShoppingTypeModule allShoppingTypeModule) {
            // A null is rejected here at once, so build's IllegalStateException covers only a
            // setter that was never called.
            this.allShoppingTypeModule = Preconditions.checkNotNull(allShoppingTypeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
