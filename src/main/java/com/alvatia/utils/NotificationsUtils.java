package com.alvatia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.alvatia.bundle_basic.user.view.NotificationPermissionDialog;

/**
 * Whether the app may post notifications, the system page that switches them on, and the shared
 * prompt dialog that asks for it.
 */
public class NotificationsUtils {

    /** The prompt dialog shown by showNotificationDialog, or null. */
    public static Dialog dialog;

    public interface OnNotificationCheck {
        void onCheck();
    }

    public static boolean isNotificationOpen(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings, or its details page where that one is missing. */
    public static void toSetNotification(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(details);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shows the prompt (keeping the one already showing) and calls check each time the prompt
     * gets the focus back, e.g. when the user returns from the settings page.
     */
    public static void showNotificationDialog(Activity activity, OnNotificationCheck check) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null || !dialog.isShowing()) {
            dialog = new NotificationPermissionDialog(activity);
            dialog.setOnDismissListener(d -> {
                if (dialog == d) {
                    dialog = null;
                }
            });
            final Dialog shown = dialog;
            shown.getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(hasFocus -> {
                if (hasFocus && check != null && dialog == shown && shown.isShowing()) {
                    check.onCheck();
                }
            });
            dialog.show();
        }
    }
}
