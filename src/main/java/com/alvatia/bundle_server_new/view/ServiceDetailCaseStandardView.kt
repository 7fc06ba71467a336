/*
 * Shows a service's cases as a set of cards. buildWith requests page 1 of cases for a service id
 * through Tina. On success, updateView rebuilds the cards; on failure, the whole view is hidden.
 * Each card's click first checks the basic-mode flag, which is read when the click happens, so
 * setBasicMode can be called at any time before a click. Outside basic mode, the click then checks
 * the agreement type before it logs the click and opens the case detail bundle.
 */
package com.alvatia.bundle_server_new.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.ShopCaseNewListRequest
import com.alvatia.bundle_server_new.model.ShopCaseNewListResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.common.ZbjCommonUtils

class ServiceDetailCaseStandardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var isBasicMode = false
    private fun init() {
        // attachToRoot is true, so the layout's views become children of this view, and later
        // findViewById calls on this view find them.
        LayoutInflater.from(context).inflate(R.layout.view_service_detail_case, this, true)
        ButterKnife.bind(this, this)
    }

    /**
     * 服务案例api
     *
     * @param serviceId
     */
    fun buildWith(serviceId: String?) {
        val crq = ShopCaseNewListRequest()
        crq.setServiceId(serviceId)
        crq.setPageNum(1)
        // deamon casts the context to Activity, so this view must be created with an Activity
        // context, or the cast throws before the request is sent.
        Tina.build().host(Config.JDY_HOST).call(crq).callBack(object : TinaSingleCallBack<ShopCaseNewListResponse> {
            override fun onSuccess(caseInFirstTabResponse: ShopCaseNewListResponse) {
                updateView(caseInFirstTabResponse.getData())
            }

            override fun onFail(e: TinaException) {
                // A failed request hides the whole view, while an empty result hides only ll_root
                // inside it.
                setVisibility(View.GONE)
            }
        }).deamon(context as Activity).request()
    }

    /**
     * 案例布局填充数据
     *
     * @param caseData
     */
    private fun updateView(caseData: ShopCaseNewListResponse.CaseData?) {
        // A null response, a null list or an empty list hides ll_root and returns before any card
        // is built.
        if (caseData == null || caseData.list == null || caseData.list!!.size <= 0) {
            findViewById<LinearLayout>(R.id.ll_root).setVisibility(View.GONE)
            return
        }
        // The view-all link depends on the server's total, not on the list size: a total of 3
        // shows it and a total of 2 hides it.
        if (caseData.total!! > 2) {
            findViewById<TextView>(R.id.service_case_view_all).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.service_case_view_all).setVisibility(View.GONE)
        }
        // The container is cleared first, so calling this again replaces the cards instead of
        // adding more.
        findViewById<LinearLayout>(R.id.service_detail_case_vp).removeAllViews()
        for (i in caseData.list!!.indices) {
            val caseList = caseData.list!![i]
            // The card is inflated with no parent, so it has no layout params until they are set
            // below.
            val viewItem: View = inflate(getContext(), R.layout.layout_item_service_example, null)

            // ***控件初始化***
            val entryImg = viewItem.findViewById<ImageView>(R.id.ivFace)
            val title = viewItem.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
            val tv_tag = viewItem.findViewById<TextView>(R.id.tv_tag)

            val caseName = caseList.name
            // The id is turned into a string here and parsed back to a long when the click builds
            // the directoryId argument.
            val caseId = "" + caseList.id
            if (caseList.cover != null) {
                val imgUrl = caseList.cover
                // The image is requested only when a cover is present; otherwise the card keeps
                // its layout's default image.
                ZbjImageCache.getInstance().downloadImage(entryImg, imgUrl, -1)
            }
            title.setText(caseName)
            tv_tag.visibility = GONE

            // ****控件事件监听****
            viewItem.setOnClickListener {
                // The checks run in this order: basic mode shows a dialog; agreement type 0 calls
                // exitVistor and skips both the log and the navigation; in all other cases the
                // click is logged, then shopcase_detail opens.
                if (!isBasicMode) {
                    if (Settings.guideSetting.getAgreementType() == 0) {
                        ZbjCommonUtils.exitVistor(context)
                        return@setOnClickListener
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("case", caseId))
                    val bundle = Bundle()
                    bundle.putLong("directoryId", ZbjStringUtils.parseLong(caseId))
                    ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
                } else {
                    BasicModeDialogUtil().showDialog(context)
                }
            }
            // Each card is 167dp wide with wrapped height and an 8dp right margin, with the dp
            // values turned into pixels for this device.
            val lp = LayoutParams(ZbjConvertUtils.dip2px(getContext(), 167f), ViewGroup.LayoutParams.WRAP_CONTENT)
            //这里数字写的是单位为dp的就用上面的函数转换下。
            lp.setMargins(0, 0, ZbjConvertUtils.dip2px(getContext(), 8f), 0)
            viewItem.setLayoutParams(lp)
            findViewById<LinearLayout>(R.id.service_detail_case_vp).addView(viewItem)
        }
    }

    fun setBasicMode(isBasicMode: Boolean) {
        this.isBasicMode = isBasicMode
    }

    init {
        init()
    }
}
