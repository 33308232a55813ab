// Stand-in for the HiPermission library (me.weyye.hipermission), written for this app.
package me.weyye.hipermission;

/** Outcome of HiPermission.checkMutiPermission. */
public interface PermissionCallback {

    /** The request ended with at least one permission still missing. */
    void onClose();

    /** Every requested permission is granted. */
    void onFinish();

    /** permission (at position in the requested list) is not granted. */
    void onDeny(String permission, int position);

    /** permission (at position in the requested list) is granted. */
    void onGuarantee(String permission, int position);
}
