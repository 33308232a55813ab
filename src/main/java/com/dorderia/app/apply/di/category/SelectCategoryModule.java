/*
 * Holds the activity's lifecycle provider and view, supplied through its constructor, and serves
 * them to the graph along with a view model built from them and the RetrofitService.
 */
package com.dorderia.app.apply.di.category;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCategoryModule{

  private SelectCategoryView view;
  private LifecycleProvider lifecycle;

  /**
   * Both arguments must be non-null; the generated factories throw a NullPointerException when
   * injection asks for a null one.
   */
  public SelectCategoryModule(LifecycleProvider lifecycle,SelectCategoryView view) {
    this.lifecycle = lifecycle;
    this.view = view;
  }

    @Provides
  SelectCategoryView provideLoginView() {
    return view;
  }


    @Provides
  LifecycleProvider provideLifecycleProvider() {
    return lifecycle;
  }

    @Provides
  SelectCategoryViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service,
                                                SelectCategoryView view) {
    return new SelectCategoryViewModel(lifecycle, service,view);
  }

}
