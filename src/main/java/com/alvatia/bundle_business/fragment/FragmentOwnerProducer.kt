/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.alvatia.bundle_business.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer (fragment: Fragment): Function0<Fragment>{
    private val fragment1 :Fragment = fragment;


    override fun invoke(): Fragment {
        return this.fragment1;
    }
}
