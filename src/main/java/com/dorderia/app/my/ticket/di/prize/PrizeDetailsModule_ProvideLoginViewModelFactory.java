/*
 * Builds PrizeDetailsViewModel instances from PrizeDetailsModule by two routes. One is a Factory
 * object holding Providers for the lifecycle provider, service and view; the other is a set of
 * static methods taking those values directly. Both routes meet in proxyProvideLoginViewModel.
 * DaggerPrizeDetailsComponent uses the static route with values it has already resolved.
 */
package com.dorderia.app.my.ticket.di.prize;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizeDetailsModule_ProvideLoginViewModelFactory
    implements Factory<PrizeDetailsViewModel> {
  private final PrizeDetailsModule module;

  /**
   * Kept as Providers so each get resolves them again, rather than fixing their values at
   * construction.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<PrizeDetailsView> viewProvider;

  public PrizeDetailsModule_ProvideLoginViewModelFactory(
      PrizeDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<PrizeDetailsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PrizeDetailsViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static PrizeDetailsViewModel provideInstance(
      PrizeDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<PrizeDetailsView> viewProvider) {
    // Each Provider's get runs here in argument order: lifecycle, then service, then view. Every
    // call produces a new view model, since nothing is stored.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static PrizeDetailsModule_ProvideLoginViewModelFactory create(
      PrizeDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<PrizeDetailsView> viewProvider) {
    return new PrizeDetailsModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null; the arguments
   * themselves are not checked here.
   */
  public static PrizeDetailsViewModel proxyProvideLoginViewModel(
      PrizeDetailsModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      PrizeDetailsView view) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
