/*
 * Exposes the module's MyGroupView as a Factory, using the same get, provideInstance and static
 * proxy chain that the component reaches directly.
 */
package com.dorderia.app.group.di.my_group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGroupModule_ProvideLoginViewFactory implements Factory<MyGroupView> {
  private final MyGroupModule module;

  public MyGroupModule_ProvideLoginViewFactory(MyGroupModule module) {
    this.module = module;
  }

  @Override
  public MyGroupView get() {
    return provideInstance(module);
  }

  public static MyGroupView provideInstance(MyGroupModule module) {
    return proxyProvideLoginView(module);
  }

  public static MyGroupModule_ProvideLoginViewFactory create(MyGroupModule module) {
    return new MyGroupModule_ProvideLoginViewFactory(module);
  }

  /**
   * A null view given to the module constructor is caught here during injection, not later when a
   * response arrives.
   */
  public static MyGroupView proxyProvideLoginView(MyGroupModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
