/*
 * Wraps PersonelApi so callers pass plain ids and page numbers instead of building request models.
 * Each method fills one request object, gets a Call from api and enqueues it with the caller's
 * IResCallBack. Every method returns at once, and results arrive later through the callback. The
 * api field is the only state the methods share, and it is built once per repository instance.
 */
package com.alvatia.bundle_personnel.repostory

import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_personnel.model.IsOpenRespon
import com.alvatia.bundle_personnel.model.PersonelCaseResponse
import com.alvatia.bundle_personnel.model.PersonelCommentResponse
import com.alvatia.bundle_personnel.model.PersonelInfoListRequest
import com.alvatia.bundle_personnel.model.PersonelInfoRequest
import com.alvatia.bundle_personnel.model.PersonelInfoResponse
import com.alvatia.bundle_personnel.model.PersonelInfoV2Response
import com.alvatia.bundle_personnel.model.PersonelListRequest
import com.alvatia.bundle_personnel.model.PersonelListResponse
import com.alvatia.bundle_personnel.model.PersonelServiceResponse
import com.alvatia.bundle_personnel.model.RecommendRequest
import com.alvatia.bundle_personnel.model.RecommendTotalRespon
import com.alvatia.config.JDYNetConfig

class PersonelRepository : BaseRepository() {
    /**
     * Built when the repository is constructed, using the network settings from JDYNetConfig.
     * Every method below sends its request through this one instance.
     */
    val api: PersonelApi =
        ZbjNet.getInstance().request(JDYNetConfig.get()).create(PersonelApi::class.java)

    fun getPersonelDetail(id: String, callback: IResCallBack<PersonelInfoResponse>) {
        val request = PersonelInfoRequest()
        request.shopId = id
        api.getPersonelDetail(request).enqueue(callback)

    }
    fun getPersonelDetailV2(id: String, callback: IResCallBack<PersonelInfoV2Response>) {
        val request = PersonelInfoRequest()
        request.shopId = id
        api.getPersonelDetailV2(request).enqueue(callback)

    }

    /**
     * The endpoint takes a list of ids, so the single id is wrapped in a one-element list.
     */
    fun getTalentList(id: String, callback: IResCallBack<MutableList<PersonelListResponse>>) {
        val request = PersonelListRequest()
        request.ids = mutableListOf(id)
        api.getTalentList(request).enqueue(callback)

    }

    /**
     * Only pageNum is set here. The page size stays at whatever default RecommendRequest carries.
     */
    fun getRecommendList(id: String, page: Int, callback: IResCallBack<RecommendTotalRespon>) {
        val request = RecommendRequest()
        request.userId = id
        request.pageNum = page
        api.queryEvaluationsByPager(request).enqueue(callback)

    }

    /**
     * isDefault feeds request.auto. The other arguments map straight onto shopId, pageNum and
     * pageSize.
     */
    fun getRecommendV2List(id: String,mPageNum:Int,mPageSize:Int,isDefault:Int, callback: IResCallBack<PersonelCommentResponse>) {
        val request = PersonelInfoListRequest()
        request.shopId=id
        request.pageNum=mPageNum
        request.pageSize=mPageSize
        // auto is assigned only when isDefault is 0. For any other value, such as 1, auto keeps
        // the default that PersonelInfoListRequest gives it.
        if(isDefault==0)request.auto=isDefault
        api.getPersonelCommentList(request).enqueue(callback)

    }
    /**
     * Uses the same paging shape as getRecommendV2List, without the auto flag.
     */
    fun getPersonelCaseList(id: String, mPageNum:Int,mPageSize:Int, callback: IResCallBack<PersonelCaseResponse>) {
        val request = PersonelInfoListRequest()
        request.shopId=id
        request.pageNum=mPageNum
        request.pageSize=mPageSize
        api.getPersonelCaseList(request).enqueue(callback)

    }
    fun getPersonelServiceList(id: String, mPageNum:Int,mPageSize:Int, callback: IResCallBack<PersonelServiceResponse>) {
        val request = PersonelInfoListRequest()
        request.shopId=id
        request.pageNum=mPageNum
        request.pageSize=mPageSize
        api.getPersonelServiceList(request).enqueue(callback)

    }


    /**
     * The request carries no fields set by this method.
     */
    fun isOpen(callback: IResCallBack<IsOpenRespon>) {
        val request = ZbjTinaBasePreRequest()
        api.isOpen(request).enqueue(callback)

    }
}
