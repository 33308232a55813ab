/*
 * Loads a paged list of blocked users and unblocks users through RetrofitService, delivering each
 * result to the BlackLIstView. The page field is shared by refresh, loadmore and the response
 * observers. refresh resets it to 1, loadmore advances it, and responses read it to choose the
 * refresh or load-more callback. Every request is bound to the activity lifecycle, so its
 * callbacks stop once DESTROY is reached.
 */
package com.dorderia.app.black.di.forget;

import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class BlackLIstViewModel {

    private RetrofitService service;
    private LifecycleProvider lifecycle;
    private BlackLIstView view;
    /**
     * Page number of the latest list request, starting at 1; a successful reply while it is 1
     * counts as a refresh.
     */
    private int page = 1;

    public BlackLIstViewModel(LifecycleProvider lifecycle, RetrofitService service, BlackLIstView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void refresh(String userId) {
        page = 1;
        blackList(userId, String.valueOf(page));
    }

    public void loadmore(String userId) {
        // Incremented before the request and rolled back on failure, so a failed load-more
        // requests that page again next time.
        page++;
        blackList(userId, String.valueOf(page));
    }

    private void blackList(String userId, String page) {
        service.blackList(userId, page).compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<UserInfo>>() {
                    @Override
                    public void onNext(List<UserInfo> t) {
                        // Reads the shared field rather than this request's page, so the branch
                        // follows whatever page the latest refresh or loadmore set.
                        if (BlackLIstViewModel.this.page == 1) {
                            view.onRefreshSuccess(t);
                        } else {
                            view.onLoadmoreSuccess(t);
                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        // Here page is the String parameter, which shadows the field, so this is
                        // the page this request asked for. The rollback happens only if no other
                        // call has moved the field since. Example: the field is 3, the request for
                        // page 3 fails, and the field becomes 2. If a refresh has reset the field
                        // to 1 in between, it stays 1.
                        int failedPage = Integer.parseInt(page);
                        if (failedPage > 1 && BlackLIstViewModel.this.page == failedPage) {
                            BlackLIstViewModel.this.page--;
                        }
                        view.onFailed(error, msg);
                    }
                });
    }

    /**
     * Passes "1" as the third argument to userBlack. On success it hands back the caller's
     * position unchanged, so the view can remove that row.
     */
    public void cancleBlack(int position,String userId, String destid) {
        service.userBlack(userId, destid, "1").compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        view.onCancelBlackSuccess(position);
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        view.onFailed(error, msg);
                    }
                });
    }

}
