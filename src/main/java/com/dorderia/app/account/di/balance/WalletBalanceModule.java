/*
 * Stores a lifecycle provider, a view and an activity flag supplied by its creator, and exposes
 * each as a binding. It then combines them with a RetrofitService from elsewhere in the graph to
 * construct a WalletBalanceViewModel.
 */
package com.dorderia.app.account.di.balance;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class WalletBalanceModule {
  private LifecycleProvider lifecycle;
  private WalletBalanceView view;
  private boolean isActivity;

  /**
   * Values are stored as given; a null lifecycle or view is only caught when a provider method is
   * called through the component.
   */
  public WalletBalanceModule(LifecycleProvider lifecycle, WalletBalanceView view, boolean isActivity) {
    this.lifecycle = lifecycle;
    this.view = view;
    this.isActivity = isActivity;
  }
  //WalletBalanceModule=得到WalletBalanceViewModel数据处理类。


  @Provides
  boolean provideIsActivity() {
    return isActivity;
  }

  @Provides
  WalletBalanceView provideLoginView() {
    return view;
  }

  @Provides
  LifecycleProvider provideLifecycleProvider() {
    return this.lifecycle;
  }

  /**
   * All parameters except service come from the other provide methods here; service is resolved
   * from AppComponent. Each call constructs a new view model.
   */
  @Provides
  WalletBalanceViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, WalletBalanceView credentialView, boolean isActivity) {
    return new WalletBalanceViewModel(lifecycle, service, credentialView, isActivity);
  }
}
