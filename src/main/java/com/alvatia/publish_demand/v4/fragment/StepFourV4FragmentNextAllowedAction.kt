/*
 * Runs when step four reports whether it may go on. True logs a "d_step4_next" click and saves the
 * demand; false does nothing. When the save callback runs, it copies the fragment's
 * contentTemplateVOS into the host PublishDemandV4Activity and moves the view pager on.
 */
package com.alvatia.publish_demand.v4.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v4.PublishDemandV4Activity

class StepFourV4FragmentNextAllowedAction(private val fragment: StepFourV4Fragment):(Boolean) -> Unit{
    override fun invoke(it: Boolean) {
        if (it) {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "d_step4_next",
                    null
                )
            )
            fragment.saveDemand({
                // 在创建需求成功后，立即传递 contentTemplateVOS 到 Activity
                if (fragment.contentTemplateVOS != null) {
                    // Requires the fragment to be hosted by PublishDemandV4Activity; any other
                    // host makes this cast throw.
                    val activity = fragment.requireActivity() as PublishDemandV4Activity
                    // 确保 Activity 的 contentTemplateVOS 已初始化
                    if (activity.contentTemplateVOS == null) {
                        // mutableListOf() yields an ArrayList, so the ArrayList casts that follow
                        // work on a list created here.
                        activity.contentTemplateVOS = mutableListOf()
                    }
                    (activity.contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
                    (activity.contentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(fragment.contentTemplateVOS!!)
                }
                // Jumps to page index 5 with no animation, even when contentTemplateVOS is null.
                fragment.viewPager?.setCurrentItem(5, false)
            }, tempContentTemplateVOS = fragment.contentTemplateVOS)
        }
    }
}
