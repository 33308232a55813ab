/*
 * Fetches lists of ShoppingTypeBean through RetrofitService and reports them to a ShoppingView.
 * Each request passes through the shared RxSchedulers transformer and is bound to the fragment
 * lifecycle. A BaseObserver then routes data and failures to the view.
 */
package com.dorderia.app.main.di.shopping;

import com.brasabex.lib_common.entity.ShoppingTypeBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class ShoppingViewModel{

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ShoppingView view;

    public ShoppingViewModel(LifecycleProvider lifecycle, RetrofitService service, ShoppingView view){
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }


    public  void getAllShopTypeList() {
        // bindUntilEvent ends the subscription when the fragment emits DESTROY, so no view
        // callback runs after that event.
        service.getTabTypeList("1").compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<ShoppingTypeBean>>() {
                    @Override
                    public void onNext(List<ShoppingTypeBean> list) {
                        view.onSuccess(list);
                    }

                    // The code and message are dropped; both requests report failure through the
                    // same onFailed call.
                    @Override
                    public void onFail(int code,String msg) {
                        view.onFailed();
                    }
                });
    }


    /**
     * 一级筛选  罗列全部类型
     */
    public  void goodsShowSclass() {
        // Same pipeline as getAllShopTypeList, but results go to onHeaderCategorySuccess so the
        // view can keep the two lists apart.
        service.goodsShowSclass("1")
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<ShoppingTypeBean>>() {
                    @Override
                    public void onNext(List<ShoppingTypeBean> list) {
                        view.onHeaderCategorySuccess(list);
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        view.onFailed();
                    }
                });
    }
}
