/*
 * Shows a promo block of one large left tile and up to four right-hand tiles, each with a title,
 * an image and a tap that opens that item's link URL. Both constructors inflate
 * view_image_one_four before initData looks up children by id. initData fills tiles in list order:
 * item 0 goes to the left tile, items 1 to 4 go to r1 through r4, and any further items are
 * ignored.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.utils.GlideUtils

class OneToFourImageView:FrameLayout{
    constructor(context: Context):super(context){
         initView()

    }
    constructor(context: Context,attr:AttributeSet?):super(context,attr){
        initView()
    }
    private fun initView() {
        // Attaching with attachToRoot true makes the inflated layout a child of this frame, which
        // is what lets findViewById on this view reach its children.
        LayoutInflater.from(context).inflate(R.layout.view_image_one_four,this,true);
    }

    /**
     * Precondition: data must hold at least one item, because data[0] is read unconditionally and
     * an empty list throws IndexOutOfBoundsException. A list of three, for example, fills the left
     * tile, r1 and r2.
     */
    fun initData(bgColor:String?,txtColor:String?,data:List<FindConfigResponse.IndexCmsSubV2VO>){
        val item1=data[0]
        findViewById<TextView>(R.id.tv_left).text=item1.mainTitle
        // The background is set before the text color, so a bad or null txtColor still leaves the
        // new background in place. A bad bgColor, or a background that is not a
        // QMUIRoundButtonDrawable, skips both.
        try {
            val drawable=findViewById<QMUIRoundLinearLayout>(R.id.qrl_main).background as QMUIRoundButtonDrawable
            // A null bgColor falls back to #2D68EA, while an unparseable non-null one throws into
            // the catch.
            drawable.setBgData(ColorStateList.valueOf(Color.parseColor(bgColor?:"#2D68EA")))
            findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor(txtColor))
        }catch (e:Exception){
            // invalid colors keep the layout's defaults
        }
        GlideUtils. showImage(findViewById<ImageView>(R.id.iv_left),item1.imgUrl,R.drawable.lib_adver_bundle_gray)
        findViewById<RelativeLayout>(R.id.rl_left).setOnClickListener{
            // Each listener captures its own item, so a tap opens that tile's imgLinkUrl through
            // the web bundle under the key url.
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", item1.imgLinkUrl) })
        }
        if (data.size>1){
            val item2=data[1]
            findViewById<TextView>(R.id.tv_r1).text=item2.mainTitle
            GlideUtils. showImage(findViewById<ImageView>(R.id.iv_r1),item2.imgUrl,R.drawable.lib_adver_bundle_gray)
            findViewById<RelativeLayout>(R.id.rl_r1).setOnClickListener{
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", item2.imgLinkUrl) })
            }
        }
        if (data.size>2){
            // rl_r2 to rl_r4 are only ever switched to VISIBLE here, and rl_r1 is never toggled,
            // so their hidden state comes from the layout.
            findViewById<RelativeLayout>(R.id.rl_r2).visibility=View.VISIBLE
            val item3=data[2]
            findViewById<TextView>(R.id.tv_r2).text=item3.mainTitle
            GlideUtils. showImage(findViewById<ImageView>(R.id.iv_r2),item3.imgUrl,R.drawable.lib_adver_bundle_gray)
            findViewById<RelativeLayout>(R.id.rl_r2).setOnClickListener{
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", item3.imgLinkUrl) })
            }
        }
        if (data.size>3){
            findViewById<RelativeLayout>(R.id.rl_r3).visibility=View.VISIBLE
            val item4=data[3]
            findViewById<TextView>(R.id.tv_r3).text=item4.mainTitle
            GlideUtils. showImage(findViewById<ImageView>(R.id.iv_r3),item4.imgUrl,R.drawable.lib_adver_bundle_gray)
            findViewById<RelativeLayout>(R.id.rl_r3).setOnClickListener{
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", item4.imgLinkUrl) })
            }
        }
        if (data.size>4){
            findViewById<RelativeLayout>(R.id.rl_r4).visibility=View.VISIBLE
            val item5=data[4]
            findViewById<TextView>(R.id.tv_r4).text=item5.mainTitle
            GlideUtils. showImage(findViewById<ImageView>(R.id.iv_r4),item5.imgUrl,R.drawable.lib_adver_bundle_gray)
            findViewById<RelativeLayout>(R.id.rl_r4).setOnClickListener{
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", item5.imgLinkUrl) })
            }
        }
    }
}
