/*
 * Callback interface through which BlackLIstViewModel reports loaded pages, unblocks and errors
 * back to the screen.
 */
package com.dorderia.app.black.di.forget;

import com.brasabex.lib_common.entity.UserInfo;

import java.util.List;

public interface BlackLIstView {
    void onRefreshSuccess(List<UserInfo> list);

    void onLoadmoreSuccess(List<UserInfo> list);

    void onFailed(int code, String message);

    void onCancelBlackSuccess(int pisition);
}
