package com.dorderia.app.mall.di;

import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Keeps the current page; it starts at 1 and resets to 1 on every refresh.
 */
public class MallCategoryDetailsViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private MallCategoryDetailsView view;

    private int page = 1;
    private int pageSize = 20;

    public MallCategoryDetailsViewModel(LifecycleProvider lifecycle, RetrofitService service, MallCategoryDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * 获取列表
     */
    public void refresh(String keyword,String userId,String gcId,String gcId1,String brandId,
                        String priceLow,String priceHigh,String people,String price,String isNew) {
        // Reset before the request, so page 1 is sent and the result goes to the refresh callback.
        page = 1;
        getCategoryGoods(keyword,userId,gcId,gcId1,brandId,priceLow,priceHigh,people,price,isNew, String.valueOf(page));
    }

    public void loadMore(String keyword,String userId,String gcId,String gcId1,String brandId,
                         String priceLow,String priceHigh,String people,String price,String isNew) {
        // Raised before the request is sent: after a refresh, the first load more asks for page 2.
        page++;
        getCategoryGoods(keyword,userId,gcId,gcId1,brandId,priceLow,priceHigh,people,price,isNew, String.valueOf(page));
    }

    /**
     *  获取商品列表数据
     */
    private void getCategoryGoods(String keyword,String userId,String gcId,String gcId1,String brandId,
                                  String priceLow,String priceHigh,String people,String price,String isNew, String page) {
        // Results stop being delivered once the activity reaches DESTROY, so the view is not
        // called after that.
        service.getCategoryGoods(keyword,userId,gcId,gcId1,brandId,
                priceLow,priceHigh,people,price,isNew,page)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<MyGoods>>() {
                    @Override
                    public void onNext(List<MyGoods> data) {
                        // Reads the page it was sent with, not the field, so a late load more
                        // result still goes to onLoadMoreComplete after a refresh.
                        if ("1".equals(page)) {
                            view.onRefreshComplete(data);
                        }else {
                            view.onLoadMoreComplete(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures go to one callback for both refresh and load more; the page
                        // number is rolled back after a failed load more.
                        int sentPage = Integer.parseInt(page);
                        if (sentPage > 1 && MallCategoryDetailsViewModel.this.page == sentPage) {
                            MallCategoryDetailsViewModel.this.page--;
                        }
                        view.onFailed(code, msg);
                    }
                });
    }

}
