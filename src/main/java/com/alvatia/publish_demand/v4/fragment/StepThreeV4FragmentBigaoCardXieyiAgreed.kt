package com.alvatia.publish_demand.v4.fragment

import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.view.BigaoModeView

internal class StepThreeV4FragmentBigaoCardXieyiAgreed(private val fragment: StepThreeV4Fragment) : Function0<Unit> {
    override fun invoke() {
        fragment.uIChange(2, true)
        // Same as StepThreeV4FragmentZhaobiaoCardXieyiAgreed; the !! throws if the view is gone.
        fragment.view!!.findViewById<BigaoModeView>(R.id.ll_bigao_detail).againShow()
    }
}
