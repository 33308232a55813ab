/*
 * Builds the component that serves ModelActivity, with an AppComponent dependency. Building
 * requires an AppComponent. The builder accepts a VersionModule only to check that it is non-null
 * and keeps no reference to it.
 */
package com.dorderia.app.main.di.version;

import com.dorderia.app.main.ModelActivity;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerVersionComponent implements VersionComponent {
    private DaggerVersionComponent(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ModelActivity modelActivity) {
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * builder().build() without appComponent throws IllegalStateException naming AppComponent;
         * a null passed to either setter throws NullPointerException first.
         */
        public VersionComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVersionComponent(this);
        }

        @Deprecated
        public Builder versionModule(VersionModule versionModule) {
            Preconditions.checkNotNull(versionModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
