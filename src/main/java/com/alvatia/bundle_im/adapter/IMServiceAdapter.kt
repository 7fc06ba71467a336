/*
 * Fills service rows with the title, amount and image, highlighting the search word in the title
 * when the title contains it.
 */
package com.alvatia.bundle_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_im.model.ImPushSvrListResponse
import com.alvatia.bundle_im.view.IMFunctionDialog

/**
 * 项目描述：im聊天工作台-服务列表adapter
 */
class IMServiceAdapter(dataList: MutableList<ImPushSvrListResponse.InnerDataBean>,val searchWord:String?) : BaseQuickAdapter<ImPushSvrListResponse.InnerDataBean, BaseViewHolder>(R.layout.layout_service_item,dataList) {
    override fun convert(helper: BaseViewHolder?, item: ImPushSvrListResponse.InnerDataBean) {
        // Highlighting needs a non-empty search word and a non-null title that contains it;
        // otherwise the title is set as plain text.
        if (!searchWord.isNullOrEmpty() && item.title?.contains(searchWord) == true){
            IMFunctionDialog.setHighlightWord(helper?.getView(R.id.service_name),item.title,searchWord)
        }else{
            helper?.setText(R.id.service_name,item.title)
        }
        // The amount is shown in its plain string form, with no currency sign or formatting added.
        helper?.setText(R.id.service_price,item.amount.toString())
        // The image is requested with default_cover_image passed alongside the URL.
        ZbjImageCache.getInstance().downloadImage(helper?.getView<QMUIRadiusImageView2>(R.id.item_img), item.imgUrl,R.drawable.default_cover_image)
    }
}
