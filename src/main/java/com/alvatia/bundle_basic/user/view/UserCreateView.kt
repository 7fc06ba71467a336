/*
 * A frame layout that inflates a fixed layout and fills it from one config entry: a banner image
 * plus up to three tiles, each with an icon, a name, an optional tint and a click that opens a
 * link. Every constructor inflates the layout, and callers then pass the data to initData. A null
 * entry hides the whole view, and a null or empty item list leaves only the banner bound. Tile
 * slots beyond the list's size are hidden.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.parttime.R as ParttimeR
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.utils.common.ZbjCommonUtils

class UserCreateView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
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
     * Inflates with this view as the root, so the children are attached here and the findViewById
     * calls in initData can find them.
     */
    private fun initView() {
        View.inflate(context, R.layout.item_user_create, this)
    }

    /**
     * Looks up the children on each call. A repeat call rebinds text, images and listeners but
     * never sets visibility back, so anything set to GONE by an earlier null entry or short list
     * stays hidden.
     */
    fun initData(dataList: UserCenterConfigReponse.UserCenterData?) {
        if (dataList == null) {
            visibility = View.GONE
            return
        }
        val ivFirst = findViewById<ImageView>(R.id.ivFirst)
        val iv1 = findViewById<ImageView>(R.id.iv1)
        val iv2 = findViewById<ImageView>(R.id.iv2)
        val iv3 = findViewById<ImageView>(R.id.iv3)
        val tv1 = findViewById<TextView>(ParttimeR.id.tv1)
        val tv2 = findViewById<TextView>(ParttimeR.id.tv2)
        val tv3 = findViewById<TextView>(ParttimeR.id.tv3)
        val qr1 = findViewById<QMUIRoundRelativeLayout>(R.id.qr1)
        val qr2 = findViewById<QMUIRoundRelativeLayout>(R.id.qr2)
        val qr3 = findViewById<QMUIRoundRelativeLayout>(R.id.qr3)
        val rl1 = findViewById<RelativeLayout>(R.id.rl1)
        val rl2 = findViewById<RelativeLayout>(ParttimeR.id.rl2)
        val rl3 = findViewById<RelativeLayout>(ParttimeR.id.rl3)


        // The banner click passes 11 and the entry's url to openOtherAvtivity, the same call every
        // tile below uses with its own linkUrl.
        ZbjImageCache.getInstance().downloadImage(ivFirst, dataList.img, 0)
        ivFirst.setOnClickListener {
            ZbjCommonUtils.openOtherAvtivity(
                context,
                11,
                dataList.url
            )
        }
        val list = dataList.items
        // Returns before any tile is bound, so the first tile keeps its layout defaults and,
        // unlike tiles two and three, is not hidden.
        if (list == null || list.isEmpty()) {
            return
        }
        val item = list[0]
        ZbjImageCache.getInstance().downloadImage(iv1, item.icon, 0)
        // subTitle is parsed as a colour string such as #RRGGBB; a missing one or any other text
        // leaves the layout's colour. The cast throws if the background is not a
        // QMUIRoundButtonDrawable.
        tv1.text = item.itemName
        runCatching { Color.parseColor(item.subTitle) }.onSuccess {
            (qr1.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(it))
        }
        rl1.setOnClickListener {
            ZbjCommonUtils.openOtherAvtivity(
                context, 11, item.linkUrl
            )
        }
        // Tiles two and three repeat the first tile's binding. With a list of size 2, for example,
        // tile two is bound and rl3 is set to GONE. Items past index 2 are never shown.
        if (list.size > 1) {
            val item1 = list[1]
            ZbjImageCache.getInstance().downloadImage(iv2, item1.icon, 0)
            runCatching { Color.parseColor(item1.subTitle) }.onSuccess {
                (qr2.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(it))
            }
            tv2.text = item1.itemName
            rl2.setOnClickListener {
                ZbjCommonUtils.openOtherAvtivity(
                    context, 11, item1.linkUrl
                )
            }
        } else {
            rl2.visibility = View.GONE
        }
        if (list.size > 2) {
            val item2 = list[2]
            ZbjImageCache.getInstance().downloadImage(iv3, item2.icon, 0)
            runCatching { Color.parseColor(item2.subTitle) }.onSuccess {
                (qr3.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(it))
            }
            tv3.text = item2.itemName
            rl3.setOnClickListener {
                ZbjCommonUtils.openOtherAvtivity(
                    context, 11, item2.linkUrl
                )
            }
        } else {
            rl3.visibility = View.GONE
        }
    }

}
