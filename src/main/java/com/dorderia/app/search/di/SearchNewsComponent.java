/*
 * Activity-scoped component that depends on AppComponent for shared objects and uses
 * SearchNewsModule to supply the NewsSearchActivity's view model.
 */
package com.dorderia.app.search.di;

import com.dorderia.app.search.NewsSearchActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SearchNewsModule.class)
public interface SearchNewsComponent {

    void inject(NewsSearchActivity loginActivity);

}
