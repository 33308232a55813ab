/*
 * Stores the caller's lifecycle and view and offers them as bindings, then joins them with an
 * injected RetrofitService to create ApplyNameViewModel. Every view model built from one module
 * shares those two stored objects.
 */
package com.dorderia.app.ticket.di.apply_name;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyNameModule {

  private LifecycleProvider lifecycle;
  private ApplyNameView view;
  //构造函数接受外部lifecycle，view传入，外部如Activity
  public ApplyNameModule(LifecycleProvider lifecycle, ApplyNameView view) {
    this.lifecycle = lifecycle;
    this.view = view;
  }
  //建立ApplyNameView→ApplyNameView(如Activity)映射
  @Provides
  ApplyNameView provideLoginView() {
    return view;
  }
  //建立LifecycleProvider→lifecycle(如Activity)映射
  @Provides
  LifecycleProvider provideLifecycleProvider() {
    return lifecycle;
  }
  //建立ApplyNameViewModel→ApplyNameViewModel实例映射
  @Provides
  ApplyNameViewModel provideLoginViewModel(LifecycleProvider lifecycleProvider,
                                           RetrofitService service,
                                           ApplyNameView view) {

    // Returns a fresh view model on each call; no instance is kept here.
    return new ApplyNameViewModel(lifecycleProvider,service,view);
  }
}
