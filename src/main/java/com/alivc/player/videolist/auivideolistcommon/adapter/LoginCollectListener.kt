/*
 * Login listener used when collect is tapped with a token but no cached user. On success it adds
 * the favorite through the holder and checks the toggle. On failure it does nothing, so the toggle
 * stays unchecked.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.widget.CheckedTextView
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.client.login.LoginMgr

/**
 * 收藏按钮点击后的登录回调：登录成功即加入收藏并勾选收藏按钮。
 */
class LoginCollectListener(
    private val holder: AUIVideoListViewHolder,
    private val item: FServiceVO,
    private val ctvCollect: CheckedTextView
) : LoginMgr.OnLoginFinishedListener {

    /**
     * The login source, new-user flag and identity are not used.
     */
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        holder.addCollect(holder.layoutAdver.context, item)
        ctvCollect.isChecked = true
    }

    override fun loginFailed(error: String) {}
}
