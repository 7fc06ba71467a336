/*
 * Binds a list of ClassifyChannelFloor entries into service cards showing an image, title,
 * description, tag chips, a price block and an IM button. Fields on each item decide the price
 * text and marks, and the two adapter-wide configs, switchConfig and channelConfig, are read at
 * bind time and can override that, so changing them only affects rows bound afterwards. Tapping
 * the button logs a click and runs a login check; after login, fetChanceId asks ChanceIDManager
 * for provider and chance ids. When a provider id comes back, a service MessageCard and scene JSON
 * are packed into a params map for QQUtils.requestUserIm.
 */
package com.alvatia.bundle_basic.home_v3.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.config.ClickElement
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

class HotServiceAdapter(data: MutableList<GetClassifyChannelResponse.ClassifyChannelFloor>?) :
    BaseQuickAdapter<GetClassifyChannelResponse.ClassifyChannelFloor, BaseViewHolder>(
        R.layout.item_official_service_item,
        data
    ) {

    /**
     * Only a consultingState of 1 shows the IM button; a null config or any other value hides it
     * on every row.
     */
    var switchConfig:SwitchConfig?=null
    /**
     * When non-null, this overrides the item-based visibility of the title, subtitle, price row
     * and tags, and the button label, because it is applied after those choices in convert.
     */
    var channelConfig: ChannelServiceItem.Data?=null
    override fun convert(holder: BaseViewHolder, item: GetClassifyChannelResponse.ClassifyChannelFloor?) {
        // A null item returns early, so the holder keeps whatever the previous binding put in its
        // views.
        if(item==null) return
        val riv_head: QMUIRadiusImageView2 = holder.getView(R.id.riv_head)
        val tv_title: TextView = holder.getView(com.telnoren.base.R.id.tv_title)
        val ll_tags: QMUIFloatLayout = holder.getView(R.id.ll_tags)
        val tv_subtitle: TextView = holder.getView(com.telnoren.parttime.R.id.tv_subtitle)
        val tv_price_mark: TextView = holder.getView(R.id.tv_price_mark)
        val tv_price: TextView = holder.getView(com.telnoren.parttime.R.id.tv_price)
        val tv_price_unit: TextView = holder.getView(R.id.tv_price_unit)

        // selfSeller is nullable, so null and false both hide the tag.
        if(item.selfSeller==true){
            holder.getView<View>(R.id.tv_tag).visibility=View.VISIBLE
        }else{
            holder.getView<View>(R.id.tv_tag).visibility=View.GONE
        }

        // hide the radius on the bottom side
        riv_head.hideRadiusSide=3
        // The image is loaded only for a non-empty URL; an empty one makes no Glide call.
        if (!item.imgUrl.isNullOrEmpty()){
            GlideUtils.showImage(riv_head ,item.imgUrl)
        }

        tv_title.text = item.title


        tv_subtitle.text = item.desc
        // This visibility can still be replaced further down when channelConfig is set.
        tv_subtitle.visibility =  (!item.desc.isNullOrEmpty()).toVisibility()

        ll_tags.visibility = (!item.tags.isNullOrEmpty()).toVisibility()
        // Holders are recycled, so old chips are cleared first; without this, chips from earlier
        // bindings would pile up.
        ll_tags.removeAllViews()

        // Each tag inflates its own chip with wrap-content size and adds it to the float layout,
        // which wraps the chips across lines.
        item.tags?.forEach {
            val labelView =
                View.inflate(mContext, R.layout.item_sku_service_tag, null)
            labelView.apply {
                val labelTitle = findViewById<QMUIRoundButton>(R.id.rbtn_title)
                labelTitle.text = it.title
                ll_tags.addView(this,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }

        // Precedence: a non-empty showPrice wins; otherwise a null price, then an origin of "0" or
        // empty, then a real origin with its unit.
        if (item.showPrice.isNullOrEmpty()){
            if (item.price==null){
                tv_price_unit.visibility = View.VISIBLE
                tv_price.text = "费用面议"
                // Items whose customTags hold the t_zmn key show the fixed "30" with "/起" and the
                // price mark instead of the negotiable text.
                if (item.customTags?.containsKey("t_zmn") == true){
                    tv_price_mark.visibility = View.VISIBLE
                    tv_price.text = "30"
                    tv_price_unit.text = "/起"
                }else{
                    tv_price_mark.visibility = View.GONE
                    tv_price_unit.visibility = View.GONE
                    tv_price.text = "费用面议"
                }
            }else{
                // An origin of "0" counts the same as no origin and falls back to the format
                // string, or to the fixed t_zmn text.
                if (item.price!!.origin=="0" || item.price!!.origin.isNullOrEmpty()){
                    if (item.customTags?.containsKey("t_zmn") == true){
                        tv_price_mark.visibility = View.VISIBLE
                        tv_price_unit.visibility = View.VISIBLE
                        tv_price.text = "30"
                        tv_price_unit.text = "/起"
                    }else{
                        tv_price_unit.visibility = View.GONE
                        tv_price_mark.visibility = View.GONE
                        tv_price.text = item.price!!.format
                    }
                }else{
                    tv_price_mark.visibility = View.VISIBLE
                    tv_price_unit.visibility = View.VISIBLE
                    // Every ".00" is stripped, so "199.00" shows as "199" while "12.50" is kept as
                    // it is; the unit falls back to an empty string.
                    tv_price.text = item.price!!.origin!!.replace(".00","")
                    tv_price_unit.text = item.price!!.unitFormat?:""
                }

            }

        }else{
            // A preset display string is shown bare, with no mark and no unit.
            tv_price.text = item.showPrice
            tv_price_mark.visibility = View.GONE
            tv_price_unit.visibility = View.GONE
        }

       // With consulting on, the label depends on the same t_zmn key that picks the fixed price
       // text.
       if (switchConfig?.consultingState==1){
           if (item.customTags?.containsKey("t_zmn") == true){
               holder.getView<TextView>(R.id.bt_im).text="预约上门"
           }else{
               holder.getView<TextView>(R.id.bt_im).text="立即咨询"
           }
           holder.getView<View>(R.id.bt_im).visibility=View.VISIBLE
       }else{
           holder.getView<View>(R.id.bt_im).visibility=View.GONE
       }
       channelConfig?.apply {
           if(showTitle=="show"){
               tv_title.visibility=View.VISIBLE
           }else{
               tv_title.visibility=View.GONE
           }

           if(showDesc=="show"){
               tv_subtitle.visibility=View.VISIBLE
           }else{
               tv_subtitle.visibility=View.GONE
           }

           if(showPrice=="show"){
               holder.getView<LinearLayout>(R.id.ll_price).visibility=View.VISIBLE
           }else{
               holder.getView<LinearLayout>(R.id.ll_price).visibility=View.GONE
           }

           if(shopTip=="show"){
               ll_tags.visibility=View.VISIBLE
           }else{
               ll_tags.visibility=View.GONE
           }

           // This runs after the label chosen above, so any channelConfig replaces that label with
           // imBtnText.
           holder.getView<QMUIRoundButton>(R.id.bt_im).text=imBtnText
       }


        // The listener is set again on every bind so that it captures the item now shown in this
        // recycled holder.
        holder.getView<QMUIRoundButton>(R.id.bt_im).setOnClickListener {
            // 发送埋点
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "hot_service_im",
                    "${item.skuId}-${item.shopId}"
                )
            )

            // 统一登录校验
            DemandLoginDialogUtil.showDemandLoginDialog(mContext, { isLogin ->
                if (isLogin) {
                    // A null provider id ends the flow, so no card or IM request is sent.
                    fetChanceId(item) { providerId, chanceId, demand ->
                        if (providerId == null) return@fetChanceId
                        //构建发送服务卡片消息
                        val card = MessageCard()
                        card.type = "CustomService"
                        // The card is keyed by skuId, and shopId is set only when present.
                        card.Id = item.skuId.toString()
                        card.version = 1
                        if (item.shopId != null) {
                            card.shopId = item.shopId.toString()
                        }
                        val params = HashMap<String, String?>()
                        params[QQUtils.KEY_USERID] = providerId
                        params[QQUtils.KEY_NAME] = item.title ?: ""
                        params[QQUtils.KEY_CHANCEID] = chanceId ?: ""
                        // The first entry of the same array is passed to ChanceIDManager in
                        // fetChanceId, so both requests carry the same value.
                        params[QQUtils.KEY_QWFORM] =
                            LogicValueUtils.classifiedChannelHotserviceZxzx[0]
                        params[QQUtils.KEY_CHAT_DATA] =
                            ZbjJSONHelper.objToJson(card)
                        // The demand flag from the chance-id callback is sent as text and also
                        // feeds the sub-scene transcoding below.
                        params[QQUtils.KEY_DEMAND] = demand.toString()
                        val scean_imcloud_data_msg = IMCloudDataMsgBean()
                        scean_imcloud_data_msg.random = System.currentTimeMillis()
                        // Self-sold items pass the scene values through ImTranscodeUtil.transcode,
                        // and the sub-scene also uses demand; other items use the raw values.
                        // fetChanceId makes the same split, so both requests agree.
                        scean_imcloud_data_msg.setScene(
                            if (item.selfSeller==true) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2121_857.get(0)) else FasterIMSceanUtils().scean_5_2121_857.get(0).toString())
                        scean_imcloud_data_msg.setSubScene(
                            if (item.selfSeller==true) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2121_857.get(1), demand) else FasterIMSceanUtils().scean_5_2121_857.get(1).toString())
                        // The extra scene is always the raw third entry, whatever selfSeller says.
                        scean_imcloud_data_msg.setExtScene(FasterIMSceanUtils().scean_5_2121_857.get(2).toString())
                        scean_imcloud_data_msg.dataId = item.skuId.toString()
                        scean_imcloud_data_msg.setShopId(item.shopId.toString())
                        // The inner data bean carries shopId as its dataId, while the outer
                        // message carries skuId.
                        val data = IMCloudDataMsgBean.DataBean()
                        data.dataId=item.shopId.toString()
                        data.setName(item.title?:"")

                        // The data bean is JSON nested as a string inside the scene JSON, which is
                        // itself serialized again into the params map.
                        scean_imcloud_data_msg.setData(Gson().toJson(data))
                        params[QQUtils.KEY_SCENE_DATA] =
                            Gson().toJson(scean_imcloud_data_msg)

                        // A new QQUtils is built on the adapter's context for each request.
                        QQUtils(mContext).requestUserIm(
                            params,
                            FasterIMSceanUtils().scean_5_2121_857.get(2),
                            false
                        )

                    }
                }
            })

        }
    }

    /**
     * Forwards the item's category, shop, sku, title and IM URL, with selfSeller-dependent scene
     * values, to ChanceIDManager and passes its three results straight to callback. The default
     * callback does nothing, so calling without one only triggers the request.
     */
    fun fetChanceId (
        item: GetClassifyChannelResponse.ClassifyChannelFloor,
        callback: (providerId: String?, chanceId: String?, demand: Boolean?) -> Unit = {providerId:String?, chanceId:String?, demand:Boolean? ->}) {

        // A new ChanceIDManager is created per call, so no state is kept between taps.
        ChanceIDManager().fetChanceId(
            mContext,
            "4577",
            item.category3Id,
            item.category3Name,
            item.shopId?.toString(),
            mutableListOf(1455,1461,1240),
            item.skuId?.toString(),
            2,
            1,
            4,
            if (item.selfSeller==true) 4 else -1,
            "APP直营商城分类场首页-${item.title}服务-在线咨询",
            if (item.selfSeller==true)  ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2121_857.get(0)).toInt() else FasterIMSceanUtils().scean_5_2121_857.get(0),
            if (item.selfSeller==true)  ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2121_857.get(1)).toInt() else FasterIMSceanUtils().scean_5_2121_857.get(1),
            item.title,
            FetIMUrlManager().getImUrl(objectType = 2, shopID = item.shopId?.toString(), serviceId = item.skuId.toString(), shopName = item.title),
            LogicValueUtils.classifiedChannelHotserviceZxzx[0],
            null,
            "APP-channel-hotfw-card-consult",
        ) { providerId:String?,chanceId:String?,demand:Boolean? ->
            callback.invoke(providerId,chanceId,demand)
        }
    }
}
