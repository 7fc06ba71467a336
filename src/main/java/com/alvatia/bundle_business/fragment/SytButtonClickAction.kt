/*
 * Click action for a TextView. It logs a syt_btn click that carries the member guide's button
 * link, then opens that link in the web bundle.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.widget.TextView

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.model.response.SYTConfigResponse
import com.alvatia.config.ClickElement

internal class SytButtonClickAction(private val config: SYTConfigResponse, private val fragment: MyFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // A missing memberGuidVo makes the link null both here and in the url extra below.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("syt_btn", config.memberGuidVo?.buttonLink))
        ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", Bundle().apply {
            putString("url", config.memberGuidVo?.buttonLink)
        })
    }
}
