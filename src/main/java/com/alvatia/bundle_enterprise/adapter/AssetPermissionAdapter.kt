/*
 * Renders permission modules as collapsible groups, and every bind refills each group's
 * LinearLayout with one inflated row per sub-module. Checking rows edits the authority flags on
 * the Modules objects in mAssetList, so that list holds the selection. The header's count, status
 * text and check state are set from those flags by setNumber or chooseAll, and each of these then
 * calls listener. Whether rows are editable depends on the host activity's mUserNoteId compared
 * with the cached user id, and on the viewed member's administrator flag.
 */
package com.alvatia.bundle_enterprise.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_enterprise.AssetPermitionActivity
import com.alvatia.bundle_enterprise.mdel.MemberPermissionResponse

class AssetPermissionAdapter(val mContext: AssetPermitionActivity, var mAssetList: List<MemberPermissionResponse.Modules>
) : RecyclerView.Adapter<AssetPermissionAdapter.EnterpriManagerViewHolder>() {
    var listener: ChoosePermissionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnterpriManagerViewHolder {
        var view = LayoutInflater.from(mContext).inflate(R.layout.item_permission_group, parent, false)
        return EnterpriManagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: EnterpriManagerViewHolder, position: Int) {
        val item = mAssetList.get(position)

        // 保留最后一个子视图，移除之前添加的子权限项
        holder.mLLGroup.removeViews(0, holder.mLLGroup.childCount - 1)
        // 查看自己或管理员成员时只显示权限文字，否则可勾选
        if(UserCache.getInstance().userId != mContext.mUserNoteId){
            // The editable header checkbox appears only when viewing another user's record and
            // that member is not an administrator. For one's own record or an administrator's,
            // only the status text shows.
            if(!(mContext.mEembersInformationVO?.membersInfo?.isAdministrator == true)){
                //不是管理员账号
                visible(holder.ctvPermition)
                gone(holder.mTvDes)

            }else{
                gone(holder.ctvPermition)
                visible(holder.mTvDes)
            }
        }
        else{
            gone(holder.ctvPermition)
            visible(holder.mTvDes)
        }

        // This check state is overwritten just below by setNumber, which derives it from the
        // sub-module flags.
        holder.ctvPermition.isChecked = item.authority
        holder.mTvName.text = item.title

        // setNumber also calls listener.choose here, so the listener fires on every bind and not
        // only after user input.
        setNumber(holder.mTvChooseNumber, holder.mTvDes,holder.ctvPermition, item)

        val subModules = item.subModules
        if (subModules != null) {
            for (modules in subModules) {


                // The row is inflated against mLLGroup for layout params but not attached. It is
                // then inserted before the group's last child, so that retained view stays at the
                // bottom.
                val childView = LayoutInflater.from(mContext).inflate(R.layout.item_permission_child, holder.mLLGroup, false)
                val mTvName: TextView = childView.findViewById(com.telnoren.parttime.R.id.mTvName)
                val ctvPermitionChild: CheckedTextView = childView.findViewById(com.telnoren.parttime.R.id.ctvPermition)
                val ctvHasPermission: CheckedTextView = childView.findViewById(R.id.ctvHasPermission)


                mTvName.text = modules.title
                ctvHasPermission.isChecked = modules.authority
                ctvPermitionChild.isChecked = modules.authority
                // Flips both the row's checkbox and the model flag, then recounts so the header
                // matches the new total.
                ctvPermitionChild.setOnClickListener { v ->
                    ctvPermitionChild.isChecked = !ctvPermitionChild.isChecked
                    modules.authority = !modules.authority
                    setNumber(holder.mTvChooseNumber, holder.mTvDes,holder.ctvPermition, item)
                }

                // Same rule as the header: a row is editable only for another, non-administrator
                // member; otherwise ctvHasPermission shows the flag read-only.
                if(!(UserCache.getInstance().userId != mContext.mUserNoteId)){
                    gone(ctvPermitionChild)
                    visible(ctvHasPermission)
                }

                else{
                    if(!(mContext.mEembersInformationVO?.membersInfo?.isAdministrator == true)){
                        visible(ctvPermitionChild)
                        gone(ctvHasPermission)
                    }

                    else{
                        gone(ctvPermitionChild)
                        visible(ctvHasPermission)
                    }

                }
                holder.mLLGroup.addView(childView, holder.mLLGroup.childCount - 1)
            }
        }

        // The header box is toggled first, and its new state is passed to chooseAll, which applies
        // it to every sub-module.
        holder.ctvPermition.setOnClickListener {
            holder.ctvPermition.isChecked = !holder.ctvPermition.isChecked
            chooseAll(holder.mTvChooseNumber, holder.mTvDes,holder.ctvPermition,holder.mLLGroup, item,holder.ctvPermition.isChecked)
        }

        // The expanded state lives in item.open, so it survives recycling. The header row toggles
        // it, while mTvClose only collapses.
        if (item.open) {
            holder.mIvArrow.setImageResource(R.drawable.icon_permission_up)
            visible(holder.mLLGroup)
        } else {
            holder.mIvArrow.setImageResource(R.drawable.icon_permission_down)
            gone(holder.mLLGroup)
        }
        holder.mTvClose.setOnClickListener {
            item.open = false
            holder.mIvArrow.setImageResource(R.drawable.icon_permission_down)
            gone(holder.mLLGroup)
        }


        holder.rlAllPermition.setOnClickListener {
            item.open = !item.open

            if (item.open) {
                holder.mIvArrow.setImageResource(R.drawable.icon_permission_up)
                visible(holder.mLLGroup)
            } else {
                holder.mIvArrow.setImageResource(R.drawable.icon_permission_down)
                gone(holder.mLLGroup)
            }
        }
    }

    /**
     * Looks up row views by sub-module index. This relies on onBindViewHolder having added the
     * rows as children 0..n-1 in subModules order, ahead of the retained last child.
     */
    private fun chooseAll(mTvChooseNumber: TextView, mTvDes: TextView,ctvPermition:CheckedTextView, mLLGroup: LinearLayout, item: MemberPermissionResponse.Modules,isChecked:Boolean) {
        item.subModules?.forEachIndexed { index, modules ->
            modules.authority = isChecked
            var view: CheckedTextView = mLLGroup.getChildAt(index).findViewById(com.telnoren.parttime.R.id.ctvPermition)
            view.isChecked = isChecked
        }

        item.subModules?.forEach {
            it.authority = isChecked
        }
        // With 3 sub-modules, checking gives "3/3" and "全部", and unchecking gives "0/3" and "无权".
        if(isChecked){
            mTvChooseNumber.text = "${item.subModules?.size ?: 0}/${item.subModules?.size ?: 0}"
            mTvDes.text = "全部"
            ctvPermition.isChecked = true
        }else{
            mTvChooseNumber.text = "0/${item.subModules?.size ?: 0}"
            mTvDes.text = "无权"
            ctvPermition.isChecked = false
        }
        listener?.choose()
    }

    /**
     * Counts the set flags and picks the status; for example, 2 of 3 gives "2/3", "部分" and an
     * unchecked header. A null list yields "0/0" and "无权". An empty non-null list matches number
     * == size, so it shows "全部" with the header checked.
     */
    private fun setNumber(mTvChooseNumber: TextView, mTvDes: TextView,ctvPermition:CheckedTextView, item: MemberPermissionResponse.Modules) {
        var number = 0
        item.subModules?.forEach {
            if (it.authority) number += 1
        }
        mTvChooseNumber.text = "$number/${item.subModules?.size ?: 0}"
        if (item.subModules != null && number == item.subModules!!.size) {
            mTvDes.text = "全部"
            ctvPermition.isChecked = true
        } else if(number == 0){
            mTvDes.text = "无权"
            ctvPermition.isChecked = false
        }else{
            mTvDes.text = "部分"
            ctvPermition.isChecked = false
        }

        listener?.choose()
    }

    override fun getItemCount(): Int {
        return mAssetList.size
    }

    /**
     * Holds the group row's views; mLLGroup contains the sub-module rows plus its fixed last
     * child.
     */
    inner class EnterpriManagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvName: TextView = itemView.findViewById(com.telnoren.parttime.R.id.mTvName)
        var mIvArrow: ImageView = itemView.findViewById(com.telnoren.parttime.R.id.mIvArrow)
        var ctvPermition: CheckedTextView = itemView.findViewById(com.telnoren.parttime.R.id.ctvPermition)
        var mTvChooseNumber: TextView = itemView.findViewById(com.telnoren.parttime.R.id.mTvChooseNumber)
        var mLLGroup: LinearLayout = itemView.findViewById(R.id.mLLGroup)
        var mTvClose: TextView = itemView.findViewById(R.id.mTvClose)
        var rlAllPermition: RelativeLayout = itemView.findViewById(R.id.rlAllPermition)
        var mTvDes: TextView = itemView.findViewById(com.telnoren.parttime.R.id.mTvDes)
    }

    /**
     * Called after every recount or bulk change so the host can react to the current selection.
     */
    interface ChoosePermissionListener {
        fun choose()
    }
}
