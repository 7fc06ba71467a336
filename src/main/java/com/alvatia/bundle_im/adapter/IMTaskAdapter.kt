/*
 * Fills task rows with the title, price range, description, publish time, mode and status. The
 * status view is also a round button whose text and border colors are restyled from the status
 * value on every bind. The title highlights the search word by the same rule as the other list
 * adapters.
 */
package com.alvatia.bundle_im.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_im.model.ImPushTaskListResponse
import com.alvatia.bundle_im.view.IMFunctionDialog

/**
 * 项目描述：im聊天工作台-任务列表adapter
 */
class IMTaskAdapter(dataList: MutableList<ImPushTaskListResponse.InnerDataBean>,val searchWord:String?) : BaseQuickAdapter<ImPushTaskListResponse.InnerDataBean, BaseViewHolder>(R.layout.layout_task_item,dataList) {
    override fun convert(helper: BaseViewHolder?, item: ImPushTaskListResponse.InnerDataBean) {
        if (!searchWord.isNullOrEmpty() && item.title?.contains(searchWord) == true){
            IMFunctionDialog.setHighlightWord(helper?.getView(R.id.task_name),item.title,searchWord)
        }else{
            helper?.setText(R.id.task_name,item.title)
        }
        // The range joins the two prices with a dash, so 100 and 500 show as 100-500.
        helper?.setText(R.id.service_price,"${item.minPrice}-${item.maxPrice}")
        helper?.setText(R.id.task_desc,item.content)
        // The publish time is followed by a fixed " 发布" suffix.
        helper?.setText(R.id.task_publish_time,item.pubTime.toString() + " 发布")
        helper?.setText(R.id.task_type,item.modeName)
        helper?.setText(R.id.task_status,item.statusName)
        // The as casts below need this view to exist and its background to be a
        // QMUIRoundButtonDrawable; a null view or any other drawable makes the cast throw.
        val view: QMUIRoundButton? = helper?.getView(R.id.task_status)
        // Status 2 gets one text and border color pair and every other status gets the other; both
        // branches set all three properties, so a recycled button never keeps the previous row's
        // look.
        if (item.status == 2){
            val textColor = Color.parseColor("#666666") //文字颜色
            view?.setTextColor(textColor)
            val background = view?.background as QMUIRoundButtonDrawable
            // The 0.5 dp border width is converted to pixels before being handed to the drawable.
            val strokeWidth = ZbjConvertUtils.dip2px(mContext, 0.5f) // 边框宽度
            val strokeColor = ColorStateList.valueOf(Color.parseColor("#E4E4E4")) // 边框颜色
            background.setStrokeData(strokeWidth, strokeColor)
        }else{
            val textColor = Color.parseColor("#FF6900") //文字颜色
            view?.setTextColor(textColor)
            val background = view?.background as QMUIRoundButtonDrawable
            val strokeWidth = ZbjConvertUtils.dip2px(mContext, 0.5f) // 边框宽度
            val strokeColor = ColorStateList.valueOf(Color.parseColor("#FFCBA6")) // 边框颜色
            background.setStrokeData(strokeWidth, strokeColor)
        }
    }
}
