/*
 * Holds the lifecycle provider and view given by the screen and exposes them as bindings, along
 * with a recipe that combines them and a RetrofitService into a MyMallViewModel.
 */
package com.dorderia.app.my.mall.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MyMallModule {
	private LifecycleProvider lifecycle;
	private MyMallView view;
	
	public MyMallModule(LifecycleProvider lifecycle, MyMallView view) {
		this.lifecycle = lifecycle;
		this.view = view;
	}

	@Provides
	MyMallView provideLoginView() {
		return view;
	}

	@Provides
	LifecycleProvider provideLifecycleProvider() {
		return lifecycle;
	}

	/**
	 * Builds a new view model on every call.
	 */
	@Provides
	MyMallViewModel provideLoginViewModel(LifecycleProvider lifecycleProvider, RetrofitService retrofitService, MyMallView view) {
		return new MyMallViewModel(lifecycleProvider, retrofitService, view);
	}
}
