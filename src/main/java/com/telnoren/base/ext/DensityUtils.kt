package com.telnoren.base.ext

import android.content.res.Resources

/** dp and sp to pixels with the screen's density, for code that has no Context at hand. */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun sp2px(sp: Number): Float = sp.toFloat() * Resources.getSystem().displayMetrics.scaledDensity
}
