/*
 * Shows each contact as a numbered attendee card with name and phone. It registers the edit icon
 * as a child click target, so the host's child-click listener receives edit taps.
 */
package com.dorderia.app.active.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.ConstactsBean;

public class ContactsAdapter extends BaseQuickAdapter<ConstactsBean, BaseViewHolder> {

    public ContactsAdapter() {
        super(R.layout.item_contacts);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstactsBean item) {
        helper.addOnClickListener(R.id.imgEditContacts);
        // The card number is the adapter position plus one, so the first row is numbered 1 after
        // the fixed label.
        helper.setText(R.id.tvTitle, "参会人员 " + (helper.getAdapterPosition() + 1))
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvMobile, item.getTel());
    }

}
