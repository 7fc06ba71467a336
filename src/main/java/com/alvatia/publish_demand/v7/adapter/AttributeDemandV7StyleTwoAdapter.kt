/*
 * Shows skill attributes as selectable chips with an optional image on the left. The selection is
 * kept in each item's mark field. Selection works as in the single-line chip style: a tap logs the
 * skillId and then either toggles the chip in place (multi-select) or marks only the tapped item
 * and rebinds every row. When a chip has an image URL, tapping the image container opens that
 * single image in a full-screen viewer through the platform container. Rows with no entity or no
 * skillId are reset by clearRow, so recycled views carry nothing over.
 */
package com.alvatia.publish_demand.v7.adapter

import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.model.StepDemandResponse

class AttributeDemandV7StyleTwoAdapter(
    var isCanMoreItem: Boolean?,
    var skillAttrs: List<StepDemandResponse.SkillAttrs>?
) :
    BaseQuickAdapter<StepDemandResponse.SkillAttrs, BaseViewHolder>(
        R.layout.item_attitude_v7_view_2,
        skillAttrs
    ) {
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * The parameter is nullable, but convert only ever passes an entity that is non-null and
         * has a non-null skillId.
         */
        fun onItemClicked(item: StepDemandResponse.SkillAttrs?)
    }

    override fun convert(helper: BaseViewHolder, entity: StepDemandResponse.SkillAttrs?) {

        // A null entity and a null skillId both reset the recycled row through clearRow instead of
        // returning bare. This leaves the reused view with no stale text, click handlers or image.
        entity ?: return clearRow(helper)
        entity.skillId ?: return clearRow(helper)

        val root = helper.getView<RelativeLayout>(R.id.root)
        val tvLabelName = helper.getView<TextView>(R.id.tv_label_name)
        val zbjImageView2 = helper.getView<QMUIRadiusImageView2>(R.id.iv_icon)
        // Declared nullable, and every use is null-safe, so a layout without this container simply
        // gets no image tap.
        val imageContainerLayout: RelativeLayout? = helper.getView(R.id.rl_left_container);

        val isCheck = entity.mark == true
        if (isCheck) {
            root.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        } else {
            root.setBackgroundResource(R.drawable.bg_f6f7fb_8)
            tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._444860))
        }

        // With a URL, Glide loads the image and the container opens it. Without one, the earlier
        // load is cleared; otherwise a recycled row could still show another item's image.
        if (!TextUtils.isEmpty(entity.skillImgUrl)) {
            Glide.with(mContext)
                .load(entity.skillImgUrl)
                .into(zbjImageView2)

            // open the image in the full-screen viewer
            imageContainerLayout?.setOnClickListener {
                // The viewer gets a one-element list and start position 0, so it opens on this
                // image alone.
                val imagePathList = ArrayList<String?>();
                imagePathList.add(entity.skillImgUrl);
                val bundle = Bundle();
                bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0);
                bundle.putStringArrayList(
                    DynamicViewImageActivity.IMAGE_PATH_LIST,
                    imagePathList
                );
                ZbjContainer
                    .getInstance()
                    .goBundle(mContext, "dynamic_image_view", bundle);
            }
        } else {
            Glide.with(mContext).clear(zbjImageView2)
            imageContainerLayout?.setOnClickListener(null)
        }



        // Tapping the image container does not reach this handler, because the child view with its
        // own click listener consumes that touch.
        root.setOnClickListener { v ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("item_attr", entity.skillId))

            // Only true means multi-select; null and false both clear all marks and rebind every
            // row.
            if (isCanMoreItem == true) {
                // multi-select: toggle this item only
                if (entity.mark == true) {
                    entity.mark = false
                    root.setBackgroundResource(R.drawable.bg_f6f7fb_8)
                    tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._444860))
                } else {
                    entity.mark = true
                    root.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
                    tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
                }
            } else {
                if (mData != null) {
                    for (skillAttr in mData!!) {
                        skillAttr.mark = false
                    }
                }
                entity.mark = true
                notifyDataSetChanged()
            }
            // Runs after mark has changed, so the listener sees the updated selection.
            if (itemClickListener != null) {
                itemClickListener!!.onItemClicked(entity)
            }
        }

        zbjImageView2.hideRadiusSide = 2
        tvLabelName.text = entity.skillName

    }

    /**
     * Puts the row back to the unchecked look with no text, no click handlers and no image. It
     * covers each view that convert sets, so a recycled view keeps none of another item's state.
     */
    private fun clearRow(helper: BaseViewHolder) {
        val root = helper.getView<RelativeLayout>(R.id.root)
        root.setOnClickListener(null)
        root.setBackgroundResource(R.drawable.bg_f6f7fb_8)
        val tvLabelName = helper.getView<TextView>(R.id.tv_label_name)
        tvLabelName.text = null
        tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._444860))
        val imageContainerLayout: RelativeLayout? = helper.getView(R.id.rl_left_container)
        imageContainerLayout?.setOnClickListener(null)
        Glide.with(mContext).clear(helper.getView<QMUIRadiusImageView2>(R.id.iv_icon))
    }

}
