/*
 * Lists keyword strings in tvKeyWords. imgRemove and flRoot are both registered as child click
 * targets, so one child click listener can tell removal from a row tap by view id.
 */
package com.dorderia.app.search.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;

public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.item_search_words);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.imgRemove);
        helper.addOnClickListener(R.id.flRoot);
        helper.setText(R.id.tvKeyWords,item);
    }
}
