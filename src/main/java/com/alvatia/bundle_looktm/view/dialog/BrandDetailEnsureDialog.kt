/*
 * Builds a dialog with one row per entry of ensure. Each row loads the entry's imgUrl into its
 * background image and its iconUrl into its tag image, and tapping the close button dismisses the
 * dialog.
 */
package com.alvatia.bundle_looktm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.utils.GlideUtils

class BrandDetailEnsureDialog(val cxt: Context, private val ensure: List<JTCmsDto.JTCmsItemDto>) :
    Dialog(cxt, R.style.WorkDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_brand_detail_ensure)
        // Clears any children the layout already puts in the container, so it ends up with exactly
        // one row per list entry; an empty list leaves it empty.
        findViewById<LinearLayout>(R.id.ll_container).removeAllViews()
        for (item in ensure) {
            val contentView =
                layoutInflater.inflate(R.layout.item_deal_brand_detail_ensure, null)
            // This id comes from com.telnoren.base.R, not the app's R.
            contentView.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg)
                .let { GlideUtils.showImage(it, item.imgUrl) }
            contentView.findViewById<ImageView>(R.id.iv_tag)
                .let { GlideUtils.showImage(it, item.iconUrl) }
            findViewById<LinearLayout>(R.id.ll_container).addView(contentView)
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            this.dismiss()
        }

    }
}
