/*
 * Dispatches the publish flow once a boolean check succeeds, with three routes. Drilling
 * categories go straight to a version check handled by PublishModeProgressCallback. For other
 * categories, the response's stepPublish chooses the route. If true, the demand is saved first,
 * and CategorySupportVersionCallback takes the new id on to a version check and replenish.
 * Otherwise, a version check runs directly, and CategoryVersionFallbackCallback picks the page.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import com.alvatia.utils.SaveOrEditDemandUtil
import com.alvatia.utils.VersionByCategoryUtil

internal class PublishModeVersionCallback(
    private val util: DemandPublishModeUtil,
    private val response: PublishModeResponse,
    private val currentSign: String,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // A drillingCateFlag that is non-null and not "0" counts as a drilling category. For
            // example, "1" takes this branch, while null or "0" goes to the stepPublish test.
            if (util.extraParamsObject?.drillingCateFlag != null && util.extraParamsObject?.drillingCateFlag != "0") {
                var versionByCategoryUtil = VersionByCategoryUtil()
                versionByCategoryUtil.categorySupportVersion(
                    util.extraParamsObject?.baseCategoryId!!,
                    PublishModeProgressCallback(context, currentSign, util, response)
                )
            } else {
                // A null data object or a null stepPublish is treated as false.
                if (response.data?.stepPublish == true) {
                    var saveOrEditDemandUtil = SaveOrEditDemandUtil()
                    saveOrEditDemandUtil.publishDemandV6(
                        currentSign,
                        util.extraParamsObject!!,
                        flowVersion = response.data?.flowVersion,
                        callBack = CategorySupportVersionCallback(util, context, currentSign)
                    )

                } else {
                    var versionByCategoryUtil = VersionByCategoryUtil()
                    versionByCategoryUtil.categorySupportVersion(
                        util.extraParamsObject?.baseCategoryId!!,
                        CategoryVersionFallbackCallback(context, util, currentSign)
                    )
                }
            }
        }
    }
}
