/*
 * Runs when the collect toggle is tapped. It checks login through the cached token and reports an
 * ad click when the item carries an ad id. It then cancels or adds the favorite through the
 * holder. The toggle's checked state alone decides which path runs, and the handler flips that
 * state right away rather than waiting for the request result.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.view.View
import android.widget.CheckedTextView
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.client.login.LoginMgr

/**
 * 收藏 / 取消收藏 按钮点击 handler。
 *
 * 分三种状态处理：
 *   1. 无 token → 触发登录流程
 *   2. 已收藏 → 取消收藏（cancelCollect）
 *   3. 未收藏 → 用户信息为空时先走登录监听再收藏，否则直接加入收藏
 */
class CollectClickHandler(
    private val item: FServiceVO,
    private val ctvCollect: CheckedTextView,
    private val holder: AUIVideoListViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Returning here means no ad click is reported and the toggle is left as it was.
        if (UserCache.getInstance().token == null) {
            LoginMgr().login(ZbjContainer.getInstance().topActivity)
            return
        }
        // The ad click is reported before both the cancel path and the add path.
        if (item.adDto != null && item.adDto.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        if (ctvCollect.isChecked) {
            holder.cancelCollect(holder.layoutAdver.context, item)
            ctvCollect.isChecked = false
        } else {
            // With a token but no cached user, the add is deferred to LoginCollectListener, which
            // adds and checks the toggle only on login success. Until then the toggle stays
            // unchecked.
            if (UserCache.getInstance().user == null) {
                LoginMgr().apply { setListener(LoginCollectListener(holder, item, ctvCollect)) }
                    .login(holder.layoutAdver.context)
            } else {
                holder.addCollect(holder.layoutAdver.context, item)
                ctvCollect.isChecked = true
            }
        }
    }
}
