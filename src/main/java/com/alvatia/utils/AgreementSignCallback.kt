/*
 * Handles the Boolean reply to a signing request: a true result closes the agreement dialog, and
 * anything else shows a toast.
 */
package com.alvatia.utils

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.base.net.IResCallBack
import com.alvatia.bundle_business.manager.SafeguardsAgreementDialog

class AgreementSignCallback (private var dialog: SafeguardsAgreementDialog) : IResCallBack<Boolean>() {
    override fun onSuccess(data: Boolean?) {
        data?.let {
            if (data) {
                dialog.cancel()
                return
            }
        }
        // Reached on false or null, because only a true result returns early.
        ToastUtil.toastLongMessage("签署失败，请重试")

    }

    override fun onError(code: Int, msg: String?) {
        ToastUtil.toastLongMessage(msg)
    }

}
