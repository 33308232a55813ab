/*
 * Callback interface that NewsViewModel uses to report paged news loading and the follow, like and
 * block/shield/report results. Positions are passed back so the view can update the right row.
 */
package com.dorderia.app.main.di.news;

import com.brasabex.lib_common.entity.NewsBean;

import java.util.List;

/**
 *  新闻分类的页面callback
 */
public interface NewsView {

    // 刷新
    void onRefreshComplete(List<NewsBean> list);
    // 加载更多
    void onLoadMoreComplete(List<NewsBean> list);
    // 刷新或者加载失败
    void onFailed();
    // 关注
    void onFollowComplete(int parentPosition, int position);
    /**
     * Unlike onFailed, this failure callback carries the server code and message.
     */
    void onFollowFailed(int code, String msg);


    // 点赞
    void onLikeComplete(int position);
    /**
     * NewsViewModel also reports failures of userBlack, userShield and userSeport through this
     * method.
     */
    void onLikeFailed(int code, String msg);
    // 拉黑、屏蔽、举报
    void onHandComplete(int position);
}
