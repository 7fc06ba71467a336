/*
 * Shows a hint bubble above an anchor view when the text contains a configured word. One shared
 * instance is kept, and init must run before showWechatPop: it stores the words and the anchor and
 * adds a layout listener to the top activity's decor view. That listener moves the bubble again on
 * each layout pass while it is shown. cancel hides the bubble and logs a close event. dispose
 * detaches everything and clears the shared instance, so the next get() builds a new one.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.android.hydra.doraemon.dp2px
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword.IMWechatWordConfigResponse
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager

class WechatTipPop {
    companion object {
        private var instance: WechatTipPop? = null


        @Synchronized
        fun get(): WechatTipPop {
            if (instance == null) instance = WechatTipPop()
            return instance!!
        }
    }


    var currentView: View? = null
    var isShow = false
    var pop: View? = null
    var tipWidth = dp2px(266f)
    var tipHeight = dp2px(74f)
    var viewGroup: ViewGroup? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    fun init(view: View, words: List<IMWechatWordConfigResponse.WordList>) {
        this.words = words
        this.currentView = view
        // Removes the old listener from the old decor view before replacing it, so repeated init
        // calls do not stack listeners.
        layoutListener?.let { viewGroup?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        viewGroup =
            ZbjContainer.getInstance().topActivity.window.decorView as ViewGroup

        viewGroup?.run {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                ZbjContainer.getInstance().topActivity?.window?.decorView?.getWindowVisibleDisplayFrame(
                    r
                )
                // Repositions only while a bubble is attached.
                if (isShow && pop != null) {
                    layoutUi()
                }
            }
            layoutListener = listener
            viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }

    }


    private var words: List<IMWechatWordConfigResponse.WordList>? = null
    fun showWechatPop(text: String) {
        if (currentView == null) return
        // Allows at most one bubble at a time.
        if (isShow) return
        val matchWecatWords =
            words?.filter { text.contains(it.words!!) }
        if (matchWecatWords.isNullOrEmpty()) return
        ZbjClickManager.getInstance().insertNormalLog(
            ZbjClickElement("sensitiveWordHint_show", null)
        )
        isShow = true
        pop = LayoutInflater.from(ZbjContainer.getInstance().topActivity as Context)
            .inflate(R.layout.layout_wechat_tip_pop, null)
        viewGroup!!.addView(pop)
        layoutUi()
        // Closes the bubble on its own after 5000 ms.
        currentView!!.postDelayed({ cancel() }, 5000)

    }

    fun layoutUi() {
        val location = IntArray(2)
        currentView!!.getLocationOnScreen(location)
        val triangle = pop!!.findViewById<ImageView>(R.id.mIvTriangle)
        val screenWidth =
            ScreenUtil.getScreenWidth(ZbjContainer.getInstance().topActivity as Context)
        // Puts the bubble's bottom 4dp above the anchor's top. Horizontally the bubble is
        // right-aligned with a 20dp margin.
        pop!!.y = location[1] - tipHeight - dp2px(4f)
        pop!!.x = screenWidth - tipWidth - dp2px(20f)
        // The arrow's x is relative to the bubble's left edge. At density 3 on a 1080px screen,
        // the bubble's left is 1080-798-60=222. An anchor at x 900 that is 120 wide has its centre
        // at 960, so the arrow sits at 738.
        triangle.x =
            location[0] + currentView!!.width / 2 - (screenWidth - tipWidth - dp2px(20f))
        // Places the arrow at the bubble's bottom edge, pointing at the anchor.
        triangle.y = tipHeight
    }

    fun cancel() {
        ZbjClickManager.getInstance().insertNormalLog(
            ZbjClickElement("sensitiveWordHint_close", null)
        )
        isShow = false
        // pop stays set after removal. isShow being false is what stops the layout listener from
        // moving it.
        pop?.run {
            viewGroup?.removeView(this)
        }
    }

    fun dispose() {
        if (isShow) viewGroup?.removeView(pop)
        pop = null
        layoutListener?.let { viewGroup?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        viewGroup = null
        instance = null
    }
}
