/*
 * Declares the activity-scoped component that draws RetrofitService from AppComponent and its
 * remaining bindings from WalletBalanceModule, and fills a WalletBalanceActivity through inject.
 */
package com.dorderia.app.account.di.balance;

import com.dorderia.app.account.WalletBalanceActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WalletBalanceModule.class)
public interface WalletBalanceComponent {
  void inject(WalletBalanceActivity activity);
}
