/*
 * Calls uIChange(2, true), then re-shows the BigaoModeView under R.id.ll_bigao_detail; the
 * fragment's view must not be null.
 */
package com.alvatia.publish_demand.v5.fragment

import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.view.BigaoModeView

internal class StepTwoV5FragmentZhaobiaoCardXieyiAgreed(private val fragment: StepTwoV5Fragment) : Function0<Unit> {
    override fun invoke() {
        fragment.uIChange(2, true)
        (fragment.view!!.findViewById(R.id.ll_bigao_detail) as BigaoModeView).againShow()
    }
}
