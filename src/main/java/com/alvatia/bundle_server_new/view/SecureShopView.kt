/*
 * Shows a shop guarantee block that takes one of three layouts, or a single image, depending on
 * what the server returns. A `fetchData` overload sends a `GuaranteeMoneyRequest` through Tina to
 * `Config.JDY_HOST`. On success, `ensureType` 1, 2 or 3 makes one inner panel visible and passes
 * the response data to `initFXG`, `initJYB` or `initBZJ`. Those methods fill the texts and lists
 * and set the click listeners that open dialogs or a web page. A failed call or null data hides
 * the whole view. `initCloudServiceEnsImg` is the alternative path: it hides all three panels and
 * shows only the image.
 */
package com.alvatia.bundle_server_new.view

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_server_new.adapter.SecureShopAdapter
import com.alvatia.bundle_server_new.adapter.SecureShopBaseAdapter
import com.alvatia.bundle_server_new.adapter.ServiceGuaranteeNotSupportAdapter
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.Config
import com.alvatia.utils.BasicModeDialogUtil
import kotlinx.android.synthetic.main.item_secure_shop.view.*

/**
 * Describe : 安心购
 */

class SecureShopView : LinearLayout {

    // This flag is read inside the click listeners when a tap happens, not when the panel is
    // built, so changing it after a fetch still affects later taps. When it is true, a tap on a
    // condition row shows the basic-mode dialog instead of opening the web page.
    var isBasicMode: Boolean = false  //是否为基础模式
    var isStandardView = false  //标准版视图

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Attaches the `item_secure_shop` layout as children of this view. Every synthetic view
        // reference used below is looked up among those children, so both constructors run this
        // before any other method can touch them.
        inflate(context, R.layout.item_secure_shop, this)
    }

    //初始化安心购
    fun initCloudServiceEnsImg(cloudServiceEnsImg: String? = null) {
        // Hides all three guarantee panels so that only the image is left visible.
        ll_ConditionService.visibility = View.GONE
        item_secure_deal.visibility = View.GONE
        item_secure_guarentee.visibility = View.GONE
        ivShopSecure.visibility = View.VISIBLE
        Glide.with(context).asBitmap()
            .load(cloudServiceEnsImg).into(ivShopSecure)
    }


    fun fetchData(serviceId: String? = null, shopId: String? = null, since: Int) {
        // The image is hidden first, so a fetch always replaces any image shown earlier by
        // `initCloudServiceEnsImg`.
        ivShopSecure.visibility = View.GONE
        // One non-null id is enough to send the request. Only when both are null is the whole view
        // hidden and no network call made.
        if (serviceId == null && shopId == null) {
            visibility = View.GONE
            return
        }
        // The request runs asynchronously, and the views change only inside the callback below.
        Tina.build().call(
            GuaranteeMoneyRequest().apply {
                this.serviceId = serviceId
                this.shopId = shopId
                this.since = since
            }
        )
            .host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                override fun onSuccess(response: GuaranteeMoneyResponse) {
                    try {
                        // Success never sets this view itself back to VISIBLE; only the inner
                        // panels change. An `ensureType` outside 1 to 3, for example 4, matches no
                        // branch, so the panel visibilities stay as they were.
                        if (response.data != null) {
                            response.data?.ensureType
                            val index = response.data?.ensureType
                            when (index) {
                                1 -> {
                                    ll_ConditionService.visibility = View.VISIBLE
                                    item_secure_deal.visibility = View.GONE
                                    item_secure_guarentee.visibility = View.GONE
                                    initFXG(response.data!!)
                                }
                                2 -> {
                                    ll_ConditionService.visibility = View.GONE
                                    item_secure_deal.visibility = View.VISIBLE
                                    item_secure_guarentee.visibility = View.GONE
                                    initJYB(response.data!!)
                                }
                                3 -> {
                                    ll_ConditionService.visibility = View.GONE
                                    item_secure_deal.visibility = View.GONE
                                    item_secure_guarentee.visibility = View.VISIBLE
                                    initBZJ(response.data!!)
                                }
                            }
                        } else {
                            this@SecureShopView.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Any failure reported by Tina hides the whole block.
                override fun onFail(exception: TinaException) {
                    this@SecureShopView.visibility = View.GONE
                }
            }).request()

    }

    //初始化视图
    fun fetchData(
        serviceId: String? = null,
        shopId: String? = null,
        since: Int,
        serviceVersion: ServiceStandardResponse.ServiceVersions?
    ) {
        // Works like the first overload, but also sends the chosen service version and a list of
        // extra services built from `serviceVersion`.
        ivShopSecure.visibility = View.GONE
        if (serviceId == null && shopId == null) {
            visibility = View.GONE
            return
        }
        // Every entry of `serviceDetailGiveExtVOS` becomes a form, with its `id` and `type` copied
        // in. An extra service is added only when `isChecked` is true; null counts as unchecked.
        // For example, 2 given entries plus 3 extras with one checked give 3 forms. A null
        // `serviceVersion` sends an empty list.
        val formList = ArrayList<GuaranteeMoneyRequest.ServiceVersionForm>()
        val giveList: List<ServiceStandardResponse.ServiceDetailGiveExtVOS>? = serviceVersion?.serviceDetailGiveExtVOS
        if (giveList != null && !giveList.isEmpty()) {
            for (i in giveList.indices) {
                val bean = GuaranteeMoneyRequest.ServiceVersionForm()
                bean.serviceId = giveList[i].id
                bean.serviceVersion = giveList[i].type
                formList.add(bean)
            }
        }
        val extraServicesList: List<ServiceStandardResponse.JdyActPackageServiceInfoVOS>? = serviceVersion?.jdyActPackageServiceInfoVOS
        if (extraServicesList != null && !extraServicesList.isEmpty()) {
            for (element in extraServicesList.indices) {
                if (extraServicesList[element].isChecked == true) {
                    val bean = GuaranteeMoneyRequest.ServiceVersionForm()
                    bean.serviceId = extraServicesList[element].serviceId
                    bean.serviceVersion = extraServicesList[element].serviceVersion
                    formList.add(bean)
                }
            }
        }

        Tina.build().call(
            GuaranteeMoneyRequest().apply {
                this.serviceId = serviceId
                this.shopId = shopId
                this.since = since
                // A null `serviceVersion` leaves this field null in the request.
                this.serviceVersion = serviceVersion?.verType
                this.extraServices = formList
            }
        )
            .host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                // The response is handled exactly as in the other overload: the same branches, the
                // same hiding on null data, and the same exception handling.
                override fun onSuccess(response: GuaranteeMoneyResponse) {
                    try {
                        if (response.data != null) {
                            response.data?.ensureType
                            val index = response.data?.ensureType
                            when (index) {
                                1 -> {
                                    ll_ConditionService.visibility = View.VISIBLE
                                    item_secure_deal.visibility = View.GONE
                                    item_secure_guarentee.visibility = View.GONE
                                    initFXG(response.data!!)
                                }
                                2 -> {
                                    ll_ConditionService.visibility = View.GONE
                                    item_secure_deal.visibility = View.VISIBLE
                                    item_secure_guarentee.visibility = View.GONE
                                    initJYB(response.data!!)
                                }
                                3 -> {
                                    ll_ConditionService.visibility = View.GONE
                                    item_secure_deal.visibility = View.GONE
                                    item_secure_guarentee.visibility = View.VISIBLE
                                    initBZJ(response.data!!)
                                }
                            }
                        } else {
                            this@SecureShopView.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(exception: TinaException) {
                    this@SecureShopView.visibility = View.GONE
                }
            }).request()
    }


    //风险购 配置
    private fun initFXG(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        // When `sceneInfo` or one of its texts is null, the title falls back to an empty string,
        // and the two section headers fall back to the fixed Chinese defaults.
        service_case_view_all.text = data.sceneInfo?.titleExplain ?: ""
        mTvSupportTitle.text = data.sceneInfo?.ensureText ?: "此服务支持以下保障："
        mTvNotSupportTitle.text = data.sceneInfo?.noEnsureText ?: "此服务不支持以下保障："
        // Each call creates three fresh adapters, so the lists from an earlier response are
        // replaced, not merged.
        rlvBase.layoutManager = LinearLayoutManager(context)
        val baseAdapter = SecureShopBaseAdapter()
        rlvBase.adapter = baseAdapter
        rlv.layoutManager = LinearLayoutManager(context)
        val adapter = SecureShopAdapter()
        rlv.adapter = adapter
        rlvNotSupport.layoutManager = LinearLayoutManager(context)
        val notSupportAdapter = ServiceGuaranteeNotSupportAdapter()
        rlvNotSupport.adapter = notSupportAdapter
        val supportList = ArrayList<GuaranteeMoneyResponse.LabelList>()
        val noSupportList = ArrayList<GuaranteeMoneyResponse.LabelList>()
        val labelList = data.labelList
        // Splits `labelList` by status. Status 1 goes to the supported list; any other value,
        // including null, goes to the not-supported list; null entries are dropped. Statuses [1,
        // 0, null, 1] give 2 supported and 2 not-supported labels.
        for (i in 0 until (labelList?.size ?: 0)) {
            val labelBean = labelList?.get(i)
            val status = labelList?.get(i)?.status
            if (status == 1) {
                if (labelBean != null) {
                    supportList.add(labelBean)
                }
            } else {
                if (labelBean != null) {
                    noSupportList.add(labelBean)
                }
            }
        }
        // The support section is hidden only when `baseLabelList` is null or empty and no label
        // has status 1. Otherwise both supported adapters receive data, and `baseLabelList` may
        // still be null there.
        if ((data.baseLabelList == null || data.baseLabelList!!.isEmpty()) && supportList.isEmpty()) {
            llSupport.visibility = View.GONE

        } else {
            llSupport.visibility = View.VISIBLE
            baseAdapter.setNewData(data.baseLabelList)
            adapter.setNewData(supportList)
        }
        if (noSupportList.isEmpty()) {
            llNotSupport.visibility = View.GONE
        } else {
            llNotSupport.visibility = View.VISIBLE
            notSupportAdapter.setNewData(noSupportList)
        }
        // Each `init*` method replaces the click listener on the whole view, so only the panel
        // chosen last decides which dialog opens. The top activity must be an `AppCompatActivity`,
        // or the cast throws when the view is tapped.
        this.setOnClickListener {
            val dialog = SecureShopDialog(data)
            val topActivity = ZbjContainer.getInstance().topActivity
            dialog.show((topActivity as AppCompatActivity).supportFragmentManager, "shopdialog")
        }
    }

    //交易宝
    private fun initJYB(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        service_case_view_all_deal.text = data.sceneInfo?.titleExplain ?: ""
        val content = data.sceneInfo?.description ?: ""
        // Kotlin `"\\n"` is the two-character sequence backslash-n, not a real line break. It is
        // turned into `<br>` so that `Html.fromHtml` renders a break, for example `a\nb` becomes
        // `a<br>b`.
        val str = if (content.contains("\\n")) content.replace("\\n", "<br>") else content
        // Colours only the last `<g>`…`</g>` pair, and only when its opening tag comes before its
        // closing tag. Earlier pairs stay as they are. For `Pay <g>100</g> now`, the string built
        // is `Pay <font color='#ff6900'><g>100</font></g> now`, because the `g` tags are kept
        // inside the pieces.
        if (str.contains("<g>") && str.contains("</g>") && str.lastIndexOf("<g>") < str.lastIndexOf("</g>")) {
            val firstStr =
                str.subSequence(0, str.lastIndexOf("<g>")).toString() + "<font color='#ff6900'>"
            val str2 = str.subSequence(str.lastIndexOf("<g>"), str.lastIndexOf("</g>"))
            val lastStr = str.subSequence(str.lastIndexOf("</g>"), str.length)
            tvTitle_deal.text = Html.fromHtml(firstStr + str2 + "</font>" + lastStr)
        } else {
            tvTitle_deal.text = Html.fromHtml(str)
        }
        // Outside basic mode, a tap opens the `web` bundle with `jumpUrl` under the key `url`. A
        // null or empty `jumpUrl` makes the tap do nothing.
        rlConditionServiceDeal.setOnClickListener {
            if (!isBasicMode) {
                if (!TextUtils.isEmpty(data.sceneInfo?.jumpUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", data.sceneInfo?.jumpUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            } else {
                val basicModeDialogUtil = BasicModeDialogUtil()
                basicModeDialogUtil.showDialog(context)
            }
        }
        // A tap anywhere else on this view opens `SecureDealDialog` with the same response data,
        // using the tag `dealdialog`.
        this.setOnClickListener {
            val dialog = SecureDealDialog(data)
            val topActivity = ZbjContainer.getInstance().topActivity
            dialog.show((topActivity as AppCompatActivity).supportFragmentManager, "dealdialog")
        }
    }

    //保证金
    private fun initBZJ(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        // The description gets the same backslash-n to `<br>` conversion as in `initJYB`, but no
        // highlighting.
        service_case_view_all_guarentee.text = data.sceneInfo?.titleExplain ?: ""
        val content = data.sceneInfo?.description ?: ""
        val str = if (content.contains("\\n")) content.replace("\\n", "<br>") else content
        tvTitle_guarentee.text = Html.fromHtml(str)
        //保证金 条件服务
        rlConditionServiceGuarentee.setOnClickListener {
            if (!isBasicMode) {
                if (!TextUtils.isEmpty(data.sceneInfo?.jumpUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", data.sceneInfo?.jumpUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            } else {
                val basicModeDialogUtil = BasicModeDialogUtil()
                basicModeDialogUtil.showDialog(context)
            }
        }
        // Opens `SecureTipDialog` with the tag `tipdialog`. As in the other panels, this listener
        // replaces any click listener set for an earlier panel.
        this.setOnClickListener {
            val dialog = SecureTipDialog(data)
            val topActivity = ZbjContainer.getInstance().topActivity
            dialog.show((topActivity as AppCompatActivity).supportFragmentManager, "tipdialog")
        }
    }
}
