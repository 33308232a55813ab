/*
 * Stores a lifecycle provider, a view and an activity flag handed in by its creator, and exposes
 * each as a binding. It then joins them with a RetrofitService from the graph to construct a
 * BindAliViewModel.
 */
package com.dorderia.app.account.di.bind;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class BindAliModule {
  private LifecycleProvider lifecycle;
  private BindAliView view;
  private boolean isActivity;

  /**
   * Arguments are kept as given; nothing here rejects null.
   */
  public BindAliModule(LifecycleProvider lifecycle, BindAliView view, boolean isActivity) {
    this.lifecycle = lifecycle;
    this.view = view;
    this.isActivity = isActivity;
  }

  @Provides
  boolean provideIsActivity() {
    return isActivity;
  }

  @Provides
  BindAliView provideLoginView() {
    return view;
  }

  @Provides
  LifecycleProvider provideLifecycleProvider() {
    return this.lifecycle;
  }

  /**
   * Service is the only parameter not supplied by this module. Every call constructs a new view
   * model.
   */
  @Provides
  BindAliViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, BindAliView credentialView, boolean isActivity) {
    return new BindAliViewModel(lifecycle, service, credentialView, isActivity);
  }
}
