/*
 * A custom LinearLayout holding a contact button that starts an instant-message consultation for
 * one service case. The host sets the case through bindData before the button is tapped. A tap is
 * debounced, optionally logged, then handed to ChanceIDManager.fetChanceId with case fields. Its
 * callback calls requestQQLoginFirst, which packs a case card and scene data into a property map
 * for QQUtils.requestUserIm. Tapping before bindData still runs the whole path, with null or empty
 * case values.
 */
package com.alvatia.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils

class IMConsultButton : LinearLayout {

    /**
     * Click-log element value; while it is empty, no click log is written.
     */
    var en = ""
        set(value) {
            field = value
        }

    var ec = ""
        set(value) {
            field = value
        }

    /**
     * Stays null until bindData runs; every read uses safe calls, so an unbound button sends nulls
     * rather than throwing.
     */
    private var mServiceCase: ServiceCaseResponse.CaseDetailInfoVO? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    var qqUtils:QQUtils?=null

    fun bindData(mServiceCase: ServiceCaseResponse.CaseDetailInfoVO) {
        this.mServiceCase = mServiceCase
    }

    private fun initView() {
        qqUtils=QQUtils(context)
        LayoutInflater.from(context).inflate(R.layout.view_consult_im, this)
        // Puts a 20 by 19 sized icon above the label, as the top compound drawable.
        findViewById<TextView>(R.id.tvContact).setCompoundDrawables(null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.icon_consult_1, 20, 19), null, null)

        findViewById<TextView>(R.id.tvContact).setOnClickListener {
            // Repeated taps that QQUtils.isFastClick flags end here, so one burst of taps gives
            // one request.
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }

            if (!TextUtils.isEmpty(en)) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, ec))
            }


            ChanceIDManager().run {
                // A shopType of exactly 1 picks the transcoded scene values and the 4 argument
                // below; null or any other type takes the plain values and 1.
                val isShop = mServiceCase?.shopInfoDto?.shopType == 1
                // The trailing lambda receives the boss id, chance id and demand flag and forwards
                // them, leaving msg and the scene overrides null.
                fetChanceId(
                        context,
                        "4483",
                        mServiceCase?.basicInfoDto?.category3idzbj?.toInt(),
                        mServiceCase?.basicInfoDto?.category3Name,
                        mServiceCase?.basicInfoDto?.userId,
                        mutableListOf(
                                1459,
                                1461
                        ),
                        mServiceCase?.basicInfoDto?.caseId,
                        3,
                        1,
                        9,
                        if (isShop) 4 else 1,
                        "APP案例详情页-查看大图-立即咨询",
                        if (isShop) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_21_309[0]).toInt() else FasterIMSceanUtils().scean_5_21_309[0],
                        if (isShop) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_21_309[1]).toInt() else FasterIMSceanUtils().scean_5_21_309[1],
                        mServiceCase?.basicInfoDto?.title,
                        FetIMUrlManager().getImUrl(3, mServiceCase?.basicInfoDto?.userId, caseId = mServiceCase?.basicInfoDto?.caseId),
                        LogicValueUtils.caseDetailZxZx[0],
                        sign = "APP-al-details-bottom-consult"
                ) { bossID: String?, chanceID: String?,demand:Boolean? ->
                    requestQQLoginFirst(bossID, chanceID, demand = demand)
                }
            }
        }
    }

    /**
     * Null scene arguments fall back to entries 0, 1 and 2 of scean_5_21_309, the same array
     * fetChanceId was given.
     */
    private fun requestQQLoginFirst(bossID: String? = null, chanceID: String? = null, msg: String? = null, mainScen: Int? = null, subScen: Int? = null, level3Scen: Int? = null,demand:Boolean?=false) {

        val IntmainScen = mainScen ?: FasterIMSceanUtils().scean_5_21_309[0]
        val IntsubScen = subScen ?: FasterIMSceanUtils().scean_5_21_309[1]
        val IntlevelScan = level3Scen ?: FasterIMSceanUtils().scean_5_21_309[2]
        val card = MessageCard()
        card.type = "CustomCase"
        // With no caseId bound, Kotlin's nullable toString stores the text "null" here.
        card.Id = mServiceCase?.basicInfoDto?.caseId.toString()
        card.shopId = mServiceCase?.basicInfoDto?.userId ?: ""
        val properties = HashMap<String, String>()
        properties[QQUtils.KEY_USERID] = bossID ?: ""
        properties[QQUtils.KEY_CHANCEID] = chanceID ?: ""
        properties[QQUtils.KEY_NAME] = mServiceCase?.shopInfoDto?.name ?: ""
        properties[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
        // Gives "false" by default, "null" if the callback passed null.
        properties[QQUtils.KEY_DEMAND] = demand.toString()
        //设置埋点数据
        properties[QQUtils.KEY_SCENE_DATA] = Gson().toJson(IMCloudDataMsgBean().apply {
            // A timestamp, so two sends of the same case still differ in their scene data.
            random = System.currentTimeMillis()
            val isShop = mServiceCase?.shopInfoDto?.shopType == 1
            // Shop cases send transcoded scenes, and the sub-scene transcoding also takes the
            // demand flag; other cases send the numbers as decimal text.
            scene = if (isShop) ImTranscodeUtil.transcode(IntmainScen) else "$IntmainScen"
            subScene = if (isShop) ImTranscodeUtil.transcode(IntsubScen, demand) else "$IntsubScen"
            extScene = "$IntlevelScan"
            dataId = "${mServiceCase?.basicInfoDto?.caseId}"
            // The inner bean is serialized first, so data holds a JSON string nested inside the
            // outer JSON.
            data = Gson().toJson(IMCloudDataMsgBean.DataBean().apply {
                dataId = "${mServiceCase?.basicInfoDto?.caseId}"
                name = mServiceCase?.basicInfoDto?.title ?: ""
            })
        })

        // Only a non-empty message is added; no key is written otherwise.
        if (!msg.isNullOrEmpty())
            properties[QQUtils.KEY_MSG] = msg

        // qqUtils is created in initView, so this call runs unless outside code has set the public
        // field to null.
        qqUtils?.requestUserIm(properties, IntlevelScan, false)
    }
}
