/*
 * Turns a raw UTF-8 response body into a SearchNotesResponse by reading the JSON by hand, not by
 * mapping it in one step. Each element of "data.list" is kept or dropped according to its
 * "searchType". A "note" becomes a full InnerDataBean parsed from its "dataVO", "externalAd" keeps
 * only an ad id, and "internalServiceAd" wraps a parsed FServiceVO. Any exception while parsing
 * yields a FAIL result with an error message instead of a partial response.
 */
package com.alvatia.bundle_find

import com.zallevik.client.tina.TinaFilter
import com.zallevik.client.tina.TinaFilterResult
import com.zallevik.client.tina.enu.FilterCode
import com.zallevik.client.tina.model.TinaBaseRequest
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.utils.common.ZbjCommonUtils

import kotlin.text.Charsets

import org.json.JSONObject

class NoteNetFilter : TinaFilter {

    override fun filter(
        request: TinaBaseRequest, bytes: ByteArray, expect: Class<*>?,
    ): TinaFilterResult {
        val str = String(bytes, Charsets.UTF_8)
        var searchNotesResponse: SearchNotesResponse
        try {
            val jsonObject = JSONObject(str)
            searchNotesResponse = SearchNotesResponse()
            searchNotesResponse.errCode = jsonObject.optInt("errCode")
            searchNotesResponse.errMsg = jsonObject.optString("errMsg")
            searchNotesResponse.data = SearchNotesResponse.DataBean()
            val dataObject = jsonObject.optJSONObject("data")
            // If "data" is absent, dataObject is null and this line throws, which ends in the FAIL
            // result below.
            searchNotesResponse.data.offsetStr = dataObject.optString("offsetStr")
            searchNotesResponse.data.uniqueAdStr = dataObject.optString("uniqueAdStr")
            searchNotesResponse.data.isLastPage = dataObject.optBoolean("isLastPage")
            searchNotesResponse.data.total = dataObject.optInt("total")
            searchNotesResponse.data.list = ArrayList()
            val arry = dataObject.optJSONArray("list")
            // A missing or empty "list" leaves the list empty, and the result still reports
            // success.
            if (arry != null && arry.length() > 0) {
                for (i in 0 until arry.length()) {
                    val contentJo = arry.getJSONObject(i)
                    var innerDataBean: SearchNotesResponse.InnerDataBean
                    innerDataBean = SearchNotesResponse.InnerDataBean()
                    // This value survives only for the ad branches, because the "note" branch
                    // swaps in a new object.
                    innerDataBean.uniqueAdStr = contentJo.optString("uniqueAdStr")

                    // An element whose searchType matches none of these three is skipped and never
                    // added.
                    when(contentJo.optString("searchType")) {
                        "note" -> {
                            if (contentJo.optJSONObject("dataVO") != null) {
                                // The object parsed from dataVO replaces the one built above, so
                                // all of its fields, uniqueAdStr included, come from dataVO.
                                innerDataBean = ZbjJSONHelper.jsonToObject<SearchNotesResponse.InnerDataBean>(
                                    contentJo.optString("dataVO"), SearchNotesResponse.InnerDataBean::class.java)
                            }
                            searchNotesResponse.data.list.add(innerDataBean)
                        }
                        "externalAd" -> {
                            if (contentJo.optJSONObject("dataVO") != null) {
                                innerDataBean.csjAdId = contentJo.optJSONObject("dataVO").optString("androidAdId")
                            }
                            innerDataBean.module_id = 3
                            // External ad entries are added only when ads are switched on for the
                            // activity currently on top, and dropped otherwise.
                            if (ZbjCommonUtils.isAdverOpen(ZbjContainer.getInstance().topActivity)) {
                                searchNotesResponse.data.list.add(innerDataBean)
                            }
                        }
                        "internalServiceAd" -> {
                            if (contentJo.optJSONObject("dataVO") != null) {
                                innerDataBean.serviceVO = ZbjJSONHelper.jsonToObject<FServiceVO>(
                                    contentJo.optString("dataVO"), FServiceVO::class.java)
                            }
                            // Unlike external ads, internal service ads are always added, even
                            // when dataVO is missing and serviceVO stays unset.
                            innerDataBean.module_id = 2
                            searchNotesResponse.data.list.add(innerDataBean)
                        }
                    }
                }
            }
            return TinaFilterResult(FilterCode.SUCCESS, searchNotesResponse)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when parsing threw, since the success path returns early.
        val result = TinaFilterResult(FilterCode.FAIL, null)
        result.errorMsg = "数据格式错误,返回数据无法解析！"
        return result
    }

}
