/*
 * Shows the enterprise member layout as a lazy fragment, inflating a new view on every initViews
 * call.
 */
package com.alvatia.bundle_enterprise.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnoren.lite.R
import com.alvatia.af.BaseLazyFragment

class EnterpriseMemberFragment:BaseLazyFragment() {
    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View =
        layoutInflater.inflate(R.layout.activity_enterprise_member_manager,viewGroup,false)



    /**
     * Left empty, so nothing is fetched or bound after the layout appears.
     */
    override fun initData() {
    }

}
