/*
 * Supplies what an ArticleViewModel needs. The lifecycle and view are fixed at construction and
 * handed back unchanged, while the RetrofitService comes from outside the module. Each view-model
 * request builds a new ArticleViewModel from those three.
 */
package com.dorderia.app.article.di.article;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

/**
 * 文章详情Module
 */
@Module
public class ArticleModule {
    private ArticleView view;
    private LifecycleProvider lifecycle;

    /**
     * Neither argument is checked here; a null only shows up when the ArticleModule_Provide…
     * factories reject a null result.
     */
    public ArticleModule(LifecycleProvider lifecycle, ArticleView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    /**
     * 提供一个 {@link LifecycleProvider}
     *
     * @return
     */
    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * 提供文章详情View
     *
     * @return
     */
    @Provides
    ArticleView provideLoginView() {
        return view;
    }

    /**
     * 提供  数据管理类
     *
     * @param lifecycle 管理生命周期
     * @param service   Api服务接口
     * @param view      ArticleView
     * @return
     */
    @Provides
    ArticleViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, ArticleView view) {
        return new ArticleViewModel(lifecycle, service, view);
    }
}
