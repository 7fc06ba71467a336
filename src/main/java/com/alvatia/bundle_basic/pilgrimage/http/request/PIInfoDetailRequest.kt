/*
 * Detail body bound by @Post to plInfoData/detail, which picks items by a list of uuids.
 */
package com.alvatia.bundle_basic.pilgrimage.http.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("plInfoData/detail")
class PIInfoDetailRequest : ZbjTinaBasePreRequest() {
	var uuids: List<String>? = null
	/**
	 * Holds the search request's names plus oldColumnIds, 19 in all, split from this comma string
	 * for each new request.
	 */
	var fieldFilters: List<String>? = "answerDTO,creatorFormat,optStatusResDTO,pubDate,statisticsDTO,cityName,columnIds,id,oldColumnIds,oid,pcCover,mobileCover,summary,title,type,uuid,imgList,tags,topics".split(",")
	var fromSite: Int = 2
	var terminalType: Int = 1
	var type: String? = null
	var sign: String? = null
}
