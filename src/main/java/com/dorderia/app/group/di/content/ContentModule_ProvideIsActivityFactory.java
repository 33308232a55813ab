/*
 * Exposes ContentModule's activity flag as a Dagger Factory of Boolean. get, provideInstance and
 * the static proxy all end in provideIsActivity.
 */
package com.dorderia.app.group.di.content;

import dagger.internal.Factory;

public final class ContentModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final ContentModule module;

  public ContentModule_ProvideIsActivityFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(ContentModule module) {
    return proxyProvideIsActivity(module);
  }

  public static ContentModule_ProvideIsActivityFactory create(ContentModule module) {
    return new ContentModule_ProvideIsActivityFactory(module);
  }

  /**
   * Returns the primitive without a null check, since a boolean cannot be null. Boxing happens in
   * provideInstance.
   */
  public static boolean proxyProvideIsActivity(ContentModule instance) {
    return instance.provideIsActivity();
  }
}
