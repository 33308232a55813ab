// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog with up to three linked lists: picking an entry of the first list refills the second
 * with that entry's children, and picking in the second refills the third. The confirm button
 * reports the three chosen indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {

    private static final int VISIBLE_ROWS = 5;
    private static final int UNSELECTED_TEXT_COLOR = 0xFFA8A8A8;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int dividerColor;
    private final int textColorCenter;
    private final float textSizePx;
    private final int rowHeight;
    private final Dialog dialog;
    private final LinearLayout container;
    private static final int COLUMN_COUNT = 3;

    private final List<Column> columns = new ArrayList<>(COLUMN_COUNT);

    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    /**
     * Unlike the library's OptionsPickerView, which extends BasePickerView and by default sits
     * over the activity's content, this class always shows in its own Dialog at the bottom of the
     * window and has no isDialog or cancelable setting.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, float lineSpacingMultiplier,
                             int contentTextSizeSp) {
        this.context = context;
        this.listener = listener;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp,
                context.getResources().getDisplayMetrics());
        this.rowHeight = Math.max(1, (int) (textSizePx * Math.max(1f, lineSpacingMultiplier)));

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(0xFFF5F5F5);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(v);
            }
        });
        header.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < COLUMN_COUNT; i++) {
            Column column = new Column(i);
            columns.add(column);
            // The columns are plain ListViews, not wheels: a row is chosen by clicking it, not by
            // scrolling it to the centre as in the library.
            lists.addView(column.listView, new LinearLayout.LayoutParams(
                    0, rowHeight * VISIBLE_ROWS, 1f));
        }
        container.addView(lists, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        refresh();
    }

    /**
     * Sets the three levels: options2.get(i) are the children of options1 entry i, and
     * options3.get(i).get(j) the children of options2.get(i) entry j. A null level hides its
     * column. The lists are read again on show(), so they may still be filled in after this call.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        for (Column column : columns) {
            column.selected = 0;
        }
        refresh();
    }

    /** The view holding the picker's content (header and lists). */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        refresh();
        dialog.show();
    }

    private void confirm(View v) {
        dialog.dismiss();
        // With nothing to choose from there are no valid indexes to report.
        if (columns.get(0).items.isEmpty() || listener == null) {
            return;
        }
        listener.onOptionsSelect(columns.get(0).selected, columns.get(1).selected, columns.get(2).selected, v);
    }

    /** Refills every column from the option lists, starting at the first. */
    private void refresh() {
        refreshFrom(0);
    }

    /** Refills column level and the ones after it, following the current selections. */
    private void refreshFrom(int level) {
        for (int i = level; i < COLUMN_COUNT; i++) {
            List<?> items;
            boolean shown;
            if (i == 0) {
                shown = true;
                items = options1;
            } else if (i == 1) {
                shown = options2 != null;
                items = childAt(options2, columns.get(0).selected);
            } else {
                shown = options3 != null;
                List<List<T>> children = childAt(options3, columns.get(0).selected);
                items = childAt(children, columns.get(1).selected);
            }
            columns.get(i).listView.setVisibility(shown ? View.VISIBLE : View.GONE);
            columns.get(i).setItems(items);
        }
    }

    private static <E> E childAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** One selectable list; the chosen row is drawn in the centre colour. */
    private final class Column extends BaseAdapter implements AdapterView.OnItemClickListener {

        final int level;
        final ListView listView;
        List<Object> items = Collections.emptyList();
        int selected;

        Column(int level) {
            this.level = level;
            listView = new ListView(context);
            listView.setDivider(new ColorDrawable(dividerColor));
            listView.setDividerHeight(1);
            listView.setVerticalScrollBarEnabled(false);
            listView.setAdapter(this);
            listView.setOnItemClickListener(this);
        }

        void setItems(List<?> source) {
            // A copy, so lists still being filled by the caller do not change under the ListView.
            items = source == null ? Collections.emptyList() : new ArrayList<Object>(source);
            if (selected >= items.size()) {
                selected = 0;
            }
            notifyDataSetChanged();
            listView.setSelection(Math.max(0, selected - VISIBLE_ROWS / 2));
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selected = position;
            notifyDataSetChanged();
            if (level + 1 < COLUMN_COUNT) {
                for (int i = level + 1; i < COLUMN_COUNT; i++) {
                    columns.get(i).selected = 0;
                }
                refreshFrom(level + 1);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            row.setMinHeight(rowHeight);
            row.setText(String.valueOf(items.get(position)));
            row.setTextColor(position == selected ? textColorCenter : UNSELECTED_TEXT_COLOR);
            return row;
        }
    }
}
