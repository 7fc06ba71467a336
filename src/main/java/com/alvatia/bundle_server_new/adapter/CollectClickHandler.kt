/*
 * Click handler for a row's collect toggle that routes to login, cancelCollect or addCollect
 * according to login state and the toggle's checked state.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.client.login.LoginMgr

internal class CollectClickHandler(
    private val ctvCollect: CheckedTextView,
    private val adapter: ServiceListAdapter,
    private val holder: BaseViewHolder,
    private val item: InnerDataBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Without a token the user is sent to login on the top activity and the click ends there;
        // nothing is retried afterwards.
        if (UserCache.getInstance().token == null) {
            LoginMgr().login(ZbjContainer.getInstance().topActivity)
            return
        }
        // The view's checked state, not item.favId, decides between cancel and add.
        if (ctvCollect.isChecked) {
            adapter.cancelCollect(holder.layoutPosition, item)
            return
        }
        // With a token but no user object, login runs first and CollectLoginListener does the add
        // on success.
        if (UserCache.getInstance().user == null) {
            val loginMgr = LoginMgr()
            loginMgr.setListener(
                CollectLoginListener(
                    adapter, holder, item
                )
            )
            loginMgr.login(adapter.mContext)
        } else {
            adapter.addCollect(holder.layoutPosition, item)
        }
    }
}
