/*
 * Hosts a child container that shows either a ShopFragment or a NewsHandFragment. currentType
 * records which child is shown, so a repeat request for the same child does nothing. Every
 * onResume asks for the shop child, and a SkipBase event from LiveDataBus resets the record so the
 * shop child is rebuilt. Child swaps use childFragmentManager to replace the content of
 * mContentLayout.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessFragmentShopBaseBinding
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_business.repository.ShopRepository
import com.alvatia.event.HomeEvent

class ShopBaseFragment : BaseLazyFragment() {

  private val binding by FragmentBindingDelegate(BusinessFragmentShopBaseBinding::class.java)

  /**
   * -1 means no child is shown yet, 1 means the shop is shown and 0 means the new-hand page is
   * shown.
   */
  private var currentType = -1
  private val shopRepository by lazy { ShopRepository() }

  override fun initViews(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    LiveDataBus.withStickiness(HomeEvent.SkipBase().str).observe(this) {
        // 收到 SkipBase 事件时重置状态并重新显示店铺页
        currentType = -1
        showShop()
    }
    return inflater.inflate(R.layout.business_fragment_shop_base, container, false)
  }

  override fun initData() {
  }

  override fun onResume() {
    super.onResume()
    // Each resume calls showShop, but the child is only replaced on the first resume or after a
    // reset. Example: resume leads to 1 and a replace, and a second resume returns early.
    getNewService()
  }

  private fun getNewService() {
    showShop()
  }

  private fun showShop() {
    if (currentType == 1) return
    currentType = 1
    val transaction = childFragmentManager.beginTransaction()
    // A new ShopFragment instance is created on every replace, so the earlier child's state is not
    // kept.
    transaction.replace(com.telnoren.parttime.R.id.mContentLayout, ShopFragment())
    // commitAllowingStateLoss lets the replace run even after state has been saved, and the change
    // may then be lost if the fragment is restored.
    transaction.commitAllowingStateLoss()
  }

  private fun showNewHand() {
    if (currentType == 0) return
    // Setting 0 means the next showShop call passes its guard and replaces this page with a new
    // ShopFragment.
    currentType = 0
    val transaction = childFragmentManager.beginTransaction()
    transaction.replace(com.telnoren.parttime.R.id.mContentLayout, NewsHandFragment())
    transaction.commitAllowingStateLoss()
  }
}
