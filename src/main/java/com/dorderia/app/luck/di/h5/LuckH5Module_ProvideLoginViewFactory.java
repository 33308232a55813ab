/*
 * Supplies the LuckH5View held by the module, either through a Factory object or through static
 * helpers that all end in proxyProvideLoginView.
 */
package com.dorderia.app.luck.di.h5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckH5Module_ProvideLoginViewFactory implements Factory<LuckH5View> {
  private final LuckH5Module module;

  public LuckH5Module_ProvideLoginViewFactory(LuckH5Module module) {
    this.module = module;
  }

  @Override
  public LuckH5View get() {
    return provideInstance(module);
  }

  public static LuckH5View provideInstance(LuckH5Module module) {
    return proxyProvideLoginView(module);
  }

  public static LuckH5Module_ProvideLoginViewFactory create(LuckH5Module module) {
    return new LuckH5Module_ProvideLoginViewFactory(module);
  }

  public static LuckH5View proxyProvideLoginView(LuckH5Module instance) {
    // A module built with a null view fails here with NullPointerException, at injection time
    // rather than when the module is constructed.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
