/*
 * Binds service search results to list rows, filling a cover image, the title, the shop name and a
 * price block, then styling a consult button from the optional channelConfig. Tapping the button
 * logs a click and calls DemandLoginDialogUtil.showDemandLoginDialog. Only when its callback gets
 * true does the listener call fetChanceId, which passes item fields and fixed scene codes to
 * ChanceIDManager. If that callback returns a non-null yid, a MessageCard and an
 * IMCloudDataMsgBean are built, serialized into a string map and handed to QQUtils.requestUserIm.
 * channelConfig is read on every bind, so changing it only affects rows bound afterwards.
 */
package com.alvatia.bundle_basic.home_v3.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.telnoren.toolkit.ZbjJSONHelper
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.alvatia.utils.QQUtils

class ChannelServiceAdapter(data: List<SearchServicesNewBResponse.InnerDataBean>?) :
    BaseQuickAdapter<SearchServicesNewBResponse.InnerDataBean, BaseViewHolder>(R.layout.item_official_service_item, data) {
    /**
     * Optional display settings read in convert. When null, the visibility of the title, subtitle
     * and price and the button's look are not touched, so a recycled row keeps whatever the layout
     * or an earlier bind set.
     */
    var channelConfig: ChannelServiceItem.Data? = null

    override fun convert(
        holder: BaseViewHolder,
        item: SearchServicesNewBResponse.InnerDataBean?
    ) {
        // A null item returns before any view is touched, so the row keeps the content of whatever
        // it last showed.
        if (item == null) return
        val riv_head: QMUIRadiusImageView2 = holder.getView(R.id.riv_head)
        val titleTv: TextView = holder.getView(R.id.tv_title)
        val subtitleTv: TextView = holder.getView(R.id.tv_subtitle)
        val priceMark: TextView = holder.getView(R.id.tv_price_mark)
        val priceTv: TextView = holder.getView(R.id.tv_price)
        val priceUnit: TextView = holder.getView(R.id.tv_price_unit)

        // shopType 1 shows tv_tag, and any other value, including a null shopVO, hides it. The
        // same shopType 1 check later switches the IM scene codes to their transcoded form.
        if (item?.shopVO?.shopType == 1) {
            holder.getView<View>(R.id.tv_tag).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tv_tag).visibility = View.GONE
        }
        riv_head.setHideRadiusSide(3)
        // Clearing the drawable when there is no cover keeps a recycled row from showing the
        // previous item's image.
        if (!item.coverPic.isNullOrEmpty())
            GlideUtils.showImage(riv_head, item.coverPic)
        else
            riv_head.setImageDrawable(null)
        titleTv.text = item.name
        subtitleTv.text = item.shopName
        // item.price must be non-null here, because the !! throws otherwise. A missing price is an
        // origin of "0" or an empty or null origin. That case splits on the t_zmn tag. Otherwise
        // the origin is shown with ".00" removed, so "199.00" becomes "199" and "12.50" stays
        // unchanged.
        if (item.price!!.origin == "0" || item.price!!.origin.isNullOrEmpty()) {
            // With the t_zmn tag the price reads as the fixed text 30 followed by "/起", with the
            // mark visible. Without it, the mark and unit are hidden and price.format is shown as
            // is.
            if (item.tags?.containsKey("t_zmn") == true) {
                priceMark.visibility = View.VISIBLE
                priceUnit.visibility = View.VISIBLE
                priceTv.text = "30"
                priceUnit.text = "/起"
            } else {
                priceUnit.visibility = View.GONE
                priceMark.visibility = View.GONE
                priceTv.text = item.price!!.format
            }
        } else {
            priceMark.visibility = View.VISIBLE
            priceUnit.visibility = View.VISIBLE
            priceTv.text = item.price!!.origin!!.replace(".00", "")
        }
        // The button is forced visible on each bind, so it stays visible when channelConfig is
        // null. Only the style branch below can hide it.
        holder.getView<View>(R.id.bt_im).visibility = View.VISIBLE
        if (channelConfig != null) {
            // Each of the three toggles shows its view only for the exact string "show". Any other
            // value, including null, hides it.
            if (channelConfig!!.showTitle == "show") {
                titleTv.visibility = View.VISIBLE
            } else {
                titleTv.visibility = View.GONE
            }
            if (channelConfig!!.showDesc == "show") {
                subtitleTv.visibility = View.VISIBLE
            } else {
                subtitleTv.visibility = View.GONE
            }
            if (channelConfig!!.showPrice == "show") {
                holder.getView<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayout>(R.id.ll_price).visibility = View.GONE
            }
            var imBTN: QMUIRoundButton = holder.getView(R.id.bt_im)
            // A null imBtnText falls back to "咨询".
            imBTN.text = channelConfig!!.imBtnText ?: "咨询"
            // imBtnStyle：1、5、6 为文字样式，2、3、4 为按钮样式，其余隐藏
            var mButton = channelConfig!!.imBtnStyle
            // Styles 1, 5 and 6 get orange text and 2, 3 and 4 get white text. Every other value,
            // including null, hides the button but still runs the background code below.
            if (mButton == 1 || mButton == 5 || mButton == 6) {
                imBTN.visibility = View.VISIBLE
                imBTN.setTextColor(android.graphics.Color.parseColor("#ff6900"))
            } else if (mButton == 2 || mButton == 3 || mButton == 4) {
                imBTN.visibility = View.VISIBLE
                imBTN.setTextColor(android.graphics.Color.WHITE)
            } else {
                imBTN.visibility = View.GONE
            }
            // The cast assumes the layout gives bt_im a QMUIRoundButtonDrawable background and
            // throws ClassCastException otherwise.
            var bg = imBTN.background as QMUIRoundButtonDrawable
            // Each branch sets a fill colour and eight corner radii, an x and a y value for each
            // of the four corners. Text styles 1, 5 and 6 are transparent, and button styles 2, 3
            // and 4 are filled orange. The corner size comes from dip2px of 3 or 12 dp, or is 0
            // for square corners. A value outside 1 to 6 leaves the drawable as the previous bind
            // set it.
            when (mButton) {
                1 -> {//文字
                    bg.setBgData(android.content.res.ColorStateList.valueOf(Color.TRANSPARENT))
                    val radius =
                        ZbjConvertUtils.dip2px(imBTN.getContext(), 3f).toFloat()
                    bg.setCornerRadii(
                        floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    )
                }
                2 -> {//橙色按钮
                    bg.setBgData(android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#FF6900")))
                    val radius =
                        ZbjConvertUtils.dip2px(imBTN.getContext(), 3f).toFloat()
                    bg.setCornerRadii(
                        floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    )
                }
                3 -> {//圆角按钮
                    bg.setBgData(android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor("#FF6900")))
                    val radius =
                        ZbjConvertUtils.dip2px(imBTN.getContext(), 12f).toFloat()
                    bg.setCornerRadii(
                        floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    )
                }
                4 -> {//直角按钮
                    bg.setBgData(
                        android.content.res.ColorStateList.valueOf(
                            android.graphics.Color.parseColor("#FF6900")
                        )
                    )
                    val radius = 0f
                    bg.setCornerRadii(
                        floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    )
                }
                5-> {//圆角文字
                    bg.setBgData(android.content.res.ColorStateList.valueOf(Color.TRANSPARENT))
                    val radius =
                        ZbjConvertUtils.dip2px(imBTN.getContext(), 12f).toFloat()
                    bg.setCornerRadii(
                        floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    )
                }
                6-> {//直角文字
                    bg.setBgData(android.content.res.ColorStateList.valueOf(Color.TRANSPARENT))
                    val radius = 0f
                    bg.setCornerRadii(
                        floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    )
                }
            }
        }
        // The listener captures the item bound now and is replaced on every bind. The log value
        // joins shopId and id with a hyphen, so shopId 12 and id 34 give "12-34".
        holder.getView<QMUIRoundButton>(R.id.bt_im).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("hot_service_im", "${item?.shopId}-${item?.id}")
            )
            DemandLoginDialogUtil.showDemandLoginDialog(mContext, {
                // Only a true result from the login dialog continues to the chance-ID request. A
                // false result does nothing further.
                if (it) {
                    fetChanceId(item) { yid: String?, chanceId: String?, back: Boolean? ->
                        if (yid == null) return@fetChanceId
                        // The card identifies the service by item id and shop id as strings. It is
                        // then JSON-encoded into KEY_CHAT_DATA.
                        var card: MessageCard = MessageCard()
                        card.type = "CustomService"
                        card.Id = item.id.toString()
                        card.version = 1
                        card.shopId = item.shopId.toString()
                        var mHashMap = HashMap<String, String?>()
                        mHashMap[QQUtils.KEY_USERID] = yid
                        mHashMap[QQUtils.KEY_NAME] = item.name ?: ""
                        mHashMap[QQUtils.KEY_CHANCEID] = chanceId ?: ""
                        mHashMap[QQUtils.KEY_QWFORM] =
                            LogicValueUtils.classifiedChannelHotserviceZxzx[0]
                        mHashMap[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
                        // back is a nullable Boolean, so this stores "true", "false" or the text
                        // "null".
                        mHashMap[QQUtils.KEY_DEMAND] = back.toString()
                        val bean = IMCloudDataMsgBean()
                        // The current time in milliseconds fills random, so two taps give
                        // different values.
                        bean.random = System.currentTimeMillis()
                        // For shopType 1 the first scene code goes through
                        // ImTranscodeUtil.transcode, and subScene is transcoded together with
                        // back. Other shops use the raw codes as strings.
                        bean.scene = if (item?.shopVO?.shopType == 1) {
                            ImTranscodeUtil.transcode(
                                FasterIMSceanUtils().scean_5_2121_857[0]
                            )
                        } else {
                            FasterIMSceanUtils().scean_5_2121_857[0].toString()
                        }
                        bean.subScene = if (item?.shopVO?.shopType == 1) {
                            ImTranscodeUtil.transcode(
                                FasterIMSceanUtils().scean_5_2121_857[1],
                                back
                            )
                        } else {
                            FasterIMSceanUtils().scean_5_2121_857[1].toString()
                        }
                        // The third scene code is stored here as a string and is also passed to
                        // requestUserIm as its second argument.
                        bean.extScene = FasterIMSceanUtils().scean_5_2121_857[2].toString()
                        bean.dataId = item.id.toString()
                        bean.shopId = item.shopId.toString()
                        val beanData = IMCloudDataMsgBean.DataBean()
                        if (beanData.dataId == item.shopId.toString()) {
                        }
                        // Only name is filled on the data bean. It is serialized to JSON and
                        // stored as a string in bean.data, and bean is then serialized under
                        // KEY_SCENE_DATA. The scene data is therefore JSON holding a JSON-encoded
                        // string.
                        beanData.name = item.name ?: ""
                        bean.data = Gson().toJson(beanData)
                        mHashMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
                        // A new QQUtils is created for each request and is given the map, the
                        // third scene code and false.
                        QQUtils(mContext).requestUserIm(
                            mHashMap,
                            FasterIMSceanUtils().scean_5_2121_857[2],
                            false
                        )
                    }
                }
            })
        }
        // The "scroll" list style sets each row to a third of BaseApplication.WIDTH using integer
        // division, so 1080 gives 360 and 1081 also gives 360. Other styles leave the width as it
        // is.
        if (channelConfig?.listStyle == "scroll"){
            holder.itemView.layoutParams.width = BaseApplication.WIDTH /3
        }
    }

    /**
     * 用户IM获取誉ID
     */
    fun fetChanceId(
        item: SearchServicesNewBResponse.InnerDataBean,
        callBack: (yid: String?, chanceId: String?, back: Boolean?) -> Unit = { yid, chanceId, back -> },
    ) {
        // A fresh ChanceIDManager is created on each call, and its three result values are
        // forwarded unchanged to callBack. The default callBack discards them.
        val mChanceIDManager = ChanceIDManager()
        // categoryId is null for a null or empty category3Id; a non-numeric value throws
        // NumberFormatException. shopType 1 maps to 4, anything else to -1.
        mChanceIDManager.fetChanceId(
            context = mContext,
            source = "4577",
            categoryId = if (item.category3Id.isNullOrEmpty()) null else item.category3Id!!.toInt(),
            category3Name = item.category3Name,
            shopId = item.shopId.toString(),
            preferentialTypeList = mutableListOf(1455, 1461, 1240),
            objectId = item.id.toString(),
            objectType = 2,
            fChanceSource = 1,
            fChannelType = 4,
            ensureType = if (item.shopVO?.shopType == 1) 4 else -1,
            officeDes = "APP频道首页-${item.name}服务-在线咨询",
            mainScene = if (item?.shopVO?.shopType == 1) {
                // For shopType 1 both scene codes are transcoded and then converted with toInt.
                // Here subScene is transcoded without the back flag that convert passes for the IM
                // scene data.
                ImTranscodeUtil.transcode(
                    FasterIMSceanUtils().scean_5_2121_857[0]
                ).toInt()
            } else {
                // For shops other than type 1, the raw first and second scene codes are passed
                // directly.
                FasterIMSceanUtils().scean_5_2121_857[0]
            },
            subScene = if (item?.shopVO?.shopType == 1) {
                ImTranscodeUtil.transcode(
                    FasterIMSceanUtils().scean_5_2121_857[1]
                ).toInt()
            } else {
                FasterIMSceanUtils().scean_5_2121_857[1]
            },
            mainTitle = item.name,
            urlParame = FetIMUrlManager().getImUrl(
                objectType = 2,
                shopID = item.shopId.toString(),
                serviceId = item.id.toString(),
                shopName = item.shopName
            ),
            liveCOde = LogicValueUtils.classifiedChannelHotserviceZxzx[0],
            sign = "APP-channel-hotfw-card-consult"
        ) { yid, chanceId, back ->
            callBack(yid, chanceId, back)
        }
    }
}
