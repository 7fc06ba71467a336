/*
 * Shows a full-width popup that slides down into place when shown and slides back up before it
 * closes. A subclass must call the BasePopwindow method after construction, because it assigns the
 * context and inflates mContentLayout, which every other member reads. showBaseDropDown attaches
 * the open animation and sizes the window, and dismiss plays the close animation before the real
 * dismissal.
 */
package io.selnorio.chart

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils

open class BasePopwindow : PopupWindow() {

    private lateinit var mContext: Context
    private var isCanDimiss: Boolean? = null
    lateinit var mContentLayout: View
    private var mPopOpenAnimation: Animation? = null
    private var mPopCloseAnimation: Animation? = null

    /**
     * This is an ordinary method, not a constructor, so it runs only when a subclass calls it;
     * until then the lateinit fields throw on access. setListener must come after mContentLayout
     * is assigned.
     */
    fun BasePopwindow(mContext: Context, layoutId: Int) {
        this.mContext = mContext
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        initAnim()
        val inflater = LayoutInflater.from(mContext)
        mContentLayout = inflater.inflate(layoutId, null)
        contentView = mContentLayout
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = true
        animationStyle = R.style.style_pop_animation
        setListener()
    }

    private fun setListener() {
        // A click on the content view itself closes the popup with the slide-up animation.
        mContentLayout.setOnClickListener {
            dismiss()
        }
    }

    private fun initAnim() {
        // Both moves are vertical and measured in the view's own height: opening goes from -1 (one
        // height above) to 0, and closing goes from 0 to -1.
        mPopOpenAnimation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0F, TranslateAnimation.RELATIVE_TO_SELF, 0F,
                TranslateAnimation.RELATIVE_TO_SELF, -1F, TranslateAnimation.RELATIVE_TO_SELF, 0F)
        mPopOpenAnimation?.duration = 500
        mPopCloseAnimation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0F, TranslateAnimation.RELATIVE_TO_SELF, 0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, -1F)
        mPopCloseAnimation?.duration = 500
        // fillAfter holds the view at its raised end position during the wait before super.dismiss
        // runs.
        mPopCloseAnimation?.fillAfter = true
    }

    fun startAnimation() {
        mContentLayout.animation = mPopOpenAnimation

    }

    fun showBaseDropDown(anchor: View?, currentHeight: Int? = null) {
        startAnimation()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(anchor)
        } else {
            // From API 24 on, clipping is turned off and the height is set before showing.
            // Example: on a 1920-pixel screen with the anchor's visible bottom at 400, the height
            // becomes 1520 plus dip2px of 33.
            isClippingEnabled = false
            if (currentHeight == null) {
                val rect = Rect();
                anchor?.getGlobalVisibleRect(rect);
                // If anchor is null, the !! on its missing resources throws.
                val h = anchor?.resources?.displayMetrics!!.heightPixels - rect.bottom; // 设置popWindow的显示高度
                height = h + ZbjConvertUtils.dip2px(mContext, 33F)
            } else {
                height = currentHeight
            }
            showAsDropDown(anchor, 0, 0);
        }
    }

    override fun dismiss() {
        mContentLayout.startAnimation(mPopCloseAnimation)
        // The 500 ms delay matches the close animation's duration.
        mContentLayout.postDelayed(Runnable { super.dismiss() }, 500)
    }

    fun quicknDismiss() {
        super.dismiss()
    }

    fun isCanDimiss(): Boolean? {
        return isCanDimiss;
    }



    fun setCanDimiss(canDimiss: Boolean?) {
        isCanDimiss = canDimiss;
    }
}
