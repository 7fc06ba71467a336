/*
 * Response type whose nullable data carries contactNo, an Int contactWay code, imUrl and
 * wechatCode, each nullable.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PartjobContactResponse:ZbjTinaBaseResponse(){
    var data:Data?=null
    class Data{
        var contactNo:String?=null
        var contactWay:Int?=null
        var imUrl:String?=null
        var wechatCode:String?=null
    }
}
