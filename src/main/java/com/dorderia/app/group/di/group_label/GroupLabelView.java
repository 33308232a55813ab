/*
 * Callbacks the view model uses to report page results, add success, and failures with their
 * codes.
 */
package com.dorderia.app.group.di.group_label;

import com.brasabex.lib_common.entity.GroupLabelBean;

import java.util.List;

public  interface GroupLabelView {
    void onRefreshSuccess(List<GroupLabelBean>bean);
    void onLoadSuccess(List<GroupLabelBean>bean);
    void onFailed(int code,String message);
    void onAddSuccess();
}
