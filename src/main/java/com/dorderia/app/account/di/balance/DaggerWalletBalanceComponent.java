/*
 * Wires a WalletBalanceActivity by giving it a WalletBalanceViewModel. The Builder collects a
 * WalletBalanceModule and an AppComponent, and build checks that both are present. inject then
 * assembles a view model from the module's lifecycle provider, view and activity flag, plus the
 * RetrofitService taken from AppComponent, and hands it to the activity. Nothing is cached, so
 * each injection assembles its own objects.
 */
package com.dorderia.app.account.di.balance;

import com.dorderia.app.account.WalletBalanceActivity;
import com.dorderia.app.account.WalletBalanceActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWalletBalanceComponent implements WalletBalanceComponent {
  private WalletBalanceModule walletBalanceModule;

  private AppComponent appComponent;

  private DaggerWalletBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new view model on every call, so two inject calls give two separate instances.
   * Arguments are passed in the order lifecycle, service, view, flag. The first three are
   * null-checked on the way, and the primitive flag is read straight from the module.
   */
  private WalletBalanceViewModel getWalletBalanceViewModel() {
    return WalletBalanceModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(walletBalanceModule, WalletBalanceModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(walletBalanceModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), WalletBalanceModule_ProvideLoginViewFactory.proxyProvideLoginView(walletBalanceModule), walletBalanceModule.provideIsActivity());
  }

  /**
   * Copies the two references the Builder collected; build has already rejected a builder missing
   * either one.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.walletBalanceModule = builder.walletBalanceModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WalletBalanceActivity activity) {
    injectWalletBalanceActivity(activity);
  }

  /**
   * Returns the same activity it was given, after its view model field has been set.
   */
  private WalletBalanceActivity injectWalletBalanceActivity(
      WalletBalanceActivity instance) {
    WalletBalanceActivity_MembersInjector.injectViewModel(instance, getWalletBalanceViewModel());
    return instance;
  }

  public static final class Builder {
    private WalletBalanceModule walletBalanceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing type. For example, a builder given
     * only appComponent fails with the WalletBalanceModule message, and the AppComponent check is
     * never reached.
     */
    public WalletBalanceComponent build() {
      if (walletBalanceModule == null) {
        throw new IllegalStateException(WalletBalanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletBalanceComponent(this);
    }

    /**
     * Rejects null at once, so build only has to catch setters that were never called; calling it
     * twice keeps the last module.
     */
    public Builder walletBalanceModule(WalletBalanceModule walletBalanceModule) {
      this.walletBalanceModule = Preconditions.checkNotNull(walletBalanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
