/*
 * Dagger implementation of AddAddressComponent. The Builder requires both the module and
 * AppComponent before building, and initialize copies them into fields. Each inject call builds a
 * new view model from the module's lifecycle and view plus AppComponent's RetrofitService, then
 * writes it into the activity.
 */
package com.dorderia.app.my.address.di.addAddress;

import com.dorderia.app.my.address.AddAddressActivity;
import com.dorderia.app.my.address.AddAddressActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddAddressComponent implements AddAddressComponent {
  private AddAddressModule addAddressModule;

  private AppComponent appComponent;

  private DaggerAddAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddAddressViewModel getAddAddressViewModel() {
    // Arguments are evaluated left to right: lifecycle, then service, then view. Each is
    // null-checked before the module constructs the view model.
    return AddAddressModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(addAddressModule, AddAddressModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(addAddressModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), AddAddressModule_ProvideLoginViewFactory.proxyProvideLoginView(addAddressModule));
  }

  private void initialize(final Builder builder) {
    this.addAddressModule = builder.addAddressModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AddAddressActivity activity) {
    injectAddAddressActivity(activity);
  }

  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    // Injection depends on build() having checked that both dependencies are set.
    AddAddressActivity_MembersInjector.injectAddaddressViewModel(instance, getAddAddressViewModel());
    return instance;
  }

  public static final class Builder {
    private AddAddressModule addAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AddAddressComponent build() {
      // Each setter rejects null at once, so build() fails only when a setter was never called.
      if (addAddressModule == null) {
        throw new IllegalStateException(AddAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressComponent(this);
    }

    public Builder addAddressModule(AddAddressModule addAddressModule) {
      // Passing null fails immediately here, not later inside build().
      this.addAddressModule = Preconditions.checkNotNull(addAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
