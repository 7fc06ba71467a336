package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.config.ClickElement

/**
 * 用户中心 - 工具模块 - 用户中心 - 服务与工具模块
 */

class UserCenterEmployeeToolView : LinearLayout {

    private var viewParent: LinearLayout? = null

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
        LayoutInflater.from(context).inflate(R.layout.layout_user_center_tools, this, true)
        viewParent = findViewById<LinearLayout>(com.telnoren.parttime.R.id.user_tools_view)
    }

    fun initData(data: UserCenterConfigReponse.UserCenterData) {
        // Null or empty items hide the view, so setToolsData only receives a non-empty list.
        if (data.items == null || data.items!!.isEmpty()) {
            visibility = View.GONE//没有数据直接隐藏
        } else {
            // Fall back to fixed labels when the server leaves these fields null.
            findViewById<TextView>(R.id.user_recommend_title).text = data.typeDesc ?: "业务工具"
            findViewById<TextView>(R.id.user_recommend_service_view_child).text = data.urlText ?: "更多工具"
            //更多工具按钮绑定事件
            findViewById<TextView>(R.id.user_recommend_service_view_child).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_business_tools", null))
                val bundle = Bundle()
                bundle.putString("url", data.url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            // Tapping the icon forwards to the text's click, so both log and navigate the same
            // way.
            findViewById<ImageView>(R.id.user_recommend_service_ico).setOnClickListener {
                findViewById<TextView>(R.id.user_recommend_service_view_child).performClick()
            }
            setToolsData(data.items)
        }
    }


    /**
     * Two-column grid with rows = ceil(size / 2); e.g. 5 items give 2 + 1 = 3 rows. The last row's
     * second cell is then a blank placeholder.
     */
    private fun setToolsData(buttonList: List<UserCenterConfigReponse.UserCenterItem>?) {
        viewParent!!.removeAllViews()
        var row = buttonList!!.size / 2
        if (buttonList.size % 2 != 0) row += 1
        for (i in 0..row - 1) {
            //每行分割线
            var divImageView = ImageView(context)
            var layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
            divImageView.setBackgroundColor(resources.getColor(R.color._E5E5E5))
            divImageView.layoutParams = layoutParams
            viewParent!!.addView(divImageView)

            val subParent = LinearLayout(context)
            val subParentLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            subParent.layoutParams = subParentLayoutParams
            subParent.orientation = LinearLayout.HORIZONTAL

            // Row i holds items i*2 and i*2+1; e.g. row 2 shows items 4 and 5.
            for (j in 0..1) {
                val index = i * 2 + j
                var subView = UserCenterEmployeeToolsItemView(context)
                if (index < buttonList.size) {
                    subView.initView(buttonList[index])
                } else {
                    // A null item produces an invisible cell that still takes its half of the row,
                    // so a lone last item stays half width.
                    subView.initView(null)
                }
                subParent.addView(subView.itemView)
                // A 1px vertical divider goes only between the two cells, never after the second.
                if (j == 0) {
                    //竖分割线
                    val divImageView = ImageView(context)
                    val layoutParams = LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT)
                    divImageView.setBackgroundColor(resources.getColor(R.color._E5E5E5))
                    divImageView.layoutParams = layoutParams
                    subParent.addView(divImageView)
                }
            }
            viewParent!!.addView(subParent)
        }

    }
}
