package com.alvatia.bundle_business.fragment

import androidx.fragment.app.Fragment

/**
 * viewModels 的 owner 提供者，返回 Fragment 自身
 */
class PositionHallFragmentViewModelOwnerProducer(
  private val viewModelsFragment: Fragment,
) : Function0<Fragment> {
  /**
   * Returns the same fragment on every call, and it serves as the view model owner.
   */
  override fun invoke(): Fragment {
    return viewModelsFragment
  }
}
