/*
 * Lists hot words, setting each HotworDBean's name as the text of tvHotword. tvHotword is
 * registered as a child click target, so taps on a word reach the adapter's child click listener.
 */
package com.dorderia.app.search.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.HotworDBean;

public class HotwordAdapter extends BaseQuickAdapter<HotworDBean, BaseViewHolder> {

    public HotwordAdapter() {
        super(R.layout.item_hotword);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotworDBean item) {
        helper.addOnClickListener(R.id.tvHotword);
        helper.setText(R.id.tvHotword,item.getName());
    }

}
