/*
 * After a successful login, opens the task's demand flow or chance flow through the adapter. A
 * failed login does nothing.
 */
package com.alvatia.bundle_channel.adapter

import com.telnoren.base.ext.string
import com.alvatia.bundle_search.model.FTaskVO
import com.alvatia.client.login.LoginMgr

class ChannelListTaskLoginListener(
  private val orderItem: FTaskVO,
  private val adapter: ChannelListAdapter
) : LoginMgr.OnLoginFinishedListener {
  override fun loginSuccess(
    from: Int,
    isNewUser: Boolean,
    identity: String
  ) {
    // A null, empty or "0" chance id counts as no chance, so the source task id is used instead.
    if (orderItem.chanceId.isNullOrEmpty() || orderItem.chanceId == "0") {
      adapter.goAndrobDemand(orderItem.sourceTaskId.string())
    } else {
      adapter.goAndrobChance(orderItem.chanceId.string())
    }
  }

  override fun loginFailed(error: String) {
  }
}
