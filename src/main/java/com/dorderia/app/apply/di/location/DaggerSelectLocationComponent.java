/*
 * Builds the select-location injector. Its Builder must receive an AppComponent before build()
 * succeeds, and a module passed to the deprecated setter is only null-checked. The built component
 * keeps no state, so inject() leaves the activity's fields untouched.
 */
package com.dorderia.app.apply.di.location;

import com.dorderia.app.apply.SelectLocationActivity;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectLocationComponent implements SelectLocationComponent {
  private DaggerSelectLocationComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SelectLocationActivity selectLocationActivity) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with an IllegalStateException naming AppComponent when appComponent() was never
     * called.
     */
    public SelectLocationComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectLocationComponent(this);
    }

    @Deprecated
    public Builder selectLocationModule(SelectLocationModule selectLocationModule) {
      Preconditions.checkNotNull(selectLocationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
