/*
 * Produces a ShoppingDetailsViewModel from the module and three inputs. The instance form stores
 * Providers and resolves each one on every get, so each call draws its inputs again and creates a
 * new view model. The static proxyProvideLoginViewModel takes already-resolved values, and it is
 * the form the component uses.
 */
package com.dorderia.app.shopping.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingDetailsModule_ProvideLoginViewModelFactory implements Factory<ShoppingDetailsViewModel> {
    private final ShoppingDetailsModule module;
    /**
     * The three Provider fields are not resolved in the constructor; resolution is deferred until
     * get.
     */
    private final Provider<LifecycleProvider> lifecycleProvider;
    private final Provider<RetrofitService> serviceProvider;
    private final Provider<ShoppingDetailsView> viewProvider;

    public ShoppingDetailsModule_ProvideLoginViewModelFactory(ShoppingDetailsModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<ShoppingDetailsView> viewProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ShoppingDetailsViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static ShoppingDetailsViewModel provideInstance(ShoppingDetailsModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<ShoppingDetailsView> viewProvider) {
        // Inputs are resolved in the order lifecycle, service, view; a provider that throws stops
        // the later ones from being asked.
        return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
    }

    public static ShoppingDetailsModule_ProvideLoginViewModelFactory create(ShoppingDetailsModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<ShoppingDetailsView> viewProvider) {
        return new ShoppingDetailsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static ShoppingDetailsViewModel proxyProvideLoginViewModel(ShoppingDetailsModule instance, LifecycleProvider lifecycleProvider, RetrofitService service, ShoppingDetailsView view) {
        // Because provideLoginViewModel returns a newly built object, this check passes for
        // ShoppingDetailsModule itself; a null result would throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycleProvider, service, view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
