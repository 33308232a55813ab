/*
 * Loads category goods page by page and reports the results through MallView. refresh sets the
 * shared page counter to 1 and loadMore advances it. Both send the same filter arguments, plus the
 * page number as a string, to RetrofitService.getCategoryGoods. Responses pass through
 * RxSchedulers.compose and are bound to the fragment's DESTROY event. On success, the callback is
 * chosen from the counter's value at the moment the response arrives.
 */
package com.dorderia.app.main.di.mall;

import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class MallViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private MallView view;
    /**
     * One-based page counter, shared by refresh, loadMore and the response handlers.
     */
    private int page = 1;
    private int pageSize = 20;

    public MallViewModel(LifecycleProvider lifecycle, RetrofitService service, MallView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void refresh(String keyword, String userId, String gcId, String gcId1, String brandId, String priceLow, String priceHigh, String people, String price, String isNew) {
        // Resetting before the request makes the response go to onRefreshComplete.
        page = 1;
        getCategoryGoods(keyword, userId, gcId, gcId1, brandId, priceLow, priceHigh, people, price, isNew, String.valueOf(page));
    }

    public void loadMore(String keyword, String userId, String gcId, String gcId1, String brandId, String priceLow, String priceHigh, String people, String price, String isNew) {
        // page is increased before the request and rolled back if that load fails, so the next
        // loadMore asks for the same page again.
        page++;
        getCategoryGoods(keyword, userId, gcId, gcId1, brandId, priceLow, priceHigh, people, price, isNew, String.valueOf(page));
    }

    /**
     * The page parameter hides the field, so the handlers below use MallViewModel.this.page to
     * reach the counter.
     */
    private void getCategoryGoods(String keyword, String userId, String gcId, String gcId1, String brandId, String priceLow, String priceHigh, String people, String price, String isNew, String page) {
        service.getCategoryGoods(keyword, userId, gcId, gcId1, brandId, priceLow, priceHigh, people, price, isNew, page)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<MyGoods>>() {

                    @Override
                    public void onNext(List<MyGoods> list) {
                        // Example: refresh sets page to 1, so the list goes to onRefreshComplete;
                        // after one loadMore, page is 2 and the list goes to onLoadMoreComplete.
                        if (MallViewModel.this.page == 1) {
                            MallViewModel.this.view.onRefreshComplete(list);
                        } else {
                            MallViewModel.this.view.onLoadMoreComplete(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back only for a non-first page and only while the counter still
                        // equals the page that failed. Example: loadMore moves page to 3; request
                        // "3" fails; the counter is still 3, so it drops to 2. If a refresh has
                        // reset it to 1 in between, "1" does not equal "3" and the counter stays
                        // as it is.
                        if (!"1".equals(page) && String.valueOf(MallViewModel.this.page).equals(page)) {
                            MallViewModel.this.page--;
                        }
                        // The failure is reported whether or not the counter was rolled back.
                        MallViewModel.this.view.onFailed(code, msg);
                    }
                });

    }

}
