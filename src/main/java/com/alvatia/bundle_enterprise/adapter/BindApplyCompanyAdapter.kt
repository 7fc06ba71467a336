/*
 * Shows company entries in a RecyclerView and highlights the selected one. setCurrentList fills
 * the adapter's own list. onBindViewHolder styles each row from its entry's mark flag, name and
 * management number. A tap moves the mark to the entries that share the tapped companyId, tells
 * the listener, and then redraws every row.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.mdel.BindApplyCompanyResponse

class BindApplyCompanyAdapter(val mContext: Context) : RecyclerView.Adapter<BindApplyCompanyAdapter.CompamyViewHolder>() {

    /**
     * Called on a row tap, after the mark flags have been updated.
     */
    interface OnCompanyClickListener {
        fun onItemClicked(companyBean: BindApplyCompanyResponse.Data)
    }

    /**
     * Stays null until setOnClickListener is called; taps still update the marks, but nothing is
     * notified.
     */
    private var onClickListener: OnCompanyClickListener? = null

    /**
     * setCurrentList copies items into this list, so later adds or removes on the caller's list do
     * not reach the adapter. The entry objects are shared, though, and their mark flags are
     * changed in place.
     */
    private var companyList = arrayListOf<BindApplyCompanyResponse.Data>()


    inner class CompamyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCompanyName: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_company_name)
        var applyNum: QMUIRoundButton = itemView.findViewById(com.telnoren.parttime.R.id.apply_num)
        var mLogoView: LogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView)
        var ivLogoView: ImageView = itemView.findViewById(R.id.ivLogoView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompamyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.bindapply_company_item, parent, false)
        return CompamyViewHolder(view)
    }

    override fun onBindViewHolder(holder: CompamyViewHolder, position: Int) {
        val companyBean = companyList[position]
        // An entry whose name equals this fixed string shows the image logo; every other entry
        // shows the LogoView. Both branches set both views because holders are recycled.
        if (companyBean.companyName == "全部企业"){
            holder.mLogoView.visibility = View.GONE
            holder.ivLogoView.visibility = View.VISIBLE
        } else{
            holder.mLogoView.visibility = View.VISIBLE
            holder.ivLogoView.visibility = View.GONE

        }
        holder.tvCompanyName.text = companyBean.companyName
        // Comparing the flag with true treats a null mark as unmarked.
        if (companyBean.mark == true){
            holder.tvCompanyName.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        } else{
            holder.tvCompanyName.setTextColor(ContextCompat.getColor(mContext, R.color._333333))
        }
        // The badge is shown only for a non-empty managementNumber. Otherwise it is set to GONE,
        // so a recycled row does not keep an older value.
        if (!TextUtils.isEmpty(companyBean.managementNumber)) {
            holder.applyNum.visibility = View.VISIBLE
            holder.applyNum.text = companyBean.managementNumber
        } else{
            holder.applyNum.visibility = View.GONE
        }
        holder.mLogoView.bindView(companyBean.companyLog ?: "企",companyBean.companyLogoColor
                , floatArrayOf(14F,12F,8F,10F))
        /**
         * item点击事件
         */
        holder.itemView.setOnClickListener {
            // Marks only the entries whose companyId equals the tapped one. For example, tapping
            // id 7 among ids [3, 7, 9] leaves only the second entry marked.
            companyList.let {
                for (data in it){
                    data.mark = data.companyId.equals(companyBean.companyId)
                }
            }
            onClickListener?.onItemClicked(companyBean)
            // All rows are redrawn, because the previously marked row changed as well as the
            // tapped one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return companyList.size
    }

    fun setCurrentList(list: List<BindApplyCompanyResponse.Data>) {
        // An empty list is ignored, and the previous items stay on screen.
        if (list.size > 0) {
            companyList.clear()
            companyList.addAll(list)
            this.notifyDataSetChanged()
        }
    }

    fun setOnClickListener(onClickListener: OnCompanyClickListener) {
        this.onClickListener = onClickListener
    }
}
