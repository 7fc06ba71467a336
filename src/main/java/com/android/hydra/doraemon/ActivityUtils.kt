package com.android.hydra.doraemon

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/** dp to pixels with the screen's density. */
fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("numberDp2px")
fun Number.dp2px(): Float = dp2px(toFloat())

/** This many dp in pixels. */
val Number.dp2px: Float
    get() = dp2px(toFloat())

/** Pixels to dp with the screen's density. */
fun px2dp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

/** Shows a short message; an empty one shows nothing. */
fun toast(context: Context?, msg: String?) {
    if (context == null || msg.isNullOrEmpty()) return
    Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("contextToast")
fun Context.toast(msg: String?) = toast(this, msg)

@JvmName("fragmentToast")
fun Fragment.toast(msg: String?) = toast(context, msg)

/** Runs block on every click. */
fun <T : View> T.onClick(block: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnClickListener { block(it as T) }
}
