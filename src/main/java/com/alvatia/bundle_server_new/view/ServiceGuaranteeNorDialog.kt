/*
 * Presents the guarantee content as a Material bottom sheet fragment. onCreateView inflates the
 * layout, sends the request and wires the close controls. The asynchronous success callback fills
 * the image and list, then raises the sheet's peek height so it opens to its full size. onStart
 * runs each time the fragment starts and clears the sheet container's background, so only the
 * inflated layout's own background shows.
 */
package com.alvatia.bundle_server_new.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
class ServiceGuaranteeNorDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.dialog_service_guard_new, container, false)

        val ivClose = inflate.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val btCancel = inflate.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        val rlv = inflate.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlv)
        Tina.build().call(GuaranteeRequest())
            .callBack(object : TinaSingleCallBack<GuaranteeResponse> {
                override fun onSuccess(response: GuaranteeResponse?) {
                    response?.data?.let {
                        // Returns from onSuccess when the fragment has no view, for example after
                        // it was destroyed, so a late reply touches nothing.
                        val root = view ?: return
                        ZbjImageCache.getInstance()
                            .downloadImage(root.findViewById<ImageView>(R.id.ivPac), it.imgUrl, R.drawable.default_face)
                        rlv.layoutManager = LinearLayoutManager(context)
                        // Null when the fragment is detached from its context. In that case the
                        // list gets no adapter and the data is dropped.
                        val adapter = context?.let { context ->
                            ServiceGuaranteeNorAdapter(context)
                        }
                        rlv.adapter = adapter
                        adapter?.setNewData(it.list)
                        // Relies on BottomSheetDialogFragment having created a BottomSheetDialog,
                        // whose sheet container uses the Material design_bottom_sheet id.
                        val dialog = dialog as BottomSheetDialog
                        val bottomSheet = dialog.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
                        val coordinatorLayout = bottomSheet?.parent as CoordinatorLayout
                        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                        // Uses the coordinator's measured height, the whole area the sheet can
                        // occupy. With a 1920 px coordinator the peek height becomes 1920, so the
                        // collapsed state already shows the full content without dragging.
                        val measuredHeight: Int = coordinatorLayout.measuredHeight
                        bottomSheetBehavior.peekHeight = measuredHeight
                        // Requests a new layout pass so the changed peek height takes effect at
                        // once.
                        coordinatorLayout.parent.requestLayout()
                    }
                }

                override fun onFail(exception: TinaException?) {
                }

            }).request()
        btCancel.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }


        return inflate
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog
        val bottomSheet = bottomSheetDialog!!.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }
}
