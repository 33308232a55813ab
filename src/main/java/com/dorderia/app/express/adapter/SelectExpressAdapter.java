/*
 * Binds a list of ExpressBean items to rows of item_select_express, writing each item's name into
 * tvExpress.
 */
package com.dorderia.app.express.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.ExpressBean;

public class SelectExpressAdapter extends BaseQuickAdapter<ExpressBean, BaseViewHolder> {

    public SelectExpressAdapter() {
        super(R.layout.item_select_express);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean item) {
        // Runs for each bound row, and the name is the only field shown.
        helper.setText(R.id.tvExpress,item.getName());
    }
}
