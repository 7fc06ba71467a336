/*
 * Shows a titled, swipeable banner of content cards, with three cards per page. loadData sets the
 * title and subtitle, falling back to fixed text when they are null, and passes a non-empty
 * contentList to loadMuban. loadMuban cuts that list into pages of up to three items, wraps each
 * page in a new MuseFloorItem and hands the pages to the ConvenientBanner with an ActiveHolderView
 * creator. Each holder inflates one page that has three card slots. UpdateUI fills as many slots
 * as its page has items and wires card taps to navigation chosen by contentType. The constructors
 * call initView, so the child views are bound before loadData can use them.
 */
package com.alvatia.bundle_note.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_note.model.NoteMainResponse
import com.alvatia.config.Config

import java.net.URLEncoder

class NoteActiveView : LinearLayout {
    private var tvTitle: TextView? = null
    private var tvSubTitle: TextView? = null

    //活动
    var cbMain: ConvenientBanner<NoteMainResponse.MuseFloorItem>? = null

    /**
     * Both constructors, one for code and one for XML inflation, run initView so the fields are
     * set whichever way the view is created.
     */
    constructor (context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Passing this as the root attaches the layout to this LinearLayout, so the returned view is
     * this and lookups find the inflated children. The title id comes from a different module's R
     * class than the other two ids.
     */
    private fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_note_active, this)
        tvTitle = view.findViewById(com.telnoren.base.R.id.tv_title)
        tvSubTitle = view.findViewById(R.id.tv_subTitle)
        cbMain = view.findViewById(R.id.cb_main)
    }

    /**
     * Title and subtitle are set even when there is no content. The return inside let exits
     * loadData itself because let is inline, so a null or empty contentList leaves the banner
     * unfilled and its visibility unchanged.
     */
    fun loadData(data: NoteMainResponse.MuseFloorItem) {
        tvTitle?.text = data.title ?: "创作模板"
        tvSubTitle?.text = data.subTitle ?: "不知道写什么？跟着教程模板发表一篇吧～"
        data.contentList?.let {
            if (it.isEmpty()) return
            loadMuban(it)
        }
    }

    /**
     * Makes the view visible, then builds the pages. For example, 7 items give 7 / 3 = 2 full
     * pages covering indexes 0 to 2 and 3 to 5, and the remainder 7 % 3 = 1 adds a third page
     * holding index 6. With 6 items only the loop runs and two pages result.
     */
    private fun loadMuban(data: List<NoteMainResponse.MuseFloorContent>) {
        visibility = View.VISIBLE
        // Group the contents into pages of up to three items each
        val contentList = arrayListOf<NoteMainResponse.MuseFloorItem>()
        // Each full page i takes the half-open range from i*3 to i*3+3, so consecutive pages never
        // overlap.
        for (i in 0 until data.size / 3) {
            val item = NoteMainResponse.MuseFloorItem()
            item.contentList = data.subList(i * 3, i * 3 + 3)
            contentList.add(item)
        }
        // The remainder page starts at size / 3 * 3, the first index no full page covers, and ends
        // at exactly size. With 8 items that is the range from 6 to 8.
        if (data.size % 3 > 0) {
            val item = NoteMainResponse.MuseFloorItem()
            item.contentList = data.subList(
                data.size / 3 * 3, data.size / 3 * 3 + data.size % 3
            )
            contentList.add(item)
        }
        // The creator lambda returns a new ActiveHolderView for each call, so no two pages share
        // slot fields. The chained calls use ?. because cbMain is nullable, and each setter
        // returns the banner for the next call.
        cbMain?.setPages(
            CBViewHolderCreator<ActiveHolderView> {
                ActiveHolderView()
            }, contentList
        )
            ?.setPageIndicator(
                intArrayOf(
                    R.drawable.bg_indicator_no1,
                    R.drawable.bg_indicator_yes1
                )
            )
            ?.setPageIndicatorAlign(
                ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL
            )
            ?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        // Looping is turned off after the pages are set, so the banner is configured with the
        // final page list when the setting is applied.
        cbMain?.setCanLoop(false)
    }

    /**
     * The fields keep the views bound in createView so UpdateUI can reach them. A field's suffix
     * 1, 2 or 3 names the card slot it belongs to, and that slot is filled from the page item at
     * index 0, 1 or 2.
     */
    class ActiveHolderView : Holder<NoteMainResponse.MuseFloorItem> {
        var view: View? = null
        var qrl_item1: QMUIRoundRelativeLayout? = null
        var qrl_item2: QMUIRoundRelativeLayout? = null
        var qrl_item3: QMUIRoundRelativeLayout? = null

        var qriv_icon1: QMUIRadiusImageView2? = null
        var qriv_icon2: QMUIRadiusImageView2? = null
        var qriv_icon3: QMUIRadiusImageView2? = null

        var tv_title1: TextView? = null
        var tv_title2: TextView? = null
        var tv_title3: TextView? = null

        var tv_content1: TextView? = null
        var tv_content2: TextView? = null
        var tv_content3: TextView? = null

        var qfl_tag1: QMUIFloatLayout? = null
        var qfl_tag2: QMUIFloatLayout? = null
        var qfl_tag3: QMUIFloatLayout? = null

        var qrb_ok1: QMUIRoundButton? = null
        var qrb_ok2: QMUIRoundButton? = null
        var qrb_ok3: QMUIRoundButton? = null

        @SuppressLint("InflateParams")
        override fun createView(context: Context): View {
            view = LinearLayout.inflate(
                context,
                R.layout.item_note_active,
                null
            )
            qrl_item1 = view!!.findViewById(R.id.qrl_item1)
            qriv_icon1 = view!!.findViewById(R.id.qriv_icon1)
            tv_title1 = view!!.findViewById(R.id.tv_title1)
            tv_content1 = view!!.findViewById(R.id.tv_content1)
            qfl_tag1 = view!!.findViewById(R.id.qfl_tag1)
            qrb_ok1 = view!!.findViewById(R.id.qrb_ok1)

            qrl_item2 = view!!.findViewById(R.id.qrl_item2)
            qriv_icon2 = view!!.findViewById(R.id.qriv_icon2)
            tv_title2 = view!!.findViewById(R.id.tv_title2)
            tv_content2 = view!!.findViewById(R.id.tv_content2)
            qfl_tag2 = view!!.findViewById(R.id.qfl_tag2)
            qrb_ok2 = view!!.findViewById(R.id.qrb_ok2)

            qrl_item3 = view!!.findViewById(R.id.qrl_item3)
            qriv_icon3 = view!!.findViewById(R.id.qriv_icon3)
            tv_title3 = view!!.findViewById(R.id.tv_title3)
            tv_content3 = view!!.findViewById(R.id.tv_content3)
            qfl_tag3 = view!!.findViewById(R.id.qfl_tag3)
            qrb_ok3 = view!!.findViewById(R.id.qrb_ok3)
            return view!!
        }

        @SuppressLint("SetTextI18n")
        override fun UpdateUI(context: Context?, position: Int, data: NoteMainResponse.MuseFloorItem?) {
            data?.let {
                val content = it.contentList?.get(0)
                tv_title1?.text = content?.title ?: ""
                tv_content1?.text = content?.intro ?: ""
                // A null btnText falls back to a fixed label, while a null title or intro becomes
                // an empty string.
                qrb_ok1?.text = content?.btnText ?: "去参与"
                ZbjImageCache.getInstance()
                    .downloadImage(
                        qriv_icon1,
                        content?.coverImg,
                        R.drawable.default_cover_image
                    )
                // Clears the old tags first so that binding the page again does not pile up
                // duplicate chips.
                qfl_tag1?.removeAllViews()
                content?.tags?.let {
                    // Each comma-separated part becomes one chip. For example, "a,b" gives two
                    // chips, and an empty tags string gives a single chip with empty text.
                    val tagList = it.split(",")
                    for (item in tagList) {
                        @SuppressLint("InflateParams") val view: View =
                            View.inflate(context, R.layout.item_topic_tag, null)
                        // The cast requires the root of item_topic_tag to be a QMUIRoundButton.
                        // Any other root type throws ClassCastException here.
                        val itemText = view as QMUIRoundButton
                        itemText.text = item
                        qfl_tag1?.addView(view)
                    }
                }
                // Type 1 opens a router link whose path parameter is the URL-encoded topic page
                // carrying contentId. Type 2 opens the web bundle at the activity details page
                // under Config.WAP_URL. Type 3 opens the web bundle at the item's own url. Any
                // other type, or a null content, does nothing.
                qrl_item1?.setOnClickListener {
                    when (content?.contentType) {
                        1 -> {
                            Routers.open(
                                context, "example://app.example/miniprogram?id=YOUR_UNI_APP_ID&path=" + URLEncoder.encode(
                                    "/pages/note/topic?topicId=" + content?.contentId
                                )
                            )
                        }
                        2 -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                Config.WAP_URL + "activity/details?id=" + content?.contentId
                            )
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                        3 -> {
                            val bundle = Bundle()
                            bundle.putString("url", content?.url)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }
                }
                // The button only forwards to the card's click, so both targets share one
                // navigation handler.
                qrb_ok1?.setOnClickListener {
                    qrl_item1?.performClick()
                }
                // Slot 2 is filled and made visible only when the page has at least two items.
                // With a single item this branch is skipped.
                if ((it.contentList?.size ?: 0) > 1) {
                    qrl_item2?.visibility = View.VISIBLE
                    // This content shadows the slot-1 value, so the slot-2 click handler captures
                    // the item at index 1.
                    val content = it.contentList?.get(1)
                    tv_title2?.text = content?.title ?: ""
                    tv_content2?.text = content?.intro ?: ""
                    qrb_ok2?.text = content?.btnText ?: "去参与"
                    ZbjImageCache.getInstance()
                        .downloadImage(
                            qriv_icon2,
                            content?.coverImg,
                            R.drawable.default_cover_image
                        )
                    qfl_tag2?.removeAllViews()
                    content?.tags?.let {
                        val tagList = it.split(",")
                        for (item in tagList) {
                            @SuppressLint("InflateParams") val view: View =
                                View.inflate(context, R.layout.item_topic_tag, null)
                            val itemText = view as QMUIRoundButton
                            itemText.text = item
                            qfl_tag2?.addView(view)
                        }
                    }
                    // Uses the same contentType routing as slot 1, applied to the item at index 1.
                    qrl_item2?.setOnClickListener {
                        when (content?.contentType) {
                            1 -> {
                                Routers.open(
                                    context, "example://app.example/miniprogram?id=YOUR_UNI_APP_ID&path=" + URLEncoder.encode(
                                        "/pages/note/topic?topicId=" + content?.contentId
                                    )
                                )
                            }
                            2 -> {
                                val bundle = Bundle()
                                bundle.putString(
                                    "url",
                                    Config.WAP_URL + "activity/details?id=" + content?.contentId
                                )
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                            3 -> {
                                val bundle = Bundle()
                                bundle.putString("url", content?.url)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }
                    }
                    qrb_ok2?.setOnClickListener {
                        qrl_item2?.performClick()
                    }
                }
                // Slot 3 needs at least three items. A remainder page of 2 items, such as indexes
                // 6 and 7 from an 8-item list, fills only slots 1 and 2.
                if ((it.contentList?.size ?: 0) > 2) {
                    qrl_item3?.visibility = View.VISIBLE
                    val content = it.contentList?.get(2)
                    tv_title3?.text = content?.title ?: ""
                    tv_content3?.text = content?.intro ?: ""
                    qrb_ok3?.text = content?.btnText ?: "去参与"
                    ZbjImageCache.getInstance()
                        .downloadImage(
                            qriv_icon3,
                            content?.coverImg,
                            R.drawable.default_cover_image
                        )
                    qfl_tag3?.removeAllViews()
                    content?.tags?.let {
                        val tagList = it.split(",")
                        for (item in tagList) {
                            @SuppressLint("InflateParams") val view: View =
                                View.inflate(context, R.layout.item_topic_tag, null)
                            val itemText = view as QMUIRoundButton
                            itemText.text = item
                            qfl_tag3?.addView(view)
                        }
                    }
                    // Uses the same contentType routing, applied to the item at index 2. The
                    // button below forwards its click here.
                    qrl_item3?.setOnClickListener {
                        when (content?.contentType) {
                            1 -> {
                                Routers.open(
                                    context, "example://app.example/miniprogram?id=YOUR_UNI_APP_ID&path=" + URLEncoder.encode(
                                        "/pages/note/topic?topicId=" + content?.contentId
                                    )
                                )
                            }
                            2 -> {
                                val bundle = Bundle()
                                bundle.putString(
                                    "url",
                                    Config.WAP_URL + "activity/details?id=" + content?.contentId
                                )
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                            3 -> {
                                val bundle = Bundle()
                                bundle.putString("url", content?.url)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }
                    }
                    qrb_ok3?.setOnClickListener {
                        qrl_item3?.performClick()
                    }
                }
            }
        }
    }
}
