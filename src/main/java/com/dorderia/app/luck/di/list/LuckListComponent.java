/*
 * Declares injection for both LuckListActivity and LuckListFragment from one LuckListModule and
 * AppComponent. The two hosts share a single wiring, and the module's isActivity flag is what
 * tells them apart.
 */
package com.dorderia.app.luck.di.list;

import com.dorderia.app.luck.LuckListActivity;
import com.dorderia.app.luck.LuckListFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LuckListModule.class)
public interface LuckListComponent {

    void inject(LuckListActivity activity);

    void inject(LuckListFragment fragment);
}
