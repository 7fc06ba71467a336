/*
 * Draws the child departments nested inside a DepartmentAdapter row. Each row shows a checkbox,
 * the name and, when the department has its own children, a next arrow. Checkbox taps toggle the
 * department and post it on the default EventBus as a selection. Taps on the next area or the
 * arrow post it with isOpenNext true instead. Both kinds of post set isDepartmentListFresh to
 * true.
 */
package com.alvatia.bundle_enterprise.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.EnterpriseQueryTreeResponse

import org.greenrobot.eventbus.EventBus

/**
 * memberData is fixed for each adapter instance, and it alone decides which row shows checked.
 */
class DepartmentChildAdapter(
    var memberData: EnterpriseQueryTreeResponse.NodeWithMembersVO?,
) :
    BaseQuickAdapter<EnterpriseQueryTreeResponse.NodeWithMembersVO, BaseViewHolder>(R.layout.item_child_department) {

    override fun convert(
        helper: BaseViewHolder?,
        item: EnterpriseQueryTreeResponse.NodeWithMembersVO?
    ) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        val ctvChoose = helper.getView<CheckedTextView>(R.id.ctvChoose)
        val tvDepartmentName = helper.getView<TextView>(com.telnoren.parttime.R.id.tvDepartmentName)
        val rlChoose = helper.getView<RelativeLayout>(R.id.rlChoose)
        val rlNext = helper.getView<RelativeLayout>(R.id.rlNext)
        val ivNext = helper.getView<ImageView>(R.id.ivNext)
        // Example: if memberData has this item's nodeId and isCheckd true, the row shows checked.
        // Any other item is shown unchecked and its isCheckd is reset to false.
        if (memberData?.nodeId == item.nodeId) {
            ctvChoose.isChecked = memberData?.isCheckd == true
        } else {
            ctvChoose.isChecked = false
            item.isCheckd = false
        }

        tvDepartmentName.text = item?.nodeName
        // The arrow appears only when there is a level below to open.
        if (!item.childNodes.isNullOrEmpty()) {
            ivNext.visibility = View.VISIBLE

        } else {
            ivNext.visibility = View.GONE

        }

        rlChoose.setOnClickListener {
            if (ctvChoose.isChecked) {
                ctvChoose.isChecked = false
                item?.isCheckd = false
            } else {
                ctvChoose.isChecked = true
                item?.isCheckd = true
            }
            item?.isOpenNext = false
            item?.isDepartmentListFresh = true
            EventBus.getDefault().post(item)
        }
        ctvChoose.setOnClickListener {
            if (ctvChoose.isChecked) {
                ctvChoose.isChecked = false
                item?.isCheckd = false
            } else {
                ctvChoose.isChecked = true
                item?.isCheckd = true
            }
            item?.isOpenNext = false
            item?.isDepartmentListFresh = true
            EventBus.getDefault().post(item)

        }

        // Opening the next level leaves isCheckd as it is. Only isOpenNext and
        // isDepartmentListFresh change before the post.
        rlNext.setOnClickListener {
            item?.isOpenNext = true
            item?.isDepartmentListFresh = true
            EventBus.getDefault().post(item)


        }

        // The arrow has its own listener, so a tap on it posts the same open request as rlNext.
        ivNext.setOnClickListener {
            item?.isOpenNext = true
            item?.isDepartmentListFresh = true
            EventBus.getDefault().post(item)

        }


    }
}
