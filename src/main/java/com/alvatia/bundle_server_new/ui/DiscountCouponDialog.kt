/*
 * Bottom dialog that lists the coupons of a CouponPackageServiceResponse in a vertical
 * RecyclerView and closes through either of two buttons, logging the same click each time.
 * onCreate sets the layout before initData and setListener, since both look up views in it.
 */
package com.alvatia.bundle_server_new.ui

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_server_new.adapter.DiscountCouponAdapter
import com.alvatia.bundle_server_new.model.CouponPackageServiceResponse
import com.alvatia.config.ClickElement

class DiscountCouponDialog(val ctx: Context, var couponPackageServiceResponse: CouponPackageServiceResponse) : BottomDialog(ctx) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_discount_coupon)
        // Touches outside do not dismiss it, leaving the two close buttons as the on-screen way
        // out.
        setCanceledOnTouchOutside(false)
        this.initData()
        this.setListener()
    }

    private fun initData() {
        // Throws if the response carries no data, so callers must pass a filled response.
        val adapter = DiscountCouponAdapter(couponPackageServiceResponse.data!!)
        // The !! here throws if the layout lacks the RecyclerView, unlike the safe call on the
        // next line.
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(this.ctx, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            // Both buttons log the same element, so the log does not tell them apart.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("couponalert_close", null))
            dismiss()
        }
        findViewById<QMUIRoundButton>(R.id.btClose)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("couponalert_close", null))
            dismiss()
        }
    }
}
