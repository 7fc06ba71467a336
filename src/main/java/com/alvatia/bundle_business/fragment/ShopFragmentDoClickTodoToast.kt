/*
 * Shows the given text as a short toast; as a stateless object, one instance serves every caller.
 */
package com.alvatia.bundle_business.fragment

import com.tencent.qcloud.tim.uikit.utils.ToastUtil

object ShopFragmentDoClickTodoToast : (String) -> Unit {
    override fun invoke(p1: String) {
        ToastUtil.toastShortMessage(p1)
    }

}
