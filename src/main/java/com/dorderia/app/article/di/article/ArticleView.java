package com.dorderia.app.article.di.article;

import com.brasabex.lib_common.entity.ArticleDetailsBean;
import com.brasabex.lib_common.entity.CommentBean;

import java.util.List;

/**
 * 文章详情View接口
 */
public interface ArticleView {

    /**
     * 获取文章详情成功
     *
     * @param bean
     */
    void articleSuccess(ArticleDetailsBean bean);

    /**
     * 获取文章详情失败
     *
     * @param code
     * @param msg
     */
    void articleFailed(int code, String msg);

    /**
     * 刷新加载评论成功
     *
     * @param comments
     */
    void onRefreshSuccess(List<CommentBean> comments);

    /**
     * 加载更多成功
     *
     * @param comments
     */
    void onLoadMoreSuccess(List<CommentBean> comments);


    /**
     * 获取评论数据失败
     *
     * @param code
     * @param msg
     */
    void commentFailed(int code, String msg);

    /**
     * 添加评论
     *
     * @param data
     */
    void addCommendSuccess(CommentBean data);

    /**
     * 添加评论失败
     *
     * @param code
     * @param msg
     */
    void addCommendFailed(int code, String msg);

    /**
     * 点赞评论
     */
    void likeCommendSuccess(int position);

    /**
     * 点赞评论失败
     *
     * @param code
     * @param msg
     */
    void likeCommendFailed(int code, String msg);

    /**
     * 点赞成功
     */
    void likeArticleSuccess();

    /**
     * 点赞失败
     *
     * @param code
     * @param msg
     */
    void likeArticleFailed(int code, String msg);

    /**
     * 收藏成功
     */
    void collectSuccess();

    /**
     * 收藏失败
     *
     * @param code
     * @param msg
     */
    void collectFailed(int code, String msg);

    /**
     * 关注完成
     */
    void onFollowComplete();

    /**
     * Called when follow returns an error; the code and message come straight from
     * BaseObserver.onFail.
     */
    void onFollowFailed(int code, String msg);
}
