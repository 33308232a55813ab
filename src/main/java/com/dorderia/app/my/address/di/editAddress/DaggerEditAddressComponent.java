/*
 * Implements EditAddressComponent. Its Builder takes an EditAddressModule and an AppComponent, and
 * build throws IllegalStateException if either is missing. inject builds an EditAddressViewModel
 * from the module's lifecycle and view plus AppComponent's retrofit service, then stores it in
 * EditAddressActivity. Nothing is cached, so every inject creates a new view model.
 */
package com.dorderia.app.my.address.di.editAddress;

import com.dorderia.app.my.address.EditAddressActivity;
import com.dorderia.app.my.address.EditAddressActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEditAddressComponent implements EditAddressComponent {
  private AppComponent appComponent;

  private EditAddressModule editAddressModule;

  private DaggerEditAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private EditAddressViewModel getEditAddressViewModel() {
    // Resolution order is lifecycle, service, view; a null service fails with NullPointerException
    // before the view binding is read.
    return EditAddressModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(editAddressModule, EditAddressModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(editAddressModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), EditAddressModule_ProvideLoginViewFactory.proxyProvideLoginView(editAddressModule));
  }

  private void initialize(final Builder builder) {
    this.editAddressModule = builder.editAddressModule;
        this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(EditAddressActivity activity) {
    injectEditAddressActivity(activity);
  }

  private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
    // Returns the same activity it was given; inject discards that value.
    EditAddressActivity_MembersInjector.injectAddaddressViewModel(instance, getEditAddressViewModel());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EditAddressModule editAddressModule;

    private Builder() {
    }

    /**
     * The module is checked first, so with both unset the exception names EditAddressModule.
     */
    public EditAddressComponent build() {
      if (editAddressModule == null) {
        throw new IllegalStateException(EditAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditAddressComponent(this);
    }

    public Builder editAddressModule(EditAddressModule editAddressModule) {
      // Passing null throws NullPointerException immediately rather than leaving the field unset
      // for build to report.
      this.editAddressModule = Preconditions.checkNotNull(editAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
