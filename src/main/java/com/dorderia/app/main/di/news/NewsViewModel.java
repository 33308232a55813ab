/*
 * Loads news for a category in pages, and sends follow, like, block, shield and report requests,
 * reporting each outcome to a NewsView. Paging state lives in the page field: refresh resets it to
 * 1, loadMore advances it before requesting, and a failed load-more steps it back. Every request
 * passes through the shared RxSchedulers transformer and is bound to FragmentEvent.DESTROY, so
 * callbacks stop once the fragment is destroyed. The per-item actions carry list positions through
 * unchanged so the view can update the matching row.
 */
package com.dorderia.app.main.di.news;

import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * 新闻分类页面的数据处理
 */
public class NewsViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private NewsView view;
    /**
     * One-based number of the most recently requested page. getNews's callbacks read it when the
     * response arrives to choose between refresh and load-more handling.
     */
    private int page = 1;
    /**
     * Sent as "20" with every request and never changed.
     */
    private int pageSize = 20;

    public NewsViewModel(LifecycleProvider lifecycle, RetrofitService service, NewsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Resetting to 1 before the request makes the success callback treat the result as a refresh.
     */
    public void refresh(String userId, String categoryId){
        page = 1;
        getNews(userId, categoryId, String.valueOf(page), String.valueOf(pageSize));
    }
    /**
     * Increments before requesting. For example, after a refresh (page 1) this sends "2", and if
     * that request fails, onFail sets page back to 1.
     */
    public void loadMore(String userId, String categoryId){
        page = page + 1;
        getNews(userId, categoryId, String.valueOf(page), String.valueOf(pageSize));
    }

    /**
     *请求新闻数据
     */
    private void getNews(String userId, String categoryId, String page, String pageSize){
        // The page and pageSize parameters hide the fields. Parameter page is the string sent,
        // while NewsViewModel.this.page is the live counter, read when the response arrives.
        service.getNews(userId, categoryId, page, pageSize)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<NewsBean>>() {
                    @Override
                    public void onNext(List<NewsBean> newsBeans) {
                        // Each item is changed in place before the list reaches the view.
                        for (NewsBean newsBean: newsBeans){
                            // recyclerview分类绘制2级新闻列表的时候分类的时候需要用到show_type作为类型，因此这里将字段保存到重载父类的itemType
                            newsBean.setItemType(newsBean.getShow_type());
                        }
                        // The route is chosen by the counter at response time, not by the page
                        // that was sent. If refresh runs while a page 3 request is still pending,
                        // that page 3 result arrives with page at 1 and goes to onRefreshComplete.
                        if (NewsViewModel.this.page == 1){
                            view.onRefreshComplete(newsBeans);
                        }else {
                            view.onLoadMoreComplete(newsBeans);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back only when the counter is above 1 and still equals the page
                        // this request sent. For example, loadMore moves page to 3 and that
                        // request fails, so page returns to 2. A failed refresh, or a failure
                        // after a newer request moved the counter, leaves it as it is.
                        if (NewsViewModel.this.page > 1 && NewsViewModel.this.page == Integer.parseInt(page)) {
                            NewsViewModel.this.page = NewsViewModel.this.page - 1;
                        }
                        // Refresh and load-more failures both reach the same onFailed, with no
                        // code or message.
                        view.onFailed();
                    }
                });
    }

    /**
     * 关注接口
     */
    public void follow(int parentPosition, int position, String userId, String followId, String action){
        // The response body is ignored: any onNext counts as success, and both positions are
        // echoed back to the view.
        service.follow(userId, followId, action)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        view.onFollowComplete(parentPosition, position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFollowFailed(code, msg);
                    }
                });
    }


    // 点赞
    public void like(int position, String userId, String articleId, String action){
        // Only userId and articleId are sent. On success, the position goes back through
        // onLikeComplete and the body is ignored.
        service.likeArticle(userId, articleId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        view.onLikeComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onLikeFailed(code, msg);
                    }
                });
    }
    // 拉黑
    public void userBlack(int position, String userId, String destId){
        // Sends the fixed third argument "0". Success reports the position through onHandComplete,
        // the same callback used by shield and report.
        service.userBlack(userId, destId, "0")
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.onHandComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onLikeFailed(code, msg);
                    }
                });
    }
    // 屏蔽
    public void userShield(int position, String userId, String articleId){
        // Success reports the position through onHandComplete. Failure passes code and message to
        // onLikeFailed.
        service.userShield(userId, articleId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.onHandComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onLikeFailed(code, msg);
                    }
                });
    }

    // 举报
    public void userSeport(int position, String userId, String articleId, String reason){
        // The reason string is sent as given. Success calls onHandComplete with the position, and
        // failure calls onLikeFailed.
        service.userSeport(userId, articleId, reason)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.onHandComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onLikeFailed(code, msg);
                    }
                });
    }

}
