/*
 * Lists cancellation reason groups, each with a title and a container of child rows that is
 * rebuilt on every bind. A group titled "其他" gets one free-text input; its text and the group's
 * first child itemId are kept in resaonContent and resaonContentId. Every other group gets one
 * checkable row per child. Tapping a child marks only that child across all groups, sets
 * isClickReasonBUtton and refreshes, so the next bind blanks the free text. Typing after such a
 * tap unmarks every child. A checked reason and the free-text reason thus exclude each other,
 * coordinated through isClickReasonBUtton.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_demand_manager.model.response.DemandCancelInfoResponse.CloseTaskVO
import com.alvatia.config.ClickElement

class CancelInfoItemAdapter(data: MutableList<CloseTaskVO>?) :
        BaseQuickAdapter<CloseTaskVO, BaseViewHolder>(R.layout.item_demandcancelinfo, data) {

    /**
     * Set by a child tap and cleared by the first edit of the free text; while it is true, binding
     * the "其他" group blanks its input and the stored reason and id.
     */
    var isClickReasonBUtton: Boolean = false

    //其他内容
    var resaonContent: String? = null

    //其他内容的itemId
    var resaonContentId: String? = null


    override fun convert(holder: BaseViewHolder, item: CloseTaskVO?) {
        holder.getView<TextView>(R.id.item_title).text = item?.mainTitle

        // equals on a nullable title: a null title goes to the else branch and is treated as an
        // ordinary group.
        if (item?.mainTitle.equals("其他")) {
            val container = holder.getView<LinearLayout>(R.id.item_container)
            // Child views are inflated fresh on each bind, so a recycled holder keeps no rows from
            // an earlier group.
            container.removeAllViews()
            val itemView = LayoutInflater.from(holder.itemView.context).inflate(
                    R.layout.item_cancelinfo_child,
                    container,
                    false
            )
            itemView.findViewById<EditText>(R.id.tv_other_reason).visibility = View.VISIBLE
            if (isClickReasonBUtton) {
                itemView.findViewById<EditText>(R.id.tv_other_reason).setText("")
                resaonContent = ""
                resaonContentId = ""
            } else {
                // Without a recent reason tap, the input is restored from the stored text, so
                // scrolling the row away and back keeps what was typed.
                itemView.findViewById<EditText>(R.id.tv_other_reason).setText(resaonContent ?: "")
            }

            itemView.findViewById<LinearLayout>(R.id.ll_reason_container).visibility = View.GONE
            // Non-empty text is stored and takes the id of the group's first child, if one exists.
            // For example, typing "x" in a group with children [A, B] stores "x" and A's itemId.
            // Empty text clears both values.
            itemView.findViewById<TextView>(R.id.tv_other_reason).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    if (!TextUtils.isEmpty(editable)) {
                        resaonContent = editable.toString()
                        if (item?.items != null && item?.items!!.size > 0) {
                            resaonContentId = item?.items!![0].itemId
                        }

                    } else {
                        resaonContent = ""
                        resaonContentId = ""
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // The first keystroke after a reason tap unmarks every child in every group,
                    // resets the flag and redraws, so the checked reason gives way to the typed
                    // one.
                    if (isClickReasonBUtton) {
                        data.forEach {
                            it?.items?.forEach {
                                it.mark = false
                            }
                        }
                        isClickReasonBUtton = false
                        notifyDataSetChanged()
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            container.addView(itemView)

        } else {

            val container = holder.getView<LinearLayout>(R.id.item_container)
            container.removeAllViews()
            // A null or empty items list leaves the container empty.
            item?.items?.forEach { child ->
                val itemView = LayoutInflater.from(holder.itemView.context).inflate(
                        R.layout.item_cancelinfo_child,
                        container,
                        false
                )

                if (child?.mark == true) {
                    itemView.findViewById<ImageView>(R.id.iv_child_check)
                            .setBackgroundResource(R.drawable.button_checked_recommend)
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_child_check)
                            .setBackgroundResource(R.drawable.button_not_checked_recommend)
                }
                itemView.findViewById<EditText>(R.id.tv_other_reason).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_reason_container).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_child_title).text = child?.itemName

                itemView.setOnClickListener {

                    // Flagging here makes the next bind of the "其他" group clear its input and
                    // stored reason.
                    isClickReasonBUtton = true

                    // Walks every group. In the tapped group, only children whose itemId equals
                    // the tapped child's are marked; all children in other groups are unmarked.
                    // Tapping B in group 1 therefore leaves only B marked, which gives single
                    // choice across the whole list.
                    data.forEachIndexed { index, it ->
                        if (index == holder.adapterPosition) {
                            it?.items?.forEach {
                                // One click log is written for each child of the tapped group, not
                                // only for the tapped child.
                                ZbjClickManager.getInstance()
                                        .insertNormalLog(ClickElement("reason", it.itemName))
                                if (it.itemId == child?.itemId) {
                                    it.mark = true
                                } else {
                                    it.mark = false
                                }
                            }

                        } else {
                            it?.items?.forEach {
                                it.mark = false
                            }
                        }
                    }
                    // A full refresh is needed because marks may have changed in other groups, not
                    // just in this row.
                    notifyDataSetChanged()
                }
                container.addView(itemView)
            }
        }

    }

}
