/*
 * Shows the position hall screen. onCreate switches the status bar to light mode, inflates the
 * layout and then wires the back icon. A tap on that icon logs a click event tagged "backbtn"
 * before it closes the activity.
 */
package com.alvatia.bundle_business.activitys

import android.os.Bundle
import android.widget.ImageView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_business.fragment.PositionHallFragment
import com.alvatia.config.ClickElement

class PositionHallActivity : BaseActivity() {
  var listFragment: PositionHallFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    QMUIStatusBarHelper.setStatusBarLightMode(this)
    setContentView(R.layout.activity_position_hall)
    initData()
  }

  private fun initData() {
    findViewById<ImageView>(R.id.img_back).setOnClickListener {
      ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", null))
      finish()
    }
  }

}
