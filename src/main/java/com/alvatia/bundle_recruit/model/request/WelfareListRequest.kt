package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 商家设置福利列表查询
 */
@Post("recruitment/recruit/welfare/queryWelfareList")
class WelfareListRequest : ZbjTinaBasePreRequest() {
    /**
     *   公司ID
     */
    var companyId: String = ""
}
