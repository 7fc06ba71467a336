/*
 * Handles the outcome of a category confirmation: when true, it requires a chosen level-3
 * category, then either submits at once or first looks up that category's details and submits
 * through CategorySubmitCallback.
 */
package com.alvatia.publish_demand.v6

import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class CategoryConfirmCallback(private val activity: CategoryChocieNewActivity) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // A false result does nothing, so no toast and no submit.
        if (p1) {
            if (activity.choicedCategoryLevel3?.id == null) {
                ToastUtil.toastShortMessage("请选择具体的服务分类")
                return
            }

            // nativelevel1id 为空或为 0 时先查询三级分类详情，否则直接提交
            if (activity.choicedCategoryLevel3?.nativelevel1id == null || activity.choicedCategoryLevel3?.nativelevel1id == 0) {
                activity.queryByCategory3Id(activity.choicedCategoryLevel3?.id!!.toString(), CategorySubmitCallback(activity))
            } else {
                activity.submitDemand()
            }
        }
    }

}
