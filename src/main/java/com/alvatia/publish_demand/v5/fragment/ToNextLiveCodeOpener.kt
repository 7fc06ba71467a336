package com.alvatia.publish_demand.v5.fragment

import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer

/** Launch the live-code H5 page with the chance id, using the captured live code URL. */
internal class ToNextLiveCodeOpener(
    private val fragment: StepOneV5Fragment,
    private val liveCodeUrl: String,
) : Function1<String, Unit> {
    override fun invoke(param: String) {
        // Every literal "CHANCEID" in the URL becomes the id; with no placeholder the URL opens
        // unchanged.
        ZbjContainer.getInstance().goBundle(
            fragment.requireContext(),
            "web",
            Bundle().apply { putString("url", liveCodeUrl.replace("CHANCEID", param)) },
        )
    }
}
