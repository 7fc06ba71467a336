/*
 * Holds string keys as companion-object properties, reachable without an instance; each is a var,
 * so any code can reassign a key at runtime.
 */
package com.alvatia.bundle_enterprise.enum_

class LiveDataEnum{
	companion object{
		var COMPANY_TAB_CHANGE = "CompanyTabChange"
		var COMPANY_SCROLL = "CompanyScroll"
		var CHILD_APPBAR_SCROLL_OFFSET ="child_appbar_scroll_offset"
		var COMPANY_CHOOSE_TO_LIST= "CompanyChoose"
		var SEND_COMPANY_INFO= "SendCompanyInfo"
		var BIND_COMPANY="bind_company"
		var APPBAR_LAYOUT_STATUS="appbar_layout_status"
		var NO_BIND_LAYOUT="no_bind_layout"
		var REFRESH="refresh"
		var REPORT="report"
	}
}
