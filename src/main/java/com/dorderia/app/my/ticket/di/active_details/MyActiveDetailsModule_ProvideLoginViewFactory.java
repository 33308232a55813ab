/*
 * Supplies the module's MyActiveDetailsView, either through a Factory instance via get() or
 * through the static helpers. Every path ends in proxyProvideLoginView, which throws
 * NullPointerException if the module returns null. A module constructed with a null view therefore
 * fails at injection time.
 */
package com.dorderia.app.my.ticket.di.active_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyActiveDetailsModule_ProvideLoginViewFactory implements Factory<MyActiveDetailsView> {
  private final MyActiveDetailsModule module;

  public MyActiveDetailsModule_ProvideLoginViewFactory(MyActiveDetailsModule module) {
    this.module = module;
  }

  @Override
  public MyActiveDetailsView get() {
    return provideInstance(module);
  }

  public static MyActiveDetailsView provideInstance(MyActiveDetailsModule module) {
    return proxyProvideLoginView(module);
  }

  public static MyActiveDetailsModule_ProvideLoginViewFactory create(MyActiveDetailsModule module) {
    return new MyActiveDetailsModule_ProvideLoginViewFactory(module);
  }

  /**
   * The component calls this helper directly, skipping the Factory instance.
   */
  public static MyActiveDetailsView proxyProvideLoginView(MyActiveDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
