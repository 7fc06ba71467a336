package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 职位类别列表
 */
@Post("recruitment/position/category/getPositionList")
class PositionCategoryFindRequest : ZbjTinaBasePreRequest() {

}
