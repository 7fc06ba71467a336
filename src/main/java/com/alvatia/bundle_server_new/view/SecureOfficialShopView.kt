/*
 * Shows a shop guarantee section that loads its content from the remote host at Config.JDY_HOST
 * through a Tina request. Either fetchData overload builds a GuaranteeMoneyRequest from a service
 * id and/or shop id. The response's ensureType picks which of three layout sections is shown: 1
 * goes to initFXG, 2 to initJYB and 3 to initBZJ. flowImg is stored before the request goes out
 * and is read by those init methods when the answer arrives. isBasicMode changes what a tap on a
 * section's condition row does, and each init method attaches a click listener to the whole view
 * that opens a dialog.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.adapter.SecureShopAdapter
import com.alvatia.bundle_server_new.adapter.SecureShopBaseAdapter
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.Config
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.RichTextUtil
import kotlinx.android.synthetic.main.item_secure_official_shop.view.*

public class SecureOfficialShopView : LinearLayout {


    // Written by fetchData and read by the init methods. A value starting with "http" is loaded as
    // an image into iv_step_fxg, any other non-empty value is rendered as rich text, and null or
    // empty leaves layout_step_fxg as it is.
    var flowImg: String? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    // Only read when the condition row of the type 2 or type 3 section is tapped: when true the
    // tap shows a BasicModeDialogUtil dialog instead of opening the jump URL.
    var isBasicMode: Boolean = false

    // Inflates with this view as root, so the synthetic references used below
    // (ll_ConditionService, rlv, tvTitle_deal and others) resolve to children of this view.
    private fun initView() {
        inflate(context, R.layout.item_secure_official_shop, this)
    }

    /**
     * @param shopId 店铺id*/
    fun fetchData(serviceId: String? = null, shopId: String? = null, since: Int, flowImg: String? = null) {
        // Stored before the null check, so even a call that hides the view replaces the previous
        // flowImg.
        this.flowImg = flowImg
        // Reset on every call; nothing in this class makes it visible again.
        findViewById<ImageView>(R.id.ivShopSecure).visibility = View.GONE

        // One non-null id is enough to send the request; only when both are null is the view
        // hidden with no network call.
        if (serviceId==null&&shopId==null){
            visibility=View.GONE
            return
        }

        val tina: Tina = Tina.build()
        val request = GuaranteeMoneyRequest()
        request.serviceId = serviceId
        request.shopId = shopId
        request.since = since
        // The request is asynchronous, so the view keeps its current visibility until onSuccess or
        // onFail runs.
        tina.call(request)
                .host(Config.JDY_HOST)
                .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                    override fun onSuccess(response: GuaranteeMoneyResponse) {
                        try {
                            if (response.data != null) {

                                // Visible only once data exists; a response with null data hides
                                // the view in the else branch.
                                visibility = View.VISIBLE
                                val ensureType = response.data?.ensureType
                                // Exactly one of the three sections is made visible for types 1, 2
                                // and 3. Any other ensureType, including null, shows the view but
                                // leaves the section visibilities as earlier calls or the layout
                                // left them.
                                if (ensureType != null && ensureType == 1) {
                                    ll_ConditionService.visibility = View.VISIBLE
                                    item_secure_deal.visibility = View.GONE
                                    item_secure_guarentee.visibility = View.GONE
                                    initFXG(response.data!!)

                                } else if (ensureType != null && ensureType == 2) {
                                    ll_ConditionService.visibility = View.GONE
                                    item_secure_deal.visibility = View.VISIBLE
                                    item_secure_guarentee.visibility = View.GONE
                                    initJYB(response.data!!)
                                } else if (ensureType != null && ensureType == 3) {
                                    ll_ConditionService.visibility = View.GONE
                                    item_secure_deal.visibility = View.GONE
                                    item_secure_guarentee.visibility = View.VISIBLE
                                    initBZJ(response.data!!)
                                }
                            }else{
                                visibility=View.GONE
                            }
                        } catch (e: Exception) {
                            // An exception while filling a section is printed and stops further
                            // filling; the visibility already set stays.
                            e.printStackTrace()
                        }

                    }

                    override fun onFail(exception: TinaException) {
                        // Any request failure hides the whole view.
                        visibility=View.GONE
                    }
                })
                .request()
    }

    var isStandardView:Boolean=false

    /**
     *
     * @param shopId 店铺id
     * */
    fun fetchData(serviceId: String? = null, shopId: String? = null, since: Int,serviceVersion:ServiceStandardResponse.ServiceVersions  , flowImg: String?) {
        // Unlike the first overload, this one does not reset ivShopSecure and leaves flowImg
        // untouched when both ids are null.
        if (serviceId==null&&shopId==null){
            visibility=View.GONE
            return
        }else{

            this.flowImg = flowImg

            // Collects extra services: every entry of serviceDetailGiveExtVOS, then only the
            // checked entries of jdyActPackageServiceInfoVOS. For example, 2 give entries plus 3
            // package entries with one checked yield 3 forms, in that order.
            val list= mutableListOf<GuaranteeMoneyRequest.ServiceVersionForm>()

            if (!serviceVersion.serviceDetailGiveExtVOS.isNullOrEmpty()){
                serviceVersion.serviceDetailGiveExtVOS?.let {
                    for (i in 0 until it.size){
                        var item=GuaranteeMoneyRequest.ServiceVersionForm().apply {
                            this.serviceId=it[i].id
                            this.serviceVersion=it[i].type
                        }
                        list.add(item)
                    }
                }
            }
            if (!serviceVersion.jdyActPackageServiceInfoVOS.isNullOrEmpty()){
                serviceVersion.jdyActPackageServiceInfoVOS?.let {
                    for (i in 0 until it.size){
                        // Comparing with true skips entries whose isChecked is false or null.
                        if (it[i].isChecked==true){
                            var item=GuaranteeMoneyRequest.ServiceVersionForm().apply {
                                this.serviceId=it[i].serviceId
                                this.serviceVersion=it[i].serviceVersion
                            }
                            list.add(item)
                        }
                    }
                }
            }

            val tina: Tina = Tina.build()
            val request = GuaranteeMoneyRequest()
            request.serviceId = serviceId
            request.shopId = shopId
            request.since=since
            // verType becomes the request's service version, and extraServices is always set,
            // possibly to an empty list.
            request.serviceVersion=serviceVersion.verType
            request.extraServices=list
            tina.call(request)
                    .host(Config.JDY_HOST)
                    .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                        // Response handling is the same as in the first overload: visibility
                        // follows data and ensureType, and failures hide the view.
                        override fun onSuccess(response: GuaranteeMoneyResponse) {
                            try {
                                if (response.data != null) {

                                    visibility = View.VISIBLE
                                    val ensureType = response.data?.ensureType
                                    if (ensureType != null && ensureType == 1) {
                                        ll_ConditionService.visibility = View.VISIBLE
                                        item_secure_deal.visibility = View.GONE
                                        item_secure_guarentee.visibility = View.GONE
                                        initFXG(response.data!!)

                                    } else if (ensureType != null && ensureType == 2) {
                                        ll_ConditionService.visibility = View.GONE
                                        item_secure_deal.visibility = View.VISIBLE
                                        item_secure_guarentee.visibility = View.GONE
                                        initJYB(response.data!!)
                                    } else if (ensureType != null && ensureType == 3) {
                                        ll_ConditionService.visibility = View.GONE
                                        item_secure_deal.visibility = View.GONE
                                        item_secure_guarentee.visibility = View.VISIBLE
                                        initBZJ(response.data!!)
                                    }
                                }else{
                                    visibility=View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        override fun onFail(exception: TinaException) {
                            visibility=View.GONE
                        }
                    })
                    .request()
        }
    }


    //类型为1
    private fun initFXG(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        // Anything thrown while showing flowImg is swallowed without logging, so the rest of the
        // section is still filled.
        try {
            if (!flowImg.isNullOrEmpty()){
                // The prefix check is case-sensitive and also matches "https". Each branch hides
                // layout_step_fxg.
                if (flowImg!!.startsWith("http")){
                    iv_step_fxg.visibility=View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(iv_step_fxg,flowImg,-1)
                    layout_step_fxg.visibility=View.GONE
                }else{
                    tv_step_fxg.visibility=View.VISIBLE
                    RichTextUtil(context,tv_step_fxg).setRichContent(flowImg!!)
                    layout_step_fxg.visibility=View.GONE
                }
            }
        } catch (e: Exception) {
        }
        // Falls back to an empty string when sceneInfo or titleExplain is null, so no stale title
        // stays from a previous response.
        service_case_view_all.text=data.sceneInfo?.titleExplain?:""

        // Fresh layout managers and adapters are created on every call, replacing any from an
        // earlier response.
        rlvBase.layoutManager=LinearLayoutManager(context)
        val adapterBase= SecureShopBaseAdapter()
        adapterBase.official=true
        rlvBase.adapter=(adapterBase)

        rlv.layoutManager=LinearLayoutManager(context)
        val adapter =SecureShopAdapter()
        adapter.official=true
        rlv.adapter=(adapter)
//只保留 status 为 1 的标签

        var labels=mutableListOf<GuaranteeMoneyResponse.LabelList?>()

        // Keeps only non-null labels whose status is 1. For example, statuses [1, 0, null entry,
        // 1] leave 2 labels.
        data.labelList?.let {
            for (i in 0 until it.size){
                if (it.get(i)?.status==1){
                    it.get(i)?.let { labels.add(it) }
                }
            }
        }

        // The support block is hidden only when both the base labels (null counts as empty) and
        // the filtered labels are empty.
        if (data.baseLabelList.isNullOrEmpty()&& (labels.isNullOrEmpty())){
            llSupport.visibility=View.GONE
        }else{
            llSupport.visibility=View.VISIBLE
            adapterBase.setNewData(data.baseLabelList)
            adapter.setNewData(labels)

            // The dialog is attached only when there are labels to show. It needs the container's
            // top activity to be an AppCompatActivity for the cast and the fragment manager.
            this@SecureOfficialShopView.setOnClickListener {
                SecureZyShopDialog(data) .show((ZbjContainer.getInstance().topActivity as AppCompatActivity).getSupportFragmentManager(), "shopdialog")
            }
        }

    }
    //类型为2
    private fun initJYB(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        try {
            if (!flowImg.isNullOrEmpty()){
                if (flowImg!!.startsWith("http")){
                    iv_step_fxg.visibility=View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(iv_step_fxg,flowImg,-1)
                    layout_step_fxg.visibility=View.GONE
                }else{
                    tv_step_fxg.visibility=View.VISIBLE
                    RichTextUtil(context,tv_step_fxg).setRichContent(flowImg!!)
                    layout_step_fxg.visibility=View.GONE
                }
            }
        } catch (e: Exception) {
        }
        service_case_view_all_deal.text = data.sceneInfo?.titleExplain ?: ""

        // Null sceneInfo or description gives an empty string, which renders as empty text.
        var content = data.sceneInfo?.description ?: ""

        // Replaces the two-character sequence backslash plus n, not a real newline, with an HTML
        // line break for Html.fromHtml.
        if (content.contains("\\n")){
            content=content.replace("\\n","<br>")
        }

        // 最后一段 <g>…</g> 标为橙色
        if (content.contains("<g>") && (content.contains("</g>")) && content.lastIndexOf("<g>") < content.lastIndexOf("</g>")) {
            // Only the last <g> and last </g> are used, and the tags themselves remain in the
            // string. For "a<g>b</g>c": c1 is "a", c2 wraps "<g>b" in the font tag, and c3 is
            // "</g>c".
            val c1 = content.subSequence(0, content.lastIndexOf("<g>")).toString()
            val c2 = "<font color='#ff6900'>${content.subSequence(content.lastIndexOf("<g>"), content.lastIndexOf("</g>"))}</font>"
            val c3 = content.subSequence(content.lastIndexOf("</g>"), content.length).toString()
            content = c1 + c2 + c3
        }
        // The content is parsed as HTML, so any markup sent in the description is rendered.
        tvTitle_deal.text = Html.fromHtml(content)

        // Outside basic mode, a tap opens the "web" bundle with jumpUrl under the key "url"; an
        // empty or null jumpUrl makes the tap do nothing.
        rlConditionServiceDeal.setOnClickListener {
            if (!isBasicMode) {
                if (!TextUtils.isEmpty(data.sceneInfo?.jumpUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", data.sceneInfo?.jumpUrl)
            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
        }
    } else {
        BasicModeDialogUtil().showDialog(context)
    }
        }

        // Set unconditionally, replacing any listener an earlier response attached to the whole
        // view.
        this@SecureOfficialShopView.setOnClickListener {
            SecureZyDealDialog(data) .show((ZbjContainer.getInstance().topActivity as AppCompatActivity).getSupportFragmentManager(), "dealdialog")
        }
    }

    //类型为3
    private fun initBZJ(data: GuaranteeMoneyResponse.GuaranteeMoneyBean) {
        // Uses the same iv_step_fxg, tv_step_fxg and layout_step_fxg views as the other two types.
        try {
            if (!flowImg.isNullOrEmpty()){
                if (flowImg!!.startsWith("http")){
                    iv_step_fxg.visibility=View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(iv_step_fxg,flowImg,-1)
                    layout_step_fxg.visibility=View.GONE
                }else{
                    tv_step_fxg.visibility=View.VISIBLE
                    RichTextUtil(context,tv_step_fxg).setRichContent(flowImg!!)
                    layout_step_fxg.visibility=View.GONE
                }
            }

        } catch (e: Exception) {
        }
        service_case_view_all_guarentee.text=data.sceneInfo?.titleExplain?:""

        // Same backslash-n handling as type 2, but there is no <g> highlighting here.
        var content= data.sceneInfo?.description?:""
        if (content.contains("\\n")){
            content=content.replace("\\n","<br>")
        }
        tvTitle_guarentee.text= Html.fromHtml(content)


        // Same tap behaviour as the type 2 condition row: basic mode shows the dialog, otherwise a
        // non-empty jumpUrl opens the "web" bundle.
        rlConditionServiceGuarentee.setOnClickListener {
            if (!isBasicMode) {
                if (!TextUtils.isEmpty(data.sceneInfo?.jumpUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", data.sceneInfo?.jumpUrl)
                    ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
                }
            } else {
                BasicModeDialogUtil().showDialog(context)
            }
        }

        // Replaces any earlier whole-view listener with one that opens SecureTipDialog under the
        // tag "tipdialog".
        this@SecureOfficialShopView.setOnClickListener {
            SecureTipDialog(data) .show((ZbjContainer.getInstance().topActivity as AppCompatActivity).getSupportFragmentManager(), "tipdialog")
        }
    }

}
