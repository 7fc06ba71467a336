package com.alvatia.bundle_business.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * Root of the demand list items: tells its IExposureCallback once when at least half of it is on
 * screen. Setting a new callback (a rebound item) arms it again.
 */
class ExposureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var exposureCallback: IExposureCallback? = null
    private var exposed = false
    private val visibleRect = Rect()

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        checkExposure()
        true
    }

    init {
        orientation = VERTICAL
    }

    fun setExposureCallback(callback: IExposureCallback?) {
        exposureCallback = callback
        exposed = false
        checkExposure()
    }

    private fun checkExposure() {
        if (exposed || exposureCallback == null || !isShown || width == 0 || height == 0) return
        if (getLocalVisibleRect(visibleRect) && visibleRect.height() * 2 >= height) {
            exposed = true
            exposureCallback?.show()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }
}
