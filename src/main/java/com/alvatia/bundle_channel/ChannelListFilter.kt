/*
 * Converts the raw body of a channel list response into a MergeListResponse whose data holds one
 * flat, ordered list of typed entries. filter decodes the bytes as JSON, copies errCode and
 * errMsg, then walks the "data" array. For each element, its searchType picks a branch that turns
 * the items in pages.list into InnerDataBean entries, each tagged with a module_id for its section
 * kind. In parallel, the offsetStr and uniqueAdStr of every element are gathered into two lists.
 * placherMap must be set before filter runs for placeholder sections to carry banner icons, and
 * any exception during parsing turns the whole result into FAIL.
 */
package com.alvatia.bundle_channel

import com.zallevik.client.tina.TinaFilter
import com.zallevik.client.tina.TinaFilterResult
import com.zallevik.client.tina.enu.FilterCode
import com.zallevik.client.tina.model.TinaBaseRequest
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_channel.modle.ChannelIconItem
import com.alvatia.bundle_channel.modle.MergeListResponse
import com.alvatia.bundle_search.model.FBannerVO
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.bundle_search.model.FPlayletVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.FTaskVO
import com.alvatia.bundle_search.model.FTopicVO
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SwitchConfig

import org.json.JSONObject

class ChannelListFilter: TinaFilter {

    /**
     * Banner icon lists for placeholder sections, keyed by the decimal text of the section's index
     * in the "data" array. When it is null, empty or lacks the key, a placeholder still gets an
     * FBannerVO, but with no list assigned.
     */
    var placherMap: MutableMap<String, List<ChannelIconItem.IconItem>>? = null

