/*
 * Produces AllShoppingTypeViewModel objects by pairing the module with three providers for the
 * view model's constructor inputs. get resolves each provider at call time and passes the results
 * through the static proxy to the module's provideLoginViewModel, which rejects a null result. The
 * module builds a new view model each time, so each get yields a separate instance.
 */
package com.dorderia.app.shopping.di.all;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllShoppingTypeModule_ProvideLoginViewModelFactory implements Factory<AllShoppingTypeViewModel> {
    private final AllShoppingTypeModule module;
    /**
     * These are providers rather than values, so each input is looked up again on every get
     * instead of being fixed when the factory is made.
     */
    private final Provider<LifecycleProvider> lifecycleProvider;
    private final Provider<RetrofitService> serviceProvider;
    private final Provider<AllShoppingTypeView> viewProvider;

    public AllShoppingTypeModule_ProvideLoginViewModelFactory(AllShoppingTypeModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<AllShoppingTypeView> viewProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AllShoppingTypeViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static AllShoppingTypeViewModel provideInstance(AllShoppingTypeModule module, Provider<LifecycleProvider> lifecycleProvider1, Provider<RetrofitService> serviceProvider1, Provider<AllShoppingTypeView> viewProvider1) {
        // Arguments are evaluated left to right, so lifecycle, then service, then view are
        // requested before the module is called.
        return proxyProvideLoginViewModel(module, lifecycleProvider1.get(), serviceProvider1.get(), viewProvider1.get());
    }

    public static AllShoppingTypeModule_ProvideLoginViewModelFactory create(
            AllShoppingTypeModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<AllShoppingTypeView> viewProvider) {
        return new AllShoppingTypeModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static AllShoppingTypeViewModel proxyProvideLoginViewModel(AllShoppingTypeModule instance, LifecycleProvider lifecycle, RetrofitService service, AllShoppingTypeView view) {
        return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
