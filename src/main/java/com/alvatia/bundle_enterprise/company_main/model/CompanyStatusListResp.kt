/*
 * Models a company status list response: Data wraps a count and CompanyStatusList entries, and
 * each entry has display fields, jump settings and a nested DynamicLogs history. Entries implement
 * MultiItemEntity and use moduleId as their view type.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CompanyStatusListResp:ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var count:Int?=null
        var data:List<CompanyStatusList>?=null
    }

    class CompanyStatusList:MultiItemEntity{
        var eventId:String?=null//事件类型
        var statusName: String ? =null//动态名称
        var statusColor: String ? =null//动态状态颜色
        var pushTime: String ? =null//动态发生时间
        var dynamicBody: String ? =null//动态内容
        /**
         * Typed as String, so the 1/0 flag described here arrives and is compared as text.
         */
        var detailUrl: String ?=null//是否跳转动态详情：1 是 0 否
        var userId: String ? =null//客户id
        var companyId:String ?=null
        var dynamicCategory: String? =null// 1：正常动态2：已发股权设计3：合同签署 4.加急提醒
        var emptyUrl:Int = 0//是否需要跳转空白页面
        /**
         * Nullable but starts at 0, so it stays 0 unless the data sets it, and it can still be set
         * to null.
         */
        var jumpType: Int?=0// 1 原生
        var jumpUrl:String?=null// 跳转的地址

        var read:Int?=null  // 0 已读 1 未读


        var id: String? = null
        var dynamicLogs: List<DynamicLogs>? = null//动态详情列表
        var unionId: String ? = null
        var assetModule: String ? = null
        var assetModuleName: String ? = null//模块名称
        /**
         * Several buttons share one string: for example "a|b" split on '|' gives two buttons.
         */
        var optBtn: String ? = null //操作按钮，多个值用"|"分割

        /**
         * 所属的模块：1、全部动态 2、邮箱；3、webpage；4、悟空到店；5、一脸通；6、员工；7工商信息
         */
        var  moduleId: Int = 0

        /**
         * Returns moduleId, which stays 0 when the data does not supply it.
         */
        override fun getItemType(): Int = moduleId
    }

    class DynamicLogs{
        var statusName: String ?=null//动态状态
        var content: String ? =null//动态内容
        var pushTime: String ? =null//动态发生时间
        var id: String ? = null
    }
}
