/*
 * Shows a team introduction block: a custom LinearLayout inflates its layout into itself in both
 * constructors, then callers set a title and call updateView with an image URL. updateView hides
 * the block when there is no URL; otherwise it sizes the image to the screen, loads it, and makes
 * a tap open the image viewer bundle. introductionIsVisibility reports the block's state, so it
 * only reflects the image after updateView has run.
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
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity

class TeamIntroductionView : LinearLayout {
    constructor(context: Context?) : super(context){
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    /**
     * Runs from both constructors, so the child views exist before any findViewById call below.
     */
    private fun initView() {
        inflate(context, R.layout.view_team_introduction, this)
    }

    /**
     * set title
     */
    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.tv_common_question).text = title
    }

    /**
     * update view
     */
    fun updateView(teamIntroImg: String?, ensureType: Int?) {
        // Only type 4 swaps the background, and nothing resets it, so a reused view keeps it after
        // a later call with another type.
        if (ensureType != null && ensureType == 4){
            findViewById<ImageView>(R.id.iv).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
        }
        // Both null and "" hide the whole block, not just the image.
        if (teamIntroImg.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.team_introduction).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.team_introduction).visibility = View.VISIBLE
            // The image spans the screen minus 20dp and keeps a 355:197 ratio; for a width of
            // 1040px the height is 1040 * 197 / 355 = 577 after integer division.
            val width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)
            findViewById<ImageView>(R.id.ivTeamIntroduction).layoutParams.height =
                    width * 197 / 355
            //图片加载
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivTeamIntroduction),teamIntroImg,R.drawable.default_cover_image);
            // The viewer gets a one-item list holding this URL and starts at index 0.
            findViewById<ImageView>(R.id.ivTeamIntroduction).setOnClickListener {
                val bundle = Bundle()
                bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                val list = ArrayList<String?>()
                list.add(teamIntroImg)
                bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, list)
                ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle)
            }
        }
    }

    /**
     * 团队介绍是否可见
     */
    fun introductionIsVisibility(): Boolean {
        return findViewById<LinearLayout>(R.id.team_introduction).visibility == View.VISIBLE
    }
}
