/*
 * Shows pending approval requests in a RecyclerView and passes the user's decisions back through
 * two listeners. Each bind reads one ApplicationManagementDto from checkList, builds the member
 * and detail texts from approveType, and uses isBatch to show either a per-row refuse/agree bar or
 * a selection checkbox. In batch mode a row tap flips the item's own mark field and reports the
 * change through OnCheckedClickListener, so the selection is kept in the data objects and not in
 * the adapter. Refuse and agree taps log a click event, then pass the item to
 * OnRefuseOrAgreeClickListener with code 2 or 1. A listener that has not been set yet means its
 * callback is skipped.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.mdel.BindApplyResponse
import com.alvatia.config.ClickElement

import java.util.ArrayList

class AwaitingCheckAdapter(val mContext: Context) :
    RecyclerView.Adapter<AwaitingCheckAdapter.AwaitingCheckHolder>() {
    /**
     * Holds the rows that are shown; setCurrentCheckList replaces its contents, and the item's
     * mark flag is changed directly on these objects when a row is tapped.
     */
    var checkList = ArrayList<BindApplyResponse.ApplicationManagementDto>()
    /**
     * Stays null until setOnCheckClickListener is called; until then, batch taps still toggle mark
     * but nobody is told.
     */
    private var checkClickListener: OnCheckedClickListener? = null
    private var refuseOrAgreeClickListener: OnRefuseOrAgreeClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwaitingCheckHolder {
        return AwaitingCheckHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.awaiting_checked_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AwaitingCheckHolder, position: Int) {
        val checkItem = checkList[position]
        checkItem?.run {

            // A null phone or name becomes empty text, so phone "138" with no name shows "138-".
            holder.tvMember.text = "${phone ?: ""}-${name ?: ""}"


            // The detail line depends on approveType: 4 lists modules, 5 lists apps, 6 shows a
            // fixed label, and any other value, including null, shows the company name.
            when {
                approveType == 4 -> {
                    var mCurrentName = ""
                    // Each module name is wrapped in brackets and followed by "、"; for modules A
                    // and B this gives "【A】、【B】、" before the trailing separator is cut.
                    modules?.forEach {
                        mCurrentName += "【${it.moduleName}】、"
                    }
                    // Cuts only the last character, so "【A】、【B】、" becomes "【A】、【B】"; with no
                    // modules the text stays empty and only the reason, if any, is shown after
                    // "-".
                    if (mCurrentName.isNotEmpty()) {
                        mCurrentName = mCurrentName.substring(0, mCurrentName.length - 1)
                    }
                    if (applyReason.isNullOrEmpty()) {

                        holder.tvCompanyName.text = mCurrentName
                    } else {

                        holder.tvCompanyName.text = mCurrentName+"-${applyReason}"
                    }
                }
                approveType == 5 -> {
                    var mCurrentName = ""
                    apps?.forEach {
                        // Same as the module case but joined by "-": apps X and Y give "【X】-【Y】",
                        // and reason r then gives "【X】-【Y】-r".
                        mCurrentName += "【${it.appName}】-"

                    }

                    if (mCurrentName.isNotEmpty()) {
                        mCurrentName = mCurrentName.substring(0, mCurrentName.length - 1)
                    }

                    if (applyReason.isNullOrEmpty()) {

                        holder.tvCompanyName.text = mCurrentName
                    } else {

                        holder.tvCompanyName.text =mCurrentName+"-${applyReason}"
                    }
                }
                approveType == 6 -> {

                    if (applyReason.isNullOrEmpty()) {

                        holder.tvCompanyName.text = "【指数解读】"
                    } else {

                        holder.tvCompanyName.text = "【指数解读】" + "-${applyReason}"
                    }
                }
                else -> {
                    holder.tvCompanyName.text = companyName ?: ""
                }
            }


            holder.tvApplyTime.text = applicationDate

            // Batch mode hides the refuse/agree bar and its separator and shows the checkbox; a
            // null isBatch counts as not batch.
            if (isBatch == true) {

                holder.llRefuseOrAgree.visibility = View.GONE
                holder.lineSpace.visibility = View.GONE
                holder.llChoice.visibility = View.VISIBLE
            } else {

                holder.llRefuseOrAgree.visibility = View.VISIBLE
                holder.lineSpace.visibility = View.VISIBLE
                holder.llChoice.visibility = View.GONE
            }

            // The checkbox image is redrawn on every bind from the item's mark, because recycled
            // holders keep whatever image the last item left.
            if (mark == true) {
                val bt = BitmapFactory.decodeResource(mContext.resources, R.drawable.hadchoice)
                // If decoding returns null, the image from the previous binding stays in place.
                if (bt != null) {
                    holder.ivChoice.setImageBitmap(bt)
                }
            } else {
                val bt = BitmapFactory.decodeResource(mContext.resources, R.drawable.nocheckchoice)
                if (bt != null) {
                    holder.ivChoice.setImageBitmap(bt)
                }
            }


            // The listener captures this item and holder, and each bind replaces it, so a recycled
            // row never acts on an old item.
            holder.itemView.setOnClickListener {
                // Taps count only while the checkbox column is visible, which means only in batch
                // mode; in other rows a tap does nothing.
                if (holder.llChoice.visibility == View.VISIBLE) {

                    // The listener is called before mark is flipped, so when onRemoveItem runs the
                    // item still has mark true, and when onAddItem runs it still has mark false.
                    if (mark == true) {
                        checkClickListener?.onRemoveItem(this)
                        val bt =
                            BitmapFactory.decodeResource(mContext.resources, R.drawable.nocheckchoice)
                        if (bt != null) {
                            holder.ivChoice.setImageBitmap(bt)
                        }
                        mark = false
                    } else {

                        checkClickListener?.onAddItem(this)
                        val hadBt =
                            BitmapFactory.decodeResource(mContext.resources, R.drawable.hadchoice)
                        if (hadBt != null) {
                            holder.ivChoice.setImageBitmap(hadBt)
                        }
                        mark = true
                    }
                }
            }

            // The click is logged with the item's appId before the listener gets code 2, which
            // means refuse.
            holder.llRefuse.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("click_single_refuse", appId))
                refuseOrAgreeClickListener?.onRefuseOrAgreeItem(2, this)
            }
            holder.llAgree.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("click_single_agree", appId))
                // Code 1 means agree; it goes to the same callback that refuse uses.
                refuseOrAgreeClickListener?.onRefuseOrAgreeItem(1, this)
            }
            // The invite button is shown only when applyJoinWay is exactly 0; any other value,
            // including null, hides it.
            if (applyJoinWay == 0) {
                holder.mInviteBtn.visible()
            } else {
                holder.mInviteBtn.gone()
            }

            // Sets the title and the three field labels for the same approveType cases used for
            // the detail text above, so the two when blocks must stay in step.
            when (approveType) {
                4 -> {
                    holder.tvTitle.text = "资产权限申请"
                    holder.mTvLine1.text = "申请人员:"
                    holder.mTvLine2.text = "申请时间:"
                    holder.mTvLine3.text = "申请模块:"
                }
                5 -> {
                    holder.tvTitle.text = "应用权限申请"
                    holder.mTvLine1.text = "申请人员:"
                    holder.mTvLine2.text = "申请时间:"
                    holder.mTvLine3.text = "申请应用:"
                }
                6 -> {
                    holder.tvTitle.text = "功能权限申请"
                    holder.mTvLine1.text = "申请人员:"
                    holder.mTvLine2.text = "申请时间:"
                    holder.mTvLine3.text = "申请模块:"
                }
                else -> {
                    holder.tvTitle.text = "加入企业申请"
                    holder.mTvLine1.text = "申请人员:"
                    holder.mTvLine2.text = "申请时间:"
                    holder.mTvLine3.text = "企业名称:"
                }
            }


        }
    }

    override fun getItemCount(): Int {
        return checkList.size
    }

    /**
     * An empty list is ignored: the old rows stay and no refresh happens. A non-empty list
     * replaces everything and redraws the whole list.
     */
    fun setCurrentCheckList(list: List<BindApplyResponse.ApplicationManagementDto>) {
        if (list.isNotEmpty()) {
            checkList.clear()
            checkList.addAll(list)
            notifyDataSetChanged()
        }

    }

    /**
     * Looks up every view of one row once, when the holder is created, so binding only assigns
     * values.
     */
    inner class AwaitingCheckHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var mTvLine1: TextView = itemView.findViewById(R.id.mTvLine1)
        var mTvLine2: TextView = itemView.findViewById(R.id.mTvLine2)
        var mTvLine3: TextView = itemView.findViewById(R.id.mTvLine3)
        var tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        var tvMember: TextView = itemView.findViewById(R.id.tv_member)
        var tvApplyTime: TextView = itemView.findViewById(R.id.tv_apply_time)
        var tvCompanyName: TextView = itemView.findViewById(R.id.tv_company_name)
        var llRefuse: LinearLayout = itemView.findViewById(R.id.ll_refuse)
        var llAgree: LinearLayout = itemView.findViewById(R.id.ll_agree)
        var llRefuseOrAgree: LinearLayout = itemView.findViewById(R.id.ll_refuseoragree)
        var lineSpace: View = itemView.findViewById(R.id.line_space)
        var llChoice: LinearLayout = itemView.findViewById(R.id.ll_choice)
        var ivChoice: ImageView = itemView.findViewById(R.id.iv_choice)
        var mInviteBtn: QMUIRoundButton = itemView.findViewById(R.id.mInviteBtn)

    }

    /**
     * Called when a batch-mode tap selects an item (onAddItem) or deselects it (onRemoveItem); the
     * item passed in is the same object stored in checkList.
     */
    interface OnCheckedClickListener {
        fun onAddItem(waitingCheckBean: BindApplyResponse.ApplicationManagementDto)
        fun onRemoveItem(waitingCheckBean: BindApplyResponse.ApplicationManagementDto)
    }

    /**
     * refuseOrAgree is 1 for agree and 2 for refuse, as sent by the two buttons in
     * onBindViewHolder.
     */
    interface OnRefuseOrAgreeClickListener {
        fun onRefuseOrAgreeItem(refuseOrAgree: Int, waitingCheckBean: BindApplyResponse.ApplicationManagementDto)
    }

    /**
     * Replaces any earlier listener; only one receiver is kept at a time.
     */
    fun setOnCheckClickListener(checkClickListener: OnCheckedClickListener) {
        this.checkClickListener = checkClickListener
    }

    fun setRefuseOrAgreeClickListener(refuseOrAgreeClickListener: OnRefuseOrAgreeClickListener) {
        this.refuseOrAgreeClickListener = refuseOrAgreeClickListener
    }


}
