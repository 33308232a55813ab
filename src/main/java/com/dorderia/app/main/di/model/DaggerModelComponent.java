/*
 * Implements ModelComponent by taking a ModelModule and an AppComponent from its Builder and using
 * them to build a ModelViewModel for HomeFragment. The Builder must receive both parts before
 * build() succeeds, and the constructor copies them into the fields that getModelViewModel reads.
 * inject passes the fragment to injectHomeFragment. That method asks getModelViewModel for a view
 * model made from the module's lifecycle and view plus the app component's RetrofitService, then
 * hands it to HomeFragment_MembersInjector.
 */
package com.dorderia.app.main.di.model;

import com.dorderia.app.main.fragment.HomeFragment;
import com.dorderia.app.main.fragment.HomeFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerModelComponent implements ModelComponent {
  private AppComponent appComponent;

  private ModelModule modelModule;

  private DaggerModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new ModelViewModel is built on every call and nothing here keeps it, so two inject calls
   * give two instances. A null RetrofitService from the app component fails here with a
   * NullPointerException.
   */
  private ModelViewModel getModelViewModel() {
    return ModelModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        modelModule,
        ModelModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(modelModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        ModelModule_ProvideLoginViewFactory.proxyProvideLoginView(modelModule));
  }

  /**
   * Only copies references, so the module and app component stay shared with whoever built them.
   */
  private void initialize(final Builder builder) {
    this.modelModule = builder.modelModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMModelViewModel(instance, getModelViewModel());
    return instance;
  }

  public static final class Builder {
    private ModelModule modelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required, and ModelModule is checked first. Whichever is missing is named in
     * the IllegalStateException.
     */
    public ModelComponent build() {
      if (modelModule == null) {
        throw new IllegalStateException(ModelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelComponent(this);
    }

    /**
     * A null module is rejected here at once by checkNotNull, before build() is ever reached.
     */
    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
