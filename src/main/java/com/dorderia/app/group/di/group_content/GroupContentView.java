/*
 * Callbacks the view model uses to report list results, failures, and finished follow, like and
 * add-essence actions by item position.
 */
package com.dorderia.app.group.di.group_content;

import com.brasabex.lib_common.entity.GroupArticleBean;

import java.util.List;

public interface GroupContentView {

    void onRefreshSuccess(List<GroupArticleBean> list);

    void onLoadmoreSuccess(List<GroupArticleBean> list);

    void onFailed(int code, String msg);

    void onFollowComplete(int parentPosition, int position);

    void onLikeComplete(int position);

    void onAddEssenceComplete(int position);
}
