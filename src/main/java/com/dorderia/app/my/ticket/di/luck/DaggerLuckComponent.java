/*
 * Builds a LuckComponent from a LuckModule and an AppComponent, and uses it to give a LuckFragment
 * its view model. Callers get a Builder, set both dependencies, then call build. Each inject call
 * assembles a fresh LuckViewModel from the module's lifecycle provider and view plus the
 * AppComponent's RetrofitService. It then hands that view model to LuckFragment_MembersInjector.
 */
package com.dorderia.app.my.ticket.di.luck;

import com.dorderia.app.my.ticket.fragment.LuckFragment;
import com.dorderia.app.my.ticket.fragment.LuckFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLuckComponent implements LuckComponent {
  private AppComponent appComponent;

  private LuckModule luckModule;

  private DaggerLuckComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so injecting twice yields two separate view models. A null RetrofitService
   * from the AppComponent throws NullPointerException here, at inject time rather than at build
   * time.
   */
  private LuckViewModel getLuckViewModel() {
    return LuckModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        luckModule,
            LuckModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
                luckModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
            LuckModule_ProvideLoginViewFactory.proxyProvideLoginView(
                luckModule));
  }

  private void initialize(final Builder builder) {
    this.luckModule = builder.luckModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LuckFragment fragment) {
    injectLuckFragment(fragment);
  }

  private LuckFragment injectLuckFragment(LuckFragment instance) {
    LuckFragment_MembersInjector.injectMViewModel(
            instance,
            getLuckViewModel());
    return instance;
  }

  public static final class Builder {
    private LuckModule luckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies must be set first. The module is checked before the AppComponent, and
     * build throws IllegalStateException naming the first one missing.
     */
    public LuckComponent build() {
      if (luckModule == null) {
        throw new IllegalStateException(LuckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLuckComponent(this);
    }

    /**
     * Rejects null at once, so a null module can never reach build through this setter.
     */
    public Builder luckModule(LuckModule luckModule) {
      this.luckModule = Preconditions.checkNotNull(luckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
