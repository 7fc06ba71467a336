/*
 * Shows one template floor as a titled, scrollable row of cards. loadData sets the title and
 * subtitle, falling back to fixed text, then rebuilds the row from the floor's content list. Each
 * card gets a rounded cover image, its title and a click action chosen by contentType, which opens
 * a mini program page, a web activity page or an external link.
 */
package com.alvatia.bundle_note.view

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_note.model.NoteMainResponse
import com.alvatia.bundle_search.adapter.NoteWaterFallBAdapter
import com.alvatia.config.Config

import java.net.URLEncoder

class MubanView : LinearLayout {

    private var tvTitle : TextView? = null
    private var tvSubTitle : TextView? = null
    private var scrollview : ObservableScrollView? = null
    private var contentLay : LinearLayout? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Runs after the super call of either constructor, so both construction paths inflate the
     * layout and find its views.
     */
    init {
        initView()
    }

    private fun initView(){
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_muban, this)

        tvTitle = view.findViewById(com.telnoren.base.R.id.tv_title)
        tvSubTitle = view.findViewById(R.id.tv_subTitle)
        scrollview = view.findViewById(com.telnoren.parttime.R.id.scrollview)
        contentLay = view.findViewById(R.id.contentLay)
    }

    fun loadData(data: NoteMainResponse.MuseFloorItem) {
        tvTitle?.text = data.title?:"创作模板"
        tvSubTitle?.text = data.subTitle?:"不知道写什么？跟着教程模板发表一篇吧～"
        loadMuban(data.contentList)
    }

    private fun loadMuban(data: List<NoteMainResponse.MuseFloorContent>?){
        this.visibility = View.VISIBLE

        // The row is cleared first, so calling loadData again replaces the cards instead of
        // appending to them. A null list leaves the row empty, but the view is still made visible.
        contentLay?.removeAllViews()
        data?.forEach{ content->
            val layoutInflater = View.inflate(context, R.layout.item_muban_card, null)
            val coverImg = layoutInflater.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_head)
            val titleTv = layoutInflater.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
            // 8dp converted to pixels; at a density of 2 this gives 16.
            val radiusDp = ZbjConvertUtils.dip2px(context, 8f)
            coverImg?.outlineProvider =
                NoteWaterFallBAdapter.RoundedCornerOutlineProvider(radiusDp.toFloat())
            coverImg?.clipToOutline = true
            ZbjImageCache.getInstance()
                .downloadImage(coverImg, content.coverImg, R.drawable.default_cover_image)
            titleTv.text = content.title

            layoutInflater?.setOnClickListener {
                // Any other contentType, including null, makes the click do nothing.
                when(content.contentType){
                    //1小程序，2官网，3外链
                    1 -> {
                        // The topic path, with contentId in its query, is URL-encoded as a whole
                        // so it travels as a single path parameter; contentId 42 becomes
                        // %2Fpages%2Fnote%2Ftopic%3FtopicId%3D42.
                        Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID&path=${URLEncoder.encode("/pages/note/topic?topicId=${content.contentId}")}")
                    }
                    2 ->{
                        val bundle = Bundle()
                        bundle.putString("url", Config.WAP_URL+"activity/details?id="+content.contentId)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                    3 ->{
                        val bundle = Bundle()
                        bundle.putString("url", content.url)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
            }

            val layoutParms = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,  // 宽度为内容自适应
                LinearLayout.LayoutParams.WRAP_CONTENT // 高度为内容自适应
            )
            // Every card, including the last, gets a 6dp right margin.
            layoutParms.rightMargin = 6f.dp2px().toInt()
            contentLay?.addView(layoutInflater, layoutParms)
        }
    }

    class RoundedCornerOutlineProvider(var radius: Float) :
        ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle runs radius pixels past the bottom edge, so only the top corners show
            // as rounded; a 100x80 view with radius 16 gets the rect 0,0,100,96.
            outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
        }
    }
}
