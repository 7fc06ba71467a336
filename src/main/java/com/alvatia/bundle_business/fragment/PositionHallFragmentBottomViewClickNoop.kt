/*
 * Click handler for a bottom TextView that ignores the click.
 */
package com.alvatia.bundle_business.fragment

import android.widget.TextView

/** 底部视图点击，无操作 */
internal object PositionHallFragmentBottomViewClickNoop : Function1<TextView, Unit> {
  override fun invoke(it: TextView) {}
}
