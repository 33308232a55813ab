/*
 * Declares the Dagger component that injects MyMallActivity, drawing bindings from MyMallModule
 * and objects exposed by AppComponent.
 */
package com.dorderia.app.my.mall.di;

import com.dorderia.app.my.mall.MyMallActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component( 
		dependencies = AppComponent.class,
		modules = MyMallModule.class)
public interface MyMallComponent {
	
	void inject(MyMallActivity activity);
	
}
