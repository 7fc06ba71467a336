/*
 * Stand-in for HiPermission (not the real library): asks Android for runtime permissions through a
 * headless fragment of the calling Activity and reports each result to the PermissionCallback
 * (onGuarantee / onDeny per permission, then onFinish when all are granted or onClose otherwise).
 * A non-Activity context cannot ask: missing permissions are reported denied.
 */
package me.weyye.hipermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private static final int REQUEST_CODE = 0x4850;

    private final Context mContext;
    private List<PermissionItem> mPermissions;
    private String mTitle;

    private HiPermission(Context context) {
        mContext = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        mPermissions = permissions;
        return this;
    }

    /**
     * The title is stored but never shown in this stub; HiPermission shows it in its own dialog
     * listing the permissions before it asks Android for them.
     */
    public HiPermission title(String title) {
        mTitle = title;
        return this;
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        request(new String[]{permission}, callback, true);
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> names = new ArrayList<>();
        if (mPermissions != null) {
            for (PermissionItem item : mPermissions) {
                names.add(item.Permission);
            }
        }
        request(names.toArray(new String[0]), callback, false);
    }

    private void request(final String[] permissions, final PermissionCallback callback, final boolean single) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!checkPermission(mContext, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (single) {
                callback.onGuarantee(permissions[0], 0);
            } else {
                callback.onFinish();
            }
            return;
        }
        Activity activity = activityOf(mContext);
        if (activity == null || activity.isFinishing()) {
            report(permissions, null, callback, single);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        fragment.mSingle = single;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, "HiPermission" + System.identityHashCode(fragment)).commitAllowingStateLoss();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** granted == null: nothing could be asked, every missing permission counts as denied. */
    private static void report(String[] permissions, boolean[] granted, PermissionCallback callback, boolean single) {
        boolean all = true;
        for (int i = 0; i < permissions.length; i++) {
            boolean ok = granted != null && granted[i];
            if (ok) {
                callback.onGuarantee(permissions[i], i);
            } else {
                all = false;
                callback.onDeny(permissions[i], i);
            }
        }
        if (!single) {
            if (all) {
                callback.onFinish();
            } else {
                callback.onClose();
            }
        }
    }

    /** Headless fragment that asks for the permissions and removes itself when answered. */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        PermissionCallback mCallback;
        boolean mSingle;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // recreated by the system without its request: nothing to ask
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            boolean[] granted = new boolean[mPermissions.length];
            for (int i = 0; i < mPermissions.length; i++) {
                granted[i] = checkPermission(getActivity(), mPermissions[i]);
            }
            PermissionCallback callback = mCallback;
            mCallback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(mPermissions, granted, callback, mSingle);
        }
    }
}
