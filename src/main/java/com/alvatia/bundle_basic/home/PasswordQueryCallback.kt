package com.alvatia.bundle_basic.home

import android.content.ClipData
import android.content.ClipboardManager

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.dialog.PasswordDialog
import com.alvatia.bundle_basic.home.model.PasswordQueryResponse

class PasswordQueryCallback internal constructor(
    private val clipboardManager: ClipboardManager,
    private val activity: MainFragmentActivity,
) : TinaSingleCallBack<PasswordQueryResponse?> {
    override fun onSuccess(response: PasswordQueryResponse?) {
        response?.data?.let { data ->
            if (!data.appRedirectUrl.isNullOrEmpty()) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""))
                val dialog = PasswordDialog(activity)
                dialog.content = data
                dialog.show()
                activity.showPassword = true
            }
        }
    }

    override fun onFail(exception: TinaException?) {}
}
