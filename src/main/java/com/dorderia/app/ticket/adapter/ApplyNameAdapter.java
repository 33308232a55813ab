/*
 * Renders sign-up form rows whose row type picks both the layout and the binding. Text-type rows
 * bind an EditText and write each keystroke back into the row's data item, so the list itself
 * holds the form's current answers. Upload and selection rows only show the stored value and
 * register a click on llUpload, which the adapter's item-child click listener receives.
 */
package com.dorderia.app.ticket.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.ActionSignBean;
import com.brasabex.lib_common.listener.MyTextWatcher;

import java.util.ArrayList;

public class ApplyNameAdapter extends BaseMultiItemQuickAdapter<ActionSignBean.TicketBean.ExplainBean, BaseViewHolder> {

    /**
     * Item type codes; each ExplainBean's item type must be one of these for a layout to be
     * registered.
     */
    public static final int PLAN_TEXT = 1;
    public static final int MOBILE_NO = 2;
    public static final int UPLOAD_IMG = 3;
    public static final int SELECT = 4;
    public static final int CITY_SELECT = 5;
    public static final int NUMBER_TEXT = 6;
    public static final int AGE_SELECT = 7;

    public ApplyNameAdapter() {
        super(new ArrayList<>());
        addItemType(PLAN_TEXT, R.layout.item_plan_text);
        addItemType(MOBILE_NO, R.layout.item_mobile);
        addItemType(UPLOAD_IMG, R.layout.item_upload_img);
        // SELECT, CITY_SELECT and AGE_SELECT reuse the upload layout, so they share its tvValue
        // and llUpload views.
        addItemType(SELECT, R.layout.item_upload_img);
        addItemType(CITY_SELECT, R.layout.item_upload_img);
        addItemType(NUMBER_TEXT, R.layout.item_number_text);
        addItemType(AGE_SELECT, R.layout.item_upload_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionSignBean.TicketBean.ExplainBean item) {
        helper.setText(R.id.tvName, item.getName());
        switch (helper.getItemViewType()) {
            case PLAN_TEXT:
            case MOBILE_NO:
            case NUMBER_TEXT:
                EditText etValue = helper.getView(R.id.etValue);
                // A recycled holder still carries the watcher from its previous row in the tag.
                // Removing it before setText stops the old watcher from copying this row's text
                // into the other row's item.
                if (etValue.getTag() instanceof TextWatcher) {
                    etValue.removeTextChangedListener((TextWatcher) etValue.getTag());
                }
                etValue.setHint(item.getExplain());
                etValue.setText(item.getVal());
                TextWatcher textWatcher = new MyTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The position is looked up when the text changes, not captured at bind
                        // time, so the edit lands on whichever item the row currently shows.
                        ActionSignBean.TicketBean.ExplainBean itemData = mData.get(helper.getAdapterPosition());
                        itemData.setVal(s.toString());
                    }
                };
                // The watcher is added only after setText, so filling in the stored value does not
                // write back into the item; the tag keeps the watcher for removal on the next
                // bind.
                etValue.addTextChangedListener(textWatcher);
                etValue.setTag(textWatcher);
                break;
            case UPLOAD_IMG:
                helper.addOnClickListener(R.id.llUpload);
                TextView tvImage = helper.getView(R.id.tvValue);
                tvImage.setHint("请上传");
                // Shows "已上传" (uploaded) when a value exists; an empty or null value leaves the
                // text blank so the "请上传" (please upload) hint shows.
                tvImage.setText(TextUtils.isEmpty(item.getVal()) ? "" : "已上传");
                break;
            case SELECT:
            case CITY_SELECT:
            case AGE_SELECT:
                helper.addOnClickListener(R.id.llUpload);
                TextView tvSelect = helper.getView(R.id.tvValue);
                tvSelect.setHint(item.getExplain());
                tvSelect.setText(item.getVal());
                break;
        }
    }
}
