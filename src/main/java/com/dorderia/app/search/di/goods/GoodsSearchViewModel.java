/*
 * Runs paged goods searches and routes each response to the view. refresh restarts at page 1, and
 * loadMore advances the shared page counter before sending the same filter arguments. Each request
 * remembers its own page, so its response goes to onRefreshComplete for page 1 and to
 * onLoadMoreComplete otherwise. Subscriptions are bound to end at the activity's DESTROY event, so
 * no callbacks reach the view after that.
 */
package com.dorderia.app.search.di.goods;

import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class GoodsSearchViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private GoodsSearchView view;
    /**
     * Holds the page of the most recently started request, starting at 1. Only refresh, loadMore
     * and a failed later page change it.
     */
    private int page = 1;

    public GoodsSearchViewModel(
            LifecycleProvider lifecycle,
            RetrofitService service,
            GoodsSearchView view) {

        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void refresh(String keyword, String userId, String gcId, String gcId1, String brandId, String priceLow, String priceHigh, String people, String price, String isNew) {
        page = 1;
        getCategoryGoods(keyword, userId, gcId, gcId1, brandId, priceLow, priceHigh, people, price, isNew, String.valueOf(page));
    }

    public void loadMore(String keyword, String userId, String gcId, String gcId1, String brandId, String priceLow, String priceHigh, String people, String price, String isNew) {
        // Incremented before the request, so the first loadMore after a refresh asks for page 2; a
        // failed request steps the counter back so a retry asks for the same page.
        page++;
        getCategoryGoods(keyword, userId, gcId, gcId1, brandId, priceLow, priceHigh, people, price, isNew, String.valueOf(page));
    }

    private void getCategoryGoods(String keyword, String userId, String gcId, String gcId1, String brandId, String priceLow, String priceHigh, String people, String price, String isNew, String page) {
        // In the callers shown, the page string always comes from String.valueOf on the counter,
        // so parsing cannot fail; the callbacks use the captured int.
        final int requestedPage = Integer.parseInt(page);
        service.getCategoryGoods(keyword, userId, gcId, gcId1, brandId, priceLow, priceHigh, people, price, isNew, page)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<MyGoods>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // Steps the counter back only if no later request has moved it. If page 3
                        // fails while the counter is still 3, it becomes 2 and the next loadMore
                        // asks for 3 again. If a refresh has reset the counter to 1, or another
                        // loadMore has moved it to 4, it is left alone. A failed page 1 never
                        // decrements.
                        if (requestedPage > 1 && GoodsSearchViewModel.this.page == requestedPage) {
                            GoodsSearchViewModel.this.page--;
                        }
                        view.onFailed(code, msg);
                    }

                    @Override
                    public void onNext(List<MyGoods> list) {
                        // Reads the page this request asked for, not the current field, so later
                        // requests do not change where this response is routed.
                        if (requestedPage == 1) {
                            view.onRefreshComplete(list);
                        } else {
                            view.onLoadMoreComplete(list);
                        }
                    }
                });
    }
}
