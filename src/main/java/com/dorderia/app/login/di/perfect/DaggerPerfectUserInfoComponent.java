/*
 * Assembles one object graph shared by four activities: the user-info completion screen and the
 * data, nickname and signature settings screens. A Builder must receive a PerfectUserInfoModule
 * and an AppComponent before build succeeds, and the component keeps both. Each inject overload
 * routes to its own helper, which builds a PerfectUserInfoViewModel from the module's lifecycle
 * provider and view plus the AppComponent's RetrofitService. The helper writes that view model
 * into the activity through its members injector. A new view model is built on every inject call,
 * but all four come from the same module, so they share the view and lifecycle provider given to
 * the builder.
 */
package com.dorderia.app.login.di.perfect;

import com.dorderia.app.login.PerfectUserInfoActivity;
import com.dorderia.app.login.PerfectUserInfoActivity_MembersInjector;
import com.dorderia.app.my.data.DataSettingActivity;
import com.dorderia.app.my.data.DataSettingActivity_MembersInjector;
import com.dorderia.app.my.nickname.SettingNickNameActivity;
import com.dorderia.app.my.nickname.SettingNickNameActivity_MembersInjector;
import com.dorderia.app.my.singnature.SettingSingnatureActivity;
import com.dorderia.app.my.singnature.SettingSingnatureActivity_MembersInjector;
import com.brasabex.lib_common.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerPerfectUserInfoComponent implements PerfectUserInfoComponent {
  private PerfectUserInfoModule perfectUserInfoModule;

  private AppComponent appComponent;

  private DaggerPerfectUserInfoComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's static proxies directly in the order lifecycle, service, view; a null
   * RetrofitService from the AppComponent throws NullPointerException before the view model
   * constructor runs.
   */
  private PerfectUserInfoViewModel getPerfectUserInfoViewModel() {
    return PerfectUserInfoModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
        perfectUserInfoModule,
        PerfectUserInfoModule_ProvideLifecycleProviderFactory.proxyProvideLifecycleProvider(perfectUserInfoModule),
        Preconditions.checkNotNull(
            appComponent.getRetrofitService(),
            "Cannot return null from a non-@Nullable component method"),
        PerfectUserInfoModule_ProvideLoginViewFactory.proxyProvideLoginView(perfectUserInfoModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.perfectUserInfoModule = builder.perfectUserInfoModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PerfectUserInfoActivity activity) {
    injectPerfectUserInfoActivity(activity);
  }

  @Override
  public void inject(DataSettingActivity activity) {
    injectDataSettingActivity(activity);
  }

  @Override
  public void inject(SettingNickNameActivity activity) {
    injectSettingNickNameActivity(activity);
  }

  @Override
  public void inject(SettingSingnatureActivity activity) {
    injectSettingSingnatureActivity(activity);
  }

  /**
   * Each of these four helpers sets only the view model field and returns the same instance it was
   * given; no RetrofitService is injected into these activities.
   */
  private PerfectUserInfoActivity injectPerfectUserInfoActivity(PerfectUserInfoActivity instance) {
    PerfectUserInfoActivity_MembersInjector.injectPerfectUserInfoViewModel(instance, getPerfectUserInfoViewModel());
    return instance;
  }

  private DataSettingActivity injectDataSettingActivity(DataSettingActivity instance) {
    DataSettingActivity_MembersInjector.injectPerfectUserInfoViewModel(instance, getPerfectUserInfoViewModel());
    return instance;
  }

  private SettingNickNameActivity injectSettingNickNameActivity(SettingNickNameActivity instance) {
    SettingNickNameActivity_MembersInjector.injectPerfectUserInfoViewModel(instance, getPerfectUserInfoViewModel());
    return instance;
  }

  private SettingSingnatureActivity injectSettingSingnatureActivity(SettingSingnatureActivity instance) {
    SettingSingnatureActivity_MembersInjector.injectPerfectUserInfoViewModel(instance, getPerfectUserInfoViewModel());
    return instance;
  }

  public static final class Builder {
    private PerfectUserInfoModule perfectUserInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required part is still unset, module checked
     * first; the setters reject null with NullPointerException, so a null never reaches this check
     * through them.
     */
    public PerfectUserInfoComponent build() {
      if (perfectUserInfoModule == null) {
        throw new IllegalStateException(PerfectUserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerfectUserInfoComponent(this);
    }

    public Builder perfectUserInfoModule(PerfectUserInfoModule perfectUserInfoModule) {
      this.perfectUserInfoModule = Preconditions.checkNotNull(perfectUserInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
