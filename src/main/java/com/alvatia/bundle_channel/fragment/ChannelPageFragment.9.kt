package com.alvatia.bundle_channel.fragment

import android.graphics.Color
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import com.alvatia.bundle_channel.modle.ChannelSearchItem

class ChannelPageFragment : BaseLazyFragment() {

    private var layoutAd: LinearLayout? = null
    /**
     * tv_search, tv_city and tv_in_city each get one entry per search bar, so the same index
     * refers to the same bar.
     */
    private var tv_search: MutableList<TextView> = ArrayList()
    private var tv_city: MutableList<TextView> = ArrayList()

    /**
     * Gets one "1"/"0" entry per bar, but only after the config parses and has data, so a failing
     * parse leaves it shorter than the view lists.
     */
    private var searType: MutableList<String> = ArrayList()

    private var tv_in_city: MutableList<TextView> = ArrayList()

    /**
     * Builds one search bar from a page component's config, appends it to layoutAd and records its
     * views in the fragment-level lists.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    private fun createSearchBar(pageComponents: ChannelPageResponse.PageComponents) {

        val rootView = View.inflate(requireContext(), R.layout.item_channel_search_bar, null)

        val searchBarData: ChannelSearchItem

        val ivRight = rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.ivRight)
        val llSearch = rootView.findViewById<QMUIRoundLinearLayout>(com.telnoren.parttime.R.id.l_search)
        val tvSearch: TextView = rootView.findViewById(com.telnoren.parttime.R.id.tv_search)
        val btnSearch = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.btn_search)
        val l_city = rootView.findViewById<LinearLayout>(R.id.l_city)
        val tv_city = rootView.findViewById<TextView>(R.id.tv_city)
        val tv_in_city = rootView.findViewById<TextView>(R.id.tv_in_city)
        val line = rootView.findViewById<View>(R.id.v_line1)


        this.tv_city.add(tv_city!!)
        this.tv_search.add(tvSearch)
        this.tv_in_city.add(tv_in_city!!)

        // The config arrives with quotes escaped as the HTML entity &#34;, which must be turned
        // back into plain quotes before JSON parsing.
        searchBarData = ZbjJSONHelper.jsonToObject(
            pageComponents.componentConfig?.replace("&#34;", "\""),
            ChannelSearchItem::class.java
        )

        // Must run before the height is set below, because a view inflated with a null root has no
        // layoutParams until it is added to a parent.
        layoutAd?.addView(rootView)


        when (searchBarData.data!!.searchGoto) {
            188 -> {
                searType.add("1")
            }

            else -> {
                searType.add("0")

            }

        }


        //设置箭头图标
        ZbjImageCache.getInstance().downloadImage(ivRight, searchBarData.data!!.rightIcon, -1);
        //箭头点击事件
        ivRight.setOnClickListener {
            ZbjContainer.getInstance().goBundle(this.context, "web", Bundle().apply {
                putString("url", searchBarData.data!!.rightIconJump?.jumpUrl ?: "")
            })
        }
        // An unparsable color string makes Color.parseColor throw, and the background is then left
        // as inflated.
        try {
            if (searchBarData.style?.boxStyle?.background.isNullOrEmpty()) {
                rootView.setBackgroundColor(Color.parseColor("#00000000"))
            } else {
                rootView.setBackgroundColor(Color.parseColor(searchBarData.style?.boxStyle?.background ?: "#00000000"))
            }
        } catch (exception: Exception) {
        }


        // Default 40dp is kept when boxHeight is missing or not positive and still drives the
        // rounded corners, e.g. 40 gives radii of 34dp (box) and 30dp (button); boxHeight 36 gives
        // 30dp and 26dp.
        var height = 40f
        if ((searchBarData.style?.boxHeight ?: 0) > 0) {
            height = (searchBarData.style?.boxHeight ?: 40).toFloat()
            rootView.layoutParams.height = ZbjConvertUtils.dip2px(requireContext(), height)
        }


        //设置城市选择
        if (searchBarData.data?.isShowCity == true) {
            // Only "inside" puts the city in the box; any other value shows the separate city
            // block on the left.
            if (searchBarData.data?.cityPositionStyle == "inside") {
                l_city.visibility = View.GONE
                tv_in_city.visibility = View.VISIBLE
                line!!.visibility = View.VISIBLE
                tv_in_city!!.setOnClickListener {
                    // 点击事件
                    ZbjContainer.getInstance().goBundle(requireContext(), "select_city")
                }
            } else {
                line!!.visibility = View.GONE
                l_city.visibility = View.VISIBLE
                tv_in_city?.visibility = View.GONE
                l_city.setOnClickListener {
                    // 点击事件
                    ZbjContainer.getInstance().goBundle(requireContext(), "select_city")
                }
            }
            // Saved city info is loaded only when the city is shown.
            getSavedCityInfo()
        } else {
            tv_in_city.visibility = View.GONE
            line.visibility = View.GONE
            l_city.visibility = View.GONE
        }
        // Any value other than "square", including a missing one, gets the height-based rounded
        // corners.
        var borderStyle = searchBarData.style?.borderStyle ?: "circle"
        // Relies on the layout giving l_search and btn_search a QMUIRoundButtonDrawable
        // background; any other drawable throws ClassCastException.
        val bgFromSetting = llSearch.background as QMUIRoundButtonDrawable
        // The fill is set before the stroke so it still applies when borderColor is null and the
        // !! throws into the catch.
        try {
            var temp = searchBarData.style?.boxStyle?.innerBackground ?: "#00000000"
            bgFromSetting.setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(temp)
                )
            )
            bgFromSetting.setStrokeData(
                ZbjConvertUtils.dip2px(requireContext(), 1f),
                ColorStateList.valueOf(
                    Color.parseColor(searchBarData.style!!.boxStyle?.borderColor!!)
                )
            )
        } catch (exception: java.lang.Exception) {

        }
        val bgFromSetting1 = btnSearch.background as QMUIRoundButtonDrawable
        try {
            bgFromSetting1.setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(searchBarData.style?.btnStyle?.background)
                )
            )
        } catch (exception: java.lang.Exception) {

        }
        // setCornerRadii takes eight values, an x/y pair for each of the four corners, so all
        // corners get the same radius.
        if (borderStyle == "square") {
            (llSearch.background as QMUIRoundButtonDrawable).setCornerRadii(
                floatArrayOf(
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat()
                )
            );
            (btnSearch.background as QMUIRoundButtonDrawable).setCornerRadii(
                floatArrayOf(
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat()
                )
            );
        }else{
            (llSearch.background as QMUIRoundButtonDrawable).setCornerRadii(
                floatArrayOf(
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat()
                )
            )
            (btnSearch.background as QMUIRoundButtonDrawable).setCornerRadii(
                floatArrayOf(
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat()
                )
            )

        }


        if (searchBarData.data?.isShowSearchBtn == true) {
            rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_search).visibility = View.VISIBLE
            //获取搜索按钮样式、需要判断
            if (searchBarData.data?.btnStyleType == "icon") {
                ZbjImageCache.getInstance().downloadImage(
                    rootView.findViewById(com.telnoren.parttime.R.id.iv_search),
                    searchBarData.data?.searchBtnIcon,
                    -1
                )
                // In icon mode the text is cleared and the width fixed at 50dp so the icon sets
                // the button's look.
                btnSearch!!.text = ""
                btnSearch.layoutParams.width = ZbjConvertUtils.dip2px(requireContext(), 50f)
            } else {
                btnSearch!!.text = searchBarData.data?.searchBtnText ?: "搜索"
            }
            try {
                // Text color defaults to white; an invalid color keeps the layout's color.
                btnSearch!!.setTextColor(Color.parseColor(searchBarData.style?.btnStyle?.color ?: "#ffffff"))
            } catch (exception: Exception) {
            }
        } else {
            btnSearch.visibility = View.GONE
        }

        //对齐方式
        if (searchBarData.style?.align == "center") {
            tvSearch?.gravity = Gravity.CENTER

        }

        //获取placehodler
        tvSearch?.hint = searchBarData.data?.placeholder ?: ""

        try {
            tvSearch.setTextColor(Color.parseColor(searchBarData.style!!.boxStyle!!.color))
        } catch (exception: java.lang.Exception) {

        }
        //搜索框点击事件
        llSearch.setOnClickListener {
            // Tapping the box passes false as the last argument; the button passes true.
            searchGo(
                searchBarData.data!!.searchGoto, searchBarData.data!!.searchType, tvSearch?.text.toString(),
                false
            )
        }
        btnSearch.setOnClickListener {
            searchGo(
                searchBarData.data!!.searchGoto, searchBarData.data!!.searchType, tvSearch?.text.toString(),
                true
            )
        }
        // Sets layout_search visibility again from the same flag, so the whole search area ends
        // GONE when the button is hidden.
        if (searchBarData.data?.isShowSearchBtn == true) {
            rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_search).visibility = View.VISIBLE
        } else {
            rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_search).visibility = View.GONE
        }

    }


    /**
     * Both tab bar handlers open the same searchPanelNew route.
     */
    private fun onTabbarSearchClick(view: View) {
        Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew"))
    }

    private fun onTabbarSearchClickSecond(view: View) {
        Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew"))
    }

}
