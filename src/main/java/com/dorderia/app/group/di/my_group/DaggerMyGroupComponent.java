/*
 * Builds the object graph that gives a MyGroupListActivity its MyGroupViewModel. Callers get a
 * Builder, set both the MyGroupModule and the AppComponent, then call build. inject then assembles
 * a view model from four inputs: the module's lifecycle, view and isActivity values, plus the
 * RetrofitService taken from the AppComponent. It writes that view model into the activity through
 * the activity's members injector. Nothing is cached, so every inject call constructs a new view
 * model.
 */
package com.dorderia.app.group.di.my_group;

import com.dorderia.app.group.MyGroupListActivity;
import com.dorderia.app.group.MyGroupListActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyGroupComponent implements MyGroupComponent {
  private AppComponent appComponent;

  private MyGroupModule myGroupModule;

  private DaggerMyGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new view model; a null RetrofitService from the AppComponent fails here
   * with the given message before it reaches the constructor.
   */
  private MyGroupViewModel getMyGroupViewModel() {
    return MyGroupModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(myGroupModule, MyGroupModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(myGroupModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), MyGroupModule_ProvideLoginViewFactory.proxyProvideLoginView(myGroupModule), myGroupModule.provideIsActivity());
  }

  private void initialize(final Builder builder) {
    this.myGroupModule = builder.myGroupModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyGroupListActivity ac) {
    injectMyGroupListActivity(ac);
  }

  private MyGroupListActivity injectMyGroupListActivity(MyGroupListActivity instance) {
    MyGroupListActivity_MembersInjector.injectMViewModel(instance, getMyGroupViewModel());
    return instance;
  }

  public static final class Builder {
    private MyGroupModule myGroupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are mandatory: if either one was never set, build throws
     * IllegalStateException naming the missing type.
     */
    public MyGroupComponent build() {
      if (myGroupModule == null) {
        throw new IllegalStateException(MyGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyGroupComponent(this);
    }

    public Builder myGroupModule(MyGroupModule myGroupModule) {
      this.myGroupModule = Preconditions.checkNotNull(myGroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
