package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Both filters are nullable and stay null unless the caller sets them.
 */
@Post("my/enterprise/bind/enterprises")
class BindEnterpriseListRequest:ZbjTinaBasePreRequest() {
    /**绑定的状态 2：绑定  3：解绑*/
    var bindState:Int?=null

    /**2:企业信息 3:成员管理 4:客联开通状态 5:一脸通开通状态*/
    var dataType:Int?=null
}
