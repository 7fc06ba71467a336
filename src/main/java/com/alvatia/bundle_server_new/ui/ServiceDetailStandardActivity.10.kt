package com.alvatia.bundle_server_new.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil

class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView, View.OnTouchListener {
    private var pst: String? = null
    private var chanceDes: String? = null //渠道描述
    private var shopId: String? = null            // 店铺id
    private var serviceId: String? = null
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null
    private var standardVersion: Int? = null
    private var leaderboard: FServiceVO.Leaderboard? = null
    private var adDto: FAdDtoBean? = null
    private var currentEnsureType: Int? = null
    private var layoutType: Int? = null
    @JvmField
    var isPreview: Boolean? = null
    @JvmField
    var message: String? = null

    /**
     * Does nothing when shopId is null, so no chance id is requested and no IM session starts.
     * When currentEnsureType is 4, only the main and sub scenes sent to fetChanceId are
     * transcoded. level3Scen and the values passed to requestQQLoginFirst stay untranscoded.
     */
    private fun doIm() {
        if (shopId == null) {
            return
        }
        // The zero defaults are always overwritten, because both branches below assign all three
        // scenes.
        var mainScen = 0
        var subScen = 0
        var level3Scen = 0
        // A null layoutType, or any value other than 1, uses the 2207 scene triple. Only 1 selects
        // the 29 triple. Each triple is read by index 0, 1 and 2.
        if (layoutType == null || layoutType != 1) {
            mainScen = FasterIMSceanUtils().getScean_5_2207_302().get(0)
            subScen = FasterIMSceanUtils().getScean_5_2207_302().get(1)
            level3Scen = FasterIMSceanUtils().getScean_5_2207_302().get(2)
        } else {
            mainScen = FasterIMSceanUtils().getScean_5_29_302().get(0)
            subScen = FasterIMSceanUtils().getScean_5_29_302().get(1)
            level3Scen = FasterIMSceanUtils().getScean_5_29_302().get(2)
        }

        //获取线索id
        ChanceIDManager().fetChanceId(
            this,
            "4440",
            serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt(),
            serviceBaseInfo?.serviceBasics?.category3Name, shopId,
            mutableListOf<Int>(1452, 1461),
            serviceId,
            2,
            1,
            9,
            currentEnsureType,

            (chanceDes ?: "") + "APP直营商城服务详情页-" + serviceBaseInfo?.serviceBasics?.title + "服务" + "-在线咨询",
            if (currentEnsureType == 4) ImTranscodeUtil.transcode(mainScen).toInt() else mainScen,
            if (currentEnsureType == 4) ImTranscodeUtil.transcode(subScen).toInt() else subScen,

            serviceBaseInfo?.serviceBasics?.title,
            FetIMUrlManager().getImUrl(
                2,
                shopId,
                serviceId,
                title = serviceBaseInfo?.serviceBasics?.title
            ),

            LogicValueUtils.getServiceDetailBootomZxZx()[0],
            pageSource = "APP-fw-details-bottom-consult"
        ) { bossID, chanceID, demand ->
            requestQQLoginFirst(
                bossID,
                chanceID,
                message,
                mainScen,
                subScen,
                level3Scen,
                demand
            )
        }
    }

    companion object {
        /**
         * Sets no standardVersion, leaderboard, adDto or pst extra.
         */
        fun open(
            context: Context,
            serviceId: String,
            isPreview: Boolean,
            shopId: String,
            old: Boolean
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            // All four overloads use the same key strings, so renaming a key here means renaming
            // it in every overload.
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("isPreview", isPreview)
            intent.putExtra("shopId", shopId)
            intent.putExtra("old", old)
            context.startActivity(intent)
        }

        fun open(
            context: Context,
            serviceId: String,
            isPreview: Boolean,
            shopId: String,
            old: Boolean,
            standardVersion: Int,
            leaderboard: FServiceVO.Leaderboard?,
            adDto: FAdDtoBean? = null,
            pst: String? = null
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("isPreview", isPreview)
            intent.putExtra("shopId", shopId)
            intent.putExtra("old", old)
            intent.putExtra("standardVersion", standardVersion)
            intent.putExtra("leaderboard", leaderboard)
            intent.putExtra("adDto", adDto)
            intent.putExtra("pst", pst)
            context.startActivity(intent)
        }

        /**
         * The only overload that accepts a null shopId. It puts no "old" or "standardVersion"
         * extra.
         */
        fun open(
            context: Context,
            serviceId: String,
            isPreview: Boolean,
            shopId: String?,
            adDto: FAdDtoBean? = null,
            pst: String? = null
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("isPreview", isPreview)
            intent.putExtra("shopId", shopId)
            intent.putExtra("adDto", adDto)
            intent.putExtra("pst", pst)
            context.startActivity(intent)
        }

        /**
         * The only overload that carries noteId. It puts no "isPreview" extra.
         */
        fun open(
            context: Context,
            serviceId: String,
            shopId: String,
            old: Boolean,
            standardVersion: Int,
            noteId: String? = null
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("shopId", shopId)
            intent.putExtra("old", old)
            intent.putExtra("standardVersion", standardVersion)
            intent.putExtra("noteId", noteId)
            context.startActivity(intent)
        }
    }
}
