/*
 * Holds the lifecycle and view handed in by the caller and exposes them as bindings, then combines
 * them with a RetrofitService supplied from outside to construct TicketActionDetailsModel. The
 * same two stored objects are returned on every call, so every model built from one module shares
 * them.
 */
package com.dorderia.app.ticket.di.action_details;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketActionDetailsModule {

  private LifecycleProvider lifecycle;
  private TicketActionDetailsView view;
  //构造函数接受外部lifecycle，view传入，外部如Activity
  public TicketActionDetailsModule(LifecycleProvider lifecycle, TicketActionDetailsView view) {
    this.lifecycle = lifecycle;
    this.view = view;
  }
  //建立TicketActionDetailsView→TicketActionDetailsView(如Activity)映射
  @Provides
  TicketActionDetailsView provideLoginView() {
    return view;
  }
  //建立LifecycleProvider→lifecycle(如Activity)映射
  @Provides
  LifecycleProvider provideLifecycleProvider() {
    return lifecycle;
  }
  //建立TicketActionDetailsModel→TicketActionDetailsModel实例映射
  @Provides
  TicketActionDetailsModel provideLoginViewModel(LifecycleProvider lifecycleProvider,
                                                 RetrofitService service,
                                                 TicketActionDetailsView view) {

    // A new model is created on each call; nothing here keeps it.
    return new TicketActionDetailsModel(lifecycleProvider, service,view);
  }
}
