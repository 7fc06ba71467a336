/*
 * Shows a bottom-anchored dialog that requests guarantee content as soon as the dialog is
 * constructed, then fills a header image and a list from the reply. The init block sets up the
 * window, sends the request and wires the two close controls. The callback finds its views through
 * the dialog itself, so if the call fails or returns no data, the image and list stay as the
 * layout defines them.
 */
package com.alvatia.bundle_server_new.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.adapter.ServiceGuaranteeNorAdapter
import com.alvatia.bundle_server_new.model.GuaranteeRequest
import com.alvatia.bundle_server_new.model.GuaranteeResponse

/**
 * Description:普通版服务保障弹窗
 */
class ServiceGuaranteeDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {

    /**
     * Runs during construction, so the request goes out when the object is created, even if show
     * is never called.
     */
    init {
        init()
    }

    private fun init() {
        val inflater = View.inflate(context, R.layout.dialog_service_guarantee_nor, null)
        setContentView(inflater)
        val window = window
        // Assumes the dialog already has a window. Assigning the attributes back further down is
        // what makes the window apply the new width and height.
        val layoutParams = window!!.attributes
        // Full screen width with content-driven height; together with bottom gravity this makes a
        // sheet that rises from the bottom edge.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setGravity(Gravity.BOTTOM)
        val ivClose: ImageView = inflater.findViewById(com.telnoren.parttime.R.id.ivClose)
        val btCancel: Button = inflater.findViewById(com.telnoren.parttime.R.id.bt_cancel)

        Tina.build().call(GuaranteeRequest())
            .callBack(object : TinaSingleCallBack<GuaranteeResponse> {
                override fun onSuccess(response: GuaranteeResponse?) {
                    // Only a reply carrying data changes the views. A null response or null data
                    // leaves them untouched.
                    if (response?.data != null) {
                        ZbjImageCache.getInstance()
                            .downloadImage(findViewById<ImageView>(R.id.ivPac), response.data!!.imgUrl, R.drawable.default_face)
                        val mContext = context
                        // A new layout manager and adapter are attached on each successful reply,
                        // replacing any previous ones.
                        findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(mContext)
                        val adapter = ServiceGuaranteeNorAdapter(mContext)
                        findViewById<RecyclerView>(R.id.rlv).adapter = adapter
                        adapter.setNewData(response.data!!.list)
                    }
                }

                // Failures are ignored, so the user sees the empty list with no message.
                override fun onFail(exception: TinaException?) {

                }

            }).request()

        btCancel.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }
    }
}
