/*
 * Wires LuckH5Activity's view model from a LuckH5Module and an AppComponent. A Builder collects
 * both, rejecting null for either, and build() throws IllegalStateException if either was never
 * set; the component then keeps both. On inject, a fresh LuckH5ViewModel is built from the
 * module's lifecycle provider and view plus the app component's RetrofitService, and set on the
 * activity. Nothing is cached, so each inject call yields a new view model.
 */
package com.dorderia.app.luck.di.h5;

import com.dorderia.app.luck.LuckH5Activity;
import com.dorderia.app.luck.LuckH5Activity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLuckH5Component implements LuckH5Component {
  private AppComponent appComponent;

  private LuckH5Module luckH5Module;

  private DaggerLuckH5Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LuckH5ViewModel getLuckH5ViewModel() {
    // Arguments are resolved in constructor order: lifecycle, service, view. A null
    // RetrofitService from the app component throws NullPointerException with this message.
    return LuckH5Module_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(luckH5Module, LuckH5Module_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(luckH5Module), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), LuckH5Module_ProvideLoginViewFactory.proxyProvideLoginView(luckH5Module));
  }

  private void initialize(final Builder builder) {
    this.luckH5Module = builder.luckH5Module;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LuckH5Activity luckH5Activity) {
    injectLuckH5Activity(luckH5Activity);
  }

  private LuckH5Activity injectLuckH5Activity(LuckH5Activity instance) {
    LuckH5Activity_MembersInjector.injectMViewHolder(instance, getLuckH5ViewModel());
    return instance;
  }

  public static final class Builder {
    private LuckH5Module luckH5Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build(); calling a setter twice just replaces the earlier
     * value.
     */
    public LuckH5Component build() {
      if (luckH5Module == null) {
        throw new IllegalStateException(LuckH5Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLuckH5Component(this);
    }

    public Builder luckH5Module(LuckH5Module luckH5Module) {
      this.luckH5Module = Preconditions.checkNotNull(luckH5Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
