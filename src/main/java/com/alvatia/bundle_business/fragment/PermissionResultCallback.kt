/*
 * Reacts to a camera permission request made for the fragment. A denial shows a toast that points
 * to the settings screen, and a grant opens the capture bundle.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast

import me.weyye.hipermission.PermissionCallback

class PermissionResultCallback(private val fragment: MyFragment) : PermissionCallback {
    override fun onClose() {
    }

    override fun onFinish() {
    }

    override fun onDeny(permission: String?, position: Int) {
        ZbjToast.show(fragment.context, "相机权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启拍摄权限")
    }

    override fun onGuarantee(permission: String?, position: Int) {
        ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "capture")
    }
}
