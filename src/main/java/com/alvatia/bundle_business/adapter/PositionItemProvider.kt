/*
 * Binds one demand item, the view type 1 row, into a multi-type list: a coloured type tag, budget,
 * title, tags, company line, HR avatar and name, and follow state. The type field, set by its
 * owner, decides whether the type tag shows. User actions go to the shared onItemListener. Each
 * bind resets the tag container and every text, because row views are reused.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutItemPositionBinding
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.utils.GlideUtils

class PositionItemProvider : BaseItemProvider<DemandItemResponse, BaseViewHolder>() {

    /**
     * Only the All value shows tvType; any other filter hides it, since a filtered list already
     * has a single type.
     */
    var type = DemandTypeEnum.All.type

    var onItemListener: DemandAdapter.OnItemListener? = null

    /**
     * This value is also passed to the follow and ins callbacks so the listener can tell which row
     * kind sent them.
     */
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.business_layout_item_position
    }

    override fun convert(helper: BaseViewHolder, item: DemandItemResponse, position: Int) {
        val binding = BusinessLayoutItemPositionBinding.bind(helper.itemView)
        // Maps releaseType to a bracketed label; an unknown type gets an empty label.
        binding.tvType.text = when (item.releaseType) {
            DemandTypeEnum.OutSource.type -> {
                "【外包】"
            }
            DemandTypeEnum.Part.type -> {
                "【兼职】"
            }
            DemandTypeEnum.Position.type -> {
                "【全职】"
            }
            else -> {
                ""
            }
        }

        // The colour uses the same cases as the label; an unknown type falls back to the same
        // orange as OutSource.
        binding.tvType.setTextColor(
            when (item.releaseType) {
                DemandTypeEnum.OutSource.type -> {
                    mContext.color(R.color._ff6900)
                }
                DemandTypeEnum.Part.type -> {
                    mContext.color("#917DFF")
                }
                DemandTypeEnum.Position.type -> {
                    mContext.color("#F63C54")
                }
                else -> {
                    mContext.color(R.color._ff6900)
                }
            }
        )


        // A null or empty budget shows blank text.
        binding.tvMoneyRange.text = if (item.budgetAmount.isNullOrEmpty()) "" else item.budgetAmount.string()

        if (type == DemandTypeEnum.All.type) {
            binding.tvType.visible()
        } else {
            binding.tvType.gone()
        }

        binding.tvTitle.text = item.taskTitle.string()

        // Hides layoutMark first, then reports helper.layoutPosition, the holder's position at the
        // moment of the click rather than the one captured when the row was bound.
        binding.layoutFav.clickWithTrigger {
            binding.layoutMark.gone()

            onItemListener?.onItemFavClick(item, helper.layoutPosition, viewType())
        }

        binding.layoutIns.clickWithTrigger {
            binding.layoutMark.gone()

            onItemListener?.onItemInsClick(item, helper.layoutPosition, viewType())
        }

        // Only 0 counts as not followed; any other value shows the filled icon and the unfollow
        // text.
        if (item.focusState == 0) {
            binding.ivFav.setImageResource(R.drawable.business_icon_demand_fav_not)
            binding.tvFav.text = "关注职位"
        } else {
            binding.ivFav.setImageResource(R.drawable.business_icon_demand_fav)
            binding.tvFav.text = "取消关注职位"
        }

        //热门标签
        binding.floatLayout.removeAllViews()

        // The container was just emptied so that tags from a reused view are not kept; a null list
        // adds no tags.
        item.demandH5TagList?.forEach {
            binding.floatLayout.addView(createTagNormal(it.string()))
        }

        //公司
        val siteString = StringBuilder()
        // The company line is the customer name plus each position tag after a space, e.g. name
        // "A" with tags ["x", "y"] gives "A x y".
        siteString.append(item.customerName.string())

        item.positionH5TagList?.forEach {
            siteString.append(" ")
            siteString.append(it.string())
        }

        binding.tvCompany.text = siteString.toString()

        //hr
        GlideUtils.showImage(binding.ivHrHead, item.customerAvatarUrl.string())
        // With a surname the line reads surname/position, e.g. "Li/HR"; without one it shows only
        // the position.
        binding.tvHr.text = if (item.surname.isNullOrEmpty()) {
            "${item.position.string()}"
        } else {
            "${item.surname.string()}/${item.position.string()}"
        }
    }

    /**
     * Each tag is a freshly inflated TextView with the normal tag background and blue text,
     * created on every bind.
     */
    private fun createTagNormal(content: String): TextView {
        val view = View.inflate(mContext, R.layout.business_layout_item_tab_item, null) as TextView
        view.setBackgroundResource(R.drawable.business_bg_demand_item_tag_normal)
        view.setTextColor(mContext.color(R.color._2D68EA))
        view.text = content
        return view
    }

    /**
     * Forwards the position argument that the base provider supplies.
     */
    override fun onClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int) {
        onItemListener?.onItemClick(data, position)
    }

    /**
     * Returning true consumes the long press, so no further long-click handling runs.
     */
    override fun onLongClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int): Boolean {
        return true
    }

    /**
     * Fades the view in from alpha 0 to 1 over 200 ms.
     */
    private fun startAnim(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 200
            start()
        }
    }
}
