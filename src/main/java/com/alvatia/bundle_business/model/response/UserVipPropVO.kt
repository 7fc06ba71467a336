/*
 * Holds one VIP card's display data: texts with their colors, a button, a background, a page URL
 * and a level. Only icon and tag may be null.
 */
package com.alvatia.bundle_business.model.response

data class UserVipPropVO(
    var background:String,
    var buttonText:String,
    var buttonTextColor:String,
    var buttonType:String,
    var buttonTypeColor:String,
    var cardLevel:Int,
    var desc:String,
    var descColor:String,
    var h5Url:String,
    var icon:String?,
    var tag:String?,
    var text:String,
    var title:String,
    var titleColor:String
)
