/*
 * Loads the user's goods page by page and changes the state of a single goods item through
 * RetrofitService, reporting every outcome to SoldOutGoodsView. Each request is switched by
 * RxSchedulers and bound to the activity lifecycle, so it stops at DESTROY. The page field is
 * shared by refresh, loadMore and failure handling: refresh resets it to 1, loadMore advances it,
 * and a failed later page rolls it back.
 */
package com.dorderia.app.my.mall.di.sold_out;

import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SoldOutGoodsViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private SoldOutGoodsView view;
    /**
     * Last page requested. It starts at 1 and is sent to the server as a string.
     */
    private int page = 1;
    private int pageSize = 20;

    public SoldOutGoodsViewModel(LifecycleProvider lifecycle, RetrofitService service, SoldOutGoodsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void refresh(String userId) {
        // Reset before sending, so any page failure that arrives afterwards finds page at 1 and
        // leaves it there.
        page = 1;
        typeGoods(userId, "0", String.valueOf(page));
    }

    public void loadMore(String userId) {
        // Incremented before the request and stepped back on failure, so the next call retries that
        // page.
        page++;
        typeGoods(userId, "0", String.valueOf(page));
    }

    private void typeGoods(String userId, String type, final String pageNum) {
        service.typeGoods(userId, type, pageNum)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<MyGoods>>() {
                    @Override
                    public void onNext(List<MyGoods> goods) {
                        // Decides by the page this request was sent with, so a late load more
                        // reply still goes to onLoadMoreComplete after a refresh.
                        if ("1".equals(pageNum)) {
                            view.onRefreshComplete(goods);
                        } else {
                            view.onLoadMoreComplete(goods);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Steps back only when this reply is for the current page and that page is
                        // past the first. Example: page is 3 and the page 3 request fails, so page
                        // becomes 2 and the next loadMore asks for 3 again. If a refresh had set
                        // page to 1 in the meantime, nothing changes.
                        if (page > 1 && String.valueOf(page).equals(pageNum)) {
                            page--;
                        }
                        view.onFailed(code, msg);
                    }
                });
    }

    /**
     * Sends the item's state change and, on success, passes the caller's position back so the view
     * knows which row changed. The reply body is ignored.
     */
    public void uploadGoods(final int position, String goodsId, String userId) {
        service.editGoodsState(goodsId, userId, "1")
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.onUploadGoodsComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

    /**
     * Same flow as uploadGoods with a different state value. Failures go to the shared onFailed
     * callback, so the view cannot tell from that call alone which action failed.
     */
    public void deleteGoods(final int position, String goodsId, String userId) {
        service.editGoodsState(goodsId, userId, "4")
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.onDeleteGoodsComplete(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }
}
