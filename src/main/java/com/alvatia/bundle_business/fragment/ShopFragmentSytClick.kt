/*
 * Click handler that first logs a click event named "syt_btn" with the member guide's button link,
 * then opens that same link in the container's web bundle.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.widget.TextView

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.model.response.SYTConfigResponse
import com.alvatia.config.ClickElement

class ShopFragmentSytClick(private val config: SYTConfigResponse, private val fragment: ShopFragment) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("syt_btn", config.memberGuidVo?.buttonLink))
        // With a null memberGuidVo, the bundle gets a null url, but logging and navigation still
        // run.
        ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", Bundle().apply {
            putString("url", config.memberGuidVo?.buttonLink)
        })
    }

}
