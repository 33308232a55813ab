/*
 * Receives MyOrderViewModel's results: list pages split into refresh and load-more, and the
 * outcomes of edits, pay-order lookups, applyDrawback and deletions, along with the matching
 * failures.
 */
package com.dorderia.app.my.order.di.order;

import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.OrderListBean;

import java.util.List;

public interface MyOrderView {


     void onRefreshComplete(List<OrderListBean> data);

     void onLoadMoreComplete(List<OrderListBean> data);

     void onFailed(int errorCode,String msg);

     /**
      * The position is the one the caller passed to drawingMoneyAndLowerShelf, returned unchanged.
      */
     void  onRetrunComplete(int position);

     void onEditOrderComplete();

     void onEeditOrderFailed(int errorCode,String msg);

     void onOrderComplete(OrderInfoBean orderData);

     void onOrderFailed(int errorCode,String msg);

     void onapplyDrawbackComplete();

     void onDeleteOrderComplete(int position);

}
