/*
 * Search body bound by @Post to plInfoData/search: a free-text query, page and pageSize defaulting
 * to 1 and 10, optional id lists for sites, columns, topics and tags, plus flags, sort and
 * offsetStr. Only the Int fields and fieldFilters start non-null.
 */
package com.alvatia.bundle_basic.pilgrimage.http.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("plInfoData/search")
class PIInfoDataRequest : ZbjTinaBasePreRequest() {
	var query: String? = null
	var page: Int = 1
	var pageSize: Int = 10
	var siteIds: List<String>? = null //站点id
	var columnIds: List<String>? = null //栏目id
	var topicIds: List<String>? = null //专题id
	var tagIds: List<String>? = null
	var oldTagIds: List<String>? = null //标签ids
	var isCategoryFacet: Boolean? = null
	var isQuery7Day: Boolean? = null
	/**
	 * The string is split at each comma into 18 names, rebuilt for every new request, and each
	 * name matches a field of PlInfoDataResponse.PlInfoDataVO.
	 */
	var fieldFilters: List<String>? = "answerDTO,creatorFormat,optStatusResDTO,pubDate,statisticsDTO,cityName,columnIds,id,oid,pcCover,mobileCover,summary,title,type,uuid,imgList,tags,topics".split(",")
	var fromSite: Int = 2
	var offsetStr: String? = null
	var readStatus: String? = null
	var regTime: String? = null
	var sort: String? = null
	var type: String? = null
	var terminalType: Int = 1
	var sign: String? = null
}
