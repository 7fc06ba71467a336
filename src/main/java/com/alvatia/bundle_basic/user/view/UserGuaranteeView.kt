/*
 * Shows a single guarantee banner filled from the given user-center data. loadData loads the
 * background and icon images, each with the same placeholder, and sets the title and button text.
 * When the button is tapped, it logs the click and then opens the web bundle with the data's url.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.config.ClickElement

/**
 * @Package: com.alvatia.bundle_basic.user.view
 * @ClassName: UserGuaranteeView
 * @Description: 猪八戒担保的视图
 * @Filename: UserGuaranteeView
 */
class UserGuaranteeView : FrameLayout {


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     *初始化View
     */
    private fun initView() {
        View.inflate(context, R.layout.item_user_guarantee, this)
    }


    /**
     * Needs initView to have inflated the layout first, which every constructor does. The listener
     * reads data.url when the button is tapped, using the object passed to the most recent call.
     */
    fun loadData(data: UserCenterConfigReponse.UserCenterData) {
        ZbjImageCache.getInstance()
            .downloadImage(findViewById<QMUIRadiusImageView>(R.id.iv_banner_bg), data.bgImgUrl, R.drawable.favorite_place_image)
        ZbjImageCache.getInstance()
            .downloadImage(findViewById<ImageView>(R.id.ivGua), data.img, R.drawable.favorite_place_image)

       findViewById<TextView>(R.id.tvGuaTitle).text = data.typeDesc
       findViewById<QMUIRoundButton>(R.id.btnToGua).text = data.urlText
       findViewById<QMUIRoundButton>(R.id.btnToGua).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ensureItem", null))
            // The web bundle reads the address from the "url" key. If data.url is null, the bundle
            // gets a null value under that key.
            var bd = Bundle();
            bd.putString("url", data.url);
            ZbjContainer.getInstance().goBundle(context, "web", bd);
        }
    }
}
