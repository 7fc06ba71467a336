package com.alvatia.bundle_channel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse

/**
 * The floating icons have slid out: they may slide back once scrolling stops.
 */
internal class OperationStartAnimatorListener(private val activity: OfficialMallActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        activity.curreentStopStatus = true
    }
}

/**
 * The floating icons are back: the next scroll may slide them out again.
 */
internal class OperationStopAnimatorListener(private val activity: OfficialMallActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        activity.curreentStartStatus = false
    }
}

/**
 * The close button of one floating icon hides that icon.
 */
internal class DownResetPuzzleDeleteListener(private val operationView: View) : (View) -> Unit {
    override fun invoke(v: View) {
        operationView.visibility = View.GONE
    }
}

/**
 * A quick-publish submission of the official mall opens the publish flow.
 */
internal class GetPubPublishListener(private val activity: OfficialMallActivity) : QuickPublishViewV4.PublishListener {
    override fun publish(type: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
        PublishView.open(activity, "APP_NEW_PD_PUB", type, keyword, extraParamsObject)
    }
}

/**
 * Fills the quick publish view from the cached home publish config once the page's category is
 * known (its level-1 id picks the trade reports; the page's own id when it has none).
 */
internal class GetPubCategoryCallback(
    private val view: QuickPublishViewV4,
    private val cached: Any,
    private val categoryId: String?,
    private val label: String?,
    private val placeholder: String?
) : (QueryDetailCategroyResponse.Category?) -> Unit {
    override fun invoke(category: QueryDetailCategroyResponse.Category?) {
        val data = cached as? FindConfigResponse.IndexCmsItemV2VO ?: return
        view.setServiceData(data, category?.category1Id?.toString() ?: categoryId, "APP_NEW_PD_PUB")
        view.setDefaultText(label, placeholder)
    }
}

/**
 * Fills the quick publish view from the page's own publish items once its category is known.
 */
internal class GetPubFallbackCallback(
    private val view: QuickPublishViewV4,
    private val data: FindConfigResponse.IndexCmsItemV2VO,
    private val categoryId: String?,
    private val label: String?,
    private val placeholder: String?
) : (QueryDetailCategroyResponse.Category?) -> Unit {
    override fun invoke(category: QueryDetailCategroyResponse.Category?) {
        view.setServiceData(data, category?.category1Id?.toString() ?: categoryId, "APP_NEW_PD_PUB")
        view.setDefaultText(label, placeholder)
    }
}
