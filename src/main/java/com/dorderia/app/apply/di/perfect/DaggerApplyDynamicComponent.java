/*
 * Assembles the apply-dynamic injector from an ApplyDynamicModule and an AppComponent, both of
 * which the Builder must receive. Each inject() call builds a new ApplyDynamicViewModel, pulling
 * lifecycle and view from the module and RetrofitService from AppComponent, then writes it into
 * the activity through its MembersInjector. ApplyDynamicActivity also receives Gson from
 * AppComponent. Nothing is cached between injections.
 */
package com.dorderia.app.apply.di.perfect;

import com.dorderia.app.apply.ApplyArticleActivity;
import com.dorderia.app.apply.ApplyArticleActivity_MembersInjector;
import com.dorderia.app.apply.ApplyDynamicActivity;
import com.dorderia.app.apply.ApplyDynamicActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerApplyDynamicComponent implements ApplyDynamicComponent {
    private AppComponent appComponent;

    private ApplyDynamicModule applyDynamicModule;

    private DaggerApplyDynamicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Resolves lifecycle, then RetrofitService, then view; a null from
     * AppComponent.getRetrofitService() throws a NullPointerException before any view model
     * exists.
     */
    private ApplyDynamicViewModel getApplyDynamicViewModel() {
        return ApplyDynamicModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(applyDynamicModule, ApplyDynamicModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(applyDynamicModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), ApplyDynamicModule_ProvideLoginViewFactory.proxyProvideLoginView(applyDynamicModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.applyDynamicModule = builder.applyDynamicModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ApplyDynamicActivity applyDynamicActivity) {
        injectApplyDynamicActivity(applyDynamicActivity);
    }

    /**
     * The view model goes in before Gson; if getGson() returns null, the exception leaves the
     * activity with its view model already set.
     */
    private ApplyDynamicActivity injectApplyDynamicActivity(ApplyDynamicActivity instance) {
        ApplyDynamicActivity_MembersInjector.injectMApplyDynamicViewModel(instance, getApplyDynamicViewModel());
        ApplyDynamicActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(ApplyArticleActivity applyArticleActivity) {
        injectApplyArticleActivity(applyArticleActivity);
    }

    /**
     * Only the view model is injected here; ApplyArticleActivity gets no Gson.
     */
    private ApplyArticleActivity injectApplyArticleActivity(ApplyArticleActivity instance) {
        ApplyArticleActivity_MembersInjector.injectMApplyDynamicViewModel(instance, getApplyDynamicViewModel());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ApplyDynamicModule applyDynamicModule;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent, so with neither set the error names
         * ApplyDynamicModule.
         */
        public ApplyDynamicComponent build() {
            if (applyDynamicModule == null) {
                throw new IllegalStateException(ApplyDynamicModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplyDynamicComponent(this);
        }

        /**
         * Passing null throws a NullPointerException at once instead of at build().
         */
        public Builder applyDynamicModule(ApplyDynamicModule applyDynamicModule) {
            this.applyDynamicModule = Preconditions.checkNotNull(applyDynamicModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
