/*
 * Models a list of company dynamics: Data holds a count and the entries, and each
 * CompanyStatusList entry carries read and handle states, time strings and a list of
 * DynamicContent fields. Entries implement MultiItemEntity, so a multi-type list adapter can pick
 * a layout for each entry.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CompanyDynamicListResponse : ZbjTinaBaseResponse(){
    var data: Data? = null

    class Data {
        var count:Int?=null
        var data:List<CompanyStatusList>?=null
    }

    class CompanyStatusList:MultiItemEntity{
        var eventFieldVos:List<DynamicContent>?=null
        var updateTime:Long?=null
        var  ignore: Int?=null
        var  read: Int?=null  //0 已读 1 未读
        var  jumpUrl: String?=null // h5链接
        var  title: String?=null //动态标题
        var  pushTime: String?=null //推送时间
        var  showTimeStr: String?=null //展示时间字符串（pushTime、updateTime、null 其中某一个）
        var  id: String?=null
        var  companyId: String?=null
        var  moduleId: Int = 0//所属的模块：1、全部动态 2、邮箱；3、webpage；4、悟空到店；5、一脸通；6、员工；7工商信息
        var  dataId : String?=null //动态id
        var  itemId: String?=null
        var  handle: Int=0//是否处理： 0:未处理 1:已处理 2:已忽略 3:失效
        var unionId: String ? = null
        var assetModule: String ? = null
        // Setter keeps the "itemType" name; the getter name clashes with MultiItemEntity.itemType
        @set:JvmName("setItemType")
        var itemTypeValue: Int ? =null //资产指定单据的模块id

        var  eventId: String?=null // 事件类型

        /**
         * The view type is the module id, so entries of the same module get the same view type,
         * and an entry whose moduleId is never set reports 0.
         */
        override fun getItemType(): Int = moduleId
    }

    class DynamicContent{
        var fieldName: String?=null
        var fieldKey: String?=null//对应key
        var fieldType: String?=null
        var defFieldShow: String?=null
    }
}
