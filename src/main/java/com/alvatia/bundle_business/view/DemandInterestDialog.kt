/*
 * Lets the user pick one dislike reason from a cached list and submit it through a listener. The
 * reason data is read from ZbjDataCache when the dialog is built and shown in a RecyclerView with
 * one checked row. The index field links the row highlight to the submit button. The dialog does
 * not dismiss itself on submit; it passes itself to onItemChoose so the caller can close it.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.click
import com.telnoren.base.ext.color
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessDialogDataInterestBinding
import com.telnoren.lite.databinding.BusinessItemDialogInterestBinding
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.widget.divider.XSpacesItemDecoration

class DemandInterestDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    private val binding by lazy {
        BusinessDialogDataInterestBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Position of the checked row, shared by the adapter and the submit button; it starts at 0, so
     * the first reason is preselected.
     */
    private var index = 0
    /**
     * Read once at construction; the non-null cast throws if the cache holds nothing, or another
     * type, under DISLIKE_REASON.
     */
    private val data: DislikeProviderReasonReponse.Data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DISLIKE_REASON) as DislikeProviderReasonReponse.Data

    var onItemListener: OnItemListener? = null

    interface OnItemListener {
        fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog)
    }

    init {
        setCanceledOnTouchOutside(true)
        //设置宽度为屏幕的0.8
        setContentView(R.layout.business_dialog_data_interest)
        val lp = window!!.attributes
        // With a WIDTH of 1080, the window becomes 864 wide.
        lp.width = (BaseApplication.WIDTH * 0.8).toInt() // 设置宽度
        window!!.attributes = lp
        // This runs after data is assigned, because the property initializers above run before
        // this block.
        initView()
    }

    private fun initView() {
        binding.run {
            ivClose.clickWithTrigger {
                cancel()
            }
            btnSubmit.clickWithTrigger {
                if (data.reasonList != null) {
                    // Sends the reason at the checked position; a null list sends nothing.
                    onItemListener?.onItemChoose(data.reasonList!![index], this@DemandInterestDialog)
                }
            }

            with(recyclerView) {
                //创建默认的线性LayoutManager
                layoutManager = LinearLayoutManager(recyclerView.context)
                addItemDecoration(
                    XSpacesItemDecoration().apply {
                        dividing = DensityUtils.dp2px(1)
                    }
                )

                val adapter =
                    object : BaseQuickAdapter<DislikeProviderReasonReponse.Reason, BaseViewHolder>(R.layout.business_item_dialog_interest, data.reasonList) {

                        override fun convert(helper: BaseViewHolder, item: DislikeProviderReasonReponse.Reason) {
                            val binding = BusinessItemDialogInterestBinding.bind(helper.itemView)
                            with(binding) {
                                tvContent.text = item.reason.string()
                                // Every bind compares the row position with index, so only the
                                // chosen row shows the check icon and blue text.
                                if (helper.layoutPosition == index) {
                                    ivCheck.setImageResource(R.drawable.business_icon_dialog_check)
                                    tvContent.setTextColor(recyclerView.context.color(R.color._2D68EA))
                                } else {
                                    ivCheck.setImageResource(R.drawable.business_icon_dialog_normal)
                                    tvContent.setTextColor(recyclerView.context.color(R.color._999999))
                                }
                                root.click {
                                    // Records the tapped row and rebinds all rows, so the old
                                    // highlight clears and the new one appears.
                                    index = helper.layoutPosition
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                this.adapter = adapter
            }
        }
    }
}
