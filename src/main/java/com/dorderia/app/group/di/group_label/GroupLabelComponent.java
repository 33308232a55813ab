/*
 * Declares the component that fills GroupLabelActivity and AddLabelActivity from GroupLabelModule,
 * taking RetrofitService from a parent AppComponent.
 */
package com.dorderia.app.group.di.group_label;

import com.dorderia.app.group.AddLabelActivity;
import com.dorderia.app.group.GroupLabelActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = { AppComponent.class }, modules = GroupLabelModule.class)
public interface GroupLabelComponent {
    void inject(GroupLabelActivity groupLabelActivity);

    void inject(AddLabelActivity addLabelActivity);
}
