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
    public void refresh(String pCate1,String pCate2,String pCate3,String pCate4,String pCate5,
                        String pCate6,String pCate7,String pCate8,String pCate9,String pCate10) {
        // Reset before the request, so page 1 is sent and the result goes to the refresh callback.
        page = 1;
        getCategoryGoods(pCate1,pCate2,pCate3,pCate4,pCate5,pCate6,pCate7,pCate8,pCate9,pCate10, String.valueOf(page));
    }

    public void loadMore(String pCate1,String pCate2,String pCate3,String pCate4,String pCate5,
                         String pCate6,String pCate7,String pCate8,String pCate9,String pCate10) {
        // Raised before the request is sent: after a refresh, the first load more asks for page 2.
        page++;
        getCategoryGoods(pCate1,pCate2,pCate3,pCate4,pCate5,pCate6,pCate7,pCate8,pCate9,pCate10, String.valueOf(page));
    }

    /**
     *  获取商品列表数据
     */
    private void getCategoryGoods(String pCate1,String pCate2,String pCate3,String pCate4,String pCate5,
                                  String pCate6,String pCate7,String pCate8,String pCate9,String pCate10, String page) {
        // Results stop being delivered once the activity reaches DESTROY, so the view is not
        // called after that.
        service.getCategoryGoods(pCate1,pCate2,pCate3,pCate4,pCate5,
                pCate6,pCate7,pCate8,pCate9,pCate10,page)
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
