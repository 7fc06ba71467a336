/*
 * Loads two optional blocks inserted into search results, a brand floor and related service news,
 * by chaining two requests. getOtherServiceInsertFloor starts the chain: the brand request runs
 * first, and the news request is sent only after it finishes, whether it succeeded or failed. Each
 * success writes its data into one of the two public fields, and the caller's callback then reads
 * both fields. A failed request leaves its field unchanged, so the callback can receive a value
 * kept from an earlier call.
 */
package com.alvatia.bundle_search.util

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchBrandInsertFloorRequest
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.ServiceRelateNewsRequest
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse

/**
 * 搜索插入楼层管理类
 */
class SearchInsertFloorManager {
    /**
     * Last brand floor data received; a successful response without data sets it to null.
     */
    var currentBrandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean? = null
    var serviceRelateNewsBean :ServiceRelateNewsResponse.PlInfoInterludeVO? = null

    /**
     * The callback fires once per call, after the news request settles; its arguments are the two
     * fields as read at that moment, not the request outcomes.
     */
    fun getOtherServiceInsertFloor(
        currentKeyword: String? = null,
        currentCategoryId: String? = null,
        currentSceneId: String? = null,
        callBack: (brandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean?, serviceRelateNewsBean: ServiceRelateNewsResponse.PlInfoInterludeVO?) -> Unit
    ) {
        initOfficeInsertFloor(
            currentKeyword=currentKeyword,
            currentCategoryId=currentCategoryId,
            currentSceneId=currentSceneId,
        ) {
            // The success flag from initOfficeInsertFloor is ignored here, so the caller can tell
            // a failure apart only by null or unchanged fields.
            callBack(
                currentBrandInsertFloorBean,
                serviceRelateNewsBean
            )

        }

    }


    /**
     * 初始化楼层数据：先请求品牌楼层，无论成败再请求服务资讯
     *
     * callBack 回传服务资讯请求是否成功
     */
    private fun initOfficeInsertFloor(
        currentKeyword: String? = null,
        currentCategoryId: String? = null,
        currentSceneId: String? = null,
        callBack: (success: Boolean) -> Unit
    ) {
        // Both branches send the same news request, so news loading never depends on the brand
        // result; only the success branch stores brand data first.
        fetchBIllBoradInsertFloor(
            currentKeyword=currentKeyword,
            currentCategoryId=currentCategoryId,
            currentSceneId=currentSceneId,
            success = {
                currentBrandInsertFloorBean = it
                getServiceNews(
                    currentKeyword=currentKeyword,
                    success = {
                        serviceRelateNewsBean = it
                        callBack(true)
                    }, fail =
                    {

                        callBack(false)
                    },


                )


            }, fail = {
                getServiceNews(
                    currentKeyword=currentKeyword,
                    success = {
                        serviceRelateNewsBean = it
                        callBack(true)
                    }, fail =
                    {
                        callBack(false)
                    },


                )
            })



    }

    /**
     * 获取品牌楼层数据
     */
    private fun fetchBIllBoradInsertFloor(
        currentKeyword: String? = null,
        currentCategoryId: String? = null,
        currentSceneId: String? = null,
        success: (SearchBrandInsertFloorResponse.DataBean?) -> Unit = {},
        fail: (exception: TinaException) -> Unit = {},
    ) {

        val tina = Tina.build()
        // Null arguments are assigned as they are, and the default parameters make every filter
        // optional.
        val request = SearchBrandInsertFloorRequest().also {

            it.keyword= currentKeyword
            it.categoryId = currentCategoryId
            it.sceneId= currentSceneId

        }
        tina.call(request).callBack(object : TinaSingleCallBack<SearchBrandInsertFloorResponse> {
            override fun onSuccess(response: SearchBrandInsertFloorResponse) {
                // response.data may be null and is passed on as null.
                success(response.data)
            }

            override fun onFail(exception: TinaException) {
                fail(exception)
            }
        }).request()
    }


    /**
     * 获取服务相关资讯
     */
    private fun getServiceNews(
        currentKeyword: String? = null,
        success: (ServiceRelateNewsResponse.PlInfoInterludeVO?) -> Unit = {},
        fail: (exception: TinaException) -> Unit = {},
    ) {

        val tina = Tina.build()
        val request = ServiceRelateNewsRequest().also {

            // Only the keyword filters the news request; category and scene are not sent.
            it.keyword= currentKeyword

        }
        tina.call(request).callBack(object : TinaSingleCallBack<ServiceRelateNewsResponse> {
            override fun onSuccess(response: ServiceRelateNewsResponse) {
                success(response.data)
            }

            override fun onFail(exception: TinaException) {
                fail(exception)
            }
        }).request()
    }

}
