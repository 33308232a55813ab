/*
 * Implements AddressListComponent. The Builder collects an AddressListModule and an AppComponent,
 * and build rejects either one being unset. inject then assembles a view model from both and
 * stores it in the activity. No view model is cached, so each inject call constructs a new one and
 * asks AppComponent for the service again.
 */
package com.dorderia.app.my.address.di.addresslist;

import com.dorderia.app.my.address.MyAddressActivity;
import com.dorderia.app.my.address.MyAddressActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddressListComponent implements AddressListComponent {
  private AddressListModule addressListModule;

  private AppComponent appComponent;

  private DaggerAddressListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddressListViewModel getAddressListViewModel() {
    // Arguments resolve lifecycle, then service, then view; a null from getRetrofitService throws
    // NullPointerException with the component-method message before the module is asked for the
    // view.
    return AddressListModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(addressListModule, AddressListModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(addressListModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), AddressListModule_ProvideLoginViewFactory.proxyProvideLoginView(addressListModule));
  }

  private void initialize(final Builder builder) {
    this.addressListModule = builder.addressListModule;
        this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyAddressActivity activity) {
    injectMyAddressActivity(activity);
  }

  private MyAddressActivity injectMyAddressActivity(MyAddressActivity instance) {
    MyAddressActivity_MembersInjector.injectMAddressListViewModel(instance, getAddressListViewModel());
    return instance;
  }

  public static final class Builder {
    private AddressListModule addressListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build; the order between them does not matter.
     */
    public AddressListComponent build() {
      if (addressListModule == null) {
        throw new IllegalStateException(AddressListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressListComponent(this);
    }

    public Builder addressListModule(AddressListModule addressListModule) {
      // Null is rejected here with NullPointerException, so build's checks only catch a setter
      // that was never called.
      this.addressListModule = Preconditions.checkNotNull(addressListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
