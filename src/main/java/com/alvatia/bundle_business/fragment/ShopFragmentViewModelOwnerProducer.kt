/*
 * Supplies a fixed fragment as the view model owner, returning the same instance on every call.
 */
package com.alvatia.bundle_business.fragment

import androidx.fragment.app.Fragment

class ShopFragmentViewModelOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
