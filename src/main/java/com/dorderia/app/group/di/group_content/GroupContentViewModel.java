/*
 * Loads a group's article list page by page and sends follow, like and add-essence requests,
 * reporting each result to the view. refresh and loadmore share the pager counter, which decides
 * both the page requested and whether a result is treated as a refresh or an appended page. Every
 * request goes through RxSchedulers.compose and a lifecycle binding that ends the subscription on
 * a destroy event.
 */
package com.dorderia.app.group.di.group_content;

import com.brasabex.lib_common.entity.GroupArticleBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class GroupContentViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private GroupContentView view;
    private boolean isActivity;
    /**
     * Current page number. It starts at 1, is reset by refresh, grows with loadmore and shrinks
     * only when a matching page request fails.
     */
    private int pager = 1;

    public GroupContentViewModel(LifecycleProvider lifecycle, RetrofitService service
            , GroupContentView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    /**
     * page is the string form of the pager value captured when the request was made; onFail
     * compares against it later.
     */
    private void getGroupArticleList(String userId, String groupId, String type, String page) {
        service.getGroupArticleList(userId, groupId, type, page)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<GroupArticleBean>>() {
                    @Override
                    public void onNext(List<GroupArticleBean> list) {
                        // Reads pager when the response arrives, not the page that was requested.
                        if (pager == 1) {
                            view.onRefreshSuccess(list);
                        } else {
                            view.onLoadmoreSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back a failed load-more. With pager at 3, a failed request for
                        // page "3" sets pager to 2, so the next loadmore asks for page 3 again. If
                        // a refresh has set pager to 1 in the meantime, the strings no longer
                        // match and pager is left alone. Page 1 is never decremented.
                        if (pager > 1 && String.valueOf(pager).equals(page)) {
                            pager--;
                        }
                        view.onFailed(code, msg);
                    }
                });
    }

    public void refresh(String userId, String groupId, String type) {
        // Resets before the request so that onNext sees pager 1 and calls onRefreshSuccess.
        pager = 1;
        getGroupArticleList(userId, groupId, type, String.valueOf(pager));
    }

    public void loadmore(String userId, String groupId, String type) {
        // Increments before requesting, so the first loadmore after a refresh asks for page "2".
        pager++;
        getGroupArticleList(userId, groupId, type, String.valueOf(pager));
    }


    public void follow(int parentPosition, int position, String userId, String followId, String action) {
        service.follow(userId, followId,action)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        // Returns the caller's positions unchanged so the view can find the item
                        // that was followed.
                        view.onFollowComplete(parentPosition, position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

    public void like(int position, String userId, String id, String token) {
        // Sends only userId and id to the service. The positions exist only so the callbacks can
        // name the item.
        service.likeArticle(userId, id)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        view.onLikeComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

    /**
     * The ids are passed straight to the service, and a null is not checked here.
     */
    public void addEssence(int position, @Nullable String userId, @Nullable String groupId, @Nullable String articleId) {
        service.addEssence(userId, groupId, articleId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        // Called only when the request emits a value; failures go to onFailed with
                        // no position.
                        view.onAddEssenceComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }
}
