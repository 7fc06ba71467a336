/*
 * Passes a looked-up category detail to the activity's submitDemand; a null result is dropped with
 * no submit and no message.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse

/**
 * 回调 - > 跳转 提交需求页
 */
class CategorySubmitCallback(private val activity: CategoryChocieNewActivity) :
        Function1<QueryDetailCategroyResponse.Category?, Unit> {
    override fun invoke(p1: QueryDetailCategroyResponse.Category?) {
        if (p1 != null) {
            activity.submitDemand(p1)
        }
    }
}
