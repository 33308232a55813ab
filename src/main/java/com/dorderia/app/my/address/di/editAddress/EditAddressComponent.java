/*
 * Declares the injection component for EditAddressActivity, combining EditAddressModule's bindings
 * with the retrofit service exposed by AppComponent.
 */
package com.dorderia.app.my.address.di.editAddress;

import com.dorderia.app.my.address.EditAddressActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {EditAddressModule.class})
public interface EditAddressComponent {
    void inject(EditAddressActivity activity);
}
