/*
 * A panel that shows up to three tabbed entries from a GetComponentResponse and, on submit, looks
 * up the selected category and hands the demand to the publish flow. initData stores the entry
 * list, app sign and first category id, then updateUI wires the three tab handlers, clicks the
 * first tab to fill the form and shows or labels tabs by list size. Each tab handler copies its
 * entry into the shared fields, and currentCategoryId decides what the submit button queries. The
 * category lookup goes through a Tina request whose outcome always reaches the caller as a
 * Category or null.
 */
package com.alvatia.bundle_basic.home_v3.view

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.model.GetComponentResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_looktm.ext.maskPhone
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyRequest
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse
import kotlinx.android.synthetic.main.layout_offcial_publish_view.view.*

class OfficialPublishView : FrameLayout {

    private var currentType = 1 //0：商标 1：专利 2：版权
    // Default source value; initData overwrites it with the caller's value on every call.
    var source = 4442
    // Category id of the entry shown by the selected tab; while it is null, the submit button does
    // nothing beyond logging the tap.
    var currentCategoryId: Int? = null

    // App sign from the last non-empty response; submit passes it as the publish scene, or
    // "APP_DEMAND_NO_SCENE" when it is null.
    var currenSign: String? = null

    // Both constructors only differ in whether XML attributes are passed; each inflates and wires
    // the view the same way.
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    // Inflates with attachToRoot true so the synthetic view references resolve against this
    // layout, then pre-fills the phone field and wires the clear and submit buttons.
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_offcial_publish_view, this, true)
        // The phone is only pre-filled, masked, when a user is cached; otherwise the field keeps
        // the layout's default.
        if (UserCache.getInstance().user != null) {
            et_match_phone.setText(string(UserCache.getInstance().user.usermobile).maskPhone())
        }

        // Empties the phone field and hides the clear button itself, since there is nothing left
        // to clear.
        this.tv_match_clear.clickWithTrigger {
            et_match_phone.setText("")
            tv_match_clear.visibility = View.GONE
        }
        this.btn_match.clickWithTrigger {
            // The click is logged before any check, so taps that end up submitting nothing are
            // still recorded.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("submit", null))

            if (currentCategoryId == null) {
                return@clickWithTrigger
            }
            currentCategoryId.let { it ->
                queryByCategory3Id(it.toString()) {
                    if (it == null) {
                        return@queryByCategory3Id
                    }

                    // The three category levels come from the lookup result. Content joins the
                    // visible label and the user's input with a colon, e.g. label "商标名" and input
                    // "X" give "商标名:X".
                    var extraParamsObject = ExtraParamsObject().apply {
                        baseCategory1Id = it.category1Id
                        baseCategory1Name = it.category1Name
                        baseCategory2Id = it.category2Id
                        baseCategory2Name = it.category2Name
                        baseCategoryId = it.category3Id
                        baseCategoryName = it.category3Name
                        drillingCateFlag = it.drillingCateFlag
                        demandTitle = "我需要${it.category3Name}"
                        content = "${tv_mainTitle.text}:${et_text.text}"
                    }
                    // The extra params are attached first so the publish-version request started
                    // on the next call carries them.
                    DemandPublishModeUtil().addExtraParams(extraParamsObject)
                        .getRequestPublishVsersion(
                            context,
                            currenSign ?: "APP_DEMAND_NO_SCENE", 1
                        )
                }
            }
        }
    }

    var data: List<GetComponentResponse.ComponetContentList>? = null


    // Data, sign and category id are replaced only when the response holds a non-empty list;
    // otherwise the previous values stay, yet updateUI still runs.
    fun initData(source: Int, response: GetComponentResponse) {
        this.source = source
        if (response.data != null) {
            response.data!!.componetContent?.let { it ->
                if (it.isNotEmpty()) {
                    data = it
                    currenSign = response.data?.appSign
                    currentCategoryId = data?.get(0)?.categoryId
                }
            }
        }
        updateUI()
    }

    // Expects data to hold at least one entry by the time the first tab title is set below.
    private fun updateUI() {

        // Brand tab: marks its own icon and bold text, resets the other two to normal, refreshes
        // the phone field and fills the form from entry 0.
        this.ll_tab_brand.clickWithTrigger {
            currentType = 0
            currentCategoryId = data?.get(0)?.categoryId
            iv_brand.visibility = true.toShown()
            iv_patent.visibility = false.toShown()
            iv_copyright.visibility = false.toShown()
            tv_brand.setTextColor(R.color.color_deal_content.toColor(resources))
            tv_brand.setTypeface(null, Typeface.BOLD)
            tv_patent.setTextColor(R.color.color_deal_content2.toColor(resources))
            tv_patent.setTypeface(null, Typeface.NORMAL)
            tv_copyright.setTextColor(R.color.color_deal_content2.toColor(resources))
            tv_copyright.setTypeface(null, Typeface.NORMAL)

            if (UserCache.getInstance().user != null) {
                et_match_phone.setText(string(UserCache.getInstance().user.usermobile).maskPhone())
            }
            // The clear button is visible only while the phone field has at least one character.
            tv_match_clear.visibility =
                (string(et_match_phone.text).length > 0).toVisibility()
            data?.let { data ->
                if (data.isNotEmpty()) {
                    tv_title.text = data[0].title
                    // Emphasis tags become orange font tags before HTML parsing, e.g.
                    // "a<em>b</em>" is rendered as "a" followed by an orange "b".
                    tv_title_hint.text =
                        Html.fromHtml(data[0].subTitle?.replace("<em>", "<font color=\"#ff6900\">")
                            ?.replace("</em>", "</font>"))
                    val labelLabel = data[0].label
                    if (labelLabel.isNullOrEmpty()) {
                        ll_content.visibility = View.GONE
                    } else {
                        ll_content.visibility = View.VISIBLE
                        tv_mainTitle.text = labelLabel
                        et_text.setHint(data[0].placeholder ?: "如：LOGO设计")
                    }
                    btn_match.text = data[0].btnText
                    val tips = data[0].tips
                    // The tip bubble is shown only for a non-empty tips string and hidden
                    // otherwise, so a previous tab's tip never lingers.
                    if (!tips.isNullOrEmpty()) {
                        qrb_tip.text = tips
                        qrb_tip.visibility = View.VISIBLE
                    } else {
                        qrb_tip.visibility = View.GONE
                    }
                }
            }

        }

        // Patent tab: same steps as the brand tab but reads entry 1, and fills the form only when
        // at least two entries exist.
        this.ll_tab_patent.clickWithTrigger {
            currentType = 1
            currentCategoryId = data?.get(1)?.categoryId
            iv_brand.visibility = false.toShown()
            iv_patent.visibility = true.toShown()
            iv_copyright.visibility = false.toShown()
            tv_brand.setTextColor(R.color.color_deal_content2.toColor(resources))
            tv_brand.setTypeface(null, Typeface.NORMAL)
            tv_patent.setTextColor(R.color.color_deal_content.toColor(resources))
            tv_patent.setTypeface(null, Typeface.BOLD)
            tv_copyright.setTextColor(R.color.color_deal_content2.toColor(resources))
            tv_copyright.setTypeface(null, Typeface.NORMAL)
            if (UserCache.getInstance().user != null) {
                et_match_phone.setText(string(UserCache.getInstance().user.usermobile).maskPhone())
            }
            tv_match_clear.visibility =
                (string(et_match_phone.text).length > 0).toVisibility()
            data?.let { data ->
                if (data.isNotEmpty() && data.size > 1) {
                    tv_title.text = data[1].title
                    tv_title_hint.text =
                        Html.fromHtml(data[1].subTitle?.replace("<em>", "<font color=\"#ff6900\">")
                            ?.replace("</em>", "</font>"))
                    ll_content.visibility = View.VISIBLE
                    // A null label falls back to "商标名" here, unlike the brand tab, which hides the
                    // section instead.
                    tv_mainTitle.text = data[1].label ?: "商标名"
                    et_text.setHint(data[1].placeholder ?: "如：LOGO设计")
                    btn_match.text = data[1].btnText
                    val tips = data[1].tips
                    if (!tips.isNullOrEmpty()) {
                        qrb_tip.text = tips
                        qrb_tip.visibility = View.VISIBLE
                    } else {
                        qrb_tip.visibility = View.GONE
                    }
                }
            }
        }

        this.ll_tab_copyright.clickWithTrigger {
            currentType = 2
            currentCategoryId = data?.get(2)?.categoryId
            iv_brand.visibility = false.toShown()
            iv_patent.visibility = false.toShown()
            iv_copyright.visibility = true.toShown()
            tv_brand.setTextColor(R.color.color_deal_content2.toColor(resources))
            tv_brand.setTypeface(null, Typeface.NORMAL)
            tv_patent.setTextColor(R.color.color_deal_content2.toColor(resources))
            tv_patent.setTypeface(null, Typeface.NORMAL)
            tv_copyright.setTextColor(R.color.color_deal_content.toColor(resources))
            tv_copyright.setTypeface(null, Typeface.BOLD)
            if (UserCache.getInstance().user != null) {
                et_match_phone.setText(string(UserCache.getInstance().user.usermobile).maskPhone())
            }
            tv_match_clear.visibility =
                (string(et_match_phone.text).length > 0).toVisibility()
            data?.let { data ->
                if (data.isNotEmpty() && data.size > 2) {
                    tv_title.text = data[2].title
                    tv_title_hint.text =
                        Html.fromHtml(data[2].subTitle?.replace("<em>", "<font color=\"#ff6900\">")
                            ?.replace("</em>", "</font>"))
                    ll_content.visibility = View.VISIBLE
                    tv_mainTitle.text = data[2].label ?: "商标名"
                    et_text.setHint(data[2].placeholder ?: "如：LOGO设计")
                    btn_match.text = data[2].btnText
                    val tips = data[2].tips
                    if (!tips.isNullOrEmpty()) {
                        qrb_tip.text = tips
                        qrb_tip.visibility = View.VISIBLE
                    } else {
                        qrb_tip.visibility = View.GONE
                    }
                }
            }

        }


        // Runs the brand handler at once, so the form shows entry 0 and currentCategoryId points
        // at it before the user picks a tab.
        ll_tab_brand.performClick()

        tv_brand.text = data!![0].tabTitle
        when (data!!.size) {
            1 -> {
                ll_tab_brand.visibility = View.GONE
                ll_tab_patent.visibility = View.GONE
                ll_tab_copyright.visibility = View.GONE
            }
            2 -> {
                ll_tab_copyright.visibility = View.GONE
                tv_patent.text = data!![1].tabTitle
            }
            else -> {
                tv_patent.text = data!![1].tabTitle
                tv_copyright.text = data!![2].tabTitle
            }
        }

    }

    // Resolves category details for an id and reports them through callBack; a null id answers
    // null at once without sending a request.
    private fun queryByCategory3Id(
        cateGroy3ID: String?,
        callBack: (result: QueryDetailCategroyResponse.Category?) -> Unit
    ) {
        if (cateGroy3ID == null) {
            callBack.invoke(null)
            return
        }
        // The request's success with data passes the Category on, while empty data or a failure
        // both pass null, so callers only need to test for null.
        Tina.build().call(
            QueryDetailCategroyRequest().apply {
                categoryId = cateGroy3ID
            }
        ).callBack(object : TinaSingleCallBack<QueryDetailCategroyResponse> {
            override fun onSuccess(response: QueryDetailCategroyResponse) {
                if (response.data != null) {
                    callBack.invoke(response.data)
                } else {
                    callBack.invoke(null)
                }
            }

            override fun onFail(msg: TinaException) {
                callBack.invoke(null)
            }

        }).request()
    }

}
