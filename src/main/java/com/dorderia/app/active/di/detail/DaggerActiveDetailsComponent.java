/*
 * Implements the details component. The Builder collects the module and AppComponent, build
 * rejects either one if it is missing, and inject fills ActivePayActivity's view model and Gson
 * fields. Each inject call assembles a new view model from the module's lifecycle and view plus
 * AppComponent's RetrofitService, and each of these is null-checked. Nothing is cached, so two
 * inject calls give two view models.
 */
package com.dorderia.app.active.di.detail;

import com.dorderia.app.active.ActivePayActivity;
import com.dorderia.app.active.ActivePayActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerActiveDetailsComponent implements ActiveDetailsComponent {
  private ActiveDetailsModule activeDetailsModule;

  private AppComponent appComponent;

  private DaggerActiveDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ActiveDetailsViewModel getActiveDetailsViewModel() {
    // The arguments follow provideLoginViewModel's parameter order: lifecycle, service, view. If
    // AppComponent returns a null Retrofit service, the failure is a NullPointerException here
    // rather than later in the view model.
    return ActiveDetailsModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(activeDetailsModule, ActiveDetailsModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(activeDetailsModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), ActiveDetailsModule_ProvideLoginViewFactory.proxyProvideLoginView(activeDetailsModule));
  }

  private void initialize(Builder builder) {
    this.activeDetailsModule = builder.activeDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActivePayActivity activity) {
    injectActivePayActivity(activity);
  }

  private ActivePayActivity injectActivePayActivity(ActivePayActivity instance) {
    // The view model is injected before Gson, so if building the view model fails, Gson is never
    // set either.
    ActivePayActivity_MembersInjector.injectMActiveDetailsViewModel(instance, getActiveDetailsViewModel());
    ActivePayActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActiveDetailsModule activeDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build. Skipping either one throws IllegalStateException
     * naming the missing type, while passing null to a setter throws earlier from checkNotNull.
     */
    public ActiveDetailsComponent build() {
      if (activeDetailsModule == null) {
        throw new IllegalStateException(ActiveDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActiveDetailsComponent(this);
    }

    public Builder activeDetailsModule(ActiveDetailsModule activeDetailsModule) {
      this.activeDetailsModule = Preconditions.checkNotNull(activeDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
