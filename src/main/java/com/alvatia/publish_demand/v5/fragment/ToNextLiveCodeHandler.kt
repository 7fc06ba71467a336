package com.alvatia.publish_demand.v5.fragment

import com.google.gson.Gson
import com.alvatia.bundle_public.model.ExtendAttributesBean

/**
 * Captures the live-code H5 URL, resets body.jsonExtendAttributes to an empty [ExtendAttributesBean],
 * then publishes with a success callback that opens the live-code page.
 */
internal class ToNextLiveCodeHandler(private val fragment: StepOneV5Fragment) : Function1<String, Unit> {
    override fun invoke(liveCodeUrl: String) {
        // Runs before publishing so the request carries empty extend attributes; skipped when
        // submitData or body is null.
        fragment.submitData?.body?.jsonExtendAttributes = Gson().toJson(ExtendAttributesBean())
        fragment.publishDemand(ToNextLiveCodeOpener(fragment, liveCodeUrl))
    }
}
