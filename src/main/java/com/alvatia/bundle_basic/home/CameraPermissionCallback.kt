package com.alvatia.bundle_basic.home

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast

import me.weyye.hipermission.PermissionCallback

class CameraPermissionCallback internal constructor(
    private val activity: com.alvatia.bundle_basic.home.MainFragmentActivity,
) : PermissionCallback {
    override fun onClose() {}

    override fun onFinish() {}

    override fun onDeny(permission: String?, position: Int) {
        ZbjToast.show(
            activity,
            "相机权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启拍摄权限"
        )
    }

    override fun onGuarantee(permission: String?, position: Int) {
        ZbjContainer.getInstance().goBundle(activity, "capture")
    }
}
