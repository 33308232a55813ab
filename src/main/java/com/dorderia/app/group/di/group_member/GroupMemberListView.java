package com.dorderia.app.group.di.group_member;

import com.brasabex.lib_common.entity.GroupMemberBean;

import java.util.List;

/**
 * Callbacks for the member list; refresh results and load-more results arrive on separate methods
 * so the screen can replace or append.
 */
public interface GroupMemberListView {

    /**
     * on refresh success
     */
    void onRefreshSuccess(List<GroupMemberBean> list);


    /**
     * on load done
     */
    void onLoadmoreSuccess(List<GroupMemberBean> list);

    /**
     * on failed
     *
     * @param code
     * @param message
     */
    void onFailed(int code, String message);

}
