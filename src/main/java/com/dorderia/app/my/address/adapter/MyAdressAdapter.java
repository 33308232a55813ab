/*
 * Binds each AddressBean to one row of item_my_address, showing surname, real name, mobile number
 * and address detail. Both default markers are shown only for the default address. Taps on the
 * edit label go to the adapter's item-child click listener.
 */
package com.dorderia.app.my.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.AddressBean;

public class MyAdressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public MyAdressAdapter() {
        // The row layout is fixed, so the list needs no view-type mapping.
        super(R.layout.item_my_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tvSurename, item.getSurname())
                .setText(R.id.tvName, item.getRealname())
                .setText(R.id.tvMobileNo, item.getMobile())
                .setText(R.id.tvAddress, item.getDetail())
                .setVisible(R.id.cvDefault, "1".equals(item.getIsdefault()))
                .setVisible(R.id.imgDefault, "1".equals(item.getIsdefault()));

        // Lets item-child click handling receive the edit view; without this, tapping it triggers
        // nothing beyond the row itself.
        helper.addOnClickListener(R.id.tvEditInfo);
    }
}
