/*
 * Typed findViewById helpers for views and activities, with the cast to T unchecked.
 */
package com.dorrevio.photoselector.utils

import android.app.Activity
import android.view.View

fun <T : View> View.find(resId: Int): T {
    return findViewById<View>(resId) as T
}

fun <T : View> Activity.find(resId: Int): T {
    return findViewById<View>(resId) as T
}
