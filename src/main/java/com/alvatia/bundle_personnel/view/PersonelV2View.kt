/*
 * Builds a profile header card for a personnel or shop entry and fills it from server responses.
 * The constructor inflates the layout into this LinearLayout and keeps the child views in nullable
 * fields, so it must finish before any binding call. bindView writes the avatar, name, online
 * marker, city and identity row, quality badge and certificate link from a PersonelInfoV2Response,
 * then hands the shop id to the label layout. addChild builds label views from a label list, all
 * sized to the shared childHeight, and setShare wires the share button from a
 * PersonelInfoResponse.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.hydra.doraemon.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_personnel.model.PersonelInfoResponse
import com.alvatia.bundle_personnel.model.PersonelInfoV2Response
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.widget.LabelLayout.LabelLayout
import com.alvatia.widget.LabelLayout.LabelResponse

class PersonelV2View : LinearLayout {
    /**
     * Only the XML constructor exists, so the view is meant to be declared in a layout; property
     * initializers such as childHeight run after super and before this body, so they are ready
     * before the views are looked up.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        LayoutInflater.from(context).inflate(R.layout.item_personel_v2, this)
        iv_avatar = findViewById(R.id.iv_avatar)
        mTvTopName = findViewById(R.id.mTvTopName)
        mTvLastTime = findViewById(R.id.mTvLastTime)
        mTvShare = findViewById(R.id.mTvShare)
        // Three of the ids come from a different R class; findViewById returns null if the
        // inflated layout lacks them, which is why every field is nullable.
        mDesLayout = findViewById(com.telnoren.parttime.R.id.mDesLayout)
        mLLStarLayout = findViewById(com.telnoren.parttime.R.id.mLLStarLayout)
        mTvStar = findViewById(R.id.mTvStar)
        mTvText = findViewById(R.id.mTvText)
        mLabelLayout = findViewById(com.telnoren.parttime.R.id.mLabelLayout)
        llShopCert = findViewById(R.id.ll_shop_cert)
    }

    /**
     * Label height in pixels (16dp, e.g. 48px at density 3); every label built in addChild uses it
     * as its fixed height.
     */
    var childHeight = dp2px(16f).toInt()
    var currentIndex = 0

    var iv_avatar: QMUIRadiusImageView2? = null
    var mTvTopName: TextView? = null
    var mTvLastTime: TextView? = null
    var mTvShare: TextView? = null
    var mDesLayout: LinearLayout? = null
    var mLLStarLayout: LinearLayout? = null
    var mTvStar: TextView? = null
    var mTvText: TextView? = null
    var mLabelLayout: LabelLayout? = null
    var llShopCert: LinearLayout? = null

    fun bindView(
        info: PersonelInfoV2Response
    ) {
        with(mLLStarLayout) {
            this?.visibility = View.VISIBLE
        }
        ZbjImageCache.getInstance().downloadImage(
            iv_avatar,
            info.baseDto?.shopAvatar,
            R.drawable.icon_avatar
        )
        this.mTvTopName?.text = info.baseDto?.name

        // Only onlineStatus 1 shows mTvLastTime; any other value, including a null baseDto, hides
        // it.
        if (info.baseDto?.onlineStatus == 1) {
            with(mTvLastTime) {
                this?.visibility = View.VISIBLE
            }
        } else {
            with(mTvLastTime) {
                this?.visibility = View.GONE
            }
        }

        // Cleared first so that binding the same view again does not append a second city and
        // identity row.
        mDesLayout?.removeAllViews()
        // A non-empty city is added with a divider after it, so city "X" with identityStatus 3
        // reads as X, a thin bar, then the student label.
        info.baseDto?.cityName?.let {
            if (it.isNullOrEmpty().not()) {
                addResumeInfo(it, true)
            }
        }
        // Any identityStatus other than 1, 2 or 3, including null, maps to an empty string.
        val status = when (info.baseDto?.identityStatus) {
            1 -> "在职"
            2 -> "自由职业者"
            3 -> "学生"
            else -> ""
        }
        // The status text is always added, even when empty, and never gets a trailing divider.
        addResumeInfo(status, false)

        // Exceptions here are caught and ignored, so the badge keeps whatever visibility was set
        // before the failure (visible, from the start of bindView).
        try {
            if (info.qualityDto?.labelDisplay == 1) {
                mLLStarLayout?.visibility = View.VISIBLE
                mTvStar?.text = info.qualityDto?.overallScore
                mTvText?.text = info.qualityDto?.labelText
                // With label text, the text is shown and the badge gets the text background;
                // without it, only the score shows and the background is left as it was.
                if (info.qualityDto?.labelText.isNullOrEmpty().not()) {
                    mTvText?.visibility = View.VISIBLE
                    mLLStarLayout?.setBackgroundResource(R.drawable.icon_dsr_text_bg)
                } else {
                    mTvText?.visibility = View.GONE
                }
            } else {
                mLLStarLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
        // The listener captures this info and replaces any earlier one; a null or empty
        // certificate URL makes the click do nothing.
        this.llShopCert?.setOnClickListener {
            if (TextUtils.isEmpty(info.baseDto?.shopCertUrl).not()) {
                val bundle = Bundle()
                bundle.putString("url", info.baseDto?.shopCertUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
        // Passes the shop id and a 16dp size to the label layout, which must exist in the inflated
        // layout or the !! throws.
        mLabelLayout!!.initData(
            10,
            info.baseDto?.shopId,
            dp2px(16f).toInt()
        )
    }


    /**
     * Appends a grey 12sp text to mDesLayout and, when addLine is set, a 1dp by 11dp divider with
     * 7dp margins on both sides; LayoutParams here resolves to LinearLayout.LayoutParams, so the
     * margins apply.
     */
    private fun addResumeInfo(text: String, addLine: Boolean) {
        val textView = TextView(context)
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(context, R.color._666666))
        textView.textSize = 12f
        mDesLayout?.addView(textView)
        if (addLine) {
            val view = View(context)
            val layoutParams = LayoutParams(dp2px(1f).toInt(), dp2px(11f).toInt())
            layoutParams.leftMargin = dp2px(7f).toInt()
            layoutParams.rightMargin = dp2px(7f).toInt()
            view.layoutParams = layoutParams
            view.setBackgroundColor(ContextCompat.getColor(context, R.color._d8d8d8))
            mDesLayout?.addView(view)
        }
    }

    /**
     * Rebuilds the label row: type 6 becomes a coloured text button, every other type becomes an
     * image loaded by Glide. Any exception stops the loop, leaving the labels already added in
     * place.
     */
    private fun addChild(data: List<LabelResponse.LabelList>) {
        try {
            mLabelLayout?.removeAllViews()
            data.forEach {
                if (it.labelType != 6) {
                    val imageView = ImageView(context)
                    // Type 9 logs an autotrophy click and opens the web container with the URL
                    // cached under selfUrl.
                    if (it.labelType == 9) {
                        imageView.setOnClickListener { _ ->
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("autotrophy_clicked", null))
                            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                putString("url", ZbjDataCache.getInstance().getStringData("selfUrl"))
                            })
                        }
                    } else if (it.labelType == 10) {
                        // Type 10 logs a talent click before opening the web container.
                        imageView.setOnClickListener { _ ->
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("talent_clicked", null))

                            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                putString("url", "")
                            })
                        }
                    }
                    // The image loads asynchronously; the ImageView is added below right away and
                    // only gets its size and bitmap when the load succeeds.
                    Glide.with(context)
                        .asBitmap()
                        .load(it.labelIcon)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                //根据图片宽高等比缩放
                                if (resource.width > 0) {
                                    // Keeps the aspect ratio at the fixed height with integer
                                    // math: a 96x48 bitmap and childHeight 48 give width 96 * 48 /
                                    // 48 = 96.
                                    val width = resource.width * childHeight / resource.height
                                    val layoutParams = ViewGroup.LayoutParams(
                                        width,
                                        childHeight
                                    )
                                    imageView.layoutParams = layoutParams
                                    imageView.setImageBitmap(resource)
                                    // Called on the outer card, since CustomTarget has no
                                    // requestLayout, so the whole view is laid out again with the
                                    // new label size.
                                    requestLayout()
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    mLabelLayout?.addView(imageView)
                } else {
                    // Inflated without attaching so the button can be given its own params before
                    // it is added to mLabelLayout; the casts throw if the layout root or its
                    // background are other types.
                    val qmuiRoundButton = LayoutInflater.from(context).inflate(
                        R.layout.item_label_text_layout,
                        this,
                        false
                    ) as QMUIRoundButton
                    (qmuiRoundButton.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(Color.parseColor(it.extData_2?.bgColor ?: "#01A04B"))
                    )
                    // Missing colours fall back to a green background and white text.
                    qmuiRoundButton.setTextColor(Color.parseColor(it.extData_2?.fontColor ?: "#FFFFFF"))
                    // Wraps the amount in a font tag with its own colour and replaces every
                    // occurrence in the title, so title "Save 20" with amount "20" becomes Save
                    // <font color='...'>20</font>; a null title or amount throws and ends the
                    // loop.
                    val replace =
                        "<font color='${it.extData_2?.varFontColor}'>${it.extData_2?.amount}</font>"
                    val toString =
                        it.extData_2?.title!!.replace(it.extData_2?.amount!!, replace)
                    qmuiRoundButton.text = Html.fromHtml(toString)
                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        childHeight
                    )
                    // Horizontal padding only, so the text keeps the full childHeight.
                    qmuiRoundButton.setPadding(
                        dp2px(3f).toInt(),
                        0,
                        dp2px(3f).toInt(),
                        0
                    )
                    qmuiRoundButton.layoutParams = layoutParams
                    mLabelLayout?.addView(qmuiRoundButton)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The share link is BASE_SHOP_URL plus talents/ and the id, so id 123 gives BASE_SHOP_URL +
     * talents/123; the share logs a click first and takes its title, text and image from the
     * resume.
     */
    fun setShare(id: String, info: PersonelInfoResponse){
        mTvShare?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("share", null))
            ZBJShareUtils.doSimpleShare(context, info.resume?.resumeName, info.resume?.introductionReplenish, info.resume?.photo, Config.BASE_SHOP_URL+"talents/${id}",
                null)
        }
    }

    fun bindPosition(position: String) {
    }
}
