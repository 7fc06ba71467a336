/*
 * Request posted to the view-permission path, asking whether one module's data for a company may
 * be viewed.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/view/permission")
class CheckPermissionRequest:ZbjTinaBasePreRequest() {
    var dataType:Int?=null//	模块类型：1、全部动态 2、邮箱；3、webpage；4、悟空到店；5、一脸通；6、员工；7工商信息
    var dataId:String?=null//数据id
    var companyId:String?=null
}
