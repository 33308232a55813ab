/*
 * Declares a fragment-scoped component that draws shared bindings from AppComponent and local
 * bindings from MallModule, and injects MallFragment and TicketGoodsFragment.
 */
package com.dorderia.app.main.di.mall;

import com.dorderia.app.main.fragment.MallFragment;
import com.dorderia.app.ticket.fragment.TicketGoodsFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MallModule.class)
public interface MallComponent {
    void inject(MallFragment fragment);

    void inject(TicketGoodsFragment fragment);
}
