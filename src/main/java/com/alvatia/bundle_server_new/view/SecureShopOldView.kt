/*
 * A LinearLayout that shows a guarantee panel for a service or shop, as one of three panels in its
 * inflated layout or as a standalone image. fetchData sends a GuaranteeMoneyRequest through Tina
 * to Config.JDY_HOST. On success, ensureType picks which panel is visible, and initFXG, initJYB or
 * initBZJ fills that panel from the returned bean. Each fill method also replaces the whole-view
 * click listener with a dialog for that panel. isBasicMode is read only when a panel is tapped.
 * Null data or a failed request hides the whole view.
 */
package com.alvatia.bundle_server_new.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest.ServiceVersionForm
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.Config
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * Every findViewById below depends on ids from item_secure_shop_old, which initView inflates into
 * this view, so both constructors must call initView before any other method runs.
 */
class SecureShopOldView : LinearLayout {

    var isStandardView = false

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.item_secure_shop_old, this)
    }

    //单独展示云服务保障图片
    fun initCloudServiceEnsImg(cloudServiceEnsImg: String? = null) {
        // Hides all three panels and shows only the image, but it never sets this view's own
        // visibility. A view already hidden by a failed or empty fetch stays hidden.
        findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.GONE
        findViewById<View>(R.id.item_secure_deal).visibility = View.GONE
        findViewById<View>(R.id.item_secure_guarentee).visibility = View.GONE
        findViewById<ImageView>(R.id.ivShopSecure).visibility = View.VISIBLE
        Glide.with(context)
            .asBitmap()
            .load(cloudServiceEnsImg)
            .into(findViewById<ImageView>(R.id.ivShopSecure))
    }

    /**
     * Hides the standalone image first, so a fetched panel takes the place of a cloud image shown
     * earlier. When only one of the two ids is given, the request still goes out and the other
     * field stays null.
     */
    fun fetchData(serviceId: String? = null, shopId: String? = null, since: Int) {
        findViewById<ImageView>(R.id.ivShopSecure).visibility = View.GONE
        // With neither id there is nothing to query, so the view is hidden and no request is made.
        if (serviceId == null && shopId == null) {
            visibility = View.GONE
            return
        }
        Tina.build()
            .call(GuaranteeMoneyRequest().apply {
                this.serviceId = serviceId
                this.shopId = shopId
                this.since = since
            })
            .host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                override fun onSuccess(response: GuaranteeMoneyResponse) {
                    // Any exception thrown while filling a panel is caught and printed, so the
                    // callback does not crash. The panels keep whatever visibility they had when
                    // the exception was thrown.
                    try {
                        if (response.data != null) {
                            response.data?.ensureType
                            // Exactly one container becomes visible per known type. For example,
                            // ensureType 2 shows item_secure_deal, hides the other two, and calls
                            // initJYB. An unknown or null type leaves every visibility as it was.
                            when (response.data?.ensureType) {
                                1 -> {//放心购
                                    findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.VISIBLE
                                    findViewById<View>(R.id.item_secure_deal).visibility = View.GONE
                                    findViewById<View>(R.id.item_secure_guarentee).visibility = View.GONE
                                    initFXG(response.data!!)
                                }
                                2 -> {//交易宝
                                    findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.GONE
                                    findViewById<View>(R.id.item_secure_deal).visibility = View.VISIBLE
                                    findViewById<View>(R.id.item_secure_guarentee).visibility = View.GONE
                                    initJYB(response.data!!)
                                }
                                3 -> {//保证金
                                    findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.GONE
                                    findViewById<View>(R.id.item_secure_deal).visibility = View.GONE
                                    findViewById<View>(R.id.item_secure_guarentee).visibility = View.VISIBLE
                                    initBZJ(response.data!!)
                                }
                                else -> {//其他
                                }
                            }
                        } else {
                            // A response without data is treated like a failure: the whole view is
                            // hidden.
                            visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(e: TinaException?) {
                    // Only the outer view is hidden. Panel contents from an earlier successful
                    // call are left in place.
                    visibility = View.GONE
                }
            }).request()
    }

    /**
     * Works like the overload above, but also sends the selected version's verType and a list of
     * extra services. Unlike that overload, it does not touch ivShopSecure.
     */
    fun fetchData(serviceId: String? = null, shopId: String? = null, since: Int, serviceVersion: ServiceStandardResponse.ServiceVersions) {
        if (serviceId == null && shopId == null) {
            visibility = View.GONE
            return
        }
        // Every give-detail entry is added. Package entries are added only when isChecked is
        // exactly true, so null and false are skipped. Example: 2 give entries plus 3 packages
        // with 1 checked gives 3 forms, with the give entries first.
        val serviceVersionForme = arrayListOf<ServiceVersionForm>()
        val serviceDetailGiveExtVOS = serviceVersion.serviceDetailGiveExtVOS
        if (!serviceDetailGiveExtVOS.isNullOrEmpty()) {
            run {
                var i = 0
                while (i < serviceDetailGiveExtVOS.size) {
                    val serviceVersionForm = ServiceVersionForm()
                    // Give entries map id and type to serviceId and serviceVersion. Package
                    // entries below map fields that have the same names.
                    serviceVersionForm.serviceId = serviceDetailGiveExtVOS[i].id
                    serviceVersionForm.serviceVersion = serviceDetailGiveExtVOS[i].type
                    serviceVersionForme.add(serviceVersionForm)
                    i++
                }
            }
        }
        val jdyActPackageServiceInfoVOS = serviceVersion.jdyActPackageServiceInfoVOS
        if (!jdyActPackageServiceInfoVOS.isNullOrEmpty()) {
            var i = 0
            while (i < jdyActPackageServiceInfoVOS.size) {
                if (jdyActPackageServiceInfoVOS[i].isChecked == true) {
                    val serviceVersionForm = ServiceVersionForm()
                    serviceVersionForm.serviceId = jdyActPackageServiceInfoVOS[i].serviceId
                    serviceVersionForm.serviceVersion = jdyActPackageServiceInfoVOS[i].serviceVersion
                    serviceVersionForme.add(serviceVersionForm)
                }
                i++
            }
        }

        Tina.build()
            .call(GuaranteeMoneyRequest().apply {
                this.serviceId = serviceId
                this.shopId = shopId
                this.since = since
                this.serviceVersion = serviceVersion.verType
                this.extraServices = serviceVersionForme
            })
            .host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                // This response handling matches the first overload line for line, so a change to
                // one should be made in both.
                override fun onSuccess(response: GuaranteeMoneyResponse) {
                    try {
                        if (response.data != null) {
                            response.data?.ensureType
                            when (response.data?.ensureType) {
                                1 -> {//放心购
                                    findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.VISIBLE
                                    findViewById<View>(R.id.item_secure_deal).visibility = View.GONE
                                    findViewById<View>(R.id.item_secure_guarentee).visibility = View.GONE
                                    initFXG(response.data!!)
                                }
                                2 -> {//交易宝
                                    findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.GONE
                                    findViewById<View>(R.id.item_secure_deal).visibility = View.VISIBLE
                                    findViewById<View>(R.id.item_secure_guarentee).visibility = View.GONE
                                    initJYB(response.data!!)
                                }
                                3 -> {//保证金
                                    findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.GONE
                                    findViewById<View>(R.id.item_secure_deal).visibility = View.GONE
                                    findViewById<View>(R.id.item_secure_guarentee).visibility = View.VISIBLE
                                    initBZJ(response.data!!)
                                }
                                else -> {//其他
                                }
                            }
                        } else {
                            visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(e: TinaException?) {
                    visibility = View.GONE
                }
            }).request()
    }

    //初始化放心购
    private fun initFXG(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        // If the icon fails to load, the panel's default title drawable is shown. A null
        // titleExplain becomes empty text.
        Glide.with(context)
            .asBitmap()
            .error(R.drawable.secure_shop_title)
            .load(data.sceneInfo?.iconUrl)
            .into(findViewById<ImageView>(R.id.ivTitle))
        findViewById<TextView>(R.id.service_case_view_all).text = data.sceneInfo?.titleExplain ?: ""

        val tagLayout = findViewById<QMUIFloatLayout>(R.id.fangxingou_tag)
        // Clearing first keeps repeated fills from stacking duplicate tags.
        tagLayout.removeAllViews()
        if (data.labelList.isNullOrEmpty().not()) {
            // index of the first label whose text no longer fits; the last index when all fit
            var showNum = data.labelList!!.size - 1
            // return@run leaves the scan at the first label that matches, so showNum keeps that
            // index.
            run {
                var lenthAll: Int = 0
                data.labelList?.forEachIndexed { index, labelBean ->
                    lenthAll += (labelBean.labelName?.length ?: 0) + (labelBean.minimalismWords?.length ?: 0)
                    // The budget is 16/25 of the screen width. Each character counts as 16dp, and
                    // the scan stops once the space left is no more than 16dp for each remaining
                    // label. Example: 1080px width at 3x density gives a budget of 691 and 48px
                    // per character. Labels of 8 characters each give 691-384=307 > 96 at index 0,
                    // then 691-768=-77 <= 48 at index 1, so showNum=1.
                    if (ZbjCommonUtils.getScreenWidth(tagLayout.context) * 16 / 25 - lenthAll * ZbjConvertUtils.dip2px(tagLayout.context, 16f) <= (data.labelList!!.size - index - 1) * ZbjConvertUtils.dip2px(tagLayout.context, 16f)) {
                        showNum = index
                        return@run
                    }
                }
            }
            data.labelList?.forEachIndexed { index, labelBean ->
                val itemView = View.inflate(tagLayout.context, R.layout.secure_item_auth_tag_new, null) as QMUIRoundRelativeLayout
                val tv = itemView.findViewById<TextView>(R.id.tv_lable_content)
                val subTv = itemView.findViewById<TextView>(R.id.tv_lable_word)
                // Labels up to showNum keep their name. Status 1 gets green styling and any other
                // status gets gray. Later labels hide the name, though its text is still set, and
                // show only the short word with a background chosen by status.
                if (index <= showNum) {
                    tv.visibility = View.VISIBLE
                    if (labelBean.status == 1) {
                        subTv.setBackgroundResource(R.drawable.bg_secure_word_radius_3)
                        tv.setBackgroundResource(R.drawable.bg_secure_lable_radius_3)
                        tv.setTextColor(Color.parseColor("#01A04B"))
                    } else {
                        subTv.setBackgroundResource(R.drawable.bg_secure_word_radius_3_gray)
                        tv.setTextColor(Color.parseColor("#999999"))
                        tv.setBackgroundResource(R.drawable.bg_secure_lable_radius_3_gray)
                    }
                } else {
                    tv.visibility = View.GONE
                }
                tv.text = labelBean.labelName ?: ""
                if (index > showNum) {
                    if (labelBean.status == 1) {
                        subTv.setBackgroundResource(R.drawable.bg_radius_2)
                    } else {
                        subTv.setBackgroundResource(R.drawable.bg_radius_2_nomal)
                    }
                }
                subTv.text = labelBean.minimalismWords ?: ""
                tagLayout.addView(itemView)
            }
        }

        // The cast requires the container's top activity to be an AppCompatActivity. Each fill
        // method replaces this listener, so the panel filled last decides which dialog opens.
        setOnClickListener({
            SecureShopDialog(data).show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager, "shopdialo")
        })
    }

    //初始化交易宝
    @SuppressLint("SetTextI18n")
    private fun initJYB(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        Glide.with(context)
            .asBitmap()
            .error(R.drawable.secure_deal_title)
            .load(data.sceneInfo?.iconUrl)
            .into(findViewById<ImageView>(R.id.ivTitle_item_secure_deal))
        findViewById<TextView>(R.id.service_case_view_all_deal).text = data.sceneInfo?.titleExplain ?: ""

        // The pattern is a literal backslash followed by n, not a newline. It becomes an HTML
        // break, so "a\nb" is shown on two lines.
        val description = when {
            data.sceneInfo?.description.isNullOrEmpty() -> ""
            data.sceneInfo?.description?.contains("\\n") == true -> data.sceneInfo?.description?.replace("\\n", "<br>") ?: ""
            else -> data.sceneInfo?.description ?: ""
        }
        // Only the last <g>…</g> pair is colored, and only when its opening tag comes before its
        // closing tag. Example: "pay <g>100</g> now" becomes "pay <font
        // color='#ff6900'><g>100</font></g> now", with the g tags kept inside the string.
        val newDescription = if (description.contains("<g>") && description.contains("</g>") && description.lastIndexOf("<g>") < description.lastIndexOf("</g>")) {
            description.subSequence(0, description.lastIndexOf("<g>")).toString() + "<font color='#ff6900'>" +
                    description.subSequence(description.lastIndexOf("<g>"), description.lastIndexOf("</g>")) +
                    "</font>" + description.subSequence(description.lastIndexOf("</g>"), description.length)
        } else {
            description
        }
        findViewById<TextView>(R.id.tvTitle_deal).text = Html.fromHtml(newDescription)

        // isBasicMode is read at tap time. In basic mode the tap shows a dialog instead. Otherwise
        // a non-empty jumpUrl opens the "web" bundle under the key "url", and an empty or null one
        // does nothing.
        findViewById<RelativeLayout>(R.id.rlConditionServiceDeal).setOnClickListener {
            if (!isBasicMode) {
                if (TextUtils.isEmpty(data.sceneInfo?.jumpUrl) == false) {
                    val bundle = Bundle()
                    bundle.putString("url", data.sceneInfo?.jumpUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            } else {
                BasicModeDialogUtil().showDialog(context)
            }
        }

        // A tap anywhere else on the view opens the trading dialog for this same bean.
        setOnClickListener({
            SecureDealDialog(data).show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager, "dealdialog")
        })
    }

    //初始化保证金
    private fun initBZJ(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        Glide.with(context)
            .asBitmap()
            .error(R.drawable.secure_guarentee_title)
            .load(data.sceneInfo?.iconUrl)
            .into(findViewById<ImageView>(R.id.ivTitle_item_secure_guarentee))
        findViewById<TextView>(R.id.service_case_view_all_guarentee).text = data.sceneInfo?.titleExplain ?: ""

        // Unlike initJYB, only the backslash-n sequence is converted here, and there is no <g>
        // highlighting. A null description renders as empty text.
        val description = if (data.sceneInfo?.description?.contains("\\n") == true) {
            data.sceneInfo?.description?.replace("\\n", "<br>") ?: ""
        } else {
            data.sceneInfo?.description ?: ""
        }
        findViewById<TextView>(R.id.tvTitle_guarentee).text = Html.fromHtml(description)

        // These tap rules match the trading panel's: basic mode shows a dialog, and otherwise a
        // non-empty jumpUrl opens the web bundle.
        findViewById<RelativeLayout>(R.id.rlConditionServiceGuarentee).setOnClickListener {
            if (!isBasicMode) {
                if (TextUtils.isEmpty(data.sceneInfo?.jumpUrl) == false) {
                    val bundle = Bundle()
                    bundle.putString("url", data.sceneInfo?.jumpUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            } else {
                BasicModeDialogUtil().showDialog(context)
            }
        }

        // This replaces any whole-view listener set by an earlier fill with the deposit tip
        // dialog.
        setOnClickListener({
            SecureTipDialog(data).show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager, "tipdialog")
        })
    }

    /**
     * Only the panel click listeners read this flag, and they read it at tap time. Setting it
     * after data has loaded still affects later taps.
     */
    var isBasicMode: Boolean = false
}
