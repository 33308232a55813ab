/*
 * Receives MemberViewModel results: group details, join and exit outcomes, and a failure's code
 * and message.
 */
package com.dorderia.app.group.di.member;

import com.brasabex.lib_common.entity.GroupIntroduceBean;

public interface MemberView {
    void onSuccess(GroupIntroduceBean info);
    void onAddGroupSuccess(int position);
    void onExitGroupSuccess(int position);
    void onFailed(int code,String err);
}
