package com.dorderia.app.article.di.article;

import com.dorderia.app.article.ArticleDetailsActivity;
import com.dorderia.app.dynamic.DynamicDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

/**
 * 文章详情Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ArticleModule.class)
public interface ArticleComponent {
    /**
     * 文章详情
     *
     * @param loginActivity
     */
    void inject(ArticleDetailsActivity loginActivity);

    /**
     * 视频详情
     * @param loginActivity
     */
    void inject(DynamicDetailsActivity loginActivity);

}
