/*
 * Lists members so one can be picked as a transfer target, with the remembered selection shown as
 * chosen. setSelectMembersInfo stores the selection and convert applies it, writing isChecked onto
 * every row it binds.
 */
package com.alvatia.bundle_enterprise.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_enterprise.mdel.EnterpriseMemberQueryTreeResponse

/**
 *    描述：转移下属组织
 */
class TransferOrganizationAdapter :
    BaseQuickAdapter<EnterpriseMemberQueryTreeResponse.MembersInfoVO, BaseViewHolder>(R.layout.item_transfer_organization) {

    /**
     * Stores the selection without refreshing rows, so the caller must notify the adapter for the
     * change to appear.
     */
    private var selectItem: EnterpriseMemberQueryTreeResponse.MembersInfoVO? = EnterpriseMemberQueryTreeResponse.MembersInfoVO()
    fun setSelectMembersInfo(mSelectItem: EnterpriseMemberQueryTreeResponse.MembersInfoVO?) {
        selectItem = mSelectItem
    }

    override fun convert(helper: BaseViewHolder?, item: EnterpriseMemberQueryTreeResponse.MembersInfoVO?) {
        if (helper == null) return
        if (item == null) return
        val nameView = helper.getView<TextView>(com.telnoren.parttime.R.id.tvName)
        val chooseView = helper.getView<ImageView>(R.id.ivChoose)
        // Rows match by userId, and a matching row is shown as chosen only while the stored
        // selection's isChecked is true.
        if (selectItem?.userId == item.userId) {
            if (selectItem?.isChecked == true) {
                item.isChecked = true
                chooseView.visibility = View.VISIBLE
                nameView.setTextColor(Color.parseColor("#FF6900"))
            } else {
                item.isChecked = false
                chooseView.visibility = View.GONE
                nameView.setTextColor(Color.parseColor("#333333"))
            }
        } else {
            // Every row that does not match is unchecked, so bound rows agree with the single
            // selection.
            item.isChecked = false
            chooseView.visibility = View.GONE
            nameView.setTextColor(Color.parseColor("#333333"))
        }
        nameView.text = item.memberName
        // Loads the avatar into the round image, with default_face given as the default image.
        ZbjImageCache.getInstance().downloadImage(helper.getView<QMUIRadiusImageView>(com.telnoren.parttime.R.id.ivHead), item.userUrl,R.drawable.default_face)
    }
}
