/*
 * Binds news items into a list that has two row layouts, chosen by each item's type value. News
 * rows show an optional image, a title with HTML tags removed, the source, the time and a coloured
 * sentiment badge. The source text gets a width cap so the row fits. Tapping a news row logs a
 * click and opens the item's detail URL in the "web" bundle. Tapping the "more" row calls the
 * LoadMore callback passed to the constructor.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_enterprise.merge_model.EnterpriseNewsListResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.DateUtils
import kotlin.math.roundToInt

class EnterIndexNewsListAdapter(data: MutableList<EnterpriseNewsListResponse.NewsList>?,loadMore:LoadMore) :
    BaseMultiItemQuickAdapter<EnterpriseNewsListResponse.NewsList, BaseViewHolder>(data) {

    companion object {
        /**
         * load_state takes one of these status codes. The TYPE_ constants are the view types
         * registered in init, so an item's type must be 0 or 1 to get a layout.
         */
        val LOADING_MORE = 1
        val LOAD_FINISH = 1000
        val LOADING = 10001
        val NO_MORE = 10002

        val TYPE_DEFAULT = 0
        val TYPE_MORE = 1
    }

    private var mLoadMore = loadMore

    init {
        // convert switches on holder.itemViewType using the same two constants, so each layout is
        // always paired with its own binding branch.
        addItemType(TYPE_DEFAULT, R.layout.item_news_layout)
        addItemType(TYPE_MORE,R.layout.item_news_more_layout)
    }

    /**
     * Starts as LOADING. changeState overwrites it with whatever code the caller passes, with no
     * range check.
     */
    var load_state = LOADING
    fun changeState(state:Int) {
        load_state = state
    }


    override fun convert(holder: BaseViewHolder, item: EnterpriseNewsListResponse.NewsList) {
        when (holder.itemViewType) {
            TYPE_DEFAULT -> {
                //图标、标题、来源+时间、（情感）
                val mIvIcon = holder.getView<QMUIRadiusImageView>(com.telnoren.parttime.R.id.mIvIcon)
                val mTvTitle = holder.getView<TextView>(com.telnoren.parttime.R.id.mTvTitle)
                val mTvFrom = holder.getView<TextView>(R.id.mTvFrom)
                val mTvTime = holder.getView<TextView>(com.telnoren.parttime.R.id.mTvTime)
                val mStates = holder.getView<QMUIRoundButton>(R.id.mStates)

                //计算来源不可用宽度：边距，有图时再加图片宽度
                var title_width_unuse = ZbjConvertUtils.dip2px(mContext, 50f)
                if (item.imgUrl.isNullOrEmpty()) {
                    mIvIcon.gone()
                } else {
                    // A visible image adds 100dp more. Rows without an image hide it, which gives
                    // that width back to the source.
                    title_width_unuse += ZbjConvertUtils.dip2px(mContext, 100f)
                    mIvIcon.visible()
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            mIvIcon,
                            item.imgUrl,
                            400,
                            400,
                            R.drawable.default_cover_image
                        )
                }




                //去掉标题中的HTML标签
                mTvTitle.text = Regex("<[^>]+>").replace(item.title ?: "", "")
                mTvTime.text = DateUtils.getTimeDataFormatV2(item.publishDate)
                //性质
                mStates.text = item.sentiment ?: ""

                // Both texts are set just above this line, so the measurement sees the current
                // row's values. For example, at 2px per dp with an image, a 60px badge and a 120px
                // time give 100 + 200 + 60 + 120 + 80 = 560px reserved.
                title_width_unuse += mStates.paint.measureText(mStates.text.toString()).roundToInt() + mTvTime.paint.measureText(
                    mTvTime.text.toString()
                ).roundToInt() + ZbjConvertUtils.dip2px(mContext, 40f)

                //来源最大宽度
                mTvFrom.maxWidth = BaseApplication.WIDTH - title_width_unuse

                mTvFrom.text = item.source ?: ""

                //背景颜色

                if (item.sentiment == "正面") {
                    (mStates.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#E5F8F4"
                            )
                        )
                    )
                    mStates.setTextColor(Color.parseColor("#00BF90"))
                } else if (item.sentiment == "负面") {
                    (mStates.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#FEEBEB"
                            )
                        )
                    )
                    mStates.setTextColor(Color.parseColor("#F13F3D"))
                } else {
                    (mStates.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                "#F3F5F9"
                            )
                        )
                    )
                    mStates.setTextColor(Color.parseColor("#999999"))
                }

                //隐藏状态
                if (item.sentiment.isNullOrEmpty()) {
                    mStates.visibility = View.GONE
                } else {
                    mStates.visibility = View.VISIBLE
                }


                //是否已读
                if(item.read==true) {
                    mTvTitle.setTextColor(Color.parseColor("#999999"))
                } else {
                    mTvTitle.setTextColor(Color.parseColor("#333333"))
                }

                // The listener is reset on every bind, so a recycled row opens the item it now
                // shows.
                holder.itemView.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "clickSentiment",
                            item.detailUrl
                        )
                    )
                    //默认已读
                    mTvTitle.setTextColor(Color.parseColor("#999999"))
                    // The detail URL goes under "url", with a fixed page title under
                    // "title_guding".
                    ZbjContainer.getInstance().goBundle(mContext,"web",
                        Bundle().apply {
                            putString("url",item.detailUrl)
                            putString("title_guding","舆情详情")
                        })
                }
            }

            TYPE_MORE -> {
                // This row only forwards the tap. Loading and changing the list are left to the
                // LoadMore implementation.
                holder.getView<TextView>(com.telnoren.parttime.R.id.mTvMore).setOnClickListener {
                    mLoadMore.loadMore()
                }
            }
        }
    }

    interface LoadMore{
        fun loadMore()
    }
}
