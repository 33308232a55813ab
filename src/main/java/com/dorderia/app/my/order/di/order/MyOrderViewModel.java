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
   private int page = 1 ;
   /**
    * This value is never sent with the request.
    */
   private int pageSize = 20 ;

    public MyOrderViewModel(LifecycleProvider lifecycle, RetrofitService service, MyOrderView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void refresh(String title, String orderStatus,String userid) {
        page = 1;
        getGoods(title, orderStatus,userid, String.valueOf(page));
    }

    public void loadMore(String title, String orderStatus,String userid) {
        // The counter advances before the request and is rolled back if that request fails, so
        // the next loadMore asks for the same page again.
        page++;
        getGoods(title, orderStatus,userid, String.valueOf(page));
    }

    /**
     * The last parameter is the page number as a string. It is passed third to getOrderList, ahead
     * of userid.
     */
    private void getGoods(String title, String orderStatus,String userid, String toString) {
        service.getOrderList( title, orderStatus,toString,userid)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<OrderListBean>>() {
                    @Override
                    public void onNext(List<OrderListBean> data) {
                        // This reads the page that was requested, not the current page, so a
                        // loadMore response is not reported as a refresh.
                        if ("1".equals(toString)) {
                            view.onRefreshComplete(data);
                        } else {
                            view.onLoadMoreComplete(data);
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (page > 1 && String.valueOf(page).equals(toString)) {
                            page--;
                        }
                        view.onFailed(errorCode,msg);
                    }
                });
    }

    /**
     * The position is captured and echoed back on success. Failures go through onEeditOrderFailed,
     * the same as editOrder.
     */
    public void drawingMoneyAndLowerShelf(int position, String id,String platformNo, String saveRemark,String sign) {
        service.drawingMoneyAndLowerShelf(id, platformNo,saveRemark,sign)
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

    public void editOrder(String oaid, String orderAttrName,String orderAttrValue, String originPriceCurrency,String fretSum, String showSales,String stockCount ,String isFreight ) {
        service.editOrder(oaid, orderAttrName,orderAttrValue,originPriceCurrency,fretSum,showSales,stockCount,isFreight)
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
     * Fetches order info for payment. Failures use onOrderFailed, which is shared with
     * applyDrawback and deleteOrder, so the view cannot tell which action failed.
     */
    public void getPayOrder(String orderNo,String clientAuthFlag,String userid,String provide) {
        service.getPlayOrderByOrderNo(orderNo,clientAuthFlag,userid,provide)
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

    public void applyDrawback(@Nullable String applyCount,@Nullable String userid,@Nullable String productid,@NotNull String orderNo,@NotNull String orderAproductId) {
        service.applyDrawback(applyCount,userid,productid,orderNo,orderAproductId)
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
     * The position is returned on success so the view can remove that row. All requests here stop
     * at fragment DESTROY.
     */
    public void deleteOrder(int position, @Nullable String orderNo,@Nullable String orderAprductId) {
        service.deleteOrder(orderNo,orderAprductId)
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
