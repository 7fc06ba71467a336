package com.alvatia.bundle_basic.push.model

import com.telnoren.platform.af.BaseRequest

class PushInfoSetRequest : BaseRequest() {
    /**
     * pushKey holds its code as a string, such as "1001", not a number.
     */
    var pushType = 0 // 1-抢任务 2-抢方案

    /**
     * 1001立即开启
     * 1002 任务结束前一天
     * 1003 添加手艺人后
     * 1004点击“稍后选择”
     * 1005手艺人分享者后开启
     * 1006方案详情页手动开启
     */
    var pushKey: String? = null
}
