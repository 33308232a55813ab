/*
 * Supplies the module's GroupLabelView either as a Factory or through static calls, the path the
 * component uses, and refuses a null view.
 */
package com.dorderia.app.group.di.group_label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupLabelModule_ProvideLoginViewFactory implements Factory<GroupLabelView> {
  private final GroupLabelModule module;

  public GroupLabelModule_ProvideLoginViewFactory(GroupLabelModule module) {
    this.module = module;
  }

  @Override
  public GroupLabelView get() {
    return provideInstance(module);
  }

  public static GroupLabelView provideInstance(GroupLabelModule module) {
    return proxyProvideLoginView(module);
  }

  public static GroupLabelModule_ProvideLoginViewFactory create(GroupLabelModule module) {
    return new GroupLabelModule_ProvideLoginViewFactory(module);
  }

  /**
   * A module constructed with a null view accepts it, but injection then fails here.
   */
  public static GroupLabelView proxyProvideLoginView(GroupLabelModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
