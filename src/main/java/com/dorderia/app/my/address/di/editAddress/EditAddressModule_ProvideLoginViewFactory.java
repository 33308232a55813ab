/*
 * Adapts EditAddressModule's view binding to Factory, routing get through provideInstance to the
 * static proxy, which calls the module once.
 */
package com.dorderia.app.my.address.di.editAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAddressModule_ProvideLoginViewFactory implements Factory<EditAddressView> {
  private final EditAddressModule module;

  public EditAddressModule_ProvideLoginViewFactory(EditAddressModule module) {
    this.module = module;
  }

  @Override
  public EditAddressView get() {
    return provideInstance(module);
  }

  public static EditAddressView provideInstance(EditAddressModule module) {
    return proxyProvideLoginView(module);
  }

  /**
   * Static creation keeps the module reference fixed for the factory's whole life.
   */
  public static EditAddressModule_ProvideLoginViewFactory create(EditAddressModule module) {
    return new EditAddressModule_ProvideLoginViewFactory(module);
  }

  public static EditAddressView proxyProvideLoginView(EditAddressModule instance) {
    // The null check makes a missing view fail during injection, not when a request later calls
    // back.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
