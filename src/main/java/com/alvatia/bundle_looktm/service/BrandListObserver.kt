/*
 * Fills the brand adapter with each new list and makes the brand list the only visible one of the
 * four lists; the brand section is hidden when the list is empty.
 */
package com.alvatia.bundle_looktm.service

import com.alvatia.bundle_looktm.ext.toVisibility

/**描述：观察商标列表
 *
 */
class BrandListObserver(private val fragment: DealFragment) : (List<HomeRecommendDTO>) -> Unit {
    override fun invoke(it: List<HomeRecommendDTO>) {
        fragment.apply {
            binding.llBrand.visibility = it.isNotEmpty().toVisibility()
            brandAdapter.setNewData(it)
            // The brand list is shown even for an empty list, because only the outer section
            // follows the emptiness check.
            binding.rvBrand.visibility = true.toVisibility()
            binding.rvPatent.visibility = false.toVisibility()
            binding.rvCopyright.visibility = false.toVisibility()
            binding.rvShop.visibility = false.toVisibility()
        }
    }
}
