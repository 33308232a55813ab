/*
 * Binds shopping cart groups to list rows. Each ShoppingCartBean becomes a shop row with an
 * all-goods checkbox, and its InfoBean list is inflated into child goods views inside that row.
 * Checkbox and plus/minus clicks change the selection flags and counts in mData directly, redraw
 * the affected row, then call activity.calculationAmount(). Count changes are also sent through
 * the view model's updateGoodsNum. Clicked views find their item through tags: the shop checkbox
 * holds the adapter position as an Integer, and child controls hold a "position_childIndex"
 * string.
 */
package com.dorderia.app.cart;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.dorderia.app.cart.di.ShoppingCartViewModel;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.ShoppingCartBean;
import com.brasabex.lib_common.utils.StringUtils;
import com.brasabex.lib_common.utils.ToastUtil;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {

    /**
     * Toggles a whole shop. The new state is the opposite of the checkbox's current state, and it
     * is copied to every goods item so parent and children agree. The view itself is not toggled
     * here; notifyItemChanged rebinds it from the bean.
     */
    View.OnClickListener onParentChangeListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isSelected = !((CheckedTextView) v).isChecked();
            int selectedPos = (int) v.getTag();
            mData.get(selectedPos).setSelect(isSelected);
            for(ShoppingCartBean.InfoBean info:mData.get(selectedPos).getInfo()){
                info.setSelect(isSelected);
            }
            notifyItemChanged(selectedPos);
            activity.calculationAmount();
        }
    };
    /**
     * Toggles one goods item. A tag of "2_0" splits into shop position 2 and child index 0.
     */
    View.OnClickListener onCheckedChangeListener=new View.OnClickListener() {
        @Override
        public void onClick(  View v) {
            boolean isChecked = ((CheckedTextView) v).isChecked();
            boolean isSelecteds=!isChecked;
            String tag= (String) v.getTag();
            String [] tags=tag.split("_");
            int selectePos=Integer.valueOf(tags[0]);
            int childPos=Integer.valueOf(tags[1]);
            mData.get(selectePos).getInfo().get(childPos).setSelect(isSelecteds);
            //选中,如果该条目下的子项全部选中,父item也选中,否则未选中
            if(isSelecteds){
                // Selecting a child selects the shop only when no child is left unselected. For
                // example, with three goods of which one is still unchecked, the shop stays
                // unchecked.
                boolean allSelceted=true;
                for(ShoppingCartBean.InfoBean info:mData.get(selectePos).getInfo()){
                    if(!info.isSelect()){
                        allSelceted=false;
                        break;
                    }
                }
                mData.get(selectePos).setSelect(allSelceted);
            }else{
                mData.get(selectePos).setSelect(false);
            }
            //如果子项取消选中，父item取消选中
            notifyItemChanged(selectePos);
            activity.calculationAmount();
        }
    };

    /**
     * The plus and minus buttons share this listener and are told apart by view id. Both write the
     * new count into the local bean before sending it to the server, so the row shows it without
     * waiting for a reply. A count that is not a number makes Integer.valueOf throw.
     */
    View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick( View v) {
            int id=v.getId();
            String tag=(String) v.getTag();
            String [] tags=tag.split("_");
            int selectePos=Integer.valueOf(tags[0]);
            int childPos=Integer.valueOf(tags[1]);
            if(id==R.id.cvPlus){
                //加
                ShoppingCartBean.InfoBean info = mData.get(selectePos).getInfo().get(childPos);
                // goods_num is stored as text; an empty count is read as 0, as in the minus
                // branch.
                int count = StringUtils.isEmpty(info.getGoods_num())?0:Integer.valueOf(info.getGoods_num());
                String newCount=String.valueOf(count+1);
                mData.get(selectePos).getInfo().get(childPos).setGoods_num(newCount);
                mViewModel.updateGoodsNum(GlobalContants.getUserId(),newCount, info.getGoods_id());
            }else if(id==R.id.cvMinux){
                //减
                ShoppingCartBean.InfoBean info = mData.get(selectePos).getInfo().get(childPos);
                int count=StringUtils.isEmpty(info.getGoods_num())?0:Integer.valueOf(info.getGoods_num());
                String newCount;
                // The count never goes below 1. A count of 5 becomes 4, while a count of 1, or an
                // empty one read as 0, is sent as "1" and a toast is shown.
                if(count>1){
                    newCount=String.valueOf(count-1);
                }else{
                    newCount="1";
                    ToastUtil.show("不能在减少了呦~~");
                }
                mData.get(selectePos).getInfo().get(childPos).setGoods_num(newCount);
                mViewModel.updateGoodsNum(GlobalContants.getUserId(),newCount, info.getGoods_id());
            }
            notifyItemChanged(selectePos);

            activity.calculationAmount();
        }
    };

    private ShoppingCartViewModel mViewModel;
    private ShoppingCartActivity activity;

    /**
     * Keeps the activity, used for calculationAmount, and the view model, used for server updates;
     * neither is null-checked.
     */
    public ShoppingCartAdapter(ShoppingCartActivity activity, ShoppingCartViewModel viewModel) {
        super(R.layout.item_shopping_cart);
        this.mViewModel = viewModel;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean bean) {
        helper.setText(R.id.tvShopName, bean.getName())
                .setChecked(R.id.ctvAllGoods, bean.isSelect());

        CheckedTextView checkedTextView = helper.getView(R.id.ctvAllGoods);
        // Stores the current adapter position for onParentChangeListener. Because each
        // notifyItemChanged rebinds the row, the tag stays current.
        checkedTextView.setTag(helper.getAdapterPosition());
        checkedTextView.setOnClickListener(onParentChangeListener);

        createShoppingInfoView(helper, bean);
    }

    public void createShoppingInfoView(BaseViewHolder helper, ShoppingCartBean bean){
        LinearLayout llGoodsContent = helper.getView(R.id.llGoodsContent);
        // Clears views from an earlier bind; otherwise a recycled row would keep the previous
        // shop's goods and append more.
        llGoodsContent.removeAllViews();
        for(ShoppingCartBean.InfoBean infoBean:bean.getInfo()){
            View view = mLayoutInflater.inflate(R.layout.goods_info_layout, llGoodsContent, false);
            llGoodsContent.addView(view);
            TextView tvTitle=view.findViewById(R.id.tvTitle);
            tvTitle.setText(infoBean.getName());
            TextView tvPrice=view.findViewById(R.id.tvPrice);
            tvPrice.setText(infoBean.getPrice());
            EditText etCount = view.findViewById(R.id.etCount);
            etCount.setText(infoBean.getGoods_num());
            ImageView imgPicture = view.findViewById(R.id.imgPicture);

            // indexOf finds the child's index by equality and pairs it with the adapter position
            // to build the tag that the child listeners split on '_'.
            String tag=helper.getAdapterPosition()+"_"+bean.getInfo().indexOf(infoBean);

            CheckedTextView checkedTextView = view.findViewById(R.id.checkGoods);
            checkedTextView.setChecked(infoBean.isSelect());
            checkedTextView.setTag(tag);

            view.findViewById(R.id.cvMinux).setTag(tag);
            view.findViewById(R.id.cvPlus).setTag(tag);
            // The listeners are shared field instances, and every bit of state they need comes
            // from the tag.
            checkedTextView.setOnClickListener(onCheckedChangeListener);
            view.findViewById(R.id.cvMinux).setOnClickListener(clickListener);
            view.findViewById(R.id.cvPlus).setOnClickListener(clickListener);

            // The placeholder drawable is shown both while the image loads and when loading fails.
            ImageLoader.getInstance()
                    .load(infoBean.getImage())
                    .isGif(false)                     //设置该图片是否是Gif格式
                    .placeholder(R.drawable.placeholder) //站位图
                    .error(R.drawable.placeholder)      //错误图
                    .into(imgPicture);
        }
    }
}
