package com.alvatia.adv

/**
 * 接口调用中心统一的json字段结构体
 * channel	int($int32)	渠道，默认为15
    device	int($int32)	设备，默认为3
    firstpage	string	首页
    pubpage	string	来源页面，PN值
    inreferer	string	入源url
    outreferer	string	出源url
    pmcode	string	端口号
    pdcode	string	广告位
    cityid	string	城市id
    uniqid	string	设备唯一id
    xdverid	string	创意id
    sharesign	string	分享标志
    ext	  object	扩展属性
    app_market：	string	渠道号
    app_version	：string	版本号
    WDQY	string	wdqy
    bjkNo	string	报价卡序列号
    bjkShortCode	string	报价卡混淆码
    noteId	string	笔记id
    recommendPopSence Int	推荐弹窗场景
    traceId	List<String>	链路跟踪id
 */
class UnionJson{

    /**
     * These defaults are overwritten in UnionJsonUtils.getData(), which sets channel to 16.
     */
    var channel :Int = 15
    var device :Int = 3
    var firstpage :String = ""
    var inreferer :String = ""
    var outreferer :String = ""
    var pmcode :String = ""
    var pubpage :String = ""
    var pdcode :String = ""
    var uniqid :String = ""
    var component :Int = 0
    var sharesign :String = ""
    var cityid :String = ""
    var pst :String = ""
    var ext : Ext ?= null
    var xdverid :String = ""
    var WDQY:String=""
    var bjkNo:String=""
    var bjkShortCode:String=""
    var noteId:String=""
    /**
     * Left null rather than defaulted, so getData() can send an absent pop scene as null instead
     * of a number.
     */
    var recommendPopSence:Int?=null
    var traceId:List<String> ?= null

    class Ext{
        var app_version : String ?= null
        var app_market : String ?= null
    }
}
