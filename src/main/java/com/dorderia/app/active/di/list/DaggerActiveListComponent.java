/*
 * Implements the list component: the Builder collects the module and the app component, and build
 * checks that both are present. Each inject method builds a view model from the module's values
 * plus the app's Retrofit service and stores it in the target's field. No instance is cached, so
 * every injection gets its own view model.
 */
package com.dorderia.app.active.di.list;

import com.dorderia.app.active.ActiveListActivity;
import com.dorderia.app.active.ActiveListActivity_MembersInjector;
import com.dorderia.app.active.ActiveListFragment;
import com.dorderia.app.active.ActiveListFragment_MembersInjector;
import com.dorderia.app.main.fragment.ActionFragment;
import com.dorderia.app.main.fragment.ActionFragment_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerActiveListComponent implements ActiveListComponent {
  private AppComponent appComponent;

  private ActiveListModule activeListModule;

  private DaggerActiveListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assembles the view model by calling each factory's static proxy directly, which applies the
   * same null checks; the Retrofit service comes from the app component and is checked here, so a
   * null service fails with a NullPointerException at injection.
   */
  private ActiveListViewModel getActiveListViewModel() {
    return ActiveListModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        activeListModule,
        ActiveListModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(
            activeListModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        ActiveListModule_ProvideLoginViewFactory.proxyProvideLoginView(activeListModule),
        ActiveListModule_ProvideIsActivityFactory.proxyProvideIsActivity(activeListModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only copies the two references; nothing is created until an inject method runs.
    this.activeListModule = builder.activeListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActiveListActivity activity) {
    injectActiveListActivity(activity);
  }

  @Override
  public void inject(ActiveListFragment fragment) {
    injectActiveListFragment(fragment);
  }

  @Override
  public void inject(ActionFragment fragment) {
    injectActionFragment(fragment);
  }

  private ActiveListActivity injectActiveListActivity(ActiveListActivity instance) {
    ActiveListActivity_MembersInjector.injectMActiveListViewModel(
        instance, getActiveListViewModel());
    return instance;
  }

  private ActiveListFragment injectActiveListFragment(ActiveListFragment instance) {
    ActiveListFragment_MembersInjector.injectMActiveListViewModel(
        instance, getActiveListViewModel());
    return instance;
  }

  private ActionFragment injectActionFragment(ActionFragment instance) {
    ActionFragment_MembersInjector.injectMActiveListViewModel(instance, getActiveListViewModel());
    return instance;
  }

  public static final class Builder {
    private ActiveListModule activeListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required: a missing module or app component makes build throw
     * IllegalStateException naming the missing type, so calling only activeListModule(...) fails
     * on the AppComponent check.
     */
    public ActiveListComponent build() {
      if (activeListModule == null) {
        throw new IllegalStateException(
            ActiveListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActiveListComponent(this);
    }

    public Builder activeListModule(ActiveListModule activeListModule) {
      // Passing null here throws a NullPointerException immediately instead of leaving the error
      // for build.
      this.activeListModule = Preconditions.checkNotNull(activeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
