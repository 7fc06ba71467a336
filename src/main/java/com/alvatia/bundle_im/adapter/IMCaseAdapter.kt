/*
 * Fills case rows with the title, category name and cover image, and highlights the search word
 * inside the title when the title contains it.
 */
package com.alvatia.bundle_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_im.model.ImPushCaseListResponse
import com.alvatia.bundle_im.view.IMFunctionDialog

/**
 * 项目描述：im聊天工作台-案例列表adapter
 */
class IMCaseAdapter(dataList: MutableList<ImPushCaseListResponse.InnerDataBean>,val searchWord:String?) : BaseQuickAdapter<ImPushCaseListResponse.InnerDataBean, BaseViewHolder>(R.layout.layout_case_item,dataList) {
    override fun convert(helper: BaseViewHolder?, item: ImPushCaseListResponse.InnerDataBean) {
        // Highlighting runs only when the search word is non-empty and the title is non-null and
        // contains it; every other case sets the title as plain text.
        if (!searchWord.isNullOrEmpty() && item.title?.contains(searchWord) == true){
            IMFunctionDialog.setHighlightWord(helper?.getView(com.telnoren.parttime.R.id.case_name),item.title,searchWord)
        }else{
            helper?.setText(com.telnoren.parttime.R.id.case_name,item.title)
        }
        // The category name goes through toString, so a null value shows as the text null.
        helper?.setText(R.id.case_classify,item.category1Name.toString())
        // The cover image is requested with default_cover_image passed alongside the URL.
        ZbjImageCache.getInstance().downloadImage(helper?.getView<QMUIRadiusImageView2>(R.id.item_img), item.imgUrl,R.drawable.default_cover_image)
    }
}
