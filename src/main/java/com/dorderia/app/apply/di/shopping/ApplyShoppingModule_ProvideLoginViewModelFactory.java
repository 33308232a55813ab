/*
 * Provider that builds the upload view model from three upstream providers plus the module. get()
 * pulls one value from each provider in a fixed order (lifecycle, service, view) and passes them
 * to the module's provideLoginViewModel. The result is null-checked before it is returned. No
 * instance is cached, so each get() produces a new view model and triggers a fresh get() on every
 * provider. Whether those providers return shared objects depends on how they were bound.
 */
package com.dorderia.app.apply.di.shopping;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyShoppingModule_ProvideLoginViewModelFactory implements Factory<ApplyShoppingViewModel> {
    /**
     * Kept as providers rather than values so resolution happens on each get(), not at factory
     * construction.
     */
    private final Provider<LifecycleProvider> lifecycleProvider;
    private final ApplyShoppingModule module;
    private final Provider<RetrofitService> serviceProvider;

    private final Provider<ApplyShoppingView> viewProvider;

    public ApplyShoppingModule_ProvideLoginViewModelFactory(ApplyShoppingModule module,
                                                         Provider<LifecycleProvider> lifecycleProvider,
                                                         Provider<RetrofitService> serviceProvider,
                                                         Provider<ApplyShoppingView> viewProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Uses the providers and module captured at construction.
     */
    public ApplyShoppingViewModel get() {
        return provideInstance(this.module, this.lifecycleProvider, this.serviceProvider, this.viewProvider);
    }

    /**
     * Static so callers holding the providers can build an instance without creating a factory.
     * The arguments are evaluated left to right, so a failing lifecycle provider stops the call
     * before the service or view is requested.
     */
    public static ApplyShoppingViewModel provideInstance(ApplyShoppingModule module,
                                                      Provider<LifecycleProvider> lifecycleProvider,
                                                      Provider<RetrofitService> serviceProvider,
                                                      Provider<ApplyShoppingView> viewProvider) {
        return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(),
                viewProvider.get());
    }

    /**
     * Static alternative to the constructor, with the same argument order.
     */
    public static ApplyShoppingModule_ProvideLoginViewModelFactory create(ApplyShoppingModule module,
                                                                       Provider<LifecycleProvider> lifecycleProvider,
                                                                       Provider<RetrofitService> serviceProvider,
                                                                       Provider<ApplyShoppingView> viewProvider) {
        return new ApplyShoppingModule_ProvideLoginViewModelFactory(module, lifecycleProvider,
                serviceProvider, viewProvider);
    }

    /**
     * The null check covers only the module's return value. Null arguments pass through to the
     * view model constructor unchecked here.
     */
    public static ApplyShoppingViewModel proxyProvideLoginViewModel(ApplyShoppingModule instance,
                                                                 LifecycleProvider lifecycle, RetrofitService service,
                                                                 ApplyShoppingView view) {
        return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
