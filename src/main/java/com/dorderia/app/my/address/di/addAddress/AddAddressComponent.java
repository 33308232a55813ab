/*
 * Dagger component for the add-address screen. It takes RetrofitService from AppComponent and
 * everything else from AddAddressModule.
 */
package com.dorderia.app.my.address.di.addAddress;

import com.dorderia.app.my.address.AddAddressActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AddAddressModule.class)
public interface AddAddressComponent {
    /**
     * Fills the activity's view model field.
     */
    void inject(AddAddressActivity activity);
}
