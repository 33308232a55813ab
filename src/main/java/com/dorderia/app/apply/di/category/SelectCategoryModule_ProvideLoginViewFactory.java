/*
 * Dagger factory returning the SelectCategoryView held by the module, through the same get,
 * provideInstance and proxy chain as the lifecycle factory.
 */
package com.dorderia.app.apply.di.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCategoryModule_ProvideLoginViewFactory implements Factory<SelectCategoryView> {
  private final SelectCategoryModule module;

  public SelectCategoryModule_ProvideLoginViewFactory(SelectCategoryModule module) {
    this.module = module;
  }

  @Override
  public SelectCategoryView get() {
    return provideInstance(module);
  }

  public static SelectCategoryView provideInstance(SelectCategoryModule module) {
    return proxyProvideLoginView(module);
  }

  public static SelectCategoryModule_ProvideLoginViewFactory create(SelectCategoryModule module) {
    return new SelectCategoryModule_ProvideLoginViewFactory(module);
  }

  public static SelectCategoryView proxyProvideLoginView(SelectCategoryModule instance) {
    // The null check turns a module built without a view into a NullPointerException when the view
    // or the view model is first requested.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
