/*
 * Injects an ArticleViewModel into both ArticleDetailsActivity and DynamicDetailsActivity. The
 * Builder must receive an ArticleModule and an AppComponent before build(), and the component
 * keeps both. On each inject call it assembles a new view model from the module's lifecycle and
 * view plus the Retrofit service from AppComponent. It then writes that view model through the
 * activity's static injector method.
 */
package com.dorderia.app.article.di.article;

import com.dorderia.app.article.ArticleDetailsActivity;
import com.dorderia.app.article.ArticleDetailsActivity_MembersInjector;
import com.dorderia.app.dynamic.DynamicDetailsActivity;
import com.dorderia.app.dynamic.DynamicDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * 文章详情
 */
public final class DaggerArticleComponent implements ArticleComponent {
    private AppComponent appComponent;
    private ArticleModule articleModule;

    private DaggerArticleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.articleModule = builder.articleModule;
        this.appComponent = builder.appComponent;
    }

    /**
     * 获取一个 {@link ArticleViewModel}
     *
     * @return
     */
    private ArticleViewModel getArticleViewModel() {
        // Runs once per injection with no caching, so two inject calls produce two independent
        // view models. A null service from AppComponent fails here with NullPointerException.
        return ArticleModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(articleModule, ArticleModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(articleModule),
                Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), ArticleModule_ProvideLoginViewFactory.proxyProvideLoginView(articleModule));
    }

    @Override
    public void inject(ArticleDetailsActivity loginActivity) {
        injectArticleDetailsActivity(loginActivity);
    }

    @Override
    public void inject(DynamicDetailsActivity loginActivity) {
        injectDynamicDetailsActivity(loginActivity);
    }

    /**
     * 注入
     *
     * @param instance
     * @return
     */
    private ArticleDetailsActivity injectArticleDetailsActivity(ArticleDetailsActivity instance) {
        // Calls the static field writer directly instead of building an
        // ArticleDetailsActivity_MembersInjector and a provider.
        ArticleDetailsActivity_MembersInjector.injectMArticleViewModel(instance, getArticleViewModel());
        return instance;
    }

    private DynamicDetailsActivity injectDynamicDetailsActivity(DynamicDetailsActivity instance) {
        DynamicDetailsActivity_MembersInjector.injectMArticleViewModel(instance, getArticleViewModel());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ArticleModule articleModule;

        private Builder() {
        }

        /**
         * 构建 DaggerArticleComponent 对象
         *
         * @return
         */
        public ArticleComponent build() {
            // articleModule is checked first, so when both are missing the error names
            // ArticleModule.
            if (articleModule == null) {
                throw new IllegalStateException(ArticleModule.class.getCanonicalName() + " must be set");
            } else if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerArticleComponent(this);
        }

        /**
         * 提供 ArticleModule
         *
         * @param module
         * @return
         */
        public Builder articleModule(ArticleModule module) {
            // A null module is rejected at once with NullPointerException, so build() sees null
            // only when this setter was never called.
            this.articleModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * 提供 AppComponent
         *
         * @param appComponent
         * @return
         */
        public Builder appComponent(AppComponent appComponent) {
            // Same rule as articleModule: a null fails here, not in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
