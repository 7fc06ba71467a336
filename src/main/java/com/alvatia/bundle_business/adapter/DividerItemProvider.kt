/*
 * Supplies the divider row type for a multi-type demand list. It shows a configured module label
 * and forwards taps to onItemListener. On a long press it marks one item with showMark and
 * refreshes the adapter. clearMask resets showMark on every item in the provider's data and clears
 * hasMask, but does not refresh the adapter.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutItemDividerBinding
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.utils.DialogManager

class DividerItemProvider : BaseItemProvider<DemandItemResponse, BaseViewHolder>() {
    var onItemListener: DemandAdapter.OnItemListener? = null
    var type = DemandTypeEnum.All.type

    var moveX: Float = 0f
    var moveY: Float = 0f
    var downX: Float = 0f
    var downY: Float = 0f
    var isLongClicked = false
    var isLongClick = false
    var timeDown: Long = 0
    var timeMove: Long = 0
    var hasMask = false

    override fun layout(): Int {
        return R.layout.business_layout_item_divider
    }

    override fun viewType(): Int {
        // Rows whose item type is 2 are bound by this provider.
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: DemandItemResponse, position: Int) {
        val binding = BusinessLayoutItemDividerBinding.bind(helper.itemView)
        val mTvBuiness = binding.mTvBuiness
        // A null anywhere along the config chain leaves the label empty; otherwise the literal
        // text "h5" is removed from the configured string.
        mTvBuiness.text = DialogManager.get()?.config?.data?.modulText?.h5?.text?.replace("h5", "")
    }

    /**
     * Clearing first keeps at most one item marked. Every row is refreshed, so a mask shown
     * earlier is hidden. Returning true consumes the long press.
     */
    override fun onLongClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int): Boolean {
        clearMask()
        data.showMark = true
        hasMask = true
        helper.bindingAdapter?.notifyDataSetChanged()
        return true
    }

    override fun onClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int) {
        // Forwards taps with the row position; when no listener is set, nothing happens.
        onItemListener?.onItemClick(data, position)
    }


    private fun startAnimShow(view: View) {
        // Fades the view in over 200 ms; startAnimHide runs the same fade in reverse.
        val mAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        mAnimator.duration = 200
        mAnimator.start()
    }

    private fun startAnimHide(view: View) {
        val mAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        mAnimator.duration = 200
        mAnimator.start()
    }

    fun clearMask() {
        // Only the data changes here; the caller must refresh the adapter for hidden masks to
        // disappear on screen.
        mData.forEach {
            it.showMark = false
        }
        hasMask = false
    }
}
