/*
 * Runs the article screen's network calls and reports each outcome back through ArticleView. Every
 * method follows the same chain: a RetrofitService call, RxSchedulers.compose for threading, a
 * binding that ends the stream at the activity's DESTROY event, and a BaseObserver whose onNext
 * and onFail forward to the matching success or failure callback. The only state shared between
 * calls is the comment page counter. refreshComments resets it, loadMoreComments advances it, and
 * getComments reads it to route results and rolls it back on failure.
 */
package com.dorderia.app.article.di.article;

import com.brasabex.lib_common.entity.ArticleDetailsBean;
import com.brasabex.lib_common.entity.CommentBean;
import com.brasabex.lib_common.entity.ReturnCommend;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 数据管理类
 * 文章数据
 */
public class ArticleViewModel {
    private ArticleView view;
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    /**
     * Page of the most recent comment request; 1 means a refresh, and anything higher means a
     * further page.
     */
    private int page = 1;//评论页码

    public ArticleViewModel(LifecycleProvider lifecycle, RetrofitService service, ArticleView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * 获取文章详情
     *
     * @param userId
     * @param articleId
     */
    public void getArticle(String userId, String articleId) {
        // Once the activity reaches DESTROY the binding ends the stream, so no later onNext
        // reaches the view.
        service.getArticleDetails(userId, articleId)
                .compose(RxSchedulers.<ArticleDetailsBean>compose())
                .compose(lifecycle.<ArticleDetailsBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ArticleDetailsBean>() {
                    @Override
                    public void onNext(ArticleDetailsBean details) {
                        view.articleSuccess(details);
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        view.articleFailed(errorCode, error);
                    }
                });
    }


    /**
     * 刷新评论
     *
     * @param userId
     * @param articleId
     */
    public void refreshComments(String userId, String articleId) {
        // Resetting before the request makes the success branch treat the reply as a refresh.
        page = 1;
        getComments(userId, articleId, String.valueOf(page));
    }

    /**
     * 加载更多评论
     *
     * @param userId
     * @param articleId
     */
    public void loadMoreComments(String userId, String articleId) {
        // The counter advances before the request and is rolled back on failure, so after a
        // failed page 3 the next load more asks for page 3 again.
        page = page + 1;
        // The counter is sent as text because getComments takes the page as a String; for example,
        // page 2 becomes "2".
        getComments(userId, articleId, String.valueOf(page));
    }

    /**
     * 获取评论数据
     */
    private void getComments(String userId, String articleId, String page) {
        service.getCommentList(userId, articleId, page)
                .compose(RxSchedulers.<List<CommentBean>>compose())
                .compose(lifecycle.<List<CommentBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CommentBean>>() {
                    @Override
                    public void onNext(List<CommentBean> all) {
                        // Routing reads the field when the reply arrives, not the requested page.
                        // With the field at 1 the list goes to onRefreshSuccess; otherwise it goes
                        // to onLoadMoreSuccess.
                        if (ArticleViewModel.this.page == 1) {
                            view.onRefreshSuccess(all);
                        } else {
                            view.onLoadMoreSuccess(all);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        // The parameter page shadows the field, hence ArticleViewModel.this.page.
                        // Rollback happens only for a page other than the first that is still
                        // current. A failed "3" with the field at 3 drops the field to 2. If a
                        // refresh has since reset the field to 1, "3" no longer matches and the
                        // field stays 1.
                        if (!"1".equals(page) && String.valueOf(ArticleViewModel.this.page).equals(page)) {
                            ArticleViewModel.this.page--;
                        }
                        view.commentFailed(errorCode, error);
                    }
                });
    }


    /**
     * 提交评论
     *
     * @param userId
     * @param articleId
     * @param commentId
     * @param content
     */
    public void addCommend(String userId, String articleId, String commentId, final String content) {
        // content is final so the anonymous observer can copy the submitted text into the new
        // CommentBean.
        service.addCommend(userId, articleId, commentId, content)
                .compose(RxSchedulers.<ReturnCommend>compose())
                .compose(lifecycle.<ReturnCommend>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ReturnCommend>() {
                    @Override
                    public void onNext(ReturnCommend s) {
                        // The answer holds the new comment's id; the view fills in the rest.
                        CommentBean data = new CommentBean();
                        data.setId(s.getComment_id());
                        data.setContent(content);
                        view.addCommendSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        view.addCommendFailed(errorCode, error);
                    }
                });
    }

    /**
     * 点赞评论
     *  @param position
     * @param userId
     * @param commentId
     */
    public void likeCommend(final int position, String userId, String commentId) {
        // position is not sent to the server; it is passed back to the view on success so the view
        // can tell which row was liked.
        service.likeCommend( userId, commentId)
                .compose(RxSchedulers.<Object>compose())
                .compose(lifecycle.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object s) {
                        view.likeCommendSuccess(position);
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        view.likeCommendFailed(errorCode, error);
                    }
                });
    }


    /**
     * 点赞
     *  @param userId
     * @param articleId
     */
    public void likeArticle(String userId, String articleId) {
        // The reply body is ignored; any response that reaches onNext counts as a successful like.
        service.likeArticle(userId, articleId)
                .compose(RxSchedulers.<Object>compose())
                .compose(lifecycle.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object s) {
                        view.likeArticleSuccess();
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        view.likeArticleFailed(errorCode, error);
                    }
                });
    }

    /**
     * 收藏
     *
     * @param userId
     * @param articleId
     * @param type
     */
    public void collectArticle(String userId, String articleId, String type) {
        // type is passed through unchanged, and the reply body is ignored.
        service.collectArticle(userId, articleId, type)
                .compose(RxSchedulers.<Object>compose())
                .compose(lifecycle.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object s) {
                        view.collectSuccess();
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        view.collectFailed(errorCode, error);
                    }
                });
    }


    /**
     * 关注别人
     *
     * @param userId
     * @param followId
     * @param action
     */
    public void follow(String userId, String followId, String action) {
        // action is passed through unchanged; success carries no data, so onFollowComplete takes
        // no arguments.
        service.follow(userId, followId, action)
                .compose(RxSchedulers.<Object>compose())
                .compose(lifecycle.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object s) {
                        view.onFollowComplete();
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        view.onFollowFailed(errorCode, error);
                    }
                });
    }
}
