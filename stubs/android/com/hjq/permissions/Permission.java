// Stand-in for XXPermissions' Permission constants (com.hjq.permissions); only the one the app uses.
package com.hjq.permissions;

public final class Permission {
    /** A special permission: on API 30+ granted on a settings page, not in a dialog. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
