package com.alvatia.bundle_basic.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.alvatia.bundle_basic.version.PermissionsNotifyActivity;
import com.alvatia.log.ZbjLog;

import java.io.File;

public class AppInstallManager {
    /**
     * 确定8.0以上允许使用未知来源
     *
     * @param context
     * @param filePath
     * @param uri
     */
    public void PermissionsManager(Context context, String filePath, Uri uri) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                boolean isHaveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                // A null or blank path ends the call silently; this check runs after the
                // permission lookup.
                if (filePath == null || "".equals(filePath.trim()))
                    return;
                if (isHaveInstallPermission) { //8.0手机开启权限
                    installApk(context, filePath);
                } else {
                    Intent intent = new Intent(context, PermissionsNotifyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", filePath);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (filePath == null || "".equals(filePath.trim()))
                    return;
                installApk(context, filePath);
            } else {
                // Below 7.0 only uri is used and filePath is ignored; FLAG_ACTIVITY_NEW_TASK
                // allows starting from a context that is not an activity.
                if (uri == null)
                    return;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception is only logged under the download tag, so the caller sees no error.
            ZbjLog.w("download", e.getMessage().trim());
        }
    }

    private void installApk(Context context, String filePath) {
        // The authority, the package name plus .FileProvider, has to match the provider declared
        // for this app, or getUriForFile throws; the read grant lets the installer open the
        // content URI.
        Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", new File(filePath));
        Intent intall = new Intent(Intent.ACTION_VIEW);
        intall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intall.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intall);
    }
}
