/*
 * Supplies the ForgetView stored in a ForgetModule. get, provideInstance and the static proxy all
 * end in the module's provideLoginView call, and the component uses the proxy directly.
 */
package com.dorderia.app.login.di.forget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetModule_ProvideLoginViewFactory implements Factory<ForgetView> {
  private final ForgetModule module;

  public ForgetModule_ProvideLoginViewFactory(ForgetModule module) {
    this.module = module;
  }

  @Override
  public ForgetView get() {
    return provideInstance(module);
  }

  public static ForgetView provideInstance(ForgetModule module) {
    return proxyProvideLoginView(module);
  }

  public static ForgetModule_ProvideLoginViewFactory create(ForgetModule module) {
    return new ForgetModule_ProvideLoginViewFactory(module);
  }

  public static ForgetView proxyProvideLoginView(ForgetModule instance) {
    // Rejects a null view with a NullPointerException, so ForgetViewModel never gets a null
    // ForgetView through this path.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