    /**
     * request and expect are not read, so the result depends only on bytes and placherMap.
     * Example: data = [merchant with 3 items, externalAd with androidAdId "x"] gives 4 entries
     * (three with module_id 5, one with 4) and offsetStr and uniqueAdStr lists of two elements
     * each.
     */
    override fun filter(request: TinaBaseRequest, bytes: ByteArray, expect: Class<*>?): TinaFilterResult {
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        val result = String(bytes)
        var tinaFilterResult: TinaFilterResult

        try {
            val `object` = JSONObject(result)
            val searchSellerResponse = MergeListResponse()
            searchSellerResponse.errCode = `object`.optInt("errCode")
            searchSellerResponse.errMsg = `object`.optString("errMsg")
            val dataBean = MergeListResponse.DataBean()
            searchSellerResponse.data = dataBean
            // The list is created up front so every branch can append with !!, and an empty "data"
            // array still returns an empty, non-null list.
            dataBean.list = ArrayList<MergeListResponse.InnerDataBean>()
            val offsetList = mutableListOf<String>()
            val adIdsList = mutableListOf<String>()
            // optJSONArray gives null when "data" is missing or not an array; the length call then
            // throws and the catch returns FAIL.
            val list = `object`.optJSONArray("data")
            // This early return leaves offsetStr and uniqueAdStr unassigned.
            if (list.length() == 0) {
                //数据空的处理
                tinaFilterResult = TinaFilterResult(FilterCode.SUCCESS, searchSellerResponse)
                return tinaFilterResult
            }

            for (i in 0 until list.length()) {
                val anInnerList = list.getJSONObject(i)
                // An unrecognised searchType adds no entries but still adds one element to each of
                // the offset and ad-id lists below.
                when (anInnerList.optString("searchType")) {
                    "merchant" -> {
                        // Every branch requires a "pages" object; an element without one adds
                        // nothing to the entry list.
                        if (anInnerList.optJSONObject("pages") != null) {
                            val merchantObject = anInnerList.optJSONObject("pages")
                            //处理switchConfig
                            val switchConfigStrFormMerchantObject = merchantObject.optJSONObject("switchConfig")
                            // One SwitchConfig is parsed per section, and that same instance is
                            // shared by all entries of the section.
                            val switchConfig = ZbjJSONHelper.jsonToObject(switchConfigStrFormMerchantObject.toString(), SwitchConfig::class.java)
                            //处理list数组
                            val listFormMerchantObject = merchantObject.optJSONArray("list")
                            for (j in 0 until listFormMerchantObject.length()) {
                                val bean = MergeListResponse.InnerDataBean()
                                // Each item is parsed as SearchSellerNewResponse.InnerDataBean and
                                // stored as the shop, and its ftServices are also copied onto the
                                // entry.
                                val oriB = ZbjJSONHelper.jsonToObject(listFormMerchantObject.getJSONObject(j).toString(), SearchSellerNewResponse.InnerDataBean::class.java)
                                bean.shopVO = oriB as FShopVO
                                bean.switchConfig = switchConfig
                                bean.ftServices = oriB.ftServices
                                // module_id marks the section kind of each entry: merchant 5, case
                                // 3, service 2, externalAd 4, demandHall 6, playlet 7, placeholder
                                // 8, topic 9, note 0, sideline 10.
                                bean.module_id = 5
                                dataBean.list!!.add(bean)
                            }
                        }
                    }
                    "case" -> {
                        if (anInnerList.optJSONObject("pages") != null) {
                            val caseObject = anInnerList.optJSONObject("pages")
                            val switchConfigStrFormCaseObject = caseObject.optJSONObject("switchConfig")
                            val switchConfig = ZbjJSONHelper.jsonToObject(switchConfigStrFormCaseObject.toString(), SwitchConfig::class.java)
                            val listFormCaseObject = caseObject.optJSONArray("list")
                            val length = listFormCaseObject.length()
                            // This i shadows the outer index only inside this branch, so the outer
                            // i used for the ad-id lists and the placeholder lookup is unaffected.
                            for (i in 0 until length) {
                                val caseBean = MergeListResponse.InnerDataBean()
                                val oriCaseBean = ZbjJSONHelper.jsonToObject(listFormCaseObject.getJSONObject(i).toString(), FCaseVO::class.java)
                                caseBean.caseVO = oriCaseBean
                                caseBean.switchConfig = switchConfig
                                caseBean.module_id = 3
                                dataBean.list!!.add(caseBean)
                            }
                        }
                    }
                    "service", "internalServiceAd" -> {
                        if (anInnerList.optJSONObject("pages") != null) {
                            val serverObject = anInnerList.optJSONObject("pages")
                            val switchConfigStrFormServiceObject = serverObject.optJSONObject("switchConfig")
                            val switchConfig = ZbjJSONHelper.jsonToObject(switchConfigStrFormServiceObject.toString(), SwitchConfig::class.java)
                            val listFormServiceObject = serverObject.optJSONArray("list")
                            val serviceLength = listFormServiceObject.length()
                            for (i in 0 until serviceLength) {
                                val serviceBean = MergeListResponse.InnerDataBean()
                                val oriServiceB = ZbjJSONHelper.jsonToObject(listFormServiceObject.getJSONObject(i).toString(), FServiceVO::class.java)
                                serviceBean.serviceVO = oriServiceB
                                serviceBean.switchConfig = switchConfig
                                serviceBean.module_id = 2
                                dataBean.list!!.add(serviceBean)
                            }
                        }
                    }
                    "demandHall" -> {
                        // Entries from this section and from the playlet, topic and sideline
                        // sections are not given a section-level switchConfig.
                        if (anInnerList.optJSONObject("pages") != null) {
                            val taskObject = anInnerList.optJSONObject("pages")
                            val listFormTaskObject = taskObject.optJSONArray("list")
                            val length = listFormTaskObject.length()
                            for (i in 0 until length) {
                                val taskBean = MergeListResponse.InnerDataBean()
                                val oriTaskB = ZbjJSONHelper.jsonToObject(listFormTaskObject.getJSONObject(i).toString(), FTaskVO::class.java)
                                taskBean.taskVO = oriTaskB
                                taskBean.module_id = 6
                                dataBean.list!!.add(taskBean)
                            }
                        }
                    }
                    "playlet" -> {
                        if (anInnerList.optJSONObject("pages") != null) {
                            val playletObject = anInnerList.optJSONObject("pages")
                            val listFormPlayletObject = playletObject.optJSONArray("list")
                            val oriLength = listFormPlayletObject.length()
                            for (j in 0 until oriLength) {
                                val playletBean = MergeListResponse.InnerDataBean()
                                val oriB = ZbjJSONHelper.jsonToObject(listFormPlayletObject.getJSONObject(j).toString(), FPlayletVO::class.java)
                                playletBean.playletVO = oriB
                                playletBean.module_id = 7
                                dataBean.list!!.add(playletBean)
                            }
                        }
                    }
                    "externalAd" -> {
                        //先过滤
                        if (anInnerList.optJSONObject("pages") != null) {
                            val serverObject = anInnerList.optJSONObject("pages")
                            val listFormServiceObject = serverObject.optJSONArray("list")
                            val ad = MergeListResponse.InnerDataBean()
                            // Only the first list item is read, so this section yields at most one
                            // entry.
                            if (listFormServiceObject.length() > 0) {
                                val jsonObject = listFormServiceObject.getJSONObject(0)
                                val adIds = jsonObject.optString("androidAdId")
                                ad.csjAdId = adIds
                                ad.module_id = 4
                                // optString can return the text "null" for a JSON null value, so
                                // that literal is rejected along with an empty id. In either case
                                // the section adds no entry.
                                if ("null" != adIds && !adIds.isNullOrEmpty()) {
                                    dataBean.list!!.add(ad)
                                }
                            }
                        }
                    }
                    "topic" -> {
                        if (anInnerList.optJSONObject("pages") != null) {
                            val topicObject = anInnerList.optJSONObject("pages")
                            val listFormTopicObject = topicObject.optJSONArray("list")
                            // Unlike the other branches, all topics of the section go into a
                            // single entry whose topicVO.list keeps them in order. A section with
                            // 5 topics therefore adds one entry, and an empty list still adds one
                            // entry with an empty topic list.
                            val topicBean = MergeListResponse.InnerDataBean()
                            topicBean.topicVO = FTopicVO()
                            val topicListInb =  ArrayList<FTopicVO.Topic>()
                            for (j in 0 until listFormTopicObject.length()) {
                                val oriB =  ZbjJSONHelper.jsonToObject(listFormTopicObject.getJSONObject(j).toString(), FTopicVO.Topic::class.java) as FTopicVO.Topic
                                topicListInb.add(oriB)
                            }
                            topicBean.topicVO!!.list = topicListInb
                            topicBean.module_id = 9
                            dataBean.list!!.add(topicBean)
                        }
                    }
                    "note" -> {
                        if (anInnerList.optJSONObject("pages") != null) {
                            val noteObject = anInnerList.optJSONObject("pages")
                            val listFormNoteObject = noteObject.optJSONArray("list")
                            val oriLength = listFormNoteObject.length()
                            for (j in 0 until oriLength) {
                                // Each note item is deserialized straight into an InnerDataBean,
                                // so its fields come from the JSON as they are, and only module_id
                                // is overwritten.
                                val oriB = ZbjJSONHelper.jsonToObject(listFormNoteObject.getJSONObject(j).toString(), MergeListResponse.InnerDataBean::class.java) as MergeListResponse.InnerDataBean
                                oriB.module_id = 0
                                dataBean.list!!.add(oriB)
                            }
                        }
                    }
                    "sideline" -> {
                        if (anInnerList.optJSONObject("pages") != null) {
                            val sidelineObject = anInnerList.optJSONObject("pages")
                            val listFormSidelineObject = sidelineObject.optJSONArray("list")
                            val oriLength = listFormSidelineObject.length()
                            for (j in 0 until oriLength) {
                                val partJobBean = MergeListResponse.InnerDataBean()
                                val oriDataBean = ZbjJSONHelper.jsonToObject(listFormSidelineObject.getJSONObject(j).toString(), FPartJobVO::class.java)
                                partJobBean.partJobVO = oriDataBean
                                partJobBean.module_id = 10
                                dataBean.list!!.add(partJobBean)
                            }
                        }
                    }
                    "placeholder" -> {
                        // A placeholder section always adds exactly one entry. For example, a
                        // placeholder at index 2 of "data" looks up key "2".
                        if (anInnerList.optJSONObject("pages") != null) {
                            val placeholderBean = MergeListResponse.InnerDataBean()
                            val fBannerVO = FBannerVO()
                            // the placeholder's banner icons are keyed by its position in the data array
                            if (!(this.placherMap.isNullOrEmpty())&&(this.placherMap as MutableMap<String, List<ChannelIconItem.IconItem>>).containsKey(i.toString())){
                                fBannerVO.list = (this.placherMap as MutableMap<String, List<ChannelIconItem.IconItem>>)[i.toString()]
                            }
                            placeholderBean.banner = fBannerVO
                            placeholderBean.module_id = 8
                            dataBean.list!!.add(placeholderBean)
                        }
                    }
                }
                // Runs for every section, so the two lists keep one entry per "data" element in
                // order. A key that is absent yields "". A section without "pages" adds "" to both
                // lists.
                adIdsList.add(anInnerList.optJSONObject("pages")?.optString("uniqueAdStr") ?: "")
                offsetList.add(anInnerList.optJSONObject("pages")?.optString("offsetStr") ?: "")
            }
            // Both lists line up by index with the "data" array, not with dataBean.list.
            dataBean.offsetStr = offsetList
            dataBean.uniqueAdStr = adIdsList
            tinaFilterResult = TinaFilterResult(FilterCode.SUCCESS, searchSellerResponse)
            return tinaFilterResult
        } catch (e: Exception) {
            e.printStackTrace()
            tinaFilterResult = TinaFilterResult(FilterCode.FAIL, null)
            tinaFilterResult.errorMsg = "数据格式错误,返回数据无法解析！"
            return tinaFilterResult
        }

    }

}
