/*
 * Declares an activity-scoped component that depends on AppComponent and uses
 * PerfectUserInfoModule. Its four inject overloads let the completion screen and the three
 * settings screens each receive a view model built from the same module.
 */
package com.dorderia.app.login.di.perfect;

import com.dorderia.app.login.PerfectUserInfoActivity;
import com.dorderia.app.my.data.DataSettingActivity;
import com.dorderia.app.my.nickname.SettingNickNameActivity;
import com.dorderia.app.my.singnature.SettingSingnatureActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PerfectUserInfoModule.class)
public interface PerfectUserInfoComponent {

   void inject(PerfectUserInfoActivity activity);

   void inject(DataSettingActivity activity);

   void inject(SettingNickNameActivity activity);

   void inject(SettingSingnatureActivity activity);
}
