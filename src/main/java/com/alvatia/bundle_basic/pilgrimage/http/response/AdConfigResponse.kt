/*
 * Holds an isOpen flag, false by default, and nullable button items; private setters make every
 * field read-only outside its class.
 */
package com.alvatia.bundle_basic.pilgrimage.http.response

class AdConfigResponse {
	var isOpen: Boolean = false
		private set

	var btns: List<CommonItem>? = null
		private set

	class CommonItem {
		var title: String? = null
			private set
		var type: String? = null
			private set
		var url: String? = null
			private set
		var img: String? = null
			private set
	}
}
