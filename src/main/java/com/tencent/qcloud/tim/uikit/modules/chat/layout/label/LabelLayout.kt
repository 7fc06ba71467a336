/*
 * Renders a shop's labels as a wrapping row of tag views fetched from the server. initData stores
 * the shop id and child height, then sends a ShopLabelInfoRequest to Config.JDY_HOST. The callback
 * ignores replies for a shop id other than the latest, hides the layout on failure or empty data,
 * and otherwise rebuilds every child. An optional outer view comes first. It is followed by text
 * chips inflated from item_label_text_layout and colored from each label's extData JSON, or by
 * image labels loaded with Glide and scaled to the child height. Spacing and maximum lines are
 * handed to the MyQMUIFloatLayout base.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.label

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.hydra.doraemon.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.R
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.config.Config
import org.json.JSONObject

class LabelLayout : MyQMUIFloatLayout {

    private var filterType: Int? = null //过滤的布局

    /**
     * Outer view stored by addOutView; it is re-added as the first child on each successful
     * rebuild.
     */
    private var view: View? = null

    private var address: String? = null

    /**
     * Shop id of the most recent initData call; both callbacks compare it with their own shopId so
     * that late replies for an earlier shop are ignored.
     */
    private var currentShopId: String? = null

    /**
     * Height in pixels used for every chip and image label; starts at 15dp and is replaced by each
     * initData call.
     */
    private var childHeight: Int = dp2px(15F).toInt()

    /**
     * Every constructor ends in initView, so the default 4dp spacing applies however the view is
     * created.
     */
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

    private fun initView() {
        setChildHorizontalSpacing(dp2px(4F).toInt())
        setChildVerticalSpacing(dp2px(4F).toInt())

    }

    fun setAddress(address: String) {
        this.address = address
    }

    /**
     * Arguments are in dp and are converted to pixels, overriding the 4dp set by initView.
     */
    fun setSpaceing(
        horizontal: Float,
        vertical: Float
    ) {
        setChildHorizontalSpacing(dp2px(horizontal).toInt())
        setChildVerticalSpacing(dp2px(vertical).toInt())
    }

    /**
     * Passes the line limit straight to the base class setMaxLines.
     */
    fun setMMaxLine(
        int: Int
    ) {
        setMaxLines(int)
    }

    /**
     * Only stores the view; it appears after the next successful initData, ahead of the labels
     * unless a labelId 7 image is later inserted at index 0.
     */
    fun addOutView(
        view: View
    ) {
        this.view = view
    }

    fun setFilterLayout(
        type: Int
    ) {
        this.filterType = type
    }

    private var shopBasic: ShopGetReponse.ShopBasic? = null

    /**
     * 展示店铺标签
     */
    fun initData(
        scene: Int?,
        shopId: String?,
        childHeight: Int,
        shopBasic: ShopGetReponse.ShopBasic? = null
    ) {
        // Stored before the request is sent so the sizes and the stale-reply check use this call's
        // values.
        this.childHeight = childHeight
        this.shopBasic = shopBasic
        this.currentShopId = shopId

        // The request is asynchronous; its callback can run after a later initData call has
        // already changed currentShopId.
        Tina.build().call(ShopLabelInfoRequest().apply {
            sceneId = scene
            this.shopId = shopId
        }).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<ShopLabelInfoResponse> {
                override fun onSuccess(response: ShopLabelInfoResponse) {
                    // Example: initData for shop "A", then for shop "B"; when A's reply arrives,
                    // its shopId "A" differs from currentShopId "B", so it returns without
                    // touching B's labels.
                    if (shopId != currentShopId) return
                    val data = response.data
                    // A null or empty label list hides the whole layout without removing the
                    // children already added.
                    if (data.isNullOrEmpty()) {
                        visibility = View.GONE
                        return
                    }
                    // JSON parse errors and Color.parseColor failures are caught here; chips added
                    // before the failing label stay, and the labels after it are skipped.
                    try {
                        visibility = View.VISIBLE
                        //必需先清除之前的所有子布局
                        removeAllViews()
                        //外部传入的布局固定显示到第一个位置
                        view?.let { addView(it) }
                        for (vo in data) {
                            // labelId 3 and 6 always build text chips from their extData fields;
                            // every other id is routed by labelType below.
                            when (vo.labelId) {
                                3 -> {
                                    //扩展属性
                                    val s3 = vo.extData
                                    if (!s3.isNullOrEmpty()) {
                                        val j3 = JSONObject(s3)
                                        // Missing bgColor and fontColor fall back to the default
                                        // hex colors; varFontColor and amount have no default and
                                        // become empty strings.
                                        val j3BgColor = j3.optString("bgColor", "#01A04B")
                                        val j3FontColor = j3.optString("fontColor", "#FFFFFF")
                                        val j3VarFontColor = j3.optString("varFontColor")
                                        val j3Amount = j3.optString("amount")
                                        val j3Title = j3.optString("title")
                                        val roundContainer = LayoutInflater.from(context)
                                            .inflate(
                                                R.layout.item_label_text_layout,
                                                this@LabelLayout,
                                                false
                                            ) as QMUIRoundButton
                                        val background =
                                            roundContainer.background as QMUIRoundButtonDrawable
                                        background.setBgData(
                                            ColorStateList.valueOf(
                                                Color.parseColor(
                                                    j3BgColor
                                                )
                                            )
                                        )
                                        roundContainer.setTextColor(Color.parseColor(j3FontColor))
                                        // The amount inside the title is wrapped in a font tag so
                                        // it gets its own color; e.g. title "Save 5 now" with
                                        // amount "5" becomes "Save <font color='…'>5</font> now"
                                        // before Html.fromHtml parses it.
                                        roundContainer.text = Html.fromHtml(
                                            j3Title.replace(
                                                j3Amount,
                                                "<font color='$j3VarFontColor'>$j3Amount</font>"
                                            )
                                        )
                                        // Height is fixed to childHeight while width wraps the
                                        // text; padding is 3dp left and right and zero top and
                                        // bottom.
                                        val params = ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            childHeight
                                        )
                                        roundContainer.setPadding(
                                            dp2px(3F).toInt(),
                                            0,
                                            dp2px(3F).toInt(),
                                            0
                                        )
                                        roundContainer.layoutParams = params
                                        addView(roundContainer)
                                    }
                                }
                                6 -> {
                                    //扩展属性
                                    val s3 = vo.extData
                                    if (!s3.isNullOrEmpty()) {
                                        val j3 = JSONObject(s3)
                                        val j3BgColor = j3.optString("bgColor", "#01A04B")
                                        val j3FontColor = j3.optString("fontColor", "#FFFFFF")
                                        val j3Value = j3.optString("value")
                                        val j3Description = j3.optString("description")
                                        val roundContainer = LayoutInflater.from(context)
                                            .inflate(
                                                R.layout.item_label_text_layout,
                                                this@LabelLayout,
                                                false
                                            ) as QMUIRoundButton
                                        val background =
                                            roundContainer.background as QMUIRoundButtonDrawable
                                        background.setBgData(
                                            ColorStateList.valueOf(
                                                Color.parseColor(
                                                    j3BgColor
                                                )
                                            )
                                        )
                                        roundContainer.setTextColor(Color.parseColor(j3FontColor))
                                        // Value and description are joined with no separator;
                                        // value "4.8" and description "pts" give "4.8pts".
                                        roundContainer.text = j3Value + j3Description
                                        val params = ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            childHeight
                                        )
                                        roundContainer.setPadding(
                                            dp2px(3F).toInt(),
                                            0,
                                            dp2px(3F).toInt(),
                                            0
                                        )
                                        roundContainer.layoutParams = params
                                        addView(roundContainer)
                                    }
                                }
                                else -> {
                                    val extData = vo.extData
                                    // labelType "3" takes the text path, but adds nothing when
                                    // extData is empty. labelType "1" takes the text path only
                                    // with extData present. Every other case, including "1"
                                    // without extData, becomes an image label.
                                    if (vo.labelType == "3" || (vo.labelType == "1" && !extData.isNullOrEmpty())) {
                                        //文字类型
                                        if (!extData.isNullOrEmpty()) {
                                            val jsonObject = JSONObject(extData)
                                            val bgColor =
                                                jsonObject.optString("bgColor", "#01A04B")
                                            val fontColor =
                                                jsonObject.optString("fontColor", "#FFFFFF")
                                            val roundContainer = LayoutInflater.from(context)
                                                .inflate(
                                                    R.layout.item_label_text_layout,
                                                    this@LabelLayout,
                                                    false
                                                ) as QMUIRoundButton
                                            val background =
                                                roundContainer.background as QMUIRoundButtonDrawable
                                            background.setBgData(
                                                ColorStateList.valueOf(
                                                    Color.parseColor(
                                                        bgColor
                                                    )
                                                )
                                            )
                                            roundContainer.setTextColor(Color.parseColor(fontColor))
                                            roundContainer.text = vo.labelName
                                            val params = ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                childHeight
                                            )
                                            roundContainer.setPadding(
                                                dp2px(3F).toInt(),
                                                0,
                                                dp2px(3F).toInt(),
                                                0
                                            )
                                            roundContainer.layoutParams = params
                                            addView(roundContainer)
                                        }
                                    } else {
                                        //图片类型
                                        val imageView = ImageView(context)
                                        Glide.with(context).asBitmap().load(vo.labelIcon)
                                            .into(object : CustomTarget<Bitmap>() {
                                                override fun onResourceReady(
                                                    resource: Bitmap,
                                                    transition: Transition<in Bitmap>?
                                                ) {
                                                    // Width is scaled to keep the bitmap's aspect ratio
                                                    // at childHeight: a 120x40 bitmap with childHeight
                                                    // 45 gets 120*45/40 = 135px, using integer division.
                                                    if (resource.width > 0) {
                                                        val params = ViewGroup.LayoutParams(
                                                            resource.width * childHeight / resource.height,
                                                            childHeight
                                                        )
                                                        imageView.layoutParams = params
                                                        imageView.setImageBitmap(resource)
                                                        // The bitmap arrives after the layout pass, so a new
                                                        // layout is requested to place the resized image.
                                                        this@LabelLayout.requestLayout()
                                                    }
                                                }

                                                override fun onLoadCleared(placeholder: Drawable?) {

                                                }
                                            })
                                        // A labelId 7 image goes to index 0, ahead of the outer
                                        // view and every label added before it.
                                        if (vo.labelId == 7) {
                                            this@LabelLayout.addView(imageView, 0)
                                        } else {
                                            this@LabelLayout.addView(imageView)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(exception: TinaException?) {
                    // The same stale-reply check as onSuccess; a failure for the current shop
                    // hides the layout.
                    if (shopId != currentShopId) return
                    visibility = View.GONE
                }

            }).request()
    }
}
