// Part of the XXPermissions stand-in (com.hjq.permissions): a view-less fragment that asks Android
// (dialog or settings page) and receives the answer, so the activity needs no result forwarding.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final String KEY_PERMISSIONS = "permissions";

    private OnPermissionCallback callback;

    static void request(Activity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created by the system after the activity was: nobody is waiting for the answer.
            remove();
            return;
        }
        List<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)) {
            startActivityForResult(XXPermissions.manageStorageIntent(getActivity()), XXPermissions.REQUEST_CODE);
            return;
        }
        requestPermissions(XXPermissions.runtimePermissions(permissions).toArray(new String[0]),
                XXPermissions.REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == XXPermissions.REQUEST_CODE) {
            answer();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (requestCode == XXPermissions.REQUEST_CODE) {
            answer();
        }
    }

    /** Reports from what is granted now: onGranted for the granted ones, onDenied for the rest. */
    private void answer() {
        Activity activity = getActivity();
        OnPermissionCallback target = callback;
        callback = null;
        remove();
        if (activity == null || target == null) {
            return;
        }
        List<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            target.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            target.onGranted(granted, false);
        }
        // Android no longer shows its dialog for a runtime permission refused with "don't ask
        // again"; the special permission can always be asked for again on its settings page.
        boolean never = false;
        for (String permission : XXPermissions.runtimePermissions(denied)) {
            if (!XXPermissions.isGranted(activity, permission)
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                never = true;
            }
        }
        target.onDenied(denied, never);
    }

    private void remove() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
