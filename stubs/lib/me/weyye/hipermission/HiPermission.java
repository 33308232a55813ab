// Stand-in for the HiPermission library (me.weyye.hipermission), written for this app.
package me.weyye.hipermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a list of runtime permissions and reports each one to a PermissionCallback:
 * onGuarantee or onDeny per permission, then onFinish when all are granted or onClose when some
 * are missing. The context is usually the application, so no system prompt can be shown from
 * here; the missing permissions are logged with the configured title and message.
 */
public class HiPermission {

    private static final String TAG = "HiPermission";

    private final Context context;
    private String title;
    private String msg;
    private List<PermissionItem> permissions;
    /**
     * This stub stores filterColor and styleRes but never reads them, unlike HiPermission, which
     * uses them to tint the icons and theme its dialog.
     */
    private int filterColor;
    private int styleRes;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission msg(String msg) {
        this.msg = msg;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Tint for the permission icons. */
    public HiPermission filterColor(int color) {
        this.filterColor = color;
        return this;
    }

    /** Theme of the explanation dialog. */
    public HiPermission style(int styleRes) {
        this.styleRes = styleRes;
        return this;
    }

    /** Checks every permission with ContextCompat.checkSelfPermission and reports the result. */
    public void checkMutiPermission(PermissionCallback callback) {
        // This stub only checks and never asks: it shows no explanation dialog and requests
        // nothing, unlike HiPermission, which prompts for the missing permissions before calling
        // back.
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (int i = 0; i < permissions.size(); i++) {
                PermissionItem item = permissions.get(i);
                if (item == null || item.permission == null) {
                    continue;
                }
                boolean granted = ContextCompat.checkSelfPermission(context, item.permission)
                        == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    if (callback != null) {
                        callback.onGuarantee(item.permission, i);
                    }
                } else {
                    missing.add(item.permissionName != null ? item.permissionName : item.permission);
                    if (callback != null) {
                        callback.onDeny(item.permission, i);
                    }
                }
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onFinish();
            }
        } else {
            Log.w(TAG, (title != null ? title + ": " : "") + (msg != null ? msg + " " : "")
                    + "missing " + missing);
            if (callback != null) {
                callback.onClose();
            }
        }
    }
}
