/*
 * Shows a shop's certification report inside a LinearLayout built from one layout file. updateView
 * sends two independent asynchronous requests: one for display texts and icons, and one for the
 * shop's check data. Each success fills its own set of views, and either response may arrive
 * first. The two sets share only tvCerName: initCmsView sets its text and initData sets its click
 * action. The caller's callback reports only on the check-data request, and a failure of the
 * display-texts request is ignored.
 */
package com.alvatia.widget

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.PriceStringUtils
import com.alvatia.widget.model.CheckCmsConfigRequest
import com.alvatia.widget.model.CheckCmsConfigResponse
import com.alvatia.widget.model.CheckGetRequest
import com.alvatia.widget.model.CheckResponse
import kotlinx.android.synthetic.main.view_authorized_certification.view.*
import java.util.Date

class AuthorizedCertificationView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_authorized_certification, this)
    }

    /**
     * shopID defaults to null and callBack to a no-op. callBack gets true only when the check
     * response carries data, and false on an empty response or a failed request.
     */
    fun updateView(shopID: String ?= null,isShowCheckMode: Boolean, callBack: (Boolean) -> Unit = {}) {
        initCmsData()
        val tina = Tina.build()
        val model = CheckGetRequest()
        model.setShopId(shopID)
        tina.call(model)
                .host(Config.JDY_HOST)
                .callBack(object : TinaSingleCallBack<CheckResponse> {
                    override fun onSuccess(response: CheckResponse?) {
                        if (response?.data != null) {
                            initData(isShowCheckMode,response.data)
                            callBack(true)
                        } else {
                            callBack(false)
                        }
                    }

                    override fun onFail(msg: TinaException) {
                        callBack(false)
                    }

                }).request()
    }

    /**
     * On failure or an empty response, the header and footer views keep whatever they showed
     * before.
     */
    fun initCmsData() {
        Tina.build()
                .call(CheckCmsConfigRequest())
                .host(Config.JDY_HOST)
                .callBack(object : TinaSingleCallBack<CheckCmsConfigResponse> {
                    override fun onSuccess(response: CheckCmsConfigResponse?) {
                        if (response?.data != null) {
                            initCmsView(response.data)
                        }
                    }

                    override fun onFail(msg: TinaException) {

                    }

                }).request()
    }

    /**
     * Each optional row follows one rule: it is hidden when its value is null or empty, and
     * otherwise shown with its unit appended as text.
     */
    fun initData(isShowCheckMode: Boolean, response: CheckResponse.Data?) {
        tvCerNum.text = "认证编号：${response?.verifyNum}"
        if (response?.companyName.isNullOrEmpty()) {
            rlCompanyName.visibility = View.GONE
        } else {
            rlCompanyName.visibility = View.VISIBLE
            tvCompanyName.text = response?.companyName
        }
        // In check mode, a new layout manager and adapter are set on every call, so the list is
        // replaced rather than added to.
        if (isShowCheckMode) {
            ll_check_container.visibility = View.VISIBLE
            rlvCerCheck.layoutManager = LinearLayoutManager(context)
            val adapter = CertifyCheckAdapter(context)
            rlvCerCheck.adapter = adapter
            adapter.setNewData(response?.tableList)
        } else {
            ll_check_container.visibility = View.GONE
        }

        // A Date is built only when establishTime is non-null; otherwise null is passed to
        // DateUtils.getYear.
        tvRegistTime.text = "${DateUtils.getYear(response?.establishTime?.let { Date(it) })}年"
        if (response?.registeredCapital.isNullOrEmpty()) {
            rlRegistMoney.visibility = View.GONE
        } else {
            rlRegistMoney.visibility = View.VISIBLE
            // The capital amount is formatted through PriceStringUtils before the unit is
            // appended.
            tvRegistMoney.text = "${PriceStringUtils.getResultWString(response?.registeredCapital)}${response?.capitalUnit}"
        }
        if (response?.staffQuantity.isNullOrEmpty()) {
            rlPepoleCount.visibility = View.GONE
        } else {
            rlPepoleCount.visibility = View.VISIBLE
            tvPepoleCount.text = "${response?.staffQuantity}${response?.staffQuantityUnit}"
        }
        if (response?.officeArea.isNullOrEmpty()) {
            rlOffice.visibility = View.GONE
        } else {
            rlOffice.visibility = View.VISIBLE
            tvOffice.text = "${response?.officeArea}${response?.officeAreaUnit}"
        }
        // Both submit and tvCerName log the same authorized_all click and open the web page at
        // informViewUrl, passed under the key url. The URL comes from this response, and a later
        // call replaces both listeners.
        submit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("authorized_all",null))
            //authorized_all点击查看官方认证报告
            val dataBundle = Bundle()
            dataBundle.putString("url", response?.informViewUrl)
            ZbjContainer.getInstance().goBundle(context,"web", dataBundle)
        }
        tvCerName.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("authorized_all", null))
            val dataBundle = Bundle()
            dataBundle.putString("url", response?.informViewUrl)
            ZbjContainer.getInstance().goBundle(context,"web", dataBundle)
        }
    }

    fun initCmsView(response: CheckCmsConfigResponse.Data?) {
        tvCerName.text = response?.headConfig?.department
        tvCerTitle.text = response?.headConfig?.informName
        tvCerDetailNum.text = response?.headConfig?.informInfo1
        tvCerContent1.text = response?.headConfig?.informInfo2
        // Missing HTML falls back to an empty string, and LinkMovementMethod makes links inside
        // the parsed text respond to taps.
        tvCerContent.text = Html.fromHtml(response?.headConfig?.informContent ?: "")
        tvCerContent.movementMethod = LinkMovementMethod.getInstance()
        ZbjImageCache.getInstance().downloadImage(ivBackground, response?.headConfig?.informIcon, R.drawable.default_face)

        tvCerStandardTitle.text = response?.footConfig?.title
        if (response?.footConfig?.icon.isNullOrEmpty()) {
            ivCerStandardIcon.visibility = View.GONE
        } else {
            ivCerStandardIcon.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(ivCerStandardIcon,response?.footConfig?.icon?:"", R.drawable.default_face)
        }
        // Old rows are removed only when a new non-empty list arrives; a null or empty list leaves
        // the previous rows in place.
        val footList = response?.footConfig?.list
        if (footList != null && footList.isNotEmpty()) {
            llCerStandard.removeAllViews()
            for (list in footList) {
                // The row is inflated with attachToRoot false so it takes llCerStandard's layout
                // params, and it is added explicitly after being filled.
                val inflate = LayoutInflater.from(context).inflate(R.layout.item_cer_standard, llCerStandard, false)
                val ivIcon: ImageView = inflate.findViewById(com.telnoren.parttime.R.id.ivIcon)
                val chileTitle: TextView = inflate.findViewById(R.id.tvCerStandartChileTitle)
                val chileContent1: TextView = inflate.findViewById(R.id.tvCerStandartChileContent1)
                val chileContent2: TextView = inflate.findViewById(R.id.tvCerStandartChileContent2)

                ZbjImageCache.getInstance().downloadImage(ivIcon, list.icon, R.drawable.default_face)
                chileTitle.text = list.title
                chileContent1.text = list.info1
                chileContent2.text = list.info2

                llCerStandard.addView(inflate)
            }
        }
    }
}
