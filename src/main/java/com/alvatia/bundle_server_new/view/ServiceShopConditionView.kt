/*
 * Builds a guarantee-money request from a selected service version, sends it through Tina to
 * Config.JDY_HOST, and renders the returned bean into the inflated layout. updateView gathers the
 * extra services, and on a non-null response it shows the recommend section and hands the bean to
 * initShop. initShop fills either a horizontal list or a single card of ensure entries, the scene
 * text, and one row per base label. Taps open the container's "web" bundle with a url extra or
 * show a SecureShopDialog. initJYB and initBZJ fill the deal and guarantee items from the scene
 * info, and each sets this view's own click to a dialog.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.adapter.ShopConditionAdapter
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

import kotlinx.android.synthetic.main.view_service_shop_condition.view.*

class ServiceShopConditionView : LinearLayout {


    // Assigned only in initShop's multi-entry branch; each such call replaces the previous
    // adapter.
    private lateinit var shopConditionAdapter: ShopConditionAdapter
    // Both constructors inflate the layout, so the synthetic view references resolve before
    // updateView is called.
    constructor(context: Context?) : super(context) {
        initView()
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflates with this view as root and attached, so the layout's children become this
        // view's children.
        inflate(context, R.layout.view_service_shop_condition, this)

    }

    fun updateView(
        serviceId: String?,
        shopId: String?,
        serviceVersion: ServiceStandardResponse.ServiceVersions
    ) {
        // Filled in two passes: every give entry first, then only the checked package services.
        // For example, two give entries plus one of three packages checked yields three forms, in
        // that order.
        val list: ArrayList<GuaranteeMoneyRequest.ServiceVersionForm> = ArrayList()
        val serviceDetailGiveExtVOS = serviceVersion.serviceDetailGiveExtVOS
        if (!serviceDetailGiveExtVOS.isNullOrEmpty()) {
            for (index in serviceDetailGiveExtVOS.indices) {
                val serviceVersionForm = GuaranteeMoneyRequest.ServiceVersionForm()
                // Give entries map id and type, while package entries map serviceId and
                // serviceVersion.
                serviceVersionForm.serviceId = serviceDetailGiveExtVOS[index].id
                serviceVersionForm.serviceVersion = serviceDetailGiveExtVOS[index].type
                list.add(serviceVersionForm)
            }
        }
        val jdyActPackageServiceInfoVOS = serviceVersion.jdyActPackageServiceInfoVOS
        if (!jdyActPackageServiceInfoVOS.isNullOrEmpty()) {
            for (index in jdyActPackageServiceInfoVOS.indices) {
                // only the checked package services are sent along
                if (jdyActPackageServiceInfoVOS[index].isChecked==true) {
                    val serviceVersionForm = GuaranteeMoneyRequest.ServiceVersionForm()
                    serviceVersionForm.serviceId = jdyActPackageServiceInfoVOS[index].serviceId
                    serviceVersionForm.serviceVersion = jdyActPackageServiceInfoVOS[index].serviceVersion
                    list.add(serviceVersionForm)
                }
            }
        }
        val builder = Tina.build()
        val request = GuaranteeMoneyRequest()
        request.serviceId = serviceId
        request.shopId = shopId
        request.serviceVersion = serviceVersion.verType
        request.since = 114
        request.extraServices = list
        // The response arrives in the callback. onSuccess hides the section first and shows it
        // again only when data is non-null, so a response without data leaves it gone.
        builder.call(request).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                override fun onSuccess(response: GuaranteeMoneyResponse) {
                    llRoot.visibility = View.GONE
                    if (response.data!=null){
                        llRoot.visibility = View.VISIBLE
                        // On this path only the recommend section is shown; the secure deal and
                        // guarantee items stay hidden.
                        recommend_service.visibility=View.VISIBLE
                        item_secure_deal.visibility=View.GONE
                        item_secure_guarentee.visibility=View.GONE
                        initShop(response.data)
                    }else{
                        llRoot.visibility = View.GONE
                    }

                }

                override fun onFail(exception: TinaException?) {

                    // A failed request hides the whole section, the same as a response with null
                    // data.
                    llRoot.visibility = View.GONE
                }

            }).request()
    }

    // A null bean returns early, leaving views and listeners as they were.
    private fun initShop(guaranteeMoneyBean: GuaranteeMoneyResponse.GuaranteeMoneyBean?){
        if(guaranteeMoneyBean==null) return
        // The entry count picks the layout. Three entries give a horizontal RecyclerView, one
        // entry gives a single card with its title and description, and a null or empty list runs
        // neither branch, so both views keep their earlier visibility.
        if ((guaranteeMoneyBean.ensureCmsList?.size ?: 0) > 1) {
            llEnsureCms.visibility = View.GONE
            rlvConditionService.visibility=View.VISIBLE
            rlvConditionService.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            shopConditionAdapter = ShopConditionAdapter()
            rlvConditionService.adapter = shopConditionAdapter
            shopConditionAdapter.setNewData(guaranteeMoneyBean.ensureCmsList)
            // Looks up the tapped item's jumpUrl by adapter position and opens it in the web
            // bundle.
            shopConditionAdapter.setOnItemChildClickListener { _, _, position ->
                val mBundle = Bundle()
                mBundle.putString("url", shopConditionAdapter.data[position].jumpUrl)
                ZbjContainer.getInstance().goBundle(context, "web", mBundle)
            }
        } else if (!guaranteeMoneyBean.ensureCmsList.isNullOrEmpty() && guaranteeMoneyBean.ensureCmsList!!.size > 0) {
            llEnsureCms.visibility = View.VISIBLE
            rlvConditionService.visibility=View.GONE
            tvTitle.text = guaranteeMoneyBean.ensureCmsList!![0].title
            tvContent.text = guaranteeMoneyBean.ensureCmsList!![0].description
            llEnsureCms.setOnClickListener {
                val mBundle = Bundle()
                // The listener captures the bean and reads its first entry's jumpUrl at tap time.
                mBundle.putString("url", guaranteeMoneyBean.ensureCmsList!![0].jumpUrl)
                ZbjContainer.getInstance().goBundle(context, "web", mBundle)
            }
        }
        val sceneInfo = guaranteeMoneyBean.sceneInfo
        val baseLabelList = guaranteeMoneyBean.baseLabelList
        // A null sceneInfo passes null, which the TextView shows as empty text.
        service_case_view_all.text = sceneInfo?.titleExplain
        if (baseLabelList.isNullOrEmpty()) {
            llGurrantee.visibility = View.GONE
        } else {
            llGurrantee.visibility = View.VISIBLE
            // Clears old rows first, so repeated calls do not stack labels.
            llGurrantee.removeAllViews()
            for (i in baseLabelList.indices) {
                val bean = baseLabelList[i]
                // attachToRoot is false, so the row takes llGurrantee's layout params but is added
                // explicitly below.
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_base_label,
                    llGurrantee,
                    false
                )
                val ivBaseLabel = itemView.findViewById<ImageView>(R.id.ivBaseLabel)
                val tvBaseLabel = itemView.findViewById<TextView>(R.id.tvBaseLabel)
                val instance: ZbjImageCache = ZbjImageCache.getInstance()
                instance.downloadImage(
                    ivBaseLabel,
                    bean.labelJoinIconUrl,
                    R.drawable.default_face
                )
                tvBaseLabel.text = bean.labelName
                llGurrantee.addView(itemView)
            }
        }
        // The root and the label row both open the same SecureShopDialog. The top activity is cast
        // to AppCompatActivity, so any other activity type throws ClassCastException.
        llRoot.setOnClickListener {
            val dialog = SecureShopDialog(guaranteeMoneyBean)
            dialog.show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager,"shopdialo")
        }

        rlConditionService.setOnClickListener {
            // Logs a "rule" click before navigating; the url extra is null when sceneInfo is null.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rule", null))
            val mBundle = Bundle()
            mBundle.putString("url",sceneInfo?.jumpUrl)
            ZbjContainer.getInstance().goBundle(context, "web", mBundle)
        }

        llGurrantee.setOnClickListener {
            val dialog = SecureShopDialog(guaranteeMoneyBean)
            dialog.show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager,"shopdialo")
        }


    }




    // Fills the secure-deal item from sceneInfo, using the secure_deal_title drawable when the
    // icon fails to load.
    private fun initJYB(guaranteeMoneyBean: GuaranteeMoneyResponse.GuaranteeMoneyBean){
        Glide.with(context).asBitmap().error(R.drawable.secure_deal_title)
            .load(guaranteeMoneyBean.sceneInfo?.iconUrl)
            .into(ivTitle_item_secure_deal)
        service_case_view_all_deal.text = guaranteeMoneyBean.sceneInfo?.titleExplain
            ?:""
        var description = guaranteeMoneyBean.sceneInfo?.description
            ?:""
        // Matches a literal backslash followed by n, not a newline, and turns it into <br> for
        // Html.fromHtml.
        if(description.contains("\\n")){
            description = description.replace("\\n", "<br>")
        }
        // the last <g>...</g> segment is shown in orange
        if(description.contains("<g>") && description.contains("</g>") && description.lastIndexOf("<g>") < description.lastIndexOf("</g>")){
            val fisStr=description.substring(0,description.lastIndexOf("<g>"))+"<font color='#ff6900'>"
            val mindStr=description.substring(description.lastIndexOf("<g>"),description.lastIndexOf("</g>"))
            val endStr=description.substring(description.lastIndexOf("</g>"),description.length)
            description=fisStr+mindStr+"</font>"+endStr
        }
        tvTitle_deal.text = Html.fromHtml(description)
        rlConditionServiceDeal.setOnClickListener {
            // A null or empty jumpUrl makes the tap do nothing.
            if (!TextUtils.isEmpty(guaranteeMoneyBean.sceneInfo?.jumpUrl)) {
                val mBundle = Bundle()
                mBundle.putString("url", guaranteeMoneyBean.sceneInfo?.jumpUrl)
                ZbjContainer.getInstance().goBundle(context, "web", mBundle)
            }
        }
        // Sets the click on this whole view, replacing any listener set before. It shows a
        // SecureDealDialog tagged "dealdialog".
        setOnClickListener {
            val dialog = SecureDealDialog(guaranteeMoneyBean)
            dialog.show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager,"dealdialog")
        }
    }

    // Mirrors initJYB for the guarantee item, without the orange highlight, and uses the
    // secure_guarentee_title fallback drawable.
    private fun initBZJ(guaranteeMoneyBean: GuaranteeMoneyResponse.GuaranteeMoneyBean){
        Glide.with(context).asBitmap().error(R.drawable.secure_guarentee_title)
            .load(guaranteeMoneyBean.sceneInfo?.iconUrl).into(ivTitle_item_secure_guarentee)
        service_case_view_all_guarentee.text = guaranteeMoneyBean.sceneInfo?.titleExplain?:""
        var description = guaranteeMoneyBean.sceneInfo?.description?:""
        if(description.contains("\\n")){
            description = description.replace("\\n", "<br>")
        }
        tvTitle_guarentee.text = Html.fromHtml(description)




        rlConditionServiceGuarentee.setOnClickListener {
            if (!TextUtils.isEmpty(guaranteeMoneyBean.sceneInfo?.jumpUrl)) {
                val mBundle = Bundle()
                mBundle.putString("url", guaranteeMoneyBean.sceneInfo?.jumpUrl)
                ZbjContainer.getInstance().goBundle(context, "web", mBundle)
            }
        }
        // Replaces this view's click listener with one that shows a SecureTipDialog tagged
        // "tipdialog".
        setOnClickListener {
            val dialog = SecureTipDialog(guaranteeMoneyBean)
            dialog.show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager,"tipdialog")
        }
    }






}
