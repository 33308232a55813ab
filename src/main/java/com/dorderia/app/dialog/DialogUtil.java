/*
 * Shows a filter drawer anchored to the right, with three groups of tag-labelled options, and
 * reports the chosen tags to a listener. Each group's choice lives in a String field, where "-1"
 * means nothing is chosen. setData seeds these fields, and showRightDialog builds the dialog once
 * and repaints all groups from them. A click updates one field and repaints that group. ok() hands
 * the values on, with "-1" turned into null, and then closes. close() drops the dialog, so the
 * next show inflates fresh views but keeps the last choices.
 */
package com.dorderia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.flexbox.FlexboxLayout;
import com.dorderia.app.R;
import com.brasabex.lib_common.utils.DensityUtil;

public class DialogUtil {

    private FlexboxLayout fblActionType;
    private FlexboxLayout fblTicketType;
    private FlexboxLayout fblActionLuck;
    /**
     * "-1" marks no choice in a group: setData and resetView put it back, and ok() turns it into
     * null.
     */
    private String actionType = "-1";
    private String ticketType = "-1";
    private String actionLuck = "-1";
    private View inflate;

    public interface OnReleationListener {
        void onResult(String actionType, String ticketType, String actionLuck);
    }

    private OnReleationListener mOnReleationListener;
    private Dialog dialog;


    public DialogUtil(OnReleationListener listener) {
        this.mOnReleationListener = listener;
    }

    /**
     * The views are built only while no dialog exists, so values set earlier through setData show
     * up through the setView call below. Dismissing by a touch outside leaves the field set, so
     * the next call reuses the same views.
     */
    public void showRightDialog(Context context) {
        if (dialog == null) {
            inflate = LayoutInflater.from(context).inflate(R.layout.dialog_right, null);
            fblActionType = inflate.findViewById(R.id.fblActionType);
            fblTicketType = inflate.findViewById(R.id.fblTicketType);
            fblActionLuck = inflate.findViewById(R.id.fblActionLuck);

            inflate.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking tvConfirm clears all three groups to "-1" and repaints them without
                    // closing the dialog.
                    resetView();
                }
            });
            inflate.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ok();
                }
            });
            dialog = new Dialog(context, R.style.DialogRight);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(inflate);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.RIGHT;
            // 277 dp is converted to pixels for this screen's density, and the height spans the
            // whole window.
            params.width = DensityUtil.dip2px(context, 277);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        setView();
        dialog.show();
    }

    private void setView() {
        setActionTypeView();
        setTitckTypeView();
        setActionLuckView();
    }

    private void setActionLuckView() {
        // A child shows as selected only when its tag equals the current value. Tags must be
        // Strings or the cast throws ClassCastException. Each repaint sets the click listeners
        // again, replacing the earlier ones.
        for (int i = 0; i < fblActionLuck.getChildCount(); i++) {
            View child = fblActionLuck.getChildAt(i);
            String tag = (String) child.getTag();
            child.setSelected(actionLuck.equals(tag));
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag = (String) view.getTag();
                    // Example: tapping a child tagged "3" sets actionLuck to "3", and the repaint
                    // selects that child and deselects the others.
                    actionLuck = tag;
                    setActionLuckView();
                }
            });
        }
    }

    private void setTitckTypeView() {
        for (int i = 0; i < fblTicketType.getChildCount(); i++) {
            View child = fblTicketType.getChildAt(i);
            String tag = (String) child.getTag();
            child.setSelected(ticketType.equals(tag));
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag = (String) view.getTag();
                    ticketType = tag;
                    setTitckTypeView();
                }
            });
        }
    }

    private void setActionTypeView() {
        for (int i = 0; i < fblActionType.getChildCount(); i++) {
            View child = fblActionType.getChildAt(i);
            String tag = (String) child.getTag();
            child.setSelected(actionType.equals(tag));
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag = (String) view.getTag();
                    actionType = tag;
                    setActionTypeView();
                }
            });
        }
    }

    private void resetView() {
        actionType = "-1";
        ticketType = "-1";
        actionLuck = "-1";
        setView();
    }

    public void setData(String actionType, String ticketType, String actionLuck) {
        // Null becomes "-1" so the equals() calls in the repaint and in ok() do not receive null
        // from here.
        this.actionType = actionType == null ? "-1" : actionType;
        this.ticketType = ticketType == null ? "-1" : ticketType;
        this.actionLuck = actionLuck == null ? "-1" : actionLuck;
    }

    private void ok() {
        if (mOnReleationListener != null) {
            // Example: with actionType "2" and the other two at "-1", the listener receives ("2",
            // null, null).
            mOnReleationListener.onResult(
                    actionType.equals("-1") ? null : actionType,
                    ticketType.equals("-1") ? null : ticketType,
                    actionLuck.equals("-1") ? null : actionLuck);
        }
        close();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


}
