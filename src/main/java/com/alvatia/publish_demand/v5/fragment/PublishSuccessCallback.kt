/*
 * After a publish, opens the demand's detail page and closes the publishing screens. A non-empty
 * demandDetailH5Url opens in the web bundle, with every literal demandId text replaced by the id,
 * so id=demandId becomes id=42 for id 42. A null id is inserted as the text null. Otherwise
 * publishType 2 opens the parttimejobrequirementsdetail route and any other value opens
 * requirementsdetail, both with from=2. Then the activity finishes and
 * PublishDemandCoverActivityFinish is posted on the default EventBus.
 */
package com.alvatia.publish_demand.v5.fragment

import android.os.Bundle
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import kotlin.text.replace
import org.greenrobot.eventbus.EventBus

class PublishSuccessCallback(private val outer: StepFourV5Fragment) : (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(it: SaveOrEditDemandResponse) {
        if (outer.demandDetailH5Url.isNullOrEmpty().not()) {
            ZbjContainer.getInstance().goBundle(
                outer.requireContext(), "web",
                Bundle().apply {
                    putString(
                        "url", outer.demandDetailH5Url!!.replace(
                            "demandId",
                            "${outer.submitData?.demandId}"
                        )
                    )
                }
            )
        } else {
            val isHeZuo: Boolean = outer.submitData?.body?.tradeCoreData?.publishType == 2
            if (isHeZuo) {
                Routers.open(
                    outer.context,
                    "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${outer.submitData?.demandId}&from=2"
                )
            } else {
                Routers.open(
                    outer.context,
                    "zbj://telnoren.com/me/requirementsdetail?demandId=${outer.submitData?.demandId}&from=2"
                )
            }
        }
        outer.requireActivity().finish()
        EventBus.getDefault().post("PublishDemandCoverActivityFinish")
    }
}
