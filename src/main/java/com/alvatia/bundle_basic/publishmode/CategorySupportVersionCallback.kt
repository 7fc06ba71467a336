/*
 * Takes the demand id produced by a save step and, if it is non-null, checks whether the base
 * category supports a version. It then passes the answer to PublishModeReplenishCallback along
 * with that id.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import com.alvatia.utils.VersionByCategoryUtil

internal class CategorySupportVersionCallback(
    private val util: DemandPublishModeUtil,
    private val context: Context,
    private val currentSign: String
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        s?.let { demandId ->
            var versionByCategoryUtil = VersionByCategoryUtil()
            versionByCategoryUtil.categorySupportVersion(
                util.extraParamsObject?.baseCategoryId!!,
                PublishModeReplenishCallback(context, currentSign, util, demandId)
            )
        }
    }
}
