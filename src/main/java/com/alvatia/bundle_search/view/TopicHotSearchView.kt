/*
 * Shows a list of hot-search recommendations in one of three layouts, chosen by how many items
 * there are. setData picks the layout and shows only its container; a single item becomes one
 * large image, two or three become equal-width images in a row, and any other count (including
 * zero) goes to a one-row grid driven by TopicHotSearchAdapter. Every tappable image with a URL
 * logs a "clickitem" event first and then opens the "web" bundle with that URL under the key
 * "url".
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.alvatia.bundle_search.adapter.TopicHotSearchAdapter
import com.alvatia.bundle_search_tab.model.RecommendHotList
import com.alvatia.config.ClickElement

class TopicHotSearchView :LinearLayout{
    constructor(context: Context)  : super(context)
    {
        initView()
    }
    constructor(context: Context,attributeSet: AttributeSet)  : super(context,attributeSet)
    {
        initView()
    }
    /**
     * Inflates the layout into this view itself, so every later findViewById call searches
     * children added here; both constructors call it before any setData call.
     */
    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.view_topic_hot_search,this)
    }
    fun setData(data:List<RecommendHotList>){
        // Each branch sets all three containers, so switching from one count to another never
        // leaves an older layout visible.
        when(data.size){
            1->{
                findViewById<RelativeLayout>(R.id.rlStatusOne)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llStatusTwoAndThree)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
                loadImg(data[0])
            }
            in 2..3->{
                findViewById<RelativeLayout>(R.id.rlStatusOne)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llStatusTwoAndThree)?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
                loadMoreImg(data)
            }
            else->{
                findViewById<RelativeLayout>(R.id.rlStatusOne)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llStatusTwoAndThree)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
                loadGridItem(data)
            }
        }
    }

    /**
     * Loads the single item's icon and wires the whole single-item container as the tap target;
     * nothing is loaded and no listener is set when the icon or URL is empty.
     */
    private fun loadImg(recommendHotItem:RecommendHotList?=null){
        if (!TextUtils.isEmpty(recommendHotItem?.icon))
            Glide.with(context).load(recommendHotItem?.icon).into(findViewById<ImageView>(R.id.ivStatusOne))
        if (!TextUtils.isEmpty(recommendHotItem?.url ?: null))
            findViewById<RelativeLayout>(R.id.rlStatusOne)?.setOnClickListener {
                // The click is logged before navigation, so the event is recorded even if opening
                // the page fails.
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "clickitem",
                        recommendHotItem?.url
                    )
                )
                ZbjContainer.getInstance()
                    .goBundle(context, "web",
                        Bundle().apply {
                            putString("url", recommendHotItem?.url)
                        }
                    )
        }
    }
    /**
     * Builds one image view per item and adds them in list order to the two-or-three item row.
     */
    private fun loadMoreImg(data:List<RecommendHotList>){
        // Clears images from an earlier call so repeated setData calls do not stack rows.
        findViewById<LinearLayout>(R.id.llStatusTwoAndThree).removeAllViews()
        data.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context).inflate(R.layout.topic_hot_image_item,
                findViewById<LinearLayout>(R.id.llStatusTwoAndThree),
                false);
            val ivBG =view.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg)
            val viewSpace =view.findViewById<View>(com.telnoren.parttime.R.id.view_space)
            if (data.size==2){
                val params = ivBG.layoutParams as LinearLayout.LayoutParams
                // Two items share the screen width minus 39dp. For example, with a 1080px screen
                // where 39dp is 117px, each image is (1080 - 117) / 2 = 481px wide.
                val width = (ScreenUtil.getScreenWidth(context)-ZbjConvertUtils.dip2px(context,39f)) /2
                params.width=width
                ivBG.layoutParams=params

            }else{
                val params = ivBG.layoutParams as LinearLayout.LayoutParams
                // Three items share the screen width minus 48dp. If 48dp is 144px on a 1080px
                // screen, each image is (1080 - 144) / 3 = 312px wide.
                val width = (ScreenUtil.getScreenWidth(context)- ZbjConvertUtils.dip2px(context,48f)) /3
                params.width=width
                ivBG.layoutParams=params
            }

            if (!TextUtils.isEmpty(item.icon))
                Glide.with(context).load(item.icon).into(ivBG)
            if (!TextUtils.isEmpty(item.url) && view!=null)
                view?.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "clickitem",
                            item.url
                        )
                    )
                    ZbjContainer.getInstance()
                        .goBundle(context, "web",
                            Bundle().apply {
                                putString("url", item.url)
                            }
                        )
                }
            // The spacer after the last image is hidden so the row has no trailing gap; the others
            // keep it between images.
            if(index==data.size-1) viewSpace.visibility = View.GONE
            else viewSpace.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llStatusTwoAndThree).addView(view)
        }
    }
    /**
     * A new adapter and layout manager are set on every call, replacing whatever the grid showed
     * before.
     */
    private fun loadGridItem(data:List<RecommendHotList>){
        val mAdapter = TopicHotSearchAdapter(context, data)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            // Span count equals the item count (at least one), so every item lands in a single grid row.
            layoutManager =  GridLayoutManager(context,data.size.coerceAtLeast(1))
            adapter = mAdapter
        }
    }
}
