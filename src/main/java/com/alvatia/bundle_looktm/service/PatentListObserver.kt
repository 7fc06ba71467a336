/*
 * Fills the patent adapter with each new list and makes the patent list the only visible one of
 * the four. Unlike the brand observer, it shows the list even when empty and leaves the brand
 * section's visibility unchanged.
 */
package com.alvatia.bundle_looktm.service

import com.alvatia.bundle_looktm.ext.toVisibility

/**描述：观察纯专利列表
 *
 */
class PatentListObserver(private val fragment: DealFragment) : (List<HomeRecommendDTO>) -> Unit {
    override fun invoke(it: List<HomeRecommendDTO>) {
        fragment.apply {
            patentAdapter.setNewData(it)
            binding.rvBrand.visibility = false.toVisibility()
            binding.rvPatent.visibility = true.toVisibility()
            binding.rvCopyright.visibility = false.toVisibility()
            binding.rvShop.visibility = false.toVisibility()
        }
    }
}
