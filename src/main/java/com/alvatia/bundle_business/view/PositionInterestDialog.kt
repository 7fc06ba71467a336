/*
 * Shows a dialog listing dislike reasons for a position, lets the user highlight one, and hands
 * the chosen reason to a listener the caller supplies when submit is tapped. The reason data comes
 * from the in-memory model cache first. If reading or casting the cached value throws, the dialog
 * requests the data over the network and builds the same list in the success callback. The
 * selected row is kept in index, which the row binder, the row tap handlers and the submit button
 * all share. Callers set onItemListener after construction and dismiss the dialog themselves,
 * because submit does not close it.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.click
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.string
import com.telnoren.base.ext.DensityUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessDialogDataInterestBinding
import com.telnoren.lite.databinding.BusinessItemDialogInterestBinding
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_basic.home_new.model.PositionDislikeProviderReasonRequest
import com.alvatia.config.DataCacheConfig
import com.alvatia.widget.divider.XSpacesItemDecoration

class PositionInterestDialog(context: Context) :
    Dialog(context, R.style.WorkDialog) {
    /**
     * Inflated on first access, which happens inside initView during init; its
     * setContentView(root) then replaces the layout set just before, so the binding's views are
     * the ones actually shown.
     */
    private val binding by lazy {
        BusinessDialogDataInterestBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    var data: DislikeProviderReasonReponse.Data? = null

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.business_dialog_data_interest)
        val win = window!!
        val lp = win.attributes
        // Width is 80% of BaseApplication.WIDTH, truncated to an int: for example 1080 gives 864.
        // Height keeps whatever the dialog style gives.
        lp.width = (BaseApplication.WIDTH * 0.8).toInt() //宽高可设置具体大小
        win.attributes = lp

        initView()
    }

    /**
     * Adapter position of the highlighted reason. It starts at 0, so the first reason is
     * preselected and submit works even if the user never taps a row.
     */
    var index = 0

    private fun initView() {
       try {
           // The cast throws if the cache entry is missing or holds another type, which sends
           // control to the network fallback in the catch block.
           data =
               ZbjDataCache.getInstance().getModelData(DataCacheConfig.POSITION_DISLIKE_REASON) as DislikeProviderReasonReponse.Data

           binding.recyclerView.apply {
               layoutManager = LinearLayoutManager(context)
               val spaceDecoration = XSpacesItemDecoration()
               // Puts 1dp of spacing between rows.
               spaceDecoration.setDividing(DensityUtils.dp2px(1))
               addItemDecoration(spaceDecoration)
               adapter =
                   object :
                       BaseQuickAdapter<DislikeProviderReasonReponse.Reason, BaseViewHolder>(
                           R.layout.business_item_dialog_interest,
                           data?.reasonList
                       ) {
                       override fun convert(
                           helper: BaseViewHolder,
                           item: DislikeProviderReasonReponse.Reason
                       ) {
//                  position   index  颜色高亮
                           val binding =
                               BusinessItemDialogInterestBinding.bind(helper.itemView)
                           // 选中前面小圈圈，文本变色

                           binding.tvContent.text = item.reason.string()
                           // Only the row whose current layout position equals index gets the
                           // checked icon and blue text. Every other row is explicitly reset,
                           // because a recycled view would otherwise keep the look of the row it
                           // showed before.
                           if (helper.layoutPosition == index) {
                               //选中了
                               binding.ivCheck.setImageResource(R.drawable.business_icon_dialog_check)
                               binding.tvContent.setTextColor(context.color(R.color._2D68EA))
                           } else {
                               binding.ivCheck.setImageResource(R.drawable.business_icon_dialog_normal)
                               binding.tvContent.setTextColor(context.color(R.color._999999))
                           }

                           // A tap stores this row as the selection and rebinds every row, so the
                           // previous highlight is cleared and the new one drawn.
                           binding.root.click {
                               index = helper.layoutPosition
                               this.notifyDataSetChanged()
                           }
                       }
                   }
           }
       }catch (e:Exception){
           // Network fallback. The list stays empty until onSuccess fills it.
           Tina.build()
               .call(PositionDislikeProviderReasonRequest())
               .callBack(object : TinaSingleCallBack<DislikeProviderReasonReponse> {

                   override fun onSuccess(response: DislikeProviderReasonReponse) {
                       // A response without data leaves data unset, and onFail does nothing. In
                       // both cases submit finds no reasonList and does nothing.
                       if (response.data != null) {
                           data = response.data

                           // Builds the same list, spacing and selection behaviour as the cached
                           // path, now from the response data.
                           binding.recyclerView.apply {
                               layoutManager = LinearLayoutManager(context)
                               val spaceDecoration = XSpacesItemDecoration()
                               spaceDecoration.setDividing(DensityUtils.dp2px(1))
                               addItemDecoration(spaceDecoration)
                               adapter =
                                   object :
                                       BaseQuickAdapter<DislikeProviderReasonReponse.Reason, BaseViewHolder>(
                                           R.layout.business_item_dialog_interest,
                                           data?.reasonList
                                       ) {
                                       override fun convert(
                                           helper: BaseViewHolder,
                                           item: DislikeProviderReasonReponse.Reason
                                       ) {
//                  position   index  颜色高亮
                                           val binding =
                                               BusinessItemDialogInterestBinding.bind(helper.itemView)
                                           // 选中前面小圈圈，文本变色

                                           binding.tvContent.text = item.reason.string()
                                           if (helper.layoutPosition == index) {
                                               //选中了
                                               binding.ivCheck.setImageResource(R.drawable.business_icon_dialog_check)
                                               binding.tvContent.setTextColor(context.color(R.color._2D68EA))
                                           } else {
                                               binding.ivCheck.setImageResource(R.drawable.business_icon_dialog_normal)
                                               binding.tvContent.setTextColor(context.color(R.color._999999))
                                           }

                                           binding.root.click {
                                               index = helper.layoutPosition
                                               this.notifyDataSetChanged()
                                           }
                                       }
                                   }
                           }
                       }
                   }

                   override fun onFail(exception: TinaException) {

                   }
               })
               .request()
       }

        binding.ivClose.clickWithTrigger {
            //关闭
            cancel()
        }

        binding.btnSubmit.clickWithTrigger {
            // Passes the reason at index together with the dialog, so the listener decides whether
            // to dismiss it. With no listener or no list nothing happens, and an empty list makes
            // get(0) throw.
            if (data?.reasonList != null) {
                onItemListener?.onItemChoose(data?.reasonList!!.get(index), this)
            }
        }
    }

    var onItemListener: OnItemListener? =
        null

    /**
     * Implemented by the caller to receive the submitted reason and the dialog that produced it.
     */
    interface OnItemListener {
        fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog)
    }
}
