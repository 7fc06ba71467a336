package com.alvatia.bundle_basic.home

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer

internal class OpenWebOnConfirm(
    private val linkUrl: String,
    private val activity: com.alvatia.bundle_basic.home.MainFragmentActivity,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val bundle = Bundle()
            bundle.putString("url", linkUrl)
            ZbjContainer.getInstance().goBundle(activity, "web", bundle)
        }
    }
}
