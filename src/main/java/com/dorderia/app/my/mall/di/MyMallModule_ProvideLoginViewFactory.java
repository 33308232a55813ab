/*
 * Dagger factory for the module's MyMallView binding; get, provideInstance and the static proxy
 * all return the view stored in the module.
 */
package com.dorderia.app.my.mall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMallModule_ProvideLoginViewFactory implements Factory<MyMallView> {
  private final MyMallModule module;

  public MyMallModule_ProvideLoginViewFactory(MyMallModule module) {  
    this.module = module;
  }

  @Override
  public MyMallView get() {  
    return provideInstance(module);
  }

  public static MyMallView provideInstance(MyMallModule module) {  
    return proxyProvideLoginView(module);
  }

  public static MyMallModule_ProvideLoginViewFactory create(MyMallModule module) {
    return new MyMallModule_ProvideLoginViewFactory(module);
  }

  /**
   * A null view given to MyMallModule fails here as a NullPointerException, at injection time
   * rather than at module construction.
   */
  public static MyMallView proxyProvideLoginView(MyMallModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
