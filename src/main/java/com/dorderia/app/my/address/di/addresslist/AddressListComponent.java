/*
 * Declares the injection component that fills MyAddressActivity's fields, taking the retrofit
 * service from AppComponent and the other bindings from AddressListModule.
 */
package com.dorderia.app.my.address.di.addresslist;

import com.dorderia.app.my.address.MyAddressActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {AddressListModule.class})
public interface AddressListComponent {
    void inject(MyAddressActivity activity);
}
