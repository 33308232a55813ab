/*
 * Supplies the module's LifecycleProvider through a Provider. get(), provideInstance() and the
 * static proxy form one chain ending in provideLifecycleProvider().
 */
package com.dorderia.app.group.di.member;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MemberModule module;

  public MemberModule_ProvideLifecycleProviderFactory(MemberModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MemberModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static MemberModule_ProvideLifecycleProviderFactory create(MemberModule module) {
    return new MemberModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A null LifecycleProvider throws NullPointerException with this message, so the failure shows
   * at injection, not when the view model first subscribes.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(MemberModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
