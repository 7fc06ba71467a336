/*
 * Shared base for the publish-step fragments: each step supplies StepEntity texts, a gate for
 * moving on, and hooks to load and reset data. When the host reports the page visible through
 * setUserVisibleHint, againShow runs so a step can refresh itself.
 */
package com.alvatia.bundle_public.fragment

import androidx.fragment.app.Fragment
import com.telnoren.toolkit.ZbjToast

/**
 * 发布需求步骤 Fragment 需要继承该 BasePublicItemStepFragment
 **/
abstract class BasePublicItemStepFragment : Fragment() {

    data class StepEntity(
        var title: String,
        var subTitle: String,
        var desc: String,
        var next: String,
        var directionalText: String,
        var prior: String = "",
    )

    /**
     * 执行一些和 再次显示时候执行的 什么 刷新啊之类的逻辑
     * */
    open fun againShow() {

    }

    /**
     * Callers read the Int as a result code; step 0, for example, returns 0 to stay on the step
     * and 1 to advance.
     */
    abstract fun allowNext(): Int
    abstract fun getStepEntity(): StepEntity
    abstract fun initData()
    abstract fun clearData()

    /**
     * 页面对用户可见时执行 againShow
     * */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            againShow()
        }
    }

    fun toast(msg: String) {
        // Uses the fragment's current context, which is null while the fragment is detached.
        ZbjToast.show(context, msg)
    }

}
