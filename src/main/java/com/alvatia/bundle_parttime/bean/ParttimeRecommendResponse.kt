/*
 * Recommendation reply that wraps a count and a list of FPartJobVO items inside an optional data
 * block.
 */
package com.alvatia.bundle_parttime.bean

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FPartJobVO

import java.io.Serializable

class ParttimeRecommendResponse : ZbjTinaBaseResponse(), Serializable {

	var data: Data? = null

	class Data : Serializable {
		var count: Int? = null
		var data: List<FPartJobVO>? = null
	}
}
