/*
 * Check listener for a list button: once the DialogManager check passes, it opens the demand
 * detail page for the stored item and position.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.adapter.DemandAdapter
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.utils.DialogManager

/**
 * 列表按钮点击-校验通过后进入需求详情
 */
class PositionHallFragmentBtnSteelClickCheck(
  private val fragment: PositionHallFragment,
  private val adapter: DemandAdapter,
  private val item: DemandItemResponse,
  private val position: Int,
) : DialogManager.setOnCheckListener {
  /**
   * adapter.shopAffirm is read when the check succeeds, not when the listener is built.
   */
  override fun onCheckSuccess() {
    fragment.toDemandDetailPage(adapter.shopAffirm, item, position)
  }
}
