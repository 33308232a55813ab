/*
 * Callbacks MyViewModel uses to report results: list loads split into refresh and load-more, and
 * follow and like outcomes carrying the row positions passed in.
 */
package com.dorderia.app.my.di;

import com.brasabex.lib_common.entity.NewsBean;

import java.util.List;

public interface MyView {
    void onRefreshComplete(List<NewsBean> list);

    void onLoadMoreComplete(List<NewsBean> list);

    void onFailed(int code, String msg);

    void onFollowComplete(int parentPosition, int position);

    void onFollowFailed(int code, String msg);

    void onLikeComplete(int position);

    void onLikeFailed(int code, String msg);
}
