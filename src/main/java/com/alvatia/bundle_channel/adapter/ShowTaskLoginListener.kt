/*
 * After a successful login from a task card, opens the task's chance, or its demand when it has
 * none; a failed login does nothing.
 */
package com.alvatia.bundle_channel.adapter

import com.telnoren.base.ext.string
import com.alvatia.bundle_search.model.FTaskVO
import com.alvatia.client.login.LoginMgr

internal class ShowTaskLoginListener (
   private val orderItem: FTaskVO,
   private val adapter: ChannelCardAdapter
) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        // A null, empty or "0" chanceId counts as no chance, so sourceTaskId is used.
        if (!orderItem.chanceId.isNullOrEmpty() && orderItem.chanceId != "0") {
            adapter.goAndrobChance(orderItem.chanceId.string())
        }else{
            adapter.goAndrobDemand(orderItem?.sourceTaskId.string())
        }
    }

    override fun loginFailed(error: String) {

    }
}
