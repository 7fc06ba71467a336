/*
 * Shows a non-cancelable notice only the first time show is called, remembering that in a cached
 * string flag.
 */
package com.alvatia.bundle_server_new.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache

class ServiceListFirstCollectDialog(context: Context) :
    Dialog(context, R.style.WorkDialog) {

    init {
        // The back key and outside taps do not dismiss it; only the tv_close control does.
        setCancelable(false)
        setContentView(R.layout.dialog_setvice_list_first_collect)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(com.telnoren.parttime.R.id.tv_close).clickWithTrigger {
            this.dismiss()
        }
    }

    override fun show() {
        // Once the flag holds "1", later show calls do nothing, even in new instances that read
        // the same cache key.
        if (ZbjDataCache.getInstance().getStringData("service_list_first_collection") != "1") {
            super.show()
            ZbjDataCache.getInstance().saveStringData("service_list_first_collection", "1")
        }
    }

}
