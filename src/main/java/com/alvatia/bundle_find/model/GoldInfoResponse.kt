/*
 * Response for the gold progress query: data lists widget entries, each with duration, target,
 * target reward, pending gold, current progress and widget type.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GoldInfoResponse : ZbjTinaBaseResponse() {
    var data:Data? = null
    class Data{
        var widgets: MutableList<WidgetInfoVO>? = null
    }
    class WidgetInfoVO{
        var durationSec: Int? = null
        var targetSecondsOrEpisodes: Int? = null
        var targetReward: Int? = null
        var pendingGold: Int? = null
        var currentProgress: Int? = null
        /**
         * widgetType lets each returned entry be matched to the type codes sent in
         * GoldInfoRequest.widgetTypes.
         */
        var widgetType: Int? = null
        //阶梯进度，下一个目标
        var nextTargetReward: Int? = null
        var nextTargetSecondsOrEpisodes: Int? = null
    }
}
