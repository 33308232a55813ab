/*
 * Builds the component that fills in a SelectExpressActivity's view model. The Builder must
 * receive both a SelectExpressModule and an AppComponent before build(). inject then creates a
 * SelectExpressViewModel from the module's lifecycle and view plus the AppComponent's
 * RetrofitService, and writes it into the activity.
 */
package com.dorderia.app.express.di;

import com.dorderia.app.express.SelectExpressActivity;
import com.dorderia.app.express.SelectExpressActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectExpressComponent implements SelectExpressComponent {
  private SelectExpressModule selectExpressModule;

  private AppComponent appComponent;

  private DaggerSelectExpressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SelectExpressViewModel getSelectExpressViewModel() {
    // Nothing is cached, so every call builds a new view model. The RetrofitService is fetched
    // from appComponent on each call, and a null from it throws NullPointerException with the
    // given message.
    return SelectExpressModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(selectExpressModule, SelectExpressModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(selectExpressModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), SelectExpressModule_ProvideLoginViewFactory.proxyProvideLoginView(selectExpressModule));
  }

  private void initialize(final Builder builder) {
    this.selectExpressModule = builder.selectExpressModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SelectExpressActivity activity) {
    injectSelectExpressActivity(activity);
  }

  private SelectExpressActivity injectSelectExpressActivity(SelectExpressActivity instance) {
    SelectExpressActivity_MembersInjector.injectSelectExpressViewModel(instance, getSelectExpressViewModel());
    return instance;
  }

  public static final class Builder {
    private SelectExpressModule selectExpressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing dependency fails here with IllegalStateException naming the unset type, rather
     * than later during inject.
     */
    public SelectExpressComponent build() {
      if (selectExpressModule == null) {
        throw new IllegalStateException(SelectExpressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectExpressComponent(this);
    }

    public Builder selectExpressModule(SelectExpressModule selectExpressModule) {
      // Null throws NullPointerException at once, so build() fails only when a setter was never
      // called.
      this.selectExpressModule = Preconditions.checkNotNull(selectExpressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
