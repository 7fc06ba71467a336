/*
 * Adapts an existing fragment into a function that returns that same instance.
 */
package com.alvatia.bundle_business.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(
        private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
