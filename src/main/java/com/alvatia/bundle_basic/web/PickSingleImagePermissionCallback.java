/*
 * Storage permission callback that, once granted, opens the photo selector for a single image with
 * a camera option and a four-column grid, started for result with request code 4660. Denial sends
 * null to the activity and shows a toast.
 */
package com.alvatia.bundle_basic.web;

import com.dorrevio.photoselector.PhotoSelector;
import com.telnoren.toolkit.ZbjToast;

import me.weyye.hipermission.PermissionCallback;

class PickSingleImagePermissionCallback implements PermissionCallback {

    final BaseBridgeWebActivity activity;

    PickSingleImagePermissionCallback(final BaseBridgeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeny(String permission, int position) {
        activity.onReceiveValue(null);
        ZbjToast.show(activity, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        PhotoSelector
                .INSTANCE
                .builder()
                .setShowCamera(true)
                .setMaxSelectCount(1)
                .setGridColumnCount(4)
                .start(activity, 4660);
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {

    }
}
