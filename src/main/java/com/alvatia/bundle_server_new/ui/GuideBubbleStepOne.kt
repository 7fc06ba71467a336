/*
 * Moves the first guide bubble to its next stage: it hides the start layout, shows the end image,
 * and plays the guide GIF in that image through Glide. Any exception is caught and printed,
 * including the NullPointerException raised when either view is absent, so a missing view never
 * crashes the screen.
 */
package com.alvatia.bundle_server_new.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.telnoren.lite.R

// 服务详情页（标品）bubble引导
class GuideBubbleStepOne(private val activity: ServiceDetailStandardActivity) : Function0<Unit> {
    override fun invoke() {
        try {
            activity.findViewById<LinearLayout>(R.id.llGuideStanderStart)!!.visibility = View.GONE
            activity.findViewById<ImageView>(R.id.ivGuideStanderEnd)!!.visibility = View.VISIBLE
            Glide.with(activity).asGif().load(R.drawable.service_stander_guilde_img2).into(activity.findViewById(R.id.ivGuideStanderEnd) as ImageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
