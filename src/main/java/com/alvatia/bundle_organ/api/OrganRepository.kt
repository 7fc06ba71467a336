/*
 * Wraps OrganApi so callers supply only the varying argument and a callback. Each method builds
 * the request body, starts the call with enqueue and returns at once, and the outcome arrives
 * later through the callback.
 */
package com.alvatia.bundle_organ.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_organ.model.ChangeOrganRequest
import com.alvatia.bundle_organ.model.OrganChoiceResponse
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.bundle_organ.model.OrganizedRequest
import com.alvatia.bundle_organ.model.PermissionsResponse
import com.alvatia.config.JDYNetConfig
import retrofit2.Callback

class OrganRepository : BaseRepository() {
    /**
     * Built once, when the repository is constructed, from the network setup that JDYNetConfig
     * supplies.
     */
    val api: OrganApi = ZbjNet.getInstance().request(JDYNetConfig.get()).create(
        OrganApi::class.java
    )

    fun getOrganList(
        callback: IResCallBack<out OrganListResponse?>,
    ) {
        // The callback is handed to Retrofit as a Callback, so it must implement that interface;
        // the generic type argument is not checked at runtime.
        api.getOrganList(OrganizedRequest()).enqueue(callback as Callback<ZbjBaseResp<OrganListResponse>>)
    }

    fun changeOrgan(
        organize: Int,
        callback: IResCallBack<out OrganChoiceResponse?>,
    ) {
        // Only organizeId is set; every other field keeps the default from the base request.
        api.changeOrgan(ChangeOrganRequest().apply {
            organizeId = organize
        }).enqueue(callback as Callback<ZbjBaseResp<OrganChoiceResponse>>)

    }

    fun getPermissions(
        callback: IResCallBack<out List<PermissionsResponse>?>,
    ) {
        api.getPermissions(ZbjTinaBasePreRequest()).enqueue(callback as Callback<ZbjBaseResp<List<PermissionsResponse>>>)

    }

}
