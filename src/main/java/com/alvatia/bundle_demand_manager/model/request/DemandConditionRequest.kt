package com.alvatia.bundle_demand_manager.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
@Desc：发布需求-设置条件接口
 */
@Post("search/demand/condition")
public class DemandConditionRequest(var demandId: String? = null, var query: String? = null, var publishType: String? = null, var status: String? = null, var page: Int?  =1,
                                    var linkOrderStatus: Int? = null, var dataMapStatus: Int? = null, var type: Int? = 2, var vasStatus: Int? = null, var modeList: MutableList<String>? = null): ZbjTinaBasePreRequest() {
}
