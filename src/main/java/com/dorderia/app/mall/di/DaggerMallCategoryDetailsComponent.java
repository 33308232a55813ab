/*
 * Implements MallCategoryDetailsComponent. Builder collects a MallCategoryDetailsModule and an
 * AppComponent, rejects a missing one, and passes both to the private constructor. Each inject
 * call builds a fresh view model from the module's lifecycle and view plus the AppComponent's
 * retrofit service. It then writes that view model into the activity through the injector's static
 * setter. No binding is cached, so injecting twice gives two view models.
 */
package com.dorderia.app.mall.di;

import com.dorderia.app.mall.MallCategoryDetailsActivity;
import com.dorderia.app.mall.MallCategoryDetailsActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMallCategoryDetailsComponent implements MallCategoryDetailsComponent {
  private MallCategoryDetailsModule mallCategoryDetailsModule;

  private AppComponent appComponent;

  private DaggerMallCategoryDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are computed left to right: lifecycle from the module, then the service, then the
   * view. A null from any step throws NullPointerException before the view model is built.
   */
  private MallCategoryDetailsViewModel getMallCategoryDetailsViewModel() {
    // The retrofit service is the one value taken from AppComponent. A null service fails here
    // with the given message.
    return MallCategoryDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(mallCategoryDetailsModule,
        MallCategoryDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(mallCategoryDetailsModule),
        Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"),
        MallCategoryDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(mallCategoryDetailsModule));
  }

  /**
   * Only copies references. Both are already non-null because build checked them.
   */
  private void initialize(final Builder builder) {
    this.mallCategoryDetailsModule = builder.mallCategoryDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MallCategoryDetailsActivity activity) {
    injectMallCategoryDetailsActivity(activity);
  }

  private MallCategoryDetailsActivity injectMallCategoryDetailsActivity(
      MallCategoryDetailsActivity instance) {
    // No injection happens until inject is called, so the activity's viewModel stays unset until
    // then.
    MallCategoryDetailsActivity_MembersInjector.injectViewModel(instance, getMallCategoryDetailsViewModel());
    return instance;
  }

  public static final class Builder {
    private MallCategoryDetailsModule mallCategoryDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build. A missing value throws IllegalStateException
     * naming the class, for example "...MallCategoryDetailsModule must be set".
     */
    public MallCategoryDetailsComponent build() {
      if (mallCategoryDetailsModule == null) {
        throw new IllegalStateException(MallCategoryDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMallCategoryDetailsComponent(this);
    }

    public Builder mallCategoryDetailsModule(
        MallCategoryDetailsModule mallCategoryDetailsModule) {
      // A null argument fails here at once with NullPointerException, not later in build.
      this.mallCategoryDetailsModule = Preconditions.checkNotNull(mallCategoryDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
