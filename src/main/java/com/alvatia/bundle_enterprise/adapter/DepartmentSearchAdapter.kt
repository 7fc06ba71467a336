/*
 * Shows departments found by a search as a flat list of checkable rows. The department set through
 * setCurrentDepartmentData decides which row shows checked. A tap toggles the row, posts the
 * department on the default EventBus and then rebinds every row.
 */
package com.alvatia.bundle_enterprise.adapter

import android.widget.CheckedTextView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.EnterpriseQueryTreeResponse

import org.greenrobot.eventbus.EventBus

class DepartmentSearchAdapter :
    BaseQuickAdapter<EnterpriseQueryTreeResponse.NodeWithMembersVO, BaseViewHolder>(R.layout.item_department_search) {

    private var memberData: EnterpriseQueryTreeResponse.NodeWithMembersVO? = null


    fun setCurrentDepartmentData(memberDataVo: EnterpriseQueryTreeResponse.NodeWithMembersVO?) {
        this.memberData = memberDataVo
    }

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

        val rlChoose = helper.getView<RelativeLayout>(R.id.rlChoose)

        helper.setText(com.telnoren.parttime.R.id.tvDepartmentName, item.nodeName)


        // The rule matches the tree adapters: only the row whose nodeId equals memberData's can
        // show checked, and every other row has its flag cleared.
        if (memberData?.nodeId == item.nodeId) {
            ctvChoose.isChecked = memberData?.isCheckd == true
        } else {
            ctvChoose.isChecked = false
            item.isCheckd = false
        }



        rlChoose.setOnClickListener {
            if (ctvChoose.isChecked) {
                ctvChoose.isChecked = false
                item?.isCheckd = false
            } else {
                ctvChoose.isChecked = true
                item?.isCheckd = true
            }
            // Unlike the tree adapters, this post sets isDepartmentListFresh to false and leaves
            // isOpenNext unchanged.
            item?.isDepartmentListFresh = false
            EventBus.getDefault().post(item)
            // After the post every row is rebound, so what each row shows is recomputed from
            // memberData as it stands then.
            notifyDataSetChanged()
        }
        // Taps on the clickable checkbox come here rather than to rlChoose. The handler does the
        // same toggle, post and rebind.
        ctvChoose.setOnClickListener {
            if (ctvChoose.isChecked) {
                ctvChoose.isChecked = false
                item?.isCheckd = false
            } else {
                ctvChoose.isChecked = true
                item?.isCheckd = true
            }
            item?.isDepartmentListFresh = false
            EventBus.getDefault().post(item)
            notifyDataSetChanged()
        }
    }
}
