/*
 * Holds the onboarding guide state for the demand screens behind one shared instance. Callers
 * reach it through the companion's instance property instead of constructing their own. It keeps
 * an optional SmartGuide reference and a tab offset, and it has separate show methods for each
 * step of the professional, casual and part-time guides. It also provides one hideGuide call.
 */
package com.alvatia.bundle_demand_manager

import aiven.guide.view.SmartGuide

import android.app.Activity
import android.view.View

class DemandGuidemanager {

    //引导示例
    var smartGuide: SmartGuide? = null
    /**
     * Tab vertical position, which starts at 0f until a caller sets it.
     */
    var tabY: Float = 0.toFloat()

    fun init(act: Activity) {

    }

    /**
     * 专业版引导显示--第一步引导
     */
    fun showGuidePp1(yoffset: Float, height: Float, listener: View.OnClickListener?, listener1: View.OnClickListener?) {

    }

    /**
     * 专业版引导显示--第二步引导
     */
    fun showGuidePp2(yoffset: Float, height: Float, listener: View.OnClickListener?, listener1: View.OnClickListener?) {
    }

    /**
     * 专业版引导显示--第三步引导
     */
    fun showGuidePp3() {
    }

    /**
     * 闲客版引导显示--第一步引导
     */
    fun showGuideXB(yoffset: Float, height: Float, listener: View.OnClickListener?) {
    }

    /**
     * 兼职版引导显示--第一步引导
     */
    fun showGuidePartTimePp1(yoffset: Float, height: Float, listener: View.OnClickListener?, listener1: View.OnClickListener?) {
    }

    /**
     * 兼职版引导显示--第二步引导
     */
    fun showGuidePartTimePp2(yoffset: Float, height: Float, listener: View.OnClickListener?, listener1: View.OnClickListener?) {
    }

    /**
     * 兼职版引导显示--第一步引导
     */
    fun showGuidePartTimeXB(yoffset: Float, height: Float, listener: View.OnClickListener?) {
    }

    fun hideGuide() {

    }

    /**
     * Holder object whose mInstance is created once, when the holder is first accessed.
     */
    private object DemandGuideInstance {
        val mInstance = DemandGuidemanager()
    }

    companion object {

        /**
         * Returns the same DemandGuidemanager on every access, so state set through one caller is
         * seen by all others.
         */
        val instance: DemandGuidemanager
            get() = DemandGuideInstance.mInstance
    }
}
