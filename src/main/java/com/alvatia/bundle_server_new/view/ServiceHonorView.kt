/*
 * Shows a titled row of honor and licence images inside a LinearLayout that inflates its own
 * layout. Callers set the title with setTitle and fill the row with updateView. updateView hides
 * the whole view when there are no licences. Otherwise it builds a horizontal adapter and a list
 * of the non-null image URLs, and tapping a picture opens the image viewer bundle at the matching
 * index.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.DynamicViewImageRotateActivity
import com.alvatia.bundle_shop.adapter.ProviderHonerAdapter
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.config.ClickElement

/**
 * Description:荣誉资质
 */
class ServiceHonorView : LinearLayout {

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    private fun initView() {
        // Inflates directly into this LinearLayout, so the layout's views become its children and
        // findViewById resolves here.
        View.inflate(context, R.layout.view_service_honor,this)
    }

    fun setTitle(title:String?){
        findViewById<TextView>(R.id.tv_common_question).text = title
    }
    /**
     * Each call creates a new adapter and click listener for the list.
     */
    fun updateView(
        recodeShopBaseInfo: MutableList<ShopGetReponse.HonorLicences>?,
        enSure: Int?
    ) {
        // Treats the incoming list as an ArrayList when checking its size.
        if (recodeShopBaseInfo == null || (recodeShopBaseInfo as ArrayList<ShopGetReponse.HonorLicences>).size < 1) {
            // Hides the entire view. The other branch never resets this view's own visibility,
            // only the list's.
            visibility = View.GONE
        }else{
            // An enSure value of exactly 4 swaps the background of iv. Any other value, including
            // null, leaves it as inflated.
            if (enSure != null && enSure == 4) {
                findViewById<ImageView>(R.id.iv).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
            }
            if (recodeShopBaseInfo.isEmpty()) {
                findViewById<RecyclerView>(R.id.rlvHonorCertify).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.rlvHonorCertify).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rlvHonorCertify).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.rlvHonorCertify).isNestedScrollingEnabled = true
                val adapter = ProviderHonerAdapter()
                findViewById<RecyclerView>(R.id.rlvHonorCertify).adapter = adapter
                adapter.replaceData(recodeShopBaseInfo)
                // Holds only the non-null URLs, so its indexes can be smaller than the adapter's
                // positions.
                val honerUrl = ArrayList<String>()
                for (licences in recodeShopBaseInfo) {
                    if (licences.imageUrl != null) {
                        honerUrl.add(licences.imageUrl!!)
                    }
                }
                // Reacts only to taps on the child view with id ivPicture. Other child clicks do
                // nothing.
                adapter.setOnItemChildClickListener { adapterd, view, position ->
                    if (view.id == com.telnoren.parttime.R.id.ivPicture) {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("licences_pic", null))
                        val bundle = Bundle()
                        // Converts the adapter position into an index in honerUrl by counting the
                        // earlier items that have a URL. For items [A, no URL, B], tapping
                        // position 2 gives take(2) = [A, no URL], a count of 1, and so the viewer
                        // opens at B.
                        bundle.putInt(
                            DynamicViewImageRotateActivity.IMG_POSTION,
                            recodeShopBaseInfo.take(position).count { it.imageUrl != null }
                        )
                        bundle.putStringArrayList(
                            DynamicViewImageRotateActivity.IMAGE_PATH_LIST,
                            honerUrl
                        )
                        bundle.putBoolean(DynamicViewImageRotateActivity.WATER_MARK, true)
                        ZbjContainer.getInstance()
                            .goBundle(context, "dynamic_image_rotate_view", bundle)
                    }
                }
            }
        }
    }

    /**
     * Reports the list's current visibility. updateView sets it to VISIBLE when it is given at
     * least one licence.
     */
    fun isHonorCertifyVisibility(): Boolean {
        return findViewById<RecyclerView>(R.id.rlvHonorCertify).visibility == View.VISIBLE
    }


}
