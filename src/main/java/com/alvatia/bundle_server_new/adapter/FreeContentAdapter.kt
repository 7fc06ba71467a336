/*
 * Binds a list of included items as bullet lines. Each line has an arrow that is visible only for
 * type 1 items.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class FreeContentAdapter :
    BaseQuickAdapter<ServiceStandardResponse.ServiceDetailGiveExtVOS, BaseViewHolder>(R.layout.item_free_content) {

    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ServiceDetailGiveExtVOS?) {
        helper ?: return
        item ?: return
        val view = helper.getView<TextView>(R.id.tvFreeContent)
        // Caps the text at screen width minus 55dp so a long title can't push the arrow off the
        // row.
        view.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 55f)

        helper.setText(R.id.tvFreeContent, "·" + item.title)
        when (item.type) {
            1 -> {
                helper.getView<ImageView>(R.id.ivArrow).visibility = View.VISIBLE
            }
            else -> helper.getView<ImageView>(R.id.ivArrow).visibility = View.GONE
        }
    }
}
