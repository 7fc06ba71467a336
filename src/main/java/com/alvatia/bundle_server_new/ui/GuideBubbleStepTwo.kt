/*
 * Moves the second guide bubble to its next stage, using the views whose ids end in B: it hides
 * the start layout, shows the end image and loads the guide GIF into it with Glide. Any exception,
 * such as a missing view, is caught and printed.
 */
package com.alvatia.bundle_server_new.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.telnoren.lite.R

class GuideBubbleStepTwo (private val activity: ServiceDetailStandardActivity): Function0<Unit> {
    override fun invoke() {
        try {
            activity.findViewById<LinearLayout>(R.id.llGuideStanderStartB).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.ivGuideStanderEndB).visibility = View.VISIBLE
            Glide.with(activity).asGif().load(R.drawable.service_stander_guilde_img2).into(activity.findViewById(R.id.ivGuideStanderEndB) as ImageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
