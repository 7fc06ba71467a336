/*
 * Inflates a service-order layout into this LinearLayout and fills it from one service step. Both
 * constructors inflate the layout first, so setTitle and updateView can find their child views
 * afterwards. Tapping the step image logs a click and opens the step's link in the "web" bundle.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement

class ServiceOrderView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_service_order, this)
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.tv_common_question).text = title
    }

    fun updateView(serviceStandStepVO: ServiceStandardResponse.ServiceStandStepVO?) {
        // A null step passes a null image URL, alongside the default drawable.
        ZbjImageCache.getInstance().downloadImage(
            findViewById<ImageView>(R.id.ivOrder),
            serviceStandStepVO?.appImg,
            R.drawable.icon_default_pig
        )


        // A null step or null subTitle concatenates to " • null", not an empty label.
        findViewById<TextView>(R.id.tvSubTitle).text = " • " + serviceStandStepVO?.subTitle
        // Each updateView call replaces the previous listener, so taps use the latest step's
        // linkUrl.
        findViewById<ImageView>(R.id.ivOrder).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("serviceStandStep", null))
            val bundle = Bundle().apply {
                putString("url", serviceStandStepVO?.linkUrl)
            }
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}
