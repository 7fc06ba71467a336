/*
 * Zero-argument action that calls uIChange(2, true) on the fragment, then re-shows its
 * BigaoModeView; the fragment's view must exist.
 */
package com.alvatia.publish_demand.v5.fragment

import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.view.BigaoModeView

internal class StepTwoV5FragmentBigaoCardXieyiAgreed(private val fragment: StepTwoV5Fragment) : Function0<Unit> {
    override fun invoke() {
        fragment.uIChange(2, true)
        (fragment.view!!.findViewById(R.id.ll_bigao_detail) as BigaoModeView).againShow()
    }
}
