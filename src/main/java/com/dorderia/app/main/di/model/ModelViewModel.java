/*
 * Asks RetrofitService for the news categories and reports the outcome to a ModelView. The request
 * passes through the shared RxSchedulers transformer and is bound to the fragment lifecycle.
 */
package com.dorderia.app.main.di.model;

import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * 首页数据处理
 */
public class ModelViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ModelView view;

    public ModelViewModel(LifecycleProvider lifecycle, RetrofitService service, ModelView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

     /**
     *请求新闻分类
     */
    public void getNewsCategory(){
        // The category request always sends the fixed argument "1". Calling this again starts a
        // separate request.
        service.getNewsCategory("1")
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<NewsCategoryBean>>() {
                    @Override
                    public void onNext(List<NewsCategoryBean> newsCategoryBeans) {
                        view.onSuccess(newsCategoryBeans);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The failure code and message are dropped. The view only learns that the
                        // request failed.
                        view.onFailed();
                    }
                });
    }
}
