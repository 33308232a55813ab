/*
 * Assembles the objects that SoldOutGoodsActivity needs. A Builder collects a SoldOutGoodsModule
 * and an AppComponent, and build() rejects either one if it is missing. inject() then gives the
 * activity a new SoldOutGoodsViewModel. The view model is built on each call from the module's
 * lifecycle and view and the AppComponent's RetrofitService, and nothing is cached between calls.
 */
package com.dorderia.app.my.mall.di.sold_out;

import com.dorderia.app.my.mall.SoldOutGoodsActivity;
import com.dorderia.app.my.mall.SoldOutGoodsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSoldOutGoodsComponent implements SoldOutGoodsComponent {
    private AppComponent appComponent;

    private SoldOutGoodsModule soldOutGoodsModule;

    private DaggerSoldOutGoodsComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new view model on every call. A null RetrofitService from the AppComponent fails
     * here with a NullPointerException carrying the given message, so it never reaches the view
     * model.
     */
    private SoldOutGoodsViewModel getSoldOutGoodsViewModel() {
        return SoldOutGoodsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(soldOutGoodsModule, SoldOutGoodsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(soldOutGoodsModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), SoldOutGoodsModule_ProvideLoginViewFactory.proxyProvideLoginView(soldOutGoodsModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.soldOutGoodsModule = builder.soldOutGoodsModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(SoldOutGoodsActivity activity) {
        injectSoldOutGoodsActivity(activity);
    }

    /**
     * Only mViewModel is set here. Because the view model is built per call, injecting the same
     * activity twice gives it two distinct view models.
     */
    private SoldOutGoodsActivity injectSoldOutGoodsActivity(SoldOutGoodsActivity instance) {
        SoldOutGoodsActivity_MembersInjector.injectMViewModel(instance, getSoldOutGoodsViewModel());
        return instance;
    }

    public static final class Builder {
        private SoldOutGoodsModule soldOutGoodsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required. Checking them here makes a forgotten setter call fail at build
         * time instead of showing up as a null during inject.
         */
        public SoldOutGoodsComponent build() {
            if (soldOutGoodsModule == null) {
                throw new IllegalStateException(SoldOutGoodsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSoldOutGoodsComponent(this);
        }

        /**
         * Rejects null at once, so build() only sees a null field when this setter was never
         * called.
         */
        public Builder soldOutGoodsModule(SoldOutGoodsModule soldOutGoodsModule) {
            this.soldOutGoodsModule = Preconditions.checkNotNull(soldOutGoodsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
