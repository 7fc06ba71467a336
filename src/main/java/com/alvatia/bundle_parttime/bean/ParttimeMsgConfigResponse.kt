/*
 * Configuration for the part-time message screen, holding an optional tab list plus the titles,
 * image and links described by the field notes.
 */
package com.alvatia.bundle_parttime.bean

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ParttimeMsgConfigResponse : ZbjTinaBaseResponse(){
	var data: Data? = null

	class Data : Serializable {
		var tabs: List<MsgTab>? = null// tabs数据
		var configValid: Boolean? = null// true：接口返回的数据有需要显示的tab
		var recommendTitle: String? = null// cms推荐页面标题
		var recommendUnderlineImg: String? = null//cms推荐页面标题下划线图片链接
		var emptyGuideLinkUrl: String? = null//cms没有消息时的跳转链接
		var hasMessageLinkUrl: String? = null//cms有消息时的跳转链接
	}

	class MsgTab : Serializable {
		var channelName: String? = null
		var channelId: String? = null
		var isShow: Boolean? = null
		/**
		 * Unlike the other fields, checked is never null and starts as false.
		 */
		var checked: Boolean = false
	}
}
