package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 查询暂存（未发布完成）的职位
 */
@Post("recruitment/company/position/queryPositionHold")
class PositionHoldFindRequest : ZbjTinaBasePreRequest() {

}
