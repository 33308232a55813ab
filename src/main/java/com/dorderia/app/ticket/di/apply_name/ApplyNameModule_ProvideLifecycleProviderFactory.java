/*
 * Adapts ApplyNameModule.provideLifecycleProvider to Dagger's Factory type. The create-plus-get
 * path and the static provideInstance path both reach the module through
 * proxyProvideLifecycleProvider.
 */
package com.dorderia.app.ticket.di.apply_name;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**由ApplyNameModule中的 provideLifecycleProvider方法提供的LifecycleProvider实现**/
public final class ApplyNameModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final ApplyNameModule module;

  public ApplyNameModule_ProvideLifecycleProviderFactory(ApplyNameModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ApplyNameModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static ApplyNameModule_ProvideLifecycleProviderFactory create(ApplyNameModule module) {
    return new ApplyNameModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * The module's stored lifecycle is returned as it is; if the module was constructed with null,
   * this throws NullPointerException with the message below.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(ApplyNameModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
