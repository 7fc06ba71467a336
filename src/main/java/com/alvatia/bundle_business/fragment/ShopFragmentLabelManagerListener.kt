/*
 * Label layout callback that opens the fragment's label manager URL in the container's web bundle
 * under the "url" key; a null or empty URL makes it do nothing.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.widget.LabelLayout.LabelLayout

class ShopFragmentLabelManagerListener(fragment: ShopFragment) :
    LabelLayout.ShopLabelManagerListener {
    private val fragment = fragment
    override fun callBack() {
        fragment.run {
            if (!labelManagerUrl.isNullOrEmpty()) {
                // requireContext throws if the fragment is no longer attached.
                ZbjContainer.getInstance()
                    .goBundle(requireContext(), "web", Bundle().apply { putString("url", labelManagerUrl) })
            }
        }
    }
}
