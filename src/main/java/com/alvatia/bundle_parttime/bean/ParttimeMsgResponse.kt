/*
 * Reply to the job message list request, carrying a nullable list of Data entries.
 */
package com.alvatia.bundle_parttime.bean

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ParttimeMsgResponse : ZbjTinaBaseResponse(), Serializable {

	var data: List<Data>? = null

	class Data {
		var name: String? = null
		/**
		 * This channel is an Int, while the request sends its channel as a String.
		 */
		var channel: Int? = null
		var pcShow: Boolean? = null
		var url: String? = null
		var total: String? = null
	}
}
