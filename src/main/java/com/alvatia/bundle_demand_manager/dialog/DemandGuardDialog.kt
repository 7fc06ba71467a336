/*
 * Shows a bottom sheet that lists guarantee labels, one row per item, each with an optional icon,
 * a title and an explanation. The caller passes the list in through setDatas before the fragment's
 * view is created. onCreateView then wraps that list in the nested adapter, which binds each row
 * and reports the list size as its item count. The close icon and the cancel button both dismiss
 * the sheet. onStart clears the sheet container's background so that only the inflated layout's
 * background is drawn.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem

class DemandGuardDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before the view has been created throws, because it is
     * lateinit.
     */
    lateinit var guardDialogAdapter: GuardDialogAdapter

    /**
     * Read only once, when the adapter is built. Assigning a new list afterwards does not reach
     * the adapter, which keeps the reference it was given.
     */
    var ensureLabelInfoList: List<EnsureLabelInfoItem>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.dialog_guard_demand, container, false)
        val ivClose = inflate.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val btCancel = inflate.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        
        val mRecyclerView = inflate.findViewById<RecyclerView>(R.id.recycle_guard)

        btCancel.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }

        // The adapter captures the list at this point, so setDatas must be called before the view
        // is created. A null list gives zero rows.
        guardDialogAdapter = GuardDialogAdapter(requireContext(), ensureLabelInfoList)

        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Rows are separated by a 10dp white divider, converted to pixels for the current screen
        // density.
        mRecyclerView?.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.WHITE)
                .size(ZbjConvertUtils.dip2px(requireContext(), 10f))
                .build())
        mRecyclerView?.adapter = guardDialogAdapter



        return inflate
    }


    override fun onStart() {
        super.onStart()
        // onStart runs after the dialog has been created, so dialog is non-null here. The lookup
        // finds the sheet's own frame inside the dialog window.
        val bottomSheet = dialog!!.window?.findViewById<FrameLayout?>(com.telnoren.base.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }


    /**
     * Returns this so the call can be chained, e.g. DemandGuardDialog().setDatas(list) followed by
     * show.
     */
    fun setDatas(ensureLabelInfoList :List<EnsureLabelInfoItem>) :DemandGuardDialog{
        this.ensureLabelInfoList = ensureLabelInfoList
        return this
    }

    class GuardDialogAdapter(val mContext :Context, val dataListVO: List<EnsureLabelInfoItem>? = null) : RecyclerView.Adapter<GuardDialogAdapter.GuardViewHolder>(){
        class GuardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

            var tvLable :ImageView = itemView.findViewById(R.id.tv_lable)
            var tvTitle :TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)
            var tvContent :TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_content)

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GuardViewHolder {
            return GuardViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.dialog_guard_demand_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: GuardViewHolder, position: Int) {
            val dataItem = dataListVO?.get(position)
            dataItem?.let{
                // An empty or null URL sets the icon to GONE, so it takes no space. Otherwise it
                // is set VISIBLE again, because a recycled holder may still be GONE from an
                // earlier row.
                if(!TextUtils.isEmpty(it.minimalismIconUrl)) {
                    holder.tvLable.visibility= View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(holder.tvLable, dataItem.minimalismIconUrl, R.drawable.default_ico)
                }else {
                    holder.tvLable.visibility = View.GONE
                }

                // Null values are shown as empty text, so a recycled row never keeps the previous
                // item's title or explanation.
                holder.tvTitle.text = it.labelName?:""
                holder.tvContent.text = it.detailedExplain?:""
            }


        }


        override fun getItemCount(): Int {
            // A null list reports 0, so onBindViewHolder is never called in that case.
            return dataListVO?.size?:0
        }
    }
}
