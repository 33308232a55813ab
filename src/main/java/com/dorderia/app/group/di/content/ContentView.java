package com.dorderia.app.group.di.content;

import com.brasabex.lib_common.entity.GroupDetailsBean;

/**
 * Callbacks for the group detail, join and leave requests; onFailed is shared by all three.
 */
public interface ContentView {

    /**
     * 成功
     *
     * @param result
     */
    void onSuccess(GroupDetailsBean result);
    /**
     * Called with 0 by ContentViewModel; the server reply is not forwarded.
     */
    void onExitGroupSuccess(int result);

    void onAddGroupSuccess(int result);

    /**
     * 失败
     *
     * @param code
     * @param errMsg
     */
    void onFailed(int code, String errMsg);
}
