/*
 * Dagger factory that returns the module's stored LifecycleProvider; get, provideInstance and
 * proxyProvideLifecycleProvider all end in the same module call.
 */
package com.dorderia.app.apply.di.category;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCategoryModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final SelectCategoryModule module;

  public SelectCategoryModule_ProvideLifecycleProviderFactory(SelectCategoryModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(SelectCategoryModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static SelectCategoryModule_ProvideLifecycleProviderFactory create(SelectCategoryModule module) {
    return new SelectCategoryModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(SelectCategoryModule instance) {
    // A module constructed with a null lifecycle fails here with a NullPointerException carrying
    // this message, at injection time rather than when the module is built.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
