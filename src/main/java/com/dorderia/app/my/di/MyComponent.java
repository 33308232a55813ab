/*
 * Dagger component with one inject overload for each of five activities. It uses MyModule for the
 * lifecycle, view and MyViewModel bindings and AppComponent as a dependency for RetrofitService.
 * DaggerMyComponent implements it.
 */
package com.dorderia.app.my.di;

import com.dorderia.app.my.article.MyArticleActivity;
import com.dorderia.app.my.collect.MyCollectActivity;
import com.dorderia.app.my.commend.MyCommendActivity;
import com.dorderia.app.my.foot.MyFootActivity;
import com.dorderia.app.my.like.MyLikeActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {

    void inject(MyArticleActivity myArticleActivity);

    void inject(MyCollectActivity myCollectActivity);

    void inject(MyLikeActivity myLikeActivity);

    void inject(MyFootActivity myFootActivity);

    void inject(MyCommendActivity myCommendActivity);
}
