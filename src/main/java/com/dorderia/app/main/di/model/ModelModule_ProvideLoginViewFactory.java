/*
 * Wraps ModelModule.provideLoginView as a Factory of ModelView. get() goes through provideInstance
 * to the static proxy, which is the call the component makes directly.
 */
package com.dorderia.app.main.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ModelModule_ProvideLoginViewFactory implements Factory<ModelView> {
  private final ModelModule module;

  public ModelModule_ProvideLoginViewFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public ModelView get() {
    return provideInstance(module);
  }

  public static ModelView provideInstance(ModelModule module) {
    return proxyProvideLoginView(module);
  }

  public static ModelModule_ProvideLoginViewFactory create(ModelModule module) {
    return new ModelModule_ProvideLoginViewFactory(module);
  }

  /**
   * A null view given to the ModelModule constructor fails here with a NullPointerException.
   */
  public static ModelView proxyProvideLoginView(ModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
