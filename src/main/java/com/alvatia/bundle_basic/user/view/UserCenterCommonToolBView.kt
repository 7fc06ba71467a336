package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse

/**
 * Horizontal strip of tool items, each a quarter of the usable screen width, with an indicator
 * whose left padding follows the scroll position.
 */
class UserCenterCommonToolBView : LinearLayout {

    private var viewParent: LinearLayout? = null
    private var hsvMain: ObservableScrollView? = null
    private var layoutIndicator: RelativeLayout? = null

    /**
     * Class constructor specifying a Context.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Class constructor specifying a Context and attributes from an XML tag.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Perform inflation from XML and apply a class-specific base style. This
     * constructor of View allows subclasses to use their own base style when
     * they are inflating. For example, a Button class's constructor would call
     * this version of the super class constructor and supply
     * `R.attr.buttonStyle` for `defStyleAttr`; this allows
     * the theme's button style to modify all of the base view attributes (in
     * particular its background) as well as the Button class's attributes.
     *
     * @param context      The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This may
     * either be an attribute resource, whose value will be retrieved
     * from the current theme, or an explicit style resource.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }


    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_user_center_use_toolsb, this, true)
        viewParent = findViewById<LinearLayout>(com.telnoren.parttime.R.id.user_tools_view)
        hsvMain = findViewById<ObservableScrollView>(R.id.hsvMain)
        layoutIndicator = findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layoutIndicator)
    }

    fun initData(data: UserCenterConfigReponse.UserCenterData) {

        val list = data.items

        // Clearing first lets repeated calls replace the items rather than append to them.
        viewParent!!.removeAllViews()
        // items must be non-null; an empty list leaves the strip empty.
        val size = list!!.size
        for (i in 0..size - 1) {
            val subView = UserCenterToolsItemView(context)
            subView.initView(list[i])
            // Integer division; e.g. WIDTH 1080px at density 3: (1080 - 120) / 4 = 240px per item.
            val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 40f)) / 4
            var subViewLayoutParams: LayoutParams? = null
            subViewLayoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            viewParent!!.addView(subView.itemView, subViewLayoutParams)
        }
        val maxPie = ZbjConvertUtils.dip2px(context, 10f)
        // Each call installs a new listener, replacing the previous one.
        hsvMain?.setScrollViewListener { scrollView, x: Int, y: Int, oldx: Int, oldy: Int ->
            val offset = scrollView.getScrollX()
            var barWidth: Int
            // Positive only when content is wider than the screen (minus 10dp); before the first
            // measure measuredWidth is 0, so the padding stays unchanged.
            barWidth = (viewParent?.measuredWidth ?: 0) - BaseApplication.WIDTH + ZbjConvertUtils.dip2px(context, 10f)
            if (barWidth > 0) {//大于0代表内容超过容器宽度了
                // Multiply before dividing to keep integer precision, e.g. 10dp = 30px, offset
                // 300, barWidth 600: 30 * 300 / 600 = 15px. The clamp keeps it at or below 10dp
                // when the scroll exceeds barWidth.
                var padLeftRight = ZbjConvertUtils.dip2px(context, 10f) * offset / barWidth
                if (padLeftRight >= maxPie) {
                    padLeftRight = maxPie
                }
                layoutIndicator?.setPadding(padLeftRight, 0, 0, 0)
            }
        }
    }

}
