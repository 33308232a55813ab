/*
 * Implements ActiveComponent by wiring its bindings directly. The Builder collects an ActiveModule
 * and an AppComponent, build() rejects either one if it is missing, and inject() sets the
 * fragment's view model field. Nothing is cached, so each inject call creates a new
 * ActiveViewModel from the module's view and lifecycle and the app component's RetrofitService.
 */
package com.dorderia.app.my.ticket.di.active;

import com.dorderia.app.my.ticket.fragment.ActiveFragment;
import com.dorderia.app.my.ticket.fragment.ActiveFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerActiveComponent implements ActiveComponent {
    private ActiveModule activeModule;

    private AppComponent appComponent;

    private DaggerActiveComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private ActiveViewModel getActiveViewModel() {
        // Arguments are evaluated lifecycle, then service, then view. A null RetrofitService from
        // AppComponent throws before the module is asked for a view model.
        return ActiveModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(activeModule, ActiveModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(activeModule), Preconditions.checkNotNull(appComponent.getRetrofitService(),
                "Cannot return null from a non-@Nullable component method"), ActiveModule_ProvideLoginViewFactory.proxyProvideLoginView(activeModule));
    }

    private void initialize(final Builder builder) {
        this.activeModule = builder.activeModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ActiveFragment fragment) {
        injectActiveFragment(fragment);
    }

    private ActiveFragment injectActiveFragment(ActiveFragment instance) {
        ActiveFragment_MembersInjector.injectMViewModel(instance, getActiveViewModel());
        return instance;
    }

    public static final class Builder {
        private ActiveModule activeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public ActiveComponent build() {
            // build() requires both setters to have been called. For example,
            // builder().activeModule(m).build() without appComponent throws an
            // IllegalStateException naming AppComponent.
            if (activeModule == null) {
                throw new IllegalStateException(ActiveModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActiveComponent(this);
        }

        public Builder activeModule(ActiveModule activeModule) {
            // checkNotNull throws NullPointerException for a null argument, so null is refused
            // when it is set rather than at build().
            this.activeModule = Preconditions.checkNotNull(activeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
