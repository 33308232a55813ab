/*
 * Builds MyViewModel instances and writes them into the five activities declared in MyComponent. A
 * caller gets a Builder, sets both a MyModule and an AppComponent, then calls build. Each inject
 * call goes to a private helper that passes a newly built MyViewModel to the matching activity's
 * static injector method. The module and AppComponent are the only state; they are copied from the
 * Builder once and shared by every injection.
 */
package com.dorderia.app.my.di;

import com.dorderia.app.my.article.MyArticleActivity;
import com.dorderia.app.my.article.MyArticleActivity_MembersInjector;
import com.dorderia.app.my.collect.MyCollectActivity;
import com.dorderia.app.my.collect.MyCollectActivity_MembersInjector;
import com.dorderia.app.my.commend.MyCommendActivity;
import com.dorderia.app.my.commend.MyCommendActivity_MembersInjector;
import com.dorderia.app.my.foot.MyFootActivity;
import com.dorderia.app.my.foot.MyFootActivity_MembersInjector;
import com.dorderia.app.my.like.MyLikeActivity;
import com.dorderia.app.my.like.MyLikeActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyComponent implements MyComponent {
  private AppComponent appComponent;

  private MyModule myModule;

  private DaggerMyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new MyViewModel on every call with no caching, so two injected activities get
   * different instances. Both take the lifecycle and view from the same module and the
   * RetrofitService from appComponent, and a null from any of these raises NullPointerException.
   */
  private MyViewModel getMyViewModel() {
    return MyModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(myModule, MyModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(myModule), Preconditions.checkNotNull(appComponent.getRetrofitService(), "Cannot return null from a non-@Nullable component method"), MyModule_ProvideLoginViewFactory.proxyProvideLoginView(myModule));
  }

  /**
   * Copies the references once; later setter calls on the Builder do not reach this component.
   */
  private void initialize(final Builder builder) {
    this.myModule = builder.myModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyArticleActivity myArticleActivity) {
    injectMyArticleActivity(myArticleActivity);
  }

  @Override
  public void inject(MyCollectActivity myCollectActivity) {
    injectMyCollectActivity(myCollectActivity);
  }

  @Override
  public void inject(MyLikeActivity myLikeActivity) {
    injectMyLikeActivity(myLikeActivity);
  }

  @Override
  public void inject(MyFootActivity myFootActivity) {
    injectMyFootActivity(myFootActivity);
  }

  @Override
  public void inject(MyCommendActivity myCommendActivity) {
    injectMyCommendActivity(myCommendActivity);
  }

  private MyArticleActivity injectMyArticleActivity(MyArticleActivity instance) {
    MyArticleActivity_MembersInjector.injectMMyViewModel(instance, getMyViewModel());
    return instance;
  }

  private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
    MyCollectActivity_MembersInjector.injectMMyViewModel(instance, getMyViewModel());
    return instance;
  }

  private MyLikeActivity injectMyLikeActivity(MyLikeActivity instance) {
    MyLikeActivity_MembersInjector.injectMMyViewModel(instance, getMyViewModel());
    return instance;
  }

  private MyFootActivity injectMyFootActivity(MyFootActivity instance) {
    MyFootActivity_MembersInjector.injectMMyViewModel(instance, getMyViewModel());
    return instance;
  }

  private MyCommendActivity injectMyCommendActivity(MyCommendActivity instance) {
    MyCommendActivity_MembersInjector.injectMMyViewModel(instance, getMyViewModel());
    return instance;
  }

  public static final class Builder {
    private MyModule myModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called, so a
     * built component never holds a null module or AppComponent.
     */
    public MyComponent build() {
      if (myModule == null) {
        throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComponent(this);
    }

    public Builder myModule(MyModule myModule) {
      // checkNotNull rejects null here, before build, with NullPointerException.
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
