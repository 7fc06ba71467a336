/*
 * Routes a save-or-edit response after publishing. A non-empty bjsChanceId is passed on to the
 * supplied callback and nothing else happens. Otherwise a sticky TabChangeEvent is posted, and the
 * fragment's submitBaseDto mark decides the next step: either open a demand page and finish the
 * activity, or hide the keyboard and move the pager on.
 */
package com.alvatia.publish_demand.v5.fragment

import android.os.Bundle
import android.text.TextUtils
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.event.TabChangeEvent
import org.greenrobot.eventbus.EventBus

/**
 * Publish result callback:
 *  - has bjsChanceId -> hand it to [chanceIdCallback]
 *  - else -> post TabChangeEvent; mark set and != "0" -> open the demand-detail page and finish
 *  - otherwise -> move to page index 1
 */
internal class PublishDemandResultHandler(
    private val chanceIdCallback: Function1<String, Unit>,
    private val fragment: StepOneV5Fragment,
) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(data: SaveOrEditDemandResponse) {
        val bjsChanceId = data.data?.bjsChanceId
        // An empty id counts as absent and falls through to the tab-change path; isNullOrEmpty
        // also smart-casts the id to non-null for the callback.
        if (!bjsChanceId.isNullOrEmpty()) {
            chanceIdCallback.invoke(bjsChanceId)
        } else {
            EventBus.getDefault().postSticky(TabChangeEvent())
            // A null mark or a mark of "0" skips navigation and lands on pager page 1; for
            // example, mark "2" opens a demand page.
            if (fragment.submitBaseDto?.mark != null && fragment.submitBaseDto?.mark != "0") {
                if (!TextUtils.isEmpty(fragment.zhuanJinDemandDetailH5Url)) {
                    ZbjContainer.getInstance().goBundle(
                        fragment.requireContext(),
                        "web",
                        Bundle().apply {
                            // Every literal "demandId" substring in the H5 URL becomes the
                            // submitted demand id.
                            putString(
                                "url",
                                fragment.zhuanJinDemandDetailH5Url!!
                                    .replace("demandId", fragment.submitData?.demandId.toString()),
                            )
                        },
                    )
                } else {
                    Routers.open(
                        fragment.requireContext(),
                        "app://market.example/me/requirementsdetail?demandId=" + fragment.submitData?.demandId.toString(),
                    )
                }
                // Both the H5 and router branches finish here, and the return keeps the pager step
                // below from running.
                fragment.requireActivity().finish()
                return
            }
            fragment.hideSoft()
            // The keyboard is hidden first, and passing false switches to page 1 without the
            // smooth-scroll animation.
            fragment.viewPager?.setCurrentItem(1, false)
        }
    }
}
