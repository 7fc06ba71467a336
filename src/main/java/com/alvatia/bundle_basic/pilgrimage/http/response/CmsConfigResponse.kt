/*
 * Nested reply model with an image string and hotspot, banner, guidance, cooperation and content
 * data, all null until filled. The four CommonItem lists share one item type, and private setters
 * keep every field read-only outside its class except ContentBean.checked.
 */
package com.alvatia.bundle_basic.pilgrimage.http.response

import com.alvatia.bundle_basic.industry.model.FindConfigResponse

class CmsConfigResponse {
	var hotspotImg: String? = null
		private set
	var hotspotList: List<CommonItem>? = null
		private set
	var bannerList: List<CommonItem>? = null
		private set
	var bannerMiniList: List<CommonItem>? = null
		private set
	var guidanceList: List<GuidanceBean>? = null
		private set
	var cooperation: CooperationBean? = null
		private set
	/**
	 * The item type comes from FindConfigResponse in the industry model package, not from this
	 * class.
	 */
	var items: List<FindConfigResponse.IndexCmsSubV2VO>? = null
		private set

	class CooperationBean {
		var text: String? = null
			private set
	}

	class GuidanceBean {
		var title: String? = null
			private set
		var list: List<CommonItem>? = null
			private set
	}

	class CommonItem {
		var text: String? = null
			private set
		var type: String? = null
			private set
		var url: String? = null
			private set
		var img: String? = null
			private set
	}

	var contentList: List<ContentBean>? = null
		private set

	class ContentBean {
		var name: String? = null
			private set
		var labelid: String? = null
			private set
		var programalid: String? = null
			private set
		var type: String? = null
			private set
		/**
		 * This field has a public setter and a false default, so code can flip it on a received
		 * ContentBean.
		 */
		var checked: Boolean = false
	}
}
