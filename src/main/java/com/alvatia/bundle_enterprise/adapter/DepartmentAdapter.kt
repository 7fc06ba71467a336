/*
 * Lists top-level departments. Each row has a checkbox, the department name and a nested list of
 * child departments drawn by DepartmentChildAdapter. The department held through
 * setCurrentDepartmentData decides which row shows as checked on each bind. Tapping a row's
 * checkbox area toggles that row and posts the department on the default EventBus.
 * setCurrentDepartmentData must be called before the rows are rebound for a new choice to show.
 */
package com.alvatia.bundle_enterprise.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.EnterpriseQueryTreeResponse

import org.greenrobot.eventbus.EventBus

class DepartmentAdapter :
    BaseQuickAdapter<EnterpriseQueryTreeResponse.NodeWithMembersVO, BaseViewHolder>(R.layout.item_depatment) {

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
        val tvDepartmentName = helper.getView<TextView>(com.telnoren.parttime.R.id.tvDepartmentName)
        val rlChoose = helper.getView<RelativeLayout>(R.id.rlChoose)


        // Only the row whose nodeId matches memberData can show checked, and then only if
        // memberData.isCheckd is true. Every other row is unchecked and its item flag cleared.
        // With memberData null, every row ends unchecked.
        if (memberData?.nodeId == item.nodeId) {
            ctvChoose.isChecked = memberData?.isCheckd == true
        } else {
            ctvChoose.isChecked = false
            item.isCheckd = false
        }


        tvDepartmentName.text = item?.nodeName

        // A new child adapter is made on every bind and gets the memberData held at that moment.
        val adapter = DepartmentChildAdapter(memberData)
        val rvChild = helper.getView<RecyclerView>(R.id.rlvChildDepatment)

        if (item.childNodes.isNullOrEmpty()) {
            rvChild.visibility = View.GONE

        } else {
            rvChild.visibility = View.VISIBLE

            rvChild.layoutManager = LinearLayoutManager(mContext)
            rvChild.adapter = adapter
            adapter.setNewData(item?.childNodes)

        }

        // The toggle changes only this row. Other rows check memberData again only on a later
        // bind. Setting isOpenNext to false marks the post as a selection rather than a request to
        // open the next level.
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
        // Setting this listener makes the checkbox clickable, so taps on it land here instead of
        // on rlChoose. It repeats the same toggle and post.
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
    }
}
