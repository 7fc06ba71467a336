/*
 * Binds divider rows (view type 2) in the demand list and handles their clicks. Binding sets the
 * title from the DialogManager config text with every "h5" removed. A long press clears the mask
 * flag on all rows of the shared list, marks the pressed row and redraws the adapter. A plain
 * click goes to the listener the adapter pushes in.
 */
package com.alvatia.bundle_business.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutItemDividerBinding
import com.alvatia.bundle_business.api.OnItemListener
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.utils.DialogManager

class DispatchDividerProvider : BaseItemProvider<DemandItemResponse, BaseViewHolder>() {
    var isLongClicked = false //是否已经长按过

    var type: Int = DemandTypeEnum.All.type

    /**
     * True after a long press until clearMask resets it.
     */
    var hasMask = false

    var onItemListener: OnItemListener?=null

    override fun layout(): Int {
        return R.layout.business_layout_item_divider
    }

    override fun viewType(): Int {
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: DemandItemResponse, position: Int) {
        val binding = BusinessLayoutItemDividerBinding.bind(helper.itemView)
        val instance = DialogManager.get()
        // A null anywhere in the config chain leaves the title null. replace strips every "h5", so
        // "h5 Zone" becomes " Zone".
        val scbTitle = instance?.config?.data?.modulText?.h5?.text?.replace("h5", "")
        binding.mTvBuiness.text = scbTitle
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        data: DemandItemResponse,
        position: Int): Boolean {
        // Clearing first means at most one row in the shared list is marked.
        clearMask()
        data.showMark = true
        hasMask = true
        val adapter: RecyclerView.Adapter<*>? =helper.bindingAdapter
        // Every row is redrawn, as the other rows' masks were reset in the shared data.
        adapter?.notifyDataSetChanged()

        // Returning true consumes the long press, so no click follows it.
        return true
    }

    override fun onClick(helper: BaseViewHolder, data: DemandItemResponse, position: Int) {

        // Does nothing when the adapter has not set a listener.
        onItemListener?.onItemClick(data,position)
    }

    var moveX = 0f
    var moveY = 0f
    var isLongClick = false
    var timeDown: Long = 0
    var timeMove: Long = 0
    var downX = 0f
    var downY = 0f


    /**
     * Fades alpha from 0 to 1 over 200 ms.
     */
    private fun startAnimShow(view: View) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        objectAnimator.duration = 200
        objectAnimator.start()
    }

    private fun startAnimHide(view: View) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        objectAnimator.duration = 200
        objectAnimator.start()
    }
    /**
     * mData!! throws if this provider has not yet been given a list by setNewData.
     */
    fun clearMask(){
        for (demandItemResponse in mData!!) {
            demandItemResponse.showMark=false
        }
        hasMask=false
    }
}
