/*
 * Check listener whose success callback does nothing.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.utils.DialogManager

/**
 * 列表条目点击-校验通过后无操作
 */
class PositionHallFragmentItemClickNoop1 : DialogManager.setOnCheckListener {
  override fun onCheckSuccess() {}
}
