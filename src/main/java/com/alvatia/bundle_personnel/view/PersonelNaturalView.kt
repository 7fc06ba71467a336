/*
 * Lists certificates as rows of thumbnail and name, and opens the dynamic_image_rotate_view bundle
 * at the tapped certificate. bindView hides the whole view for a null or empty list. Otherwise it
 * clears mNaturalLayout and rebuilds the rows, collecting every watermark URL into one list that
 * all click handlers share.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.DynamicViewImageRotateActivity
import com.alvatia.bundle_personnel.model.PersonelInfoV2Response
import com.alvatia.config.ClickElement

class PersonelNaturalView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_personel_natural, this)
    }

    fun bindView(data: List<PersonelInfoV2Response.CertificateList>?) {
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
        } else {

            visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mNaturalLayout).removeAllViews()
            // Every handler holds this same list, which is complete by the end of the loop, so a
            // tap always passes every URL, not just those before it.
            val honerUrl = arrayListOf<String>()

            for (i in 0 until data.size) {

                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_personel_natural, findViewById<LinearLayout>(R.id.mNaturalLayout), false)
                val mIvNaturalImage = view.findViewById<QMUIRadiusImageView>(R.id.mIvNaturalImage)
                val mTvNaturalName = view.findViewById<TextView>(R.id.mTvNaturalName)
                mTvNaturalName.text = data[i].name
                ZbjImageCache.getInstance().downloadImage(
                    mIvNaturalImage,
                    data[i].watermarkUrl,
                    R.drawable.icon_default_pig
                )
                // A missing URL is stored as an empty string, so list positions stay equal to row
                // indices. Example: tapping the second of three rows sends position 1 with a
                // three-item list.
                honerUrl.add(data[i].watermarkUrl ?: "")
                mIvNaturalImage.setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("clickBrowseHonorImage", "$i"))
                    val bundle = Bundle()
                    bundle.putInt(DynamicViewImageRotateActivity.IMG_POSTION,i)
                    bundle.putStringArrayList(DynamicViewImageRotateActivity.IMAGE_PATH_LIST,honerUrl)
                    bundle.putBoolean(DynamicViewImageRotateActivity.WATER_MARK,true)
                    ZbjContainer.getInstance().goBundle(context,"dynamic_image_rotate_view",bundle)
                }
                findViewById<LinearLayout>(R.id.mNaturalLayout).addView(view)

            }

        }
    }

}
