/*
 * After a successful login, submits a part-job application for the item held in the shared
 * reference, using the adapter's context. A failed login does nothing.
 */
package com.alvatia.bundle_basic.industry.adapter

import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.client.login.LoginMgr
import kotlin.jvm.internal.Ref

class FindServiceListAdapterV2LoginListener(
    val adapter: FindServiceListAdapterV2,
    val item: Ref.ObjectRef<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
) : LoginMgr.OnLoginFinishedListener {
    /**
     * The item is read only when login succeeds, so whatever was stored in the reference last is
     * applied.
     */
    override fun loginSuccess(loginFrom: Int, isForceLogin: Boolean, identity: String) {
        ZbjImUtils.partjobApply(
            adapter.mContext,
            item.element.id.toString()
        )
    }

    override fun loginFailed(error: String) {

    }


}
