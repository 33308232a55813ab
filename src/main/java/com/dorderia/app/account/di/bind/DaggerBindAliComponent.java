/*
 * Builds a BindAliComponent whose only required input is an AppComponent. builder returns a fresh
 * Builder, appComponent records a non-null value, and build checks that it was set before creating
 * the component.
 */
package com.dorderia.app.account.di.bind;

import com.dorderia.app.account.BindAliActivity;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBindAliComponent implements BindAliComponent {
  private DaggerBindAliComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BindAliActivity activity) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming AppComponent if appComponent was never called, for
     * example when only bindAliModule was supplied.
     */
    public BindAliComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindAliComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bindAliModule(BindAliModule bindAliModule) {
      Preconditions.checkNotNull(bindAliModule);
      return this;
    }

    /**
     * Rejects null immediately; a second call replaces the earlier component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
