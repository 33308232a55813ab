/*
 * Serves ApplyNameModule.provideLoginView as a Factory of ApplyNameView, routing both instance
 * calls and static calls into proxyProvideLoginView.
 */
package com.dorderia.app.ticket.di.apply_name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyNameModule_ProvideLoginViewFactory implements Factory<ApplyNameView> {
  private final ApplyNameModule module;

  public ApplyNameModule_ProvideLoginViewFactory(ApplyNameModule module) {
    this.module = module;
  }

  @Override
  public ApplyNameView get() {
    return provideInstance(module);
  }

  public static ApplyNameView provideInstance(ApplyNameModule module) {
    return proxyProvideLoginView(module);
  }

  public static ApplyNameModule_ProvideLoginViewFactory create(ApplyNameModule module) {
    return new ApplyNameModule_ProvideLoginViewFactory(module);
  }

  /**
   * A null view from the module is rejected here with NullPointerException instead of being passed
   * on.
   */
  public static ApplyNameView proxyProvideLoginView(ApplyNameModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
