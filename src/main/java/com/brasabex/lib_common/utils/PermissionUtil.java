/*
 * Wraps HiPermission to request a list of permissions through one styled dialog built on the
 * application context, and supplies a no-op base for the callback.
 */
package com.brasabex.lib_common.utils;

import android.support.v4.content.res.ResourcesCompat;

import com.brasabex.lib_common.R;

import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class PermissionUtil {

    public static void requestPermission(List<PermissionItem> permissionList, PermissionCallback callback) {
        HiPermission.create(App.getInstance())
                .title("模型权限")
                .permissions(permissionList)
                .filterColor(ResourcesCompat.getColor(App.getInstance().getResources(), R.color.white, App.getInstance().getTheme()))//图标的颜色
                .msg(String.format(App.getInstance().getResources().getString(R.string.permission_dialog_msg), App.getInstance().getResources().getString(R.string.app_name)))
                .style(R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(callback);
    }

    /**
     * Every callback method is empty, so callers can subclass this and override only the events
     * they need.
     */
    public static class SimplePermissionCallback implements PermissionCallback {

        @Override
        public void onClose() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onDeny(String permission, int position) {
        }

        @Override
        public void onGuarantee(String permission, int position) {
        }
    }
}
