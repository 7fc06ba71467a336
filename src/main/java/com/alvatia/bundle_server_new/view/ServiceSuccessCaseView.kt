/*
 * Fetches the first page of success cases for a service and shows each case as a tappable card
 * with an image and a title, plus a view-all link when more cases exist. buildWith sends the
 * request and, on success, passes the data to updateView, which rebuilds the card list; on failure
 * it hides the whole view. A tap on a card checks basic mode first, and both cards and the link
 * then check Settings.guideSetting.agreementType, before logging a click and opening another
 * bundle through ZbjContainer.
 */
package com.alvatia.bundle_server_new.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.SuccessCaseRequest
import com.alvatia.bundle_server_new.model.SuccessCaseResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.common.ZbjCommonUtils

class ServiceSuccessCaseView : FrameLayout {


    //是否处于基础模式
    private var isBasicMode = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        View.inflate(context, R.layout.view_service_success_case, this)
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.tv_common_question).text = title
    }

    /**
     * The context must be an Activity because it is cast for deamon; callBack receives true after
     * updateView runs, even when the list turns out empty, and false on failure.
     */
    fun buildWith(serviceId: String?, shopId: String?, callBack: (isSuccess: Boolean) -> Unit = {}) {
        val caseRequest = SuccessCaseRequest()
        caseRequest.serviceId = serviceId
        caseRequest.setPageNum(1)
        Tina.build().host(Config.JDY_HOST)
            .call(caseRequest)
            .callBack(object : TinaSingleCallBack<SuccessCaseResponse> {
                override fun onSuccess(caseInFirstTabResponse: SuccessCaseResponse) {
                    updateView(caseInFirstTabResponse.data, shopId)
                    callBack.invoke(true)
                }

                override fun onFail(e: TinaException) {
                    visibility = View.GONE
                    callBack.invoke(false)
                }
            }).deamon(context as Activity).request()
    }

    private fun updateView(data: SuccessCaseResponse.CaseData?, shopId: String?) {
        // An empty or missing list hides only ll_root and leaves this view itself visible, unlike
        // the failure path.
        if (data?.caseList == null || data.caseList!!.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_root).visibility = View.GONE
            return
        }

        // total is read with !!, so a non-empty response must carry it; the link shows only when
        // this page holds fewer cases than the total, for example 10 of 25.
        if (data.caseList!!.size < data.total!!) {
            findViewById<TextView>(R.id.service_case_view_all).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.service_case_view_all).visibility = View.GONE
        }
        findViewById<TextView>(R.id.service_case_view_all).setOnClickListener {
            // When agreementType is 0 the link calls exitVistor and skips both logging and
            // navigation.
            if (Settings.guideSetting.agreementType == 0) {
                ZbjCommonUtils.exitVistor(context)
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("all_case", null))
            val bundle = Bundle()
            bundle.putString("user_id", shopId)
            bundle.putInt("currentPosition", 2)
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
        }

        // Cleared first, so a repeated buildWith replaces the cards instead of appending to them.
        findViewById<LinearLayout>(R.id.service_detail_case_vp)!!.removeAllViews()
        for (i in data.caseList!!.indices) {
            // Shadows the outer data; from here on, data is the single case item.
            val data = data.caseList!![i]
            // Inflated with the container so it gets layout params, but left unattached because
            // addView attaches it below.
            val contentView = LayoutInflater.from(context).inflate(R.layout.layout_item_success_case, findViewById(R.id.service_detail_case_vp), false)
            val ivFace = contentView.findViewById<ImageView>(R.id.ivFace)
            val tvTitle = contentView.findViewById<TextView>(com.telnoren.base.R.id.tvTitle)
            if (data.imgUrl != null) {
                ZbjImageCache.getInstance().downloadImage(ivFace, data.imgUrl, -1)
            }
            val caseTitle = data.title
            val caseId = data.caseId.toString() + ""
            tvTitle.text = caseTitle
            contentView.setOnClickListener {
                // Checked in order, so basic mode shows its dialog even for visitors; isBasicMode
                // is read at tap time, so setBasicMode can be called after buildWith.
                when {
                    isBasicMode -> {
                        val basicModeDialogUtil = BasicModeDialogUtil()
                        basicModeDialogUtil.showDialog(context)
                    }
                    Settings.guideSetting.agreementType == 0 -> {
                        ZbjCommonUtils.exitVistor(context)
                    }
                    else -> {
                        // The log key joins the case's user id and caseId with an underscore, and
                        // the same caseId is parsed to a long for directoryId.
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("case", data.getUserId().toString() + "_" + caseId))
                        val bundle = Bundle()
                        bundle.putLong("directoryId", ZbjStringUtils.parseLong(caseId))
                        bundle.putString("shopId", shopId)
                        ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
                    }
                }
            }
            findViewById<LinearLayout>(R.id.service_detail_case_vp)!!.addView(contentView)

        }
    }

    fun setBasicMode(isBasicMode: Boolean) {
        this.isBasicMode = isBasicMode
    }
}
