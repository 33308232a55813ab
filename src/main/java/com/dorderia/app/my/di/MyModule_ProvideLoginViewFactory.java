/*
 * Exposes MyModule.provideLoginView to Dagger. get goes through provideInstance to
 * proxyProvideLoginView, which returns the module's view and throws NullPointerException when it
 * is null. DaggerMyComponent uses only the static proxy.
 */
package com.dorderia.app.my.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideLoginViewFactory implements Factory<MyView> {
  private final MyModule module;

  public MyModule_ProvideLoginViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyView get() {
    return provideInstance(module);
  }

  public static MyView provideInstance(MyModule module) {
    return proxyProvideLoginView(module);
  }

  public static MyModule_ProvideLoginViewFactory create(MyModule module) {
    return new MyModule_ProvideLoginViewFactory(module);
  }

  public static MyView proxyProvideLoginView(MyModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
