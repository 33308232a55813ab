/*
 * Declares the single injection point for LuckH5Activity, drawing on LuckH5Module and on what
 * AppComponent exposes, such as its RetrofitService.
 */
package com.dorderia.app.luck.di.h5;

import com.dorderia.app.luck.LuckH5Activity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LuckH5Module.class)
public interface LuckH5Component {

    void inject(LuckH5Activity activity);
}
