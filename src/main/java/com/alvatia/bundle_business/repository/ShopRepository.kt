/*
 * Wraps the shop endpoints of one ShopApi client, built from ZbjNet with JDYNetConfig, in two
 * calling styles. The suspend methods run their call inside the base class's request block and
 * pass the API result through handle, so callers get the response type directly. The other methods
 * enqueue the call with a caller-supplied IResCallBack and return at once, so they need no
 * coroutine. Most calls send a plain ZbjTinaBasePreRequest, and a few fill in a dedicated request
 * object first.
 */
package com.alvatia.bundle_business.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.api.ShopApi
import com.alvatia.bundle_business.model.request.AuthorityCMSRequest
import com.alvatia.bundle_business.model.request.EnterpriseWeiXinLabelRequest
import com.alvatia.bundle_business.model.request.GrowMissionListRequest
import com.alvatia.bundle_business.model.request.RewardRequest
import com.alvatia.bundle_business.model.request.SYTConfigRequest
import com.alvatia.bundle_business.model.response.AuthorityCMS
import com.alvatia.bundle_business.model.response.AuthorityIdentifyResponse
import com.alvatia.bundle_business.model.response.CMSShopManageResponse
import com.alvatia.bundle_business.model.response.CancelShopResponse
import com.alvatia.bundle_business.model.response.EnterpriseWeiXinLabelResponse
import com.alvatia.bundle_business.model.response.GrowLevelResponse
import com.alvatia.bundle_business.model.response.GrowMissionListResponse
import com.alvatia.bundle_business.model.response.GrowNewServiceResponse
import com.alvatia.bundle_business.model.response.JumpLevelResponse
import com.alvatia.bundle_business.model.response.MarginGiftPackageResponse
import com.alvatia.bundle_business.model.response.RecoverShopResponse
import com.alvatia.bundle_business.model.response.RewardResponse
import com.alvatia.bundle_business.model.response.SYTConfigResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.ShopQftConfigResponse
import com.alvatia.bundle_business.model.response.ShopStatusResponse
import com.alvatia.bundle_business.model.response.SilentShopResponse
import com.alvatia.config.JDYNetConfig

class ShopRepository : BaseRepository() {

    /**
     * Created once, when the repository is constructed, and shared by every method here, so all
     * calls go through the same network configuration.
     */
    val api: ShopApi = ZbjNet.getInstance().request(JDYNetConfig.get()).create(ShopApi::class.java)

    /**
     * This is the pattern for every suspend method here: the caller must be inside a coroutine,
     * and the API call is evaluated inside request before handle turns it into the declared return
     * type.
     */
    suspend fun fetchQueryShopDetail(): ShopDetailResponse {
        return request {
            handle(
                api.getShopManageDetail(ZbjTinaBasePreRequest())
            )
        }
    }

    suspend fun fetchQueryShopManage(): List<CMSShopManageResponse> {
        return request {
            handle(
                api.getShopManageCms(ZbjTinaBasePreRequest())
            )
        }
    }

    suspend fun fetchQftConfig(): ShopQftConfigResponse {
        return request {
            handle(
                api.getShopQftConfig(ZbjTinaBasePreRequest())
            )
        }
    }

    suspend fun fetchShopStatus(): ShopStatusResponse {
        return request {
            handle(
                api.getShutShopStatus(ZbjTinaBasePreRequest())
            )
        }
    }

    /**
     * The cancel and recover calls send the same empty base request and differ only in which API
     * method they hit.
     */
    suspend fun fetchCancelShop(): CancelShopResponse {
        return request {
            handle(
                api.cancelShutShop(ZbjTinaBasePreRequest())
            )
        }
    }

    suspend fun fetchRecoverShop(): RecoverShopResponse {
        return request {
            handle(
                api.recoverShutShop(ZbjTinaBasePreRequest())
            )
        }
    }

    suspend fun fetchAuthorityIdentify(): AuthorityIdentifyResponse {
        return request {
            handle(
                api.fetchAuthorityIdentify(ZbjTinaBasePreRequest())
            )
        }
    }

    /**
     * The cmsKey is a fixed literal, so every call asks for the same CMS entry, and callers cannot
     * pick another one.
     */
    suspend fun fetchAuthorityCMS(): AuthorityCMS {
        return request {
            handle(
                api.fetchAuthorityCMS(AuthorityCMSRequest().apply {
                    cmsKey = "qwrz-shop-config-app"
                })
            )
        }
    }

    /**
     * Both IDs are nullable and are copied into shopId and scene without any check, so a null goes
     * into the request as it is.
     */
    suspend fun fetchErpriseWeiXinCMS(shopID: String?, sceneID: String?): EnterpriseWeiXinLabelResponse {
        return request {
            handle(api.fetchErpriseWeiXinCMS(EnterpriseWeiXinLabelRequest().apply {
                shopId = shopID
                scene = sceneID
            }))
        }
    }

    /**
     * This is the pattern for every callback method: the call returns right away, and the outcome
     * reaches the caller only through the callback that enqueue hands it to.
     */
    fun fetchSilentShop(callback: IResCallBack<SilentShopResponse>) {
        api.fetchSilentShop(ZbjTinaBasePreRequest()).enqueue(callback)
    }

    fun activateSilenceShop(callback: IResCallBack<Boolean>) {
        api.activateSilenceShop(ZbjTinaBasePreRequest()).enqueue(callback)
    }

    fun isNewsService(
        callback: IResCallBack<GrowNewServiceResponse>
    ){
        api.isNewsService(ZbjTinaBasePreRequest()).enqueue(callback)
    }

    /**
     * The mission string is copied unchanged into missionId on a new RewardRequest.
     */
    fun getReward(mission: String, callback: IResCallBack<List<RewardResponse>>){
        api.getReward(RewardRequest().apply {
            this.missionId = mission
        }).enqueue(callback)
    }

    /**
     * showType is copied into the request's type field, and no range check is made here.
     */
    fun getGrowMission(showType: Int, callback: IResCallBack<List<GrowMissionListResponse>>) {
        api.getGrowMission(GrowMissionListRequest().apply {
            this.type = showType
        }).enqueue(callback)
    }

    /**
     * This reuses RewardRequest, so a mission click sends the same body shape as getReward, just
     * with missionId filled in.
     */
    fun missionClick(mission: String, callback: IResCallBack<Boolean>) {
        api.missionClick(RewardRequest().apply {
            this.missionId = mission
        }).enqueue(callback)
    }

    fun jumpLeveOne(callback: IResCallBack<JumpLevelResponse>) {
        api.jumpLeveOne(ZbjTinaBasePreRequest()).enqueue(callback)
    }

    fun marginGiftPackage(callback: IResCallBack<MarginGiftPackageResponse>) {
        api.marginGiftPackage(ZbjTinaBasePreRequest()).enqueue(callback)
    }

    suspend fun fetchShopLevel(): GrowLevelResponse {
        return request {
            handle(
                api.getShutShopLevel(ZbjTinaBasePreRequest())
            )
        }
    }

    /**
     * Unlike the other methods, the caller builds the request body, and a null req is forwarded to
     * the API call without a check.
     */
    suspend fun loadSYTConfig(req: SYTConfigRequest?): SYTConfigResponse {
        return request {
            handle(
                api.loadSYTConfig(req)
            )
        }
    }
}
