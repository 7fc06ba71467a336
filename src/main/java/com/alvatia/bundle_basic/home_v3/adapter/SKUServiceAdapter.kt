/*
 * Binds each FServiceVO into a service card and starts an IM consultation when its consult button
 * is tapped. The card shows a cover image sized from the screen width, a title, an optional
 * subtitle, tag chips and a price. The consult button appears only when
 * switchConfig.consultingState is 1. A tap ignores fast repeats and, if no token is cached, logs
 * in first and runs the consult flow from loginSuccess; otherwise it calls fetChanceId at once.
 * The fetChanceId callback reports ad clicks, packs a MessageCard and an IMCloudDataMsgBean as
 * JSON into a params map, and calls requestUserIm. Both convert and fetChanceId read scean at
 * indexes 0 to 2 and transcode them the same way for shopType 1.
 */
package com.alvatia.bundle_basic.home_v3.adapter

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.client.login.LoginMgr
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.widget.QflTagLayout

/**
 * A null switchConfig leaves consultingState null, which never equals 1, so every row hides the
 * consult button.
 */
class SKUServiceAdapter(data: List<FServiceVO>, val switchConfig: SwitchConfig?) :
    BaseQuickAdapter<FServiceVO, BaseViewHolder>(R.layout.item_sku_service_item, data) {

    /**
     * Indexes 0, 1 and 2 are read. For shopType 1, entries 0 and 1 pass through
     * ImTranscodeUtil.transcode both in the chance-id request and in the scene bean, so both carry
     * the same values.
     */
    internal val scean = FasterIMSceanUtils().scean_5_2134_872
    private val source = "4576"
    private val officeDesStr = "APP直营商城首页-XX服务-在线咨询"
    /**
     * Passed unchanged to every ChanceIDManager request.
     */
    private val preferentialType = arrayListOf(1445, 1461, 1240)


    /**
     * A null item returns before any view is touched.
     */
    override fun convert(holder: BaseViewHolder, item: FServiceVO?) {
        item ?: return
        val imageView: QMUIRadiusImageView2 = holder.getView(R.id.riv_head)
        val title = holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
        val labels = holder.getView<QflTagLayout>(R.id.ll_tags)
        val describe = holder.getView<TextView>(com.telnoren.parttime.R.id.tv_subtitle)
        val price_mark = holder.getView<TextView>(R.id.tv_price_mark)
        val price = holder.getView<TextView>(com.telnoren.parttime.R.id.tv_price)
        val unit = holder.getView<TextView>(R.id.tv_price_unit)
        val qbtn = holder.getView<QMUIRoundButton>(R.id.qbtn_im)
        val consultingState = switchConfig?.consultingState
        // Visible only for consultingState exactly 1; 0, any other value or null hides it.
        qbtn.visibility = (consultingState == 1).toVisibility()
        qbtn.clickWithTrigger {
            // Taps that QQUtils.isFastClick flags are dropped before any login or network call.
            if (QQUtils.isFastClick()) {
                return@clickWithTrigger
            }
            // With no cached token, the consult flow runs only after login succeeds. loginFailed
            // is empty, so a failed login drops the tap. Both this path and the one below repeat
            // the same steps, so a change must be made in both.
            if (UserCache.getInstance().getToken() == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        fetChanceId(item) { userId, chanceId, demand ->
                            userId ?: return@fetChanceId
                            // The ad click is reported only when adDto and its adId are both
                            // non-null. The two onAdServiceClick calls always run: one tagged
                            // "service_detail" with "shopId-id" (shop 12, item 34 gives "12-34")
                            // and one tagged "IM" with the item id alone.
                            if (item.adDto != null && item.adDto.adId != null) AdvClickUtils.onAdvClick(
                                item.adDto, item.pst
                            )
                            UnionJsonUtils.addTraceId(item.traceId)
                            AdvClickUtils.onAdServiceClick(
                                mContext,
                                item.adDto,
                                item.pdcode,
                                "service_detail", "${item.shopId}-${item.id}",
                                item.pst
                            )
                            AdvClickUtils.onAdServiceClick(
                                mContext,
                                item.adDto,
                                item.pdcode,
                                "IM",
                                "${item.id}", item.pst
                            )
                            // The card's JSON goes into KEY_CHAT_DATA. Its shopId uses a safe
                            // call, so a null shopVO yields the string "null".
                            val messageCard = MessageCard()
                            messageCard.type = "CustomService"
                            messageCard.Id = item.id.toString() + ""
                            messageCard.version = item.standardVersion
                            messageCard.shopId = item.shopVO?.id.toString()
                            // A null chanceId is sent as "". demand is a Boolean?, so KEY_DEMAND
                            // holds "true", "false" or "null".
                            val params = HashMap<String, String?>()
                            params[QQUtils.KEY_USERID] = userId
                            params[QQUtils.KEY_CHANCEID] = chanceId ?: ""
                            params[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
                            params[QQUtils.KEY_NAME] = item.shopName ?: ""
                            params[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
                            params[QQUtils.KEY_DEMAND] = demand.toString() + ""
                            val bean = IMCloudDataMsgBean()
                            bean.random = System.currentTimeMillis()
                            // For shopType 1, scene and subScene hold transcoded values, and
                            // subScene's transcoding also takes demand. For other shops, the raw
                            // scean entries are sent as strings.
                            bean.scene = if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                                scean[0]
                            ).toString() + "" else scean[0].toString() + ""
                            bean.subScene = if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                                scean[1], demand
                            ).toString() + "" else scean[1].toString() + ""
                            bean.extScene = if (item.shopVO.shopType == 1) scean[2].toString() + "" else scean[2].toString() + ""
                            bean.dataId = item.id.toString()
                            val dataBean = IMCloudDataMsgBean.DataBean()
                            dataBean.dataId = item.id.toString()
                            dataBean.name = item.name
                            // data holds its own JSON string, so KEY_SCENE_DATA ends up as JSON
                            // with a JSON-encoded string nested inside.
                            bean.data = Gson().toJson(dataBean)
                            params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
                            val imIntent = QQUtils(mContext)
                            val extScene = if (item.shopVO.shopType == 1) scean[2] else scean[2]
                            imIntent.requestUserIm(params, extScene, false)
                        }
                    }

                    override fun loginFailed(error: String) {}
                })
                // Login is started from the container's top activity, not from the adapter's
                // mContext.
                val act = ZbjContainer.getInstance().topActivity
                loginMgr.login(act)
                return@clickWithTrigger
            }
            // Same consult steps as the loginSuccess path above, run directly when a token already
            // exists. A null userId from the callback stops the flow silently.
            fetChanceId(item) { userId, chanceId, demand ->
                userId ?: return@fetChanceId
                if (item.adDto != null && item.adDto.adId != null) AdvClickUtils.onAdvClick(
                    item.adDto, item.pst
                )
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdServiceClick(
                    mContext,
                    item.adDto,
                    item.pdcode,
                    "service_detail", "${item.shopId}-${item.id}",
                    item.pst
                )
                AdvClickUtils.onAdServiceClick(
                    mContext,
                    item.adDto,
                    item.pdcode,
                    "IM",
                    "${item.id}", item.pst
                )
                val messageCard = MessageCard()
                messageCard.type = "CustomService"
                messageCard.Id = item.id.toString() + ""
                messageCard.version = item.standardVersion
                messageCard.shopId = item.shopVO?.id.toString()
                val params = HashMap<String, String?>()
                params[QQUtils.KEY_USERID] = userId
                params[QQUtils.KEY_CHANCEID] = chanceId ?: ""
                params[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
                params[QQUtils.KEY_NAME] = item.shopName ?: ""
                params[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
                params[QQUtils.KEY_DEMAND] = demand.toString() + ""
                val bean = IMCloudDataMsgBean()
                bean.random = System.currentTimeMillis()
                bean.scene = if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                    scean[0]
                ).toString() + "" else scean[0].toString() + ""
                bean.subScene = if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                    scean[1], demand
                ).toString() + "" else scean[1].toString() + ""
                bean.extScene = if (item.shopVO.shopType == 1) scean[2].toString() + "" else scean[2].toString() + ""
                bean.dataId = item.id.toString()
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = item.id.toString()
                dataBean.name = item.name
                bean.data = Gson().toJson(dataBean)
                params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
                val imIntent = QQUtils(mContext)
                val extScene = if (item.shopVO.shopType == 1) scean[2] else scean[2]
                imIntent.requestUserIm(params, extScene, false)
            }
        }
        // The tv_tag badge is shown only for shopType 1 and hidden otherwise.
        holder.getView<View>(R.id.tv_tag).isVisible = item.shopVO.shopType == 1
        imageView.setHideRadiusSide(3)
        // Image height is half of (screen width minus 24dp), scaled by 102/163. For example, at
        // 1080px width and a density of 3: (1080 − 72) / 2 = 504, then 504 / 163 × 102 ≈ 315.4,
        // truncated to 315px.
        val height =
            ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                mContext, 24f
            )) / 2f / 163 * 102)
        // Width fills the parent. The float height is truncated by toInt, not rounded.
        imageView.layoutParams = (LinearLayout.LayoutParams(MATCH_PARENT, height.toInt()))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // No load is made for a null or empty coverPic.
        if (!item.coverPic.isNullOrEmpty()) {
            Glide.with(mContext).load(item.coverPic).into(imageView)
        }
        title.text = item.name
        describe.text = item.pointDesc
        describe.visibility = (!item.pointDesc.isNullOrEmpty()).toVisibility()

        // removeAllViews runs before inflating because holders are reused; without it, tags from
        // earlier bound items would pile up. A null or empty pointTags hides the layout and adds
        // nothing.
        labels.visibility = (!item.pointTags.isNullOrEmpty()).toVisibility()
        labels.removeAllViews()
        item.pointTags?.forEach {
            val view = View.inflate(
                mContext,
                R.layout.item_sku_service_tag, null
            )
            view.findViewById<QMUIRoundButton>(R.id.rbtn_title).text = it
            labels.addView(
                view,
                LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            )
        }
        // A missing, empty or "0" origin shows the formatted price, or "费用面议" when format is null,
        // at 17sp with the mark hidden. The unit text is not set in this branch.
        if (item.price?.origin.isNullOrEmpty() || item.price?.origin == "0") {
            price.text = item.price?.format ?: "费用面议"
            price.textSize = 17f
            price_mark.isGone = true
        } else {
            price_mark.isVisible = true
            // string supplies "" when unitFormat is null.
            unit.text = string(item.price?.unitFormat, "")
            // Trailing ".00" is stripped first, then ".0": "199.00" becomes "199", "199.0" becomes
            // "199", and "199.50" stays unchanged.
            price.text = item.price.origin.removeSuffix(".00").removeSuffix(".0")
            price.textSize = 18f
        }
    }

    /**
     * Asks ChanceIDManager for a chance id and forwards userId, chanceId and demand to callback
     * unchanged. A null or empty category3Id is sent as null; otherwise it is parsed as an Int. The
     * description fills in the item name, for example "APP直营商城首页-Logo设计服务-在线咨询". The shop-type
     * flag is 4 for shopType 1 and -1 otherwise.
     */
    fun fetChanceId(item: FServiceVO, callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }) {
        // category3Id must be numeric when present, since toInt throws NumberFormatException
        // otherwise. For shopType 1, the transcoded scenes are converted with toInt so the request
        // matches the values later placed in the scene bean. The callback runs only if
        // ChanceIDManager invokes chandeIdCallback.
        ChanceIDManager().fetChanceId(mContext,
            source,
            if (item.category3Id.isNullOrEmpty()) null else item.category3Id!!.toInt(),
            item.category3Name, item.shopId.toString(),
            preferentialType, item.id.toString(), 2, 1, 4,
            if (item.shopVO?.shopType == 1) 4 else -1,
            officeDesStr.replace("XX", item.name),
            if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(scean[0])
                .toInt() else scean[0],//scene
            if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
                scean[1]
            ).toInt() else scean[1],//scene
            item.name,
            FetIMUrlManager().getImUrl(2, item.shopId.toString(), item.id.toString(), shopName = item.name),
            LogicValueUtils.homePremiumList[0],
            sign = "APP-index-tab-floor-recommend",
            chandeIdCallback = { userId, chanceId, demand -> callback(userId, chanceId, demand) }
        )

    }

}
