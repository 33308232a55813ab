/*
 * Sends order requests to RetrofitService for a fragment and routes each outcome to a MyOrderView
 * callback. Every request applies the RxSchedulers transformer and is unsubscribed when the
 * lifecycle emits FragmentEvent.DESTROY, so no callback reaches the view after that. Listing is
 * paged through refresh and loadMore, which share the page field. The other methods are single
 * requests that share only the service, lifecycle and view.
 */
package com.dorderia.app.my.order.di.order;

import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.OrderListBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The page counter starts at 1 and is shared by refresh and loadMore. The page a request was sent
 * with decides which callback its response goes to.
 */
public class MyOrderViewModel {

   private LifecycleProvider lifecycle;
   private RetrofitService service;
   private MyOrderView view;
   /**
    * Never drops below 1: refresh sets it to 1 and the failure rollback decrements only above 1,
    * so loadMore always requests page 2 or higher.
    */
   private int page = 1 ;
   private int pageSize = 20 ;

    public MyOrderViewModel(LifecycleProvider lifecycle, RetrofitService service, MyOrderView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Resets the counter even while a loadMore is in flight. If that loadMore sent "3" and then
     * fails, page is 1, the rollback test fails, and the counter stays at 1.
     */
    public void refresh(String type, String userId,String state) {
        page = 1;
        getOrderList(type, userId,state, String.valueOf(page));
    }

    public void loadMore(String type, String userId,String state) {
        // The counter advances before the request and is rolled back if that request fails, so
        // the next loadMore asks for the same page again.
        page++;
        // Example: after a refresh page is 1, so loadMore sends "2". If that request fails page
        // returns to 1, and the next loadMore sends "2" again.
        getOrderList(type, userId,state, String.valueOf(page));
    }

    /**
     * The last parameter is the page number as a string. It is passed third to the service's
     * getOrderList, ahead of state.
     */
    private void getOrderList(String type, String userId,String state, String pageNo) {
        service.getOrderList( type, userId,pageNo,state)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<OrderListBean>>() {
                    @Override
                    public void onNext(List<OrderListBean> data) {
                        // This reads the page that was requested, not the current page, so a
                        // loadMore response is not reported as a refresh.
                        if ("1".equals(pageNo)) {
                            view.onRefreshComplete(data);
                        } else {
                            view.onLoadMoreComplete(data);
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Decrements only when the failed request carried the latest page sent.
                        // Example: two loadMores send "2" and "3", leaving page at 3. If "2" fails
                        // nothing changes; if "3" fails page becomes 2. A failed refresh sends
                        // "1", which the page > 1 test excludes.
                        if (page > 1 && String.valueOf(page).equals(pageNo)) {
                            page--;
                        }
                        view.onFailed(errorCode,msg);
                    }
                });
    }

    /**
     * position is not sent to the service; it returns only in onRetrunComplete. Failures go to
     * onEeditOrderFailed, the same callback editOrder uses.
     */
    public void drawingMoneyAndLowerShelf(int position, String userId,String orderNo, String orderPrice,String state) {
        service.drawingMoneyAndLowerShelf(userId, orderNo,orderPrice,state)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        view.onRetrunComplete(position);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        view.onEeditOrderFailed(errorCode,msg);
                    }
                });
    }

    /**
     * Parameters are forwarded to service.editOrder in the same order; on success the view only
     * gets onEditOrderComplete, with no data.
     */
    public void editOrder(String userId, String orderNo,String state, String orderPrice,String expressId, String expressName,String expressType ,String isFreight ) {
        service.editOrder(userId, orderNo,state,orderPrice,expressId,expressName,expressType,isFreight)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        view.onEditOrderComplete();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        view.onEeditOrderFailed(errorCode,msg);
                    }
                });
    }

    /**
     * Calls the service's getPlayOrderByOrderNo with the four arguments in order and hands the
     * returned OrderInfoBean to onOrderComplete.
     */
    public void getPayOrder(String userId,String orderNo,String orderPrice,String payType) {
        service.getPlayOrderByOrderNo(userId,orderNo,orderPrice,payType)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    public void onNext(OrderInfoBean data) {
                        view.onOrderComplete(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        view.onOrderFailed(errorCode,msg);
                    }
                });
    }

    /**
     * The nullable userId, orderNo and orderPrice are passed on as given. Failures use
     * onOrderFailed, the callback getPayOrder and deleteOrder also use.
     */
    public void applyDrawback(@Nullable String userId,@Nullable String orderNo,@Nullable String orderPrice,@NotNull String reason,@NotNull String state) {
        service.applyDrawback(userId,orderNo,orderPrice,reason,state)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        view.onapplyDrawbackComplete();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        view.onOrderFailed(errorCode,msg);
                    }
                });
    }

    /**
     * Only userId and orderNo reach the service; the observer keeps position and passes that same
     * value to onDeleteOrderComplete.
     */
    public void deleteOrder(int position, @Nullable String userId,@Nullable String orderNo) {
        service.deleteOrder(userId,orderNo)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        view.onDeleteOrderComplete(position);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        view.onOrderFailed(errorCode,msg);
                    }
                });
    }

}
