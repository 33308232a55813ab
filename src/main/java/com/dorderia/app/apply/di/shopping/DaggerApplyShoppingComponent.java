/*
 * Component implementation that stores the AppComponent and ApplyShoppingModule from its Builder
 * and wires them together on inject. Both must be set before build(), or it throws. Each inject
 * call fetches Gson from AppComponent and builds a new view model through the factories' static
 * proxy methods, null-checking every component-level value on the way.
 */
package com.dorderia.app.apply.di.shopping;

import com.dorderia.app.apply.ApplyShoppingActivity;
import com.dorderia.app.apply.ApplyShoppingActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerApplyShoppingComponent implements ApplyShoppingComponent {
    private AppComponent appComponent;

    private ApplyShoppingModule applyShoppingModule;

    private DaggerApplyShoppingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The arguments are resolved in order: lifecycle from the module, service from AppComponent,
     * then view from the module. A null at any step throws a NullPointerException before the view
     * model is built. No instance is kept, so each call yields a new view model.
     */
    private ApplyShoppingViewModel getApplyShoppingViewModel() {
        return ApplyShoppingModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(this.applyShoppingModule,
                ApplyShoppingModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(this.applyShoppingModule),
                Preconditions.checkNotNull(this.appComponent.getRetrofitService(),
                        "Cannot return null from a non-@Nullable component method"),
                ApplyShoppingModule_ProvideLoginViewFactory.proxyProvideLoginView(this.applyShoppingModule));
    }

    private void initialize(Builder builder) {
        this.appComponent = builder.appComponent;
        this.applyShoppingModule = builder.applyShoppingModule;
    }

    public void inject(ApplyShoppingActivity applyShoppingActivity) {
        injectApplyShoppingActivity(applyShoppingActivity);
    }

    /**
     * Gson is injected before the view model. If the view model fails to build, the activity can
     * be left with Gson set but no view model.
     */
    private ApplyShoppingActivity injectApplyShoppingActivity(ApplyShoppingActivity instance) {
        ApplyShoppingActivity_MembersInjector.injectGson(instance,
                Preconditions.checkNotNull(this.appComponent.getGson(),
                        "Cannot return null from a non-@Nullable component method"));
        ApplyShoppingActivity_MembersInjector.injectMViewModel(instance, getApplyShoppingViewModel());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ApplyShoppingModule applyShoppingModule;
        private Builder() {
        }

        /**
         * The module is checked first, so when neither is set the error names ApplyShoppingModule.
         */
        public ApplyShoppingComponent build() {
            if (this.applyShoppingModule == null) {
                throw new IllegalStateException(ApplyShoppingModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerApplyShoppingComponent(this);
            }
        }

        /**
         * A null argument throws at once here rather than waiting for build().
         */
        public Builder applyShoppingModule(ApplyShoppingModule applyShoppingModule) {
            this.applyShoppingModule = Preconditions.checkNotNull(
                    applyShoppingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }
}
