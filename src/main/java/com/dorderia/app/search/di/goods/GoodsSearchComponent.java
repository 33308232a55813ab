/*
 * Declares the activity-scoped injector for the goods search screen, which depends on AppComponent
 * and takes its bindings from GoodsSearchModule.
 */
package com.dorderia.app.search.di.goods;

import com.dorderia.app.search.GoodsSearchActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = GoodsSearchModule.class
)
public interface GoodsSearchComponent {
    void inject(GoodsSearchActivity activity);
}
