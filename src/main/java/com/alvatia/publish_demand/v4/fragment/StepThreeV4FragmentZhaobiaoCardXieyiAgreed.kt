/*
 * After agreement, calls the fragment's uIChange(2, true), then reshows the ll_bigao_detail view;
 * the !! throws when no view exists.
 */
package com.alvatia.publish_demand.v4.fragment

import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.view.BigaoModeView

internal class StepThreeV4FragmentZhaobiaoCardXieyiAgreed(private val fragment: StepThreeV4Fragment) : Function0<Unit> {
    override fun invoke() {
        fragment.uIChange(2, true)
        fragment.view!!.findViewById<BigaoModeView>(R.id.ll_bigao_detail).againShow()
    }
}
