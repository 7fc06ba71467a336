/*
 * Adapts a View click into a call to NewsHandFragment.handleClick, passing the response, fragment,
 * item index and three references captured when the listener is built.
 */
package com.alvatia.bundle_business.fragment

import android.view.View
import com.alvatia.bundle_business.model.response.GrowMissionListResponse
import kotlin.jvm.internal.Ref

class NewsHandClickListener(
    private val responseI: GrowMissionListResponse,
    private val fragmentI: NewsHandFragment,
    private val indexI: Int,
    private val ref1: Ref.ObjectRef<*>,
    private val ref2: Ref.ObjectRef<*>,
    private val ref3: Ref.ObjectRef<*>
) : View.OnClickListener {


    override fun onClick(view: View?) {
        // The refs are passed as holders, so handleClick sees the values they hold at click time,
        // not at construction.
        NewsHandFragment.handleClick(responseI, fragmentI, indexI, ref1, ref2, ref3, view)
    }
}
