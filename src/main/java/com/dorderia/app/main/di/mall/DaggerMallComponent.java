/*
 * Builds the MallViewModel for MallFragment and TicketGoodsFragment from a MallModule and an
 * AppComponent supplied through the Builder. build() refuses to create a component until both are
 * set, and each setter rejects null. Every inject call builds a fresh MallViewModel: the module
 * gives the lifecycle provider and the view, the AppComponent gives the RetrofitService, and the
 * module's provider method combines them. Nothing is cached, so two inject calls produce two
 * separate view models.
 */
package com.dorderia.app.main.di.mall;

import com.dorderia.app.main.fragment.MallFragment;
import com.dorderia.app.main.fragment.MallFragment_MembersInjector;
import com.dorderia.app.ticket.fragment.TicketGoodsFragment;
import com.dorderia.app.ticket.fragment.TicketGoodsFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMallComponent implements MallComponent {
    private MallModule mallModule;

    private AppComponent appComponent;

    private DaggerMallComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    private MallViewModel getMallViewModel() {
        // The three arguments are resolved on every call; a null RetrofitService from the
        // AppComponent throws NullPointerException with the given message before the view model is
        // built.
        return MallModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(mallModule, MallModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(mallModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), MallModule_ProvideLoginViewFactory.proxyProvideLoginView(mallModule));
    }

    /**
     * Plain field copies; the Builder has already ensured both values are non-null.
     */
    private void initialize(final Builder builder) {
        this.mallModule = builder.mallModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(MallFragment fragment) {
        injectMallFragment(fragment);
    }

    @Override
    public void inject(TicketGoodsFragment fragment) {
        injectTicketGoodsFragment(fragment);
    }

    private MallFragment injectMallFragment(MallFragment instance) {
        // Each fragment gets its own view model, tied to whatever lifecycle and view the module
        // was built with.
        MallFragment_MembersInjector.injectViewModel(instance, getMallViewModel());
        return instance;
    }

    private TicketGoodsFragment injectTicketGoodsFragment(TicketGoodsFragment instance) {
        TicketGoodsFragment_MembersInjector.injectViewModel(instance, getMallViewModel());
        return instance;
    }

    public static final class Builder {
        private MallModule mallModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MallComponent build() {
            // Catches a missing module at build time rather than letting it surface later during
            // injection.
            if (mallModule == null) {
                throw new IllegalStateException(MallModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMallComponent(this);
        }

        public Builder mallModule(MallModule mallModule) {
            this.mallModule = Preconditions.checkNotNull(mallModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
