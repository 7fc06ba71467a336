/*
 * Binds one growth mission card for each GrowMissionListV2Response into item_shop_live_task
 * through view binding. executionState sets the title icon, the title color and the action button
 * background. finishUserNum sets the avatar row and the count label. videoUrl and pictureUrl
 * decide whether a preview block is shown. Taps on the learn, do and play views are only
 * registered as child clicks here, so whoever owns the adapter handles them through
 * BaseQuickAdapter's item-child click listener.
 */
package com.alvatia.bundle_business.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toShown
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemShopLiveTaskBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.model.response.GrowMissionListV2Response
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

/**
 * @title: 店铺直播任务adapter
 */
class MainShopLiveTaskAdapter :
    BaseQuickAdapter<GrowMissionListV2Response, BaseViewHolder>(R.layout.item_shop_live_task, null) {
    override fun convert(helper: BaseViewHolder, item: GrowMissionListV2Response) {
        val itemBinding = ItemShopLiveTaskBinding.bind(helper.itemView)

        // States "3" and "5" are paired here, in the title color below, and in the button
        // background that the when marks as completed, so all three checks must change together.
        itemBinding.ivTitle.setImageResource(
            if (item.executionState == "3" || item.executionState == "5") {
                R.drawable.icon_status_done
            } else {
                R.drawable.tag_shop_live_task_doing
            }
        )

        itemBinding.tvTitle.text = item.name.string()
        itemBinding.tvTitle.setTextColor(
            if (item.executionState == "3" || item.executionState == "5") {
                Color.parseColor(
                    "#00A870"
                )
            } else {
                Color.parseColor(
                    "#333333"
                )
            }
        )

        // parseInt needs finishUserNum to hold a decimal integer. Avatar slot n is shown when the
        // count is at least n, so a count of 4 shows slots 1 to 4 and keeps slots 5 and 6 off.
        itemBinding.llFinishUser.visibility =
            (Integer.parseInt(item.finishUserNum.string("0")) > 0).toVisibility()
        itemBinding.ivFinishUser6.visibility =
            (Integer.parseInt(item.finishUserNum.string("0")) >= 6).toShown()
        itemBinding.ivFinishUser5.visibility =
            (Integer.parseInt(item.finishUserNum.string("0")) >= 5).toShown()
        itemBinding.ivFinishUser4.visibility =
            (Integer.parseInt(item.finishUserNum.string("0")) >= 4).toShown()
        itemBinding.ivFinishUser3.visibility =
            (Integer.parseInt(item.finishUserNum.string("0")) >= 3).toShown()
        itemBinding.ivFinishUser2.visibility =
            (Integer.parseInt(item.finishUserNum.string("0")) >= 2).toShown()
        itemBinding.ivFinishUser1.visibility =
            (Integer.parseInt(item.finishUserNum.string("0")) >= 1).toShown()

        // Avatars are read in index order, so a list shorter than six stops at the first missing
        // index. With three urls, slots 1 to 3 load, get(3) throws, the catch swallows it, and
        // slots 4 to 6 are not touched in this bind.
        try {
            GlideUtils.showImageCircle(
                itemBinding.ivFinishUser1,
                item.finishUserAvatarList?.get(0).string()
            )
            GlideUtils.showImageCircle(
                itemBinding.ivFinishUser2,
                item.finishUserAvatarList?.get(1).string()
            )
            GlideUtils.showImageCircle(
                itemBinding.ivFinishUser3,
                item.finishUserAvatarList?.get(2).string()
            )
            GlideUtils.showImageCircle(
                itemBinding.ivFinishUser4,
                item.finishUserAvatarList?.get(3).string()
            )
            GlideUtils.showImageCircle(
                itemBinding.ivFinishUser5,
                item.finishUserAvatarList?.get(4).string()
            )
            GlideUtils.showImageCircle(
                itemBinding.ivFinishUser6,
                item.finishUserAvatarList?.get(5).string()
            )
        } catch (e: Exception) {
            // 头像数量不足时忽略
        }

        // Counts of 10000 or more use integer division by ten thousand, so 23456 becomes "2w+".
        // Smaller counts are shown as they are.
        var finishCount = Integer.parseInt(item.finishUserNum.string("0"))
        itemBinding.tvFinishCount.text = if (finishCount >= 10000) {
            "${finishCount / 10000}w+"
        } else {
            finishCount.string()
        }

        // 视频封面
        if (!item.videoUrl.isNullOrEmpty()) {
            // 视频
            itemBinding.rlPreview.visibility = View.VISIBLE
            // The video branch only reveals the preview and the play overlay; it loads no cover
            // into ivVideo.
            itemBinding.rlPlay.visibility = View.VISIBLE
        } else if (!item.pictureUrl.isNullOrEmpty()) {
            // 图片
            itemBinding.rlPreview.visibility = View.VISIBLE
            itemBinding.rlPlay.visibility = View.GONE
            // The picture is loaded with ic_default_rect passed for both drawable arguments.
            GlideUtils.showImage(
                itemBinding.ivVideo,
                item.pictureUrl.string(),
                R.drawable.ic_default_rect,
                R.drawable.ic_default_rect
            )
        } else {
            itemBinding.rlPreview.visibility = View.GONE
        }

        itemBinding.tvContent.setContent(item.description.string())
        // Each expand or collapse of the description logs growth_task_item_shown, with "1" for
        // expand and "2" for any other status.
        itemBinding.tvContent.setExpandOrContractClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "growth_task_item_shown",
                    if (it == StatusType.STATUS_EXPAND) {
                        "1"
                    } else {
                        "2"
                    }
                )
            )
        }

        // The score icon and its text appear together; both depend on confScoreDesc being
        // non-empty.
        itemBinding.ivConfScoreDesc.visibility =
            (!item.confScoreDesc.isNullOrEmpty()).toVisibility()
        itemBinding.tvConfScoreDesc.visibility =
            (!item.confScoreDesc.isNullOrEmpty()).toVisibility()
        itemBinding.tvConfScoreDesc.text = item.confScoreDesc.string()

        itemBinding.rbToLearn.visibility =
            (!item.learnTitle.isNullOrEmpty()).toVisibility()
        itemBinding.rbToLearn.text = item.learnTitle.string()
        itemBinding.rbToDo.text = item.appButtonLabel.string()
        // Any executionState not listed, null included, falls to the cccccc background.
        itemBinding.rbToDo.setBackgroundResource(
            when (item.executionState) {
                "0", "1", "2" -> {
                    R.drawable.shape_bg_2d68ea_20dp
                }

                "4" -> {
                    R.drawable.shape_bg_ff6900_20dp
                }

                "3", "5" -> {
                    // 已完成
                    R.drawable.shape_bg_00a870_20dp
                }

                else -> {
                    R.drawable.shape_bg_cccccc_20dp
                }
            }
        )
        itemBinding.rbToDo.visibility =
            (!item.appButtonLabel.isNullOrEmpty()).toVisibility()

        // Registering these ids is what lets the item-child click listener receive taps on learn,
        // do and play.
        helper.addOnClickListener(itemBinding.rbToLearn.id)
        helper.addOnClickListener(itemBinding.rbToDo.id)

        helper.addOnClickListener(itemBinding.ivPlay.id)
    }
}
