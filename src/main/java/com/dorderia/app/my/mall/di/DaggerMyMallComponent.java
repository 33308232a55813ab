/*
 * Wires the MyMall graph by hand: Builder collects a MyMallModule and an AppComponent, and build
 * refuses to proceed without either. inject assembles a MyMallViewModel from the module's
 * lifecycle provider and view plus the app component's RetrofitService, then hands it to
 * MyMallActivity_MembersInjector. No instance is cached, so every inject call produces a new view
 * model.
 */
package com.dorderia.app.my.mall.di;

import com.dorderia.app.my.mall.MyMallActivity;
import com.dorderia.app.my.mall.MyMallActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyMallComponent implements MyMallComponent {
    private AppComponent appComponent;

    private MyMallModule myMallModule;

    private DaggerMyMallComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyMallViewModel getMyMallViewModel() {
        // Arguments follow provideLoginViewModel's order of lifecycle, service, view. A null
        // RetrofitService from AppComponent raises a NullPointerException here with the given
        // message instead of reaching the view model.
        return MyMallModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
                myMallModule,
                MyMallModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
                        myMallModule),
                Preconditions.checkNotNull(
                        appComponent.getRetrofitService(),
                        "Cannot return null from a non-@Nullable component method"),
                MyMallModule_ProvideLoginViewFactory.proxyProvideLoginView(myMallModule));
    }

    private void initialize(final Builder builder) {
        this.myMallModule = builder.myMallModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(MyMallActivity activity) {
        injectMyMallActivity(activity);
    }

    private MyMallActivity injectMyMallActivity(MyMallActivity instance) {
        MyMallActivity_MembersInjector.injectMyMallViewModel(instance, getMyMallViewModel());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MyMallModule myMallModule;

        private Builder() {
        }

        /**
         * Both dependencies are checked at build time, so a missing setter call surfaces as an
         * IllegalStateException naming the module or component class.
         */
        public MyMallComponent build() {
            if (myMallModule == null) {
                throw new IllegalStateException(MyMallModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyMallComponent(this);
        }

        public Builder myMallModule(MyMallModule myMallModule) {
            // Null is rejected at once, before build runs.
            this.myMallModule = Preconditions.checkNotNull(myMallModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
