/*
 * Wraps provideLoginViewModel as a Factory and pulls its four inputs from Providers supplied at
 * creation. get goes through provideInstance, which resolves each provider and passes the values
 * to the static proxy, which calls the module. The component skips the Provider objects and calls
 * the proxy directly with values it has already resolved.
 */
package com.dorderia.app.group.di.group_content;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupContentModule_ProvideLoginViewModelFactory implements Factory<GroupContentViewModel>
{
    private final GroupContentModule module;

    /**
     * These Providers are held unresolved, so each get asks them again instead of reusing earlier
     * values.
     */
    private final Provider<LifecycleProvider> lifecycleProvider;

    private final Provider<RetrofitService> serviceProvider;

    private final Provider<GroupContentView> viewProvider;

    private final Provider<Boolean> isActivityProvider;

    public GroupContentModule_ProvideLoginViewModelFactory(GroupContentModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<GroupContentView> viewProvider, Provider<Boolean> isActivityProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
        this.isActivityProvider = isActivityProvider;
    }

    @Override
    public GroupContentViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
    }

    public static GroupContentViewModel provideInstance(GroupContentModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<GroupContentView> viewProvider, Provider<Boolean> isActivityProvider) {
        // Each provider is called exactly once per get. The Boolean is unboxed into the proxy's
        // primitive parameter, so a provider that returns null throws before the module is
        // reached.
        return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivityProvider.get());
    }

    public static GroupContentModule_ProvideLoginViewModelFactory create(GroupContentModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<GroupContentView> viewProvider, Provider<Boolean> isActivityProvider) {
        return new GroupContentModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
    }

    public static GroupContentViewModel proxyProvideLoginViewModel(GroupContentModule instance, LifecycleProvider lifecycle, RetrofitService service, GroupContentView view, boolean isActivity) {
        // The module creates a new view model on every call, so this check passes unless that
        // method is changed to return null.
        return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view, isActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
