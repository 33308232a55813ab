/*
 * Loads pages of NewsBean items for a user and sends follow and like requests, reporting each
 * outcome to MyView. Requests go through RetrofitService, stay bound to the activity lifecycle
 * until DESTROY, and report back by callback. The page field is the only mutable state and is
 * shared by refresh, loadMore and the response handlers.
 */
package com.dorderia.app.my.di;

import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MyViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private MyView view;

    /**
     * Current page, starting at 1. If it is 1 when a response arrives, that response is treated as
     * a refresh; any higher value makes it a load-more.
     */
    private int page = 1;
    private int pageSize = 20;

    public MyViewModel(LifecycleProvider lifecycle, RetrofitService service, MyView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * 刷新消息
     */
    public void refresh(String type, String userId) {
        page = 1;
        getNews(type, userId, String.valueOf(page));
    }

    /**
     * 加载更多
     */
    public void loadMore(String type, String userId) {
        // page is raised before the request and lowered again if that request fails, so a retry
        // asks for the same page.
        page++;
        getNews(type, userId, String.valueOf(page));
    }

    private void getNews(String type, String userId, String pageNo) {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no
        // MyView callback runs after that.
        service.getMyData(type, userId, pageNo)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<NewsBean>>() {
                    @Override
                    public void onNext(List<NewsBean> newsBeans) {
                        // Copies show_type into itemType on every item before delivery; an empty
                        // list still reaches the view.
                        for (NewsBean item : newsBeans) {
                            item.setItemType(item.getShow_type());
                        }
                        // Chooses by the page field at the time the response arrives, not by
                        // pageNo, so a refresh issued while a load-more is in flight sends both
                        // responses to onRefreshComplete.
                        if (page == 1) { //刷新
                            view.onRefreshComplete(newsBeans);
                        } else { //加载更多
                            view.onLoadMoreComplete(newsBeans);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back only if page still equals the failed request's number. With
                        // page at 3, a failed pageNo "3" sets it to 2; if a refresh has already
                        // reset page to 1, nothing changes, and a failure on page 1 never takes it
                        // below 1.
                        if (page > 1 && pageNo.equals(String.valueOf(page))) {
                            page--;
                        }
                        view.onFailed(code, msg);
                    }
                });
    }

    //关注
    public void follow(int parentPosition, int position, String userId, String followId, String action) {
        service.follow(userId, followId, action)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // parentPosition and position are passed back unchanged; the server reply
                        // itself is ignored.
                        view.onFollowComplete(parentPosition, position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFollowFailed(code, msg);
                    }
                });
    }

    //喜欢
    public void like(int position, String userId, String articleId, String action) {
        // Only userId and articleId are sent; action is accepted but not passed on.
        service.likeArticle(userId, articleId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent((ActivityEvent.DESTROY)))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.onLikeComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onLikeFailed(code, msg);
                    }
                });
    }
}
