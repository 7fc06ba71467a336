/*
 * Submits a chance record through ChanceApi. commitChance replaces missing optional fields with
 * fixed defaults, then enqueues the call. The result arrives asynchronously on the supplied
 * callback instead of as a return value.
 */
package com.alvatia.bundle_looktm.network.repo

import com.telnoren.base.ext.string
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_looktm.dto.AddChanceResp
import com.alvatia.bundle_looktm.network.IResLooktmCallBack
import com.alvatia.bundle_looktm.network.api.ChanceApi
import com.alvatia.config.LooktmChanceNetConfig

class ChanceRepository : BaseRepository() {


    /**
     * Uses LooktmChanceNetConfig rather than LooktmNetConfig, so these requests go through a
     * separate network configuration.
     */
    val api: ChanceApi = ZbjNet.getInstance().request(LooktmChanceNetConfig.get())
        .create(ChanceApi::class.java)


    /**
     * This method does not suspend and returns as soon as the call is queued. Success or failure
     * is reported only through callback. json defaults to "1" when omitted.
     */
    fun commitChance(
        json: String = "1",
        regName: String,
        mobile: String,
        chanceType: String,
        uId: String?,
        itemId: String,
        regUsername: String?,
        appMarketType: String?,
        isDefault: String?,
        sid: String?,
        createMode: String?,
        preferentialType: String?,
        preferentialTypeList: String?,
        callback: IResLooktmCallBack<AddChanceResp>
    ) {
        // missing optional values fall back to their defaults
        api.commitChance(
            json, regName, mobile, chanceType, uId.string("7223946"),
            itemId, regUsername.string(""), appMarketType.string("999"), isDefault.string("0"), sid.string("3740"),
            createMode.string("1"), preferentialType.string(""), preferentialTypeList.string("")
        )
            .enqueue(callback)
    }


}
