/*
 * Loads the category list and pages of goods and forwards the results to AllShoppingTypeView. Each
 * request runs through RxSchedulers.compose and is bound to a lifecycle destroy event before it
 * subscribes. BaseObserver splits each outcome into onNext or onFail. refresh and loadMore share
 * the page counter with getCategoryGoods, which reads it again when a response arrives.
 */
package com.dorderia.app.shopping.di.all;

import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.entity.ShoppingTypeBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class AllShoppingTypeViewModel {
    private AllShoppingTypeView view;
    private LifecycleProvider lifecycle;
    private RetrofitService service;

    /**
     * The last page requested. It starts at 1, refresh sets it back to 1, loadMore raises it, and
     * a failed later page lowers it.
     */
    private int page=1;

    public AllShoppingTypeViewModel(LifecycleProvider lifecycle, RetrofitService service, AllShoppingTypeView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void getAllShopTypeList() {
        // Fetches the category list with the fixed argument "1" and stops listening on the
        // fragment DESTROY event.
        service.getAllShoppingTypeList("1").compose(RxSchedulers.compose()).compose(lifecycle.<List<ShoppingTypeBean>>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<List<ShoppingTypeBean>>() {
            @Override
            public void onNext(List<ShoppingTypeBean> response) {
                view.onShoppingTypeSuccess(response);
            }

            @Override
            public void onFail(int code, String msg) {
                view.onShoppingFailed(code, msg);
            }
        });
    }
    public void refresh(String keyword,String userId,String gcId,String gcId1,String brandId
            ,String priceLow,String priceHigh,String people,String price,String isNew){
          // The page is reset before the request, so the response below counts as a first page and
          // goes to onRefreshComplete.
          page=1;
          getCategoryGoods(keyword,userId,gcId,gcId1,brandId,priceLow,priceHigh,people,price,isNew,String.valueOf(page));
    }
    public void loadMore(String keyword,String userId,String gcId,String gcId1,String brandId
            ,String priceLow,String priceHigh,String people,String price,String isNew){
        // The page is incremented before the request and rolled back if that request fails, so
        // after a failed page 4 the next loadMore asks for 4 again.
        page++;
        getCategoryGoods(keyword,userId,gcId,gcId1,brandId,priceLow,priceHigh,people,price,isNew,String.valueOf(page));
    }
    private void getCategoryGoods(String keyword,String userId,String gcId,String gcId1,String brandId
    ,String priceLow,String priceHigh,String people,String price,String isNew,String pageNumber){
        service.getCategoryGoods(keyword,userId,gcId,gcId1,brandId,priceLow,priceHigh,people,price,isNew
        ,pageNumber).compose(RxSchedulers.compose()).compose(lifecycle.<List<MyGoods>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<MyGoods>>() {
            @Override
            public void onNext(List<MyGoods> response) {
                // The branch reads the shared counter when the response arrives, not the
                // pageNumber that was sent. After refresh the counter is 1; after loadMore it is 2
                // or more.
                if (page==1){
                    view.onRefreshComplete(response);
                }else {
                    view.onLoadmoreComplete(response);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Rolls back only a page above 1 that is still current. A failed page 4 while page
                // is 4 leaves page at 3, but if a refresh has reset page to 1 meanwhile, nothing
                // changes.
                if (!"1".equals(pageNumber) && String.valueOf(page).equals(pageNumber)) {
                    page--;
                }
                view.onShoppingFailed(code, msg);
            }
        });
    }
}
