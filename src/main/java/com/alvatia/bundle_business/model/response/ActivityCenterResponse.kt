/*
 * Holds an activity-center page: header title, button text and link, plus a nullable list of items
 * that each carry display text and a link.
 */
package com.alvatia.bundle_business.model.response

class ActivityCenterResponse {
    var list: List<ActivityCenterItem>? = null
    var topTitle: String? = null
    var topButtion: String? = null
    var topUrl: String? = null

    class ActivityCenterItem {
        //Title
        var title: String? = null
        //顶部icon
        var icon: String? = null
        //描述
        var content: String? = null
        //场景
        var scene: String? = null
        //时间单位
        var timeDes: String? = null
        //底部按钮
        var linkButton: String? = null
        //跳转链接
        var linkUrl: String? = null
    }
}
