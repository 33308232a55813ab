/*
 * Supplies the search news view model's dependencies. The LifecycleProvider and SearchNewsView
 * given at construction are returned as they are. provideLoginViewModel combines them with a
 * RetrofitService to build a new SearchNewsViewModel on each call.
 */
package com.dorderia.app.search.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchNewsModule {


    private LifecycleProvider lifecycle;
    private SearchNewsView view;

    public SearchNewsModule(LifecycleProvider lifecycle, SearchNewsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }


    @Provides
    SearchNewsView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider(){
        return lifecycle;
    }

    @Provides
    SearchNewsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, SearchNewsView view){
        return new SearchNewsViewModel(lifecycle,service,view);
    }

}
