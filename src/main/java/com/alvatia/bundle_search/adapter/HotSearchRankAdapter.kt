/*
 * Binds ranking entries to rows holding a rank badge, title, description and picture, and forwards
 * taps to an optional listener. The rank is layoutPosition plus startIndex, and it always picks a
 * badge image; unlike the keyword list, it never falls back to printed numbers. The entry type
 * decides whether the picture is drawn as a circle or as a rounded rectangle.
 */
package com.alvatia.bundle_search.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.android.hydra.doraemon.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search_tab.model.HotSearchMiddleResponse

/**
 * 热门搜索adapter
 */
class HotSearchRankAdapter(data: List<HotSearchMiddleResponse.RankList>, start: Int, title: String) :
        BaseQuickAdapter<HotSearchMiddleResponse.RankList, BaseViewHolder>(R.layout.item_hot_search_rank, data) {

    private var leftLayOnItemListener: LeftLayOnItemListener? = null
    private  var startIndex = start
    private  var mTitle: String? = title

    override fun convert(helper: BaseViewHolder, item: HotSearchMiddleResponse.RankList) {
        helper.getView<ConstraintLayout>(R.id.left_lay).run {
                // For example, with start 1 the first row asks for index 1 and gets hot_1. With
                // start 0 it asks for index 0, which falls to the hot_10 default.
                helper.setImageResource(R.id.img_index, getIndexIcon(helper.layoutPosition+startIndex));
            helper.setText(com.telnoren.base.R.id.tv_title, item.name);
            helper.setText(R.id.tv_subTitle,item.desc);
            val pic = helper.getView<QMUIRadiusImageView>(R.id.mIvAvatar) as QMUIRadiusImageView

            // 圆形
            if (item.type == 1 || item.type == 8) {
                // Types 1, 8, 3, 4, 5 and 6 all load imgPic with the default_face placeholder and
                // a circular crop.
                ZbjImageCache.getInstance().downloadImage(pic, item.imgPic, R.drawable.default_face)
                pic.setCircle(true)
            } else if(item.type == 3 || item.type == 4){
                ZbjImageCache.getInstance().downloadImage(pic, item.imgPic, R.drawable.default_face)
                pic.setCircle(true)
            }else if(item.type == 5 || item.type == 6){
                ZbjImageCache.getInstance().downloadImage(pic, item.imgPic, R.drawable.default_face)
                pic.setCircle(true)
            }else{
                // Every other type uses the cover placeholder with 3dp rounded corners instead of
                // a circle.
                ZbjImageCache.getInstance().downloadImage(pic, item.imgPic, R.drawable.default_cover_image)
                pic.setCornerRadius(dp2px(3f).toInt())
            }
            // Taps before a listener is set do nothing.
            setOnClickListener {
                leftLayOnItemListener?.callBaclLeftItem(item)
            }
        }
    }

    /**
     * Returns this for chaining.
     */
    fun setLeftLayOnItemListener(leftLayOnItemListener: LeftLayOnItemListener):HotSearchRankAdapter {
        this.leftLayOnItemListener = leftLayOnItemListener;
        return this;
    }

    interface LeftLayOnItemListener {
        fun callBaclLeftItem( stu: HotSearchMiddleResponse.RankList)
    }

    /**
     * Indices 1 to 9 map to their matching badge images. Every other value, including 0, 10 and
     * above, gets hot_10.
     */
    private fun getIndexIcon(index: Int): Int {
        return when (index) {
            1 ->
                R.mipmap.hot_1

            2 ->
                R.mipmap.hot_2

            3 ->
                R.mipmap.hot_3

            4 ->
                R.mipmap.hot_4

            5 ->
                R.mipmap.hot_5

            6 ->
                R.mipmap.hot_6

            7 ->
                R.mipmap.hot_7

            8 ->
                R.mipmap.hot_8

            9 ->
                R.mipmap.hot_9

            else ->
                R.mipmap.hot_10
        }

    }
}
