/*
 * Produces a FeedbackViewModel as a Dagger Factory by resolving three dependency providers and
 * passing their values to the module. get() forwards the stored module and providers to
 * provideInstance, which calls each provider once and hands the results to
 * proxyProvideLoginViewModel. Callers that already hold the values, such as
 * DaggerFeedbackComponent, skip the providers and call that proxy directly.
 */
package com.dorderia.app.my.feedback.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideLoginViewModelFactory implements Factory<FeedbackViewModel> {
    private final FeedbackModule module;
    private final Provider<LifecycleProvider> lifecycleProvider;

    private final Provider<RetrofitService> serviceProvider;

    private final Provider<FeedbackView> viewProvider;

    public FeedbackModule_ProvideLoginViewModelFactory(FeedbackModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<FeedbackView> viewProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FeedbackViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static FeedbackViewModel provideInstance(FeedbackModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<FeedbackView> viewProvider) {
        // Providers are resolved in argument order (lifecycle, then service, then view), so an
        // exception from one stops the later ones from being queried.
        return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
    }

    public static FeedbackModule_ProvideLoginViewModelFactory create(FeedbackModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<FeedbackView> viewProvider) {
        return new FeedbackModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static FeedbackViewModel proxyProvideLoginViewModel(FeedbackModule instance, LifecycleProvider lifecycleProvider, RetrofitService retrofitService, FeedbackView view) {
        // Each call yields a new view model, because the module method constructs one.
        return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycleProvider, retrofitService, view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
