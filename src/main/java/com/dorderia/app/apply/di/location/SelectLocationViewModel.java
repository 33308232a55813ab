/*
 * Sends a commitArticle request through RetrofitService and reports the outcome to a
 * SelectLocationView. A value from the server calls onSuccess(); a failure reported by
 * BaseObserver calls onFailed() with its code and message.
 */
package com.dorderia.app.apply.di.location;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SelectLocationViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private SelectLocationView view;

    public SelectLocationViewModel(LifecycleProvider lifecycle ,RetrofitService service, SelectLocationView view)
    {
        super();
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }
    public void commitArticle(String uid,
                              String category_id,
                              String group_name,
                              String group_id,
                              String title,
                              String type,
                              String content,
                              String extra){
        // Applies the shared RxSchedulers transformer, then binds the stream to the lifecycle so
        // it is disposed at ActivityEvent.DESTROY and neither callback reaches a destroyed screen.
        service.commitArticle(uid,category_id,group_name,group_id,title,type,content,extra).
                compose(RxSchedulers.compose()).
                compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Fires once per emitted value; the payload itself is ignored.
                        view.onSuccess();
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code,msg);
                    }
                });
    }
}
