/*
 * Binds each OrderListBean to one order row, showing the shop name, state label, item count with
 * total price, an avatar and one child view per goods entry. convert registers click listeners on
 * the action views and hides every action button. Then buyerState or sellerState shows only the
 * buttons for the current state code, picked by comparing type with MyOrderActivity's buyer value.
 * Rows are recycled, so this hide-then-show order stops buttons from a previous order from staying
 * on screen.
 */
package com.dorderia.app.my.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.dorderia.app.my.order.MyOrderActivity;
import com.dorderia.app.my.order.OrderUtil;
import com.dorderia.app.utils.PhotoUtil;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.OrderListBean;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * Role the list is shown for. It is compared with MyOrderActivity.Companion.getBuyer(), and
     * any other value, including null, is treated as the seller view.
     */
    private String type;

    public OrderAdapter(String type) {
        // Every row is inflated from item_my_order.
        super(R.layout.item_my_order);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // Listeners are registered on each bind so the host's child-click callback receives taps
        // on these views, including the whole content area llContent.
        holder.addOnClickListener(R.id.tvSalesReturn)
                .addOnClickListener(R.id.tvDeliverGoods)
                .addOnClickListener(R.id.tvOrderDetails)
                .addOnClickListener(R.id.tvDrawback)
                .addOnClickListener(R.id.tvEditPrice)
                .addOnClickListener(R.id.tvDeleteOrder)
                .addOnClickListener(R.id.tvApplyAfterSale)
                .addOnClickListener(R.id.tvCancelOrder)
                .addOnClickListener(R.id.tvRemindDelivery)
                .addOnClickListener(R.id.tvBuyAgin)
                .addOnClickListener(R.id.tvLookCommend)
                .addOnClickListener(R.id.tvCloseOrderAndReturn)
                .addOnClickListener(R.id.tvReturning)
                .addOnClickListener(R.id.llContent)
                .addOnClickListener(R.id.tvBuy)
                .addOnClickListener(R.id.tvConfirmReceipt);
        // setGone(id, false) sets a view to GONE. Resetting all action buttons here means the
        // state methods only ever need to switch buttons on.
        holder.setGone(R.id.tvSalesReturn,false)
                .setGone(R.id.tvDeliverGoods,false)
                .setGone(R.id.tvOrderDetails,false)
                .setGone(R.id.tvDrawback,false)
                .setGone(R.id.tvEditPrice,false)
                .setGone(R.id.tvDeleteOrder,false)
                .setGone(R.id.tvApplyAfterSale,false)
                .setGone(R.id.tvCancelOrder,false)
                .setGone(R.id.tvRemindDelivery,false)
                .setGone(R.id.tvGoodsCommend,false)
                .setGone(R.id.tvConfirmReceipt,false)
                .setGone(R.id.tvLookCommend,false)
                .setGone(R.id.tvCloseOrderAndReturn,false)
                .setGone(R.id.tvReturning,false)
                .setGone(R.id.tvBuy,false)
                .setGone(R.id.tvBuyAgin,false);
        // tvMessageHint is cleared because only a few states write a hint. An is_shops value of
        // "0" shows imgPhoto and "1" shows imgShopping. Any other value leaves both INVISIBLE.
        holder.setText(R.id.llShoppingName,item.getName())
                .setText(R.id.tvOrderState,OrderUtil.getState(item.getOrder_state()))
                .setText(R.id.tvMessageHint,"")
                .setText(R.id.tvGoodsInfo,"共" + item.getOrder_num() + "件商品 实付款：¥ " + item.getOrder_price())
                .setVisible(R.id.imgPhoto,"0".equals(item.getIs_shops()))
                .setVisible(R.id.imgShopping,"1".equals(item.getIs_shops()));
        // equals is called on the buyer value, not on type, so a null type falls through to the
        // seller branch without throwing.
        if(MyOrderActivity.Companion.getBuyer().equals(type)){//买家
            buyerState(item.getOrder_state(),holder);
        }else{//卖家
            sellerState(item.getOrder_state(),holder);
        }
        // Personal avatars get the PhotoUtil placeholder for both loading and error. Any other
        // is_shops value loads into imgShopping with no placeholder.
        if("0".equals(item.getIs_shops())){
            int placeholder = PhotoUtil.getPhoto();
            ImageLoader.getInstance().load(item.getAvatar())
                    .isGif(false)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into( holder.getView(R.id.imgPhoto));
        }else{
            ImageLoader.getInstance().load(item.getAvatar())
                    .isGif(false)
                    .into( holder.getView(R.id.imgShopping));
        }

        // Runs on every bind because the goods list differs per order.
        createShoppingInfoView(holder,item);
    }


    /**
     *  卖家状态及相应的操作
     */
    private void sellerState(String state,BaseViewHolder holder){
        // Seller actions per code. "1" or "3" show cancel and edit price. "2" or "5" show
        // close-and-refund and ship. "7" and "8" show the return button. "12" and "13" add order
        // details. A code outside "0" to "13" leaves every button hidden.
        if("0".equals(state)){//交易取消
            holder.setGone(R.id.tvOrderDetails,true);
        }else if("1".equals(state)){//待付款
            holder.setGone(R.id.tvCancelOrder,true)
                    .setGone(R.id.tvEditPrice,true);
        }else if("2".equals(state)){//待发货
            holder.setGone(R.id.tvCloseOrderAndReturn,true)
                    .setGone(R.id.tvDeliverGoods,true);
        }else if("3".equals(state)){//支付失败
            holder.setGone(R.id.tvCancelOrder,true)
                    .setGone(R.id.tvEditPrice,true);
        }else if("4".equals(state)){//已发货
            holder.setGone(R.id.tvOrderDetails,true);
        }else if("5".equals(state)){//待发货
            holder.setGone(R.id.tvCloseOrderAndReturn,true)
                    .setGone(R.id.tvDeliverGoods,true);
        }else if("6".equals(state)){//交易完成
            holder.setGone(R.id.tvOrderDetails,true);
        }else if("7".equals(state)){//待发货·退款中
            holder.setGone(R.id.tvSalesReturn,true);
        }else if("8".equals(state)){//已发货·退款中
            // This is the only seller state that writes a hint. The text stays until the next bind
            // clears it in convert.
            holder.setText(R.id.tvMessageHint,"72小时自动退款给买家");
            holder.setGone(R.id.tvSalesReturn,true);
        }else if("9".equals(state)){//交易取消1
            holder.setGone(R.id.tvOrderDetails,true);
        }else if("10".equals(state)){//交易取消2
            holder.setGone(R.id.tvOrderDetails,true);
        }else if("11".equals(state)){//交易取消3
            holder.setGone(R.id.tvOrderDetails,true);
        }else if("12".equals(state)){//退款拒绝1
            holder.setGone(R.id.tvSalesReturn,true)
                    .setGone(R.id.tvOrderDetails,true);
        }else if("13".equals(state)){//退款拒绝2
            holder.setGone(R.id.tvSalesReturn,true)
                    .setGone(R.id.tvOrderDetails,true);
        }
    }

    /**
     * 买家状态及相应的操作
     * @param state 状态
     * @param holder
     */
    private void buyerState(String state,BaseViewHolder holder){
        // Buyer actions per code. "1" or "3" show cancel and pay. "2" or "5" show refund and
        // remind delivery. "4" shows refund and confirm receipt. "6" shows delete and apply for
        // after-sale. The cancelled codes "0" and "9" to "11" show buy again. Unknown codes leave
        // every button hidden.
        if("0".equals(state)){//交易取消
            holder.setGone(R.id.tvBuyAgin,true);
        }else if("1".equals(state)){//待付款
            holder.setGone(R.id.tvCancelOrder,true)
                    .setGone(R.id.tvBuy,true);
        }else if("2".equals(state)){//待发货
            holder.setGone(R.id.tvDrawback,true)
                    .setGone(R.id.tvRemindDelivery,true);
        }else if("3".equals(state)){//支付失败
            holder.setGone(R.id.tvCancelOrder,true)
                    .setGone(R.id.tvBuy,true);
        }else if("4".equals(state)){//已发货
            holder.setGone(R.id.tvDrawback,true)
                    .setGone(R.id.tvConfirmReceipt,true);
        }else if("5".equals(state)){//待发货
            holder.setGone(R.id.tvDrawback,true)
                    .setGone(R.id.tvRemindDelivery,true);
        }else if("6".equals(state)){//交易完成
            holder.setGone(R.id.tvDeleteOrder,true)
                    .setGone(R.id.tvApplyAfterSale,true);
        }else if("7".equals(state)){//退款中，待发货的
            // States 7 and 8 set different hints, and each shows the returning button. State 8
            // also shows confirm receipt.
            holder.setText(R.id.tvMessageHint,"72小时自动退款");
            holder.setGone(R.id.tvReturning,true);
        }else if("8".equals(state)){//退款中，已发货的
            holder.setText(R.id.tvMessageHint,"卖家退款处理");
            holder.setGone(R.id.tvReturning,true)
                    .setGone(R.id.tvConfirmReceipt,true);
        }else if("9".equals(state)){//交易取消1
            holder.setGone(R.id.tvBuyAgin,true);
        }else if("10".equals(state)){//交易取消2
            holder.setGone(R.id.tvBuyAgin,true);
        }else if("11".equals(state)){//交易取消3
            holder.setGone(R.id.tvBuyAgin,true);
        }else if("12".equals(state)){//退款拒绝1
            holder.setGone(R.id.tvApplyAfterSale,true);
        }else if("13".equals(state)){//退款拒绝2
            holder.setGone(R.id.tvApplyAfterSale,true);
        }
    }

    /**
     *  创建多个商品布局添加到订单列表
     */
    public void createShoppingInfoView(BaseViewHolder holder, OrderListBean orderList){
        // Existing children are removed first because a recycled row still holds the goods views
        // of the order it showed before. Without this, entries would pile up.
        LinearLayout llOrderContent = holder.getView(R.id.llOrderContent);
        llOrderContent.removeAllViews();
        // An empty goods list leaves the container empty. The list itself must not be null, or the
        // loop throws NullPointerException.
        for (OrderListBean.OrderBean orderBean : orderList.getOrder()) {
            // Inflated with attachToRoot false so the LinearLayout's layout params apply, then
            // added explicitly one line later.
            View contentView = mLayoutInflater.inflate(R.layout.order_child_layout, llOrderContent, false);
            llOrderContent.addView(contentView);
            ((TextView)contentView.findViewById(R.id.tvTitle)).setText(orderBean.getGoods_name());
            ((TextView)contentView.findViewById(R.id.tvPrice)).setText(orderBean.getOrder_amount());
            ImageView img = contentView.findViewById(R.id.imgPicture);
            // Each goods image uses the shared placeholder drawable for both loading and error.
            ImageLoader.getInstance().load(orderBean.getImg())
                    .isGif(false).placeholder(R.drawable.placeholder)
                    .error( R.drawable.placeholder)
                    .into(img);
        }
    }
}
