/*
 * Fetches the labels of one shop and scene with a single network request and shows each label as a
 * child of this float layout. Labels picked by id and type become colored rounded-button text
 * chips built from their JSON extension data. All other labels become images loaded from their
 * icon and scaled to the row height. initData and initOfficeData run the same steps: store the
 * height and shop, send the request, clear the children, re-add the outer view, then build one
 * child per label; initOfficeData also hides labels 1 and 3 behind switches. Each label's click
 * listener reads the click mode when tapped, then opens a detail dialog, goes to the shop, or
 * calls the label manager listener.
 */
package com.alvatia.widget.LabelLayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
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
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.ShopLabelInfoRequest
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.ShopLabelInfoResponse
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.chance.model.ChanceLabelConfigResponse
import com.alvatia.bundle_personnel.view.LabelDetailDialog
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils
import org.json.JSONObject

/**
 * Labels are added as direct children of the inherited float layout in the order the response
 * lists them. The only exception is image label 7, which is inserted at index 0.
 */
class LabelLayout : MyQMUIFloatLayout {

    // 标签管理接口
    interface ShopLabelManagerListener {
        /**
         * Called with no arguments when a label is tapped while the click mode is 3. What happens
         * next is decided by the implementer.
         */
        fun callBack()
    }

    // 点击行为：1 标签详情，2 门店，3 标签管理H5
    private var isToShop: Int? = 1
    // 视图高度
    private var childHeight = 15f.dp2px().toInt()
    // 门店的信息
    private var shopBasic: ShopGetReponse.ShopBasic? = null
    // 地址
    private var address: String? = null
    // 门店的id
    private var currentShopId: String? = null
    // 筛选类型
    private var filterType: Int? = null
    // 标签管理回调
    private var labelManagerListener: ShopLabelManagerListener? = null

    /**
     * Every constructor ends in initView, so each instance starts with 4 horizontal and 4 vertical
     * spacing until setSpaceing is called.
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

    /**
     * Sets the click mode that every label listener checks: 1 opens the label detail dialog, 2
     * goes to the shop, and 3 calls the label manager listener. Null or any other value makes taps
     * do nothing. Listeners read the field when tapped, so calling this after a load also changes
     * labels already on screen.
     */
    fun setClicked(isClickedType: Int?) {
        isToShop = isClickedType
    }

    // 外部添加视图
    private var view: View? = null

    /**
     * Both spacings pass 4 through dp2px and are truncated to Int before they reach the parent's
     * spacing setters.
     */
    private fun initView() {
        //初始化视图
        setChildHorizontalSpacing(4f.dp2px().toInt())
        setChildVerticalSpacing(4f.dp2px().toInt())
    }

    // 设置地址
    fun setAddress(address: String) {
        this.address = address
    }

    /**
     * Replaces the 4 set in initView, using the same dp2px conversion and Int truncation for both
     * directions.
     */
    fun setSpaceing(horizontal: Float, vertical: Float) {
        setChildHorizontalSpacing(horizontal.dp2px().toInt())
        setChildVerticalSpacing(vertical.dp2px().toInt())
    }

    // 限制标签展示的最大行数
    fun setMMaxLine(maxLine: Int) {
        // Only forwards to the parent's setMaxLines. The loading code below still adds every
        // label, and any limit on rows is applied by the parent.
        setMaxLines(maxLine)
    }

    // 添加布局
    fun addOutView(view: View) {
        // The stored view is added again as the first child on every successful load that has
        // data, right after removeAllViews. It must therefore be set before the response arrives
        // to appear in that load. Calling this again swaps the reference but does not remove a
        // view that is already attached.
        this.view = view
    }

    // 设置筛选类型
    fun setFilterLayout(type: Int) {
        this.filterType = type
    }

    /**
     * 标签初始化数据结构
     *childHeight 高度
     */
    fun initData(
        scene: Int?,
        shopId: String?,
        childHeight: Int,
        shopBasic: ShopGetReponse.ShopBasic? = null,
    ) {
        // childHeight is used directly as a pixel height for text chips and images, unlike the
        // spacing values, which go through dp2px. It replaces the 15 default given to the field.
        this.childHeight = childHeight
        // toShop reads this field when a label is tapped. Navigation therefore follows the most
        // recent call, while the dialog in mode 1 uses the shopId captured by the call that built
        // the label.
        this.shopBasic = shopBasic
        currentShopId = shopId

        //1 查询门店标签
        Tina.build().call(
            ShopLabelInfoRequest().apply {
                // scene and shopId are copied into the request as given, nulls included. Nothing
                // here checks them before the request is sent.
                this.sceneId = scene
                this.shopId = shopId
            }
        ).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<ShopLabelInfoResponse> {
                // All view changes happen in this callback. Until a response arrives, the layout
                // keeps the children and visibility from the previous load.
                override fun onSuccess(success: ShopLabelInfoResponse) {
                    // Null or empty data hides the layout with GONE but keeps its old children. A
                    // later successful load sets it VISIBLE again before rebuilding.
                    if (success.data == null || success.data?.isNullOrEmpty() == true) {
                        this@LabelLayout.visibility = View.GONE
                        return
                    }
                    // The try covers parsing and view building for all labels together. Any of
                    // these throws into the catch and stops the loop: invalid extData JSON, a
                    // color string parseColor rejects, or an inflated view of another type. Labels
                    // added before the failure stay, and later ones are not shown.
                    try {
                        this@LabelLayout.visibility = View.VISIBLE
                        // Clearing first makes each successful load replace the labels instead of
                        // appending to them. When two loads overlap, the response that arrives
                        // last decides what is shown.
                        this@LabelLayout.removeAllViews()
                        // removeAllViews has just detached the outer view, so it can be added
                        // again here without already having a parent from the previous load.
                        view?.let {
                            this@LabelLayout.addView(it)
                        }
                        //2 初始化标签
                        success.data?.forEach {
                            // Example of the split: labels 3 and 6 and any type "3" label always
                            // take the text path. A type "1" label takes it only when extData is
                            // non-empty. Everything else, such as a type "1" label without extData
                            // or a label of another type, becomes an image built from labelIcon.
                            if (it.labelId == 3 || it.labelId == 6 || it.labelType == "3" || (it.labelType == "1" && it.extData.isNullOrEmpty() == false)) {
                                // 没有扩展数据的文字标签不展示
                                val extData = it.extData
                                // Labels 3, 6 and type "3" can reach this check with empty
                                // extData. They are then dropped entirely rather than falling back
                                // to an image.
                                if (extData.isNullOrEmpty()) return@forEach
                                val layout = JSONObject(extData)
                                // optString returns an empty string for a missing key, so takeIf
                                // turns missing and empty values into null and the defaults given
                                // to parseColor below apply. A present but malformed color still
                                // reaches parseColor and ends the loop through the catch.
                                val bgColor = layout.optString("bgColor").takeIf { c -> c.isNotEmpty() }
                                val fontColor = layout.optString("fontColor").takeIf { c -> c.isNotEmpty() }
                                // Label 3 shows its title with the amount part drawn in its own
                                // color. Labels 6 and the other text labels are handled in the
                                // else branch.
                                if (it.labelId == 3) {
                                    // 保证金标签
                                    val varFontColor = layout.optString("varFontColor").orEmpty()
                                    val amount = layout.optString("amount").orEmpty()
                                    val title = layout.optString("title").orEmpty()
                                    // Passing this layout as parent with attachToRoot false builds
                                    // the chip without attaching it. It is attached only by the
                                    // addView at the end of this block, after its layout params
                                    // are replaced.
                                    LayoutInflater.from(context)
                                        .inflate(R.layout.item_label_text_layout, this@LabelLayout, false).apply {
                                            // The cast expects the layout's root to be a
                                            // QMUIRoundButton with a QMUIRoundButtonDrawable
                                            // background. A different view type throws
                                            // ClassCastException, which lands in the catch.
                                            val roundButton = this as QMUIRoundButton
                                            (roundButton.background as QMUIRoundButtonDrawable).setBgData(
                                                ColorStateList.valueOf(
                                                    Color.parseColor(
                                                        bgColor ?: "#01A04B"
                                                    )
                                                )
                                            )
                                            roundButton.setTextColor(
                                                Color.parseColor(
                                                    fontColor ?: "#FFFFFF"
                                                )
                                            )
                                            // Example: title "Deposit 500", amount "500" and
                                            // varFontColor "#FF0000" give "Deposit <font
                                            // color='#FF0000'>500</font>". The amount is then
                                            // drawn in that color and the rest in fontColor.
                                            // replace changes every occurrence of amount, not just
                                            // the first.
                                            val varAmount =
                                                "<font color='$varFontColor'>$amount</font>"
                                            roundButton.text = Html.fromHtml(
                                                title.replace(
                                                    amount, varAmount
                                                )
                                            )
                                            // WRAP_CONTENT lets the chip width follow its text,
                                            // while childHeight gives every chip the same pixel
                                            // height.
                                            roundButton.layoutParams = ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                childHeight
                                            )
                                            // Horizontal padding is 3 through dp2px on each side,
                                            // and vertical padding is set to zero.
                                            roundButton.setPadding(3f.dp2px().toInt(), 0, 3f.dp2px().toInt(), 0)
                                            // The listener captures shopId, scene and the label's
                                            // labelId from this call. It reads isToShop, and
                                            // through toShop the shopBasic field, only when
                                            // tapped. In mode 1 a null shopId means no dialog
                                            // opens.
                                            roundButton.setOnClickListener { view ->
                                                when (isToShop) {
                                                    1 -> {
                                                        // 显示标签详情
                                                        shopId?.let { it1 ->
                                                            LabelDetailDialog(this@LabelLayout.context).setData(it1, scene, it.labelId).show()
                                                        }
                                                    }

                                                    2 -> {
                                                        // 跳转到门店
                                                        this@LabelLayout.toShop()
                                                    }

                                                    3 -> {
                                                        //跳转到标签管理H5
                                                        this@LabelLayout.toLabelsManagerH5()
                                                    }
                                                }
                                            }
                                            // Appending without an index places the chip after the
                                            // outer view and the chips already added, keeping the
                                            // response order.
                                            this@LabelLayout.addView(this)
                                        }
                                } else {
                                    // Label 6 joins value and description with nothing between
                                    // them. For example, "4.8" and "score" show as "4.8score".
                                    if (it.labelId == 6) {
                                        // 数值加描述的标签
                                        val value = layout.optString("value").orEmpty()
                                        val description = layout.optString("description").orEmpty()
                                        LayoutInflater.from(context)
                                            .inflate(R.layout.item_label_text_layout, findViewById<LabelLayout>(R.id.mLabelLayout), false).apply {
                                                val roundButton = this as QMUIRoundButton
                                                (roundButton.background as QMUIRoundButtonDrawable).setBgData(
                                                    ColorStateList.valueOf(
                                                        Color.parseColor(
                                                            bgColor ?: "#01A04B"
                                                        )
                                                    )
                                                )
                                                roundButton.setTextColor(
                                                    Color.parseColor(
                                                        fontColor ?: "#FFFFFF"
                                                    )
                                                )
                                                roundButton.text = "${value}${description}"
                                                roundButton.layoutParams = ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT, childHeight
                                                )
                                                roundButton.setPadding(3f.dp2px().toInt(), 0, 3f.dp2px().toInt(), 0)
                                                roundButton.setOnClickListener { view ->
                                                    when (isToShop) {
                                                        1 -> {
                                                            // 显示标签详情
                                                            shopId?.let { it1 ->
                                                                LabelDetailDialog(this@LabelLayout.context).setData(it1, scene, it.labelId).show()
                                                            }
                                                        }

                                                        2 -> {
                                                            // 跳转到门店
                                                            this@LabelLayout.toShop()
                                                        }

                                                        3 -> {
                                                            //跳转到标签管理H5
                                                            this@LabelLayout.toLabelsManagerH5()
                                                        }
                                                    }
                                                }
                                                this@LabelLayout.addView(this)
                                            }
                                    } else {
                                        // 文字标签
                                        LayoutInflater.from(context)
                                            .inflate(R.layout.item_label_text_layout, findViewById<LabelLayout>(R.id.mLabelLayout), false).apply {
                                                val roundButton = this as QMUIRoundButton
                                                (roundButton.background as QMUIRoundButtonDrawable).setBgData(
                                                    ColorStateList.valueOf(
                                                        Color.parseColor(
                                                            bgColor ?: "#01A04B"
                                                        )
                                                    )
                                                )
                                                roundButton.setTextColor(
                                                    Color.parseColor(
                                                        fontColor ?: "#FFFFFF"
                                                    )
                                                )
                                                // Plain text labels show labelName. Their extData
                                                // supplies only the two colors.
                                                roundButton.text = it.labelName
                                                roundButton.layoutParams = ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    childHeight
                                                )
                                                roundButton.setPadding(3f.dp2px().toInt(), 0, 3f.dp2px().toInt(), 0)
                                                roundButton.setOnClickListener { view ->
                                                    when (isToShop) {
                                                        1 -> {
                                                            // 显示标签详情
                                                            shopId?.let { it1 ->
                                                                LabelDetailDialog(this@LabelLayout.context).setData(it1, scene, it.labelId).show()
                                                            }
                                                        }

                                                        2 -> {
                                                            // 跳转到门店
                                                            this@LabelLayout.toShop()
                                                        }

                                                        3 -> {
                                                            //跳转到标签管理H5
                                                            this@LabelLayout.toLabelsManagerH5()
                                                        }
                                                    }
                                                }
                                                this@LabelLayout.addView(this)
                                            }
                                    }
                                }
                            } else {
                                //图片
                                val image = ImageView(context)
                                // Glide loads the icon as a Bitmap into a CustomTarget bound to
                                // this ImageView. The view is added to the layout below at once,
                                // so its position in the order is fixed now. It gets its size and
                                // picture only when the bitmap arrives.
                                Glide.with(context).asBitmap().load(it.labelIcon).into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        // 当图片资源加载完成时，按高度等比设置宽度
                                        val bitmapWidth = resource.width
                                        if (bitmapWidth > 0) {
                                            // Width keeps the bitmap's aspect ratio at childHeight
                                            // using integer math. A 120x40 bitmap at height 30
                                            // gives 120*30/40 = 90, and a 100x40 bitmap gives
                                            // 3000/40 = 75, with any fraction dropped.
                                            val newWidth = resource.width * childHeight / resource.height
                                            image.layoutParams = ViewGroup.LayoutParams(
                                                newWidth, childHeight
                                            )
                                            image.setImageBitmap(resource)
                                            // Asks the float layout to measure again so the
                                            // image's new width can move the chips after it.
                                            this@LabelLayout.requestLayout()
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                                // The listener is set before the bitmap arrives, so a tap works
                                // even while the image has no size or picture yet.
                                image.setOnClickListener { view ->
                                    when (isToShop) {
                                        1 -> {
                                            // 显示标签详情
                                            shopId?.let { it1 ->
                                                LabelDetailDialog(context).setData(it1, scene, it.labelId).show()
                                            }
                                        }

                                        2 -> {
                                            // 跳转到门店
                                            this@LabelLayout.toShop()
                                        }

                                        3 -> {
                                            //跳转到标签管理H5
                                            this@LabelLayout.toLabelsManagerH5()
                                        }
                                    }
                                }
                                // Label 7 goes to index 0, ahead of the outer view too. If several
                                // label 7 images come back, each one is placed in front of the one
                                // added before it.
                                if (it.labelId == 7) {
                                    // labelId 为 7 的标签放在首位
                                    this@LabelLayout.addView(image, 0)
                                } else {
                                    this@LabelLayout.addView(image)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Errors are only printed. The layout stays VISIBLE with whatever was
                        // added before the failure.
                        e.printStackTrace()
                    }
                }

                override fun onFail(ex: TinaException?) {
                    // A failed request hides the layout but keeps its old children. The shopBasic
                    // and height stored by this call remain in place.
                    this@LabelLayout.visibility = View.GONE
                }
            }).request()
    }

    /**
     * 标签初始化数据结构
     *childHeight 高度
     */
    fun initOfficeData(
        scene: Int?,
        shopId: String?,
        childHeight: Int,
        shopBasic: ShopGetReponse.ShopBasic? = null,
        officeSwitchConfig: ChanceLabelConfigResponse.Data? = null,
    ) {
        // Same steps as initData. Only the officeSwitchConfig checks that decide whether labels 1
        // and 3 are shown differ.
        this.childHeight = childHeight
        this.shopBasic = shopBasic
        currentShopId = shopId

        //1 查询门店标签
        Tina.build().call(
            ShopLabelInfoRequest().apply {
                this.sceneId = scene
                this.shopId = shopId
            }
        ).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<ShopLabelInfoResponse> {
                override fun onSuccess(success: ShopLabelInfoResponse) {
                    if (success.data == null || success.data?.isNullOrEmpty() == true) {
                        this@LabelLayout.visibility = View.GONE
                        return
                    }
                    try {
                        this@LabelLayout.visibility = View.VISIBLE
                        this@LabelLayout.removeAllViews()
                        view?.let {
                            this@LabelLayout.addView(it)
                        }
                        //2 初始化标签
                        success.data?.forEach {
                            // Label 3 takes the text path through its own condition only when
                            // zyBzjState is 1. With the switch off, it still enters when it is
                            // type "3" or a type "1" label with extData, and the check below then
                            // drops it. Otherwise it goes to the image branch.
                            if ((it.labelId == 3 && officeSwitchConfig?.zyBzjState == 1) || it.labelId == 6 || it.labelType == "3" || (it.labelType == "1" && it.extData.isNullOrEmpty() == false)) {
                                // 没有扩展数据的文字标签不展示
                                val extData = it.extData
                                if (extData.isNullOrEmpty()) return@forEach
                                // 开关未打开时不展示对应标签
                                if (it.labelId == 1 && officeSwitchConfig?.zyStarState != 1) return@forEach
                                if (it.labelId == 3 && officeSwitchConfig?.zyBzjState != 1) return@forEach
                                // From here on, text chips are built exactly as in initData,
                                // including the same colors, amount highlighting, sizes and click
                                // handling.
                                val layout = JSONObject(extData)
                                val bgColor = layout.optString("bgColor").takeIf { c -> c.isNotEmpty() }
                                val fontColor = layout.optString("fontColor").takeIf { c -> c.isNotEmpty() }
                                if (it.labelId == 3) {
                                    // 保证金标签
                                    val varFontColor = layout.optString("varFontColor").orEmpty()
                                    val amount = layout.optString("amount").orEmpty()
                                    val title = layout.optString("title").orEmpty()
                                    LayoutInflater.from(context)
                                        .inflate(R.layout.item_label_text_layout, this@LabelLayout, false).apply {
                                            val roundButton = this as QMUIRoundButton
                                            (roundButton.background as QMUIRoundButtonDrawable).setBgData(
                                                ColorStateList.valueOf(
                                                    Color.parseColor(
                                                        bgColor ?: "#01A04B"
                                                    )
                                                )
                                            )
                                            roundButton.setTextColor(
                                                Color.parseColor(
                                                    fontColor ?: "#FFFFFF"
                                                )
                                            )
                                            val varAmount =
                                                "<font color='$varFontColor'>$amount</font>"
                                            roundButton.text = Html.fromHtml(
                                                title.replace(
                                                    amount, varAmount
                                                )
                                            )
                                            roundButton.layoutParams = ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                childHeight
                                            )
                                            roundButton.setPadding(
                                                3f.dp2px().toInt(),
                                                0,
                                                3f.dp2px().toInt(),
                                                0
                                            )
                                            roundButton.setOnClickListener { view ->
                                                when (isToShop) {
                                                    1 -> {
                                                        // 显示标签详情
                                                        shopId?.let { it1 ->
                                                            LabelDetailDialog(this@LabelLayout.context).setData(
                                                                it1,
                                                                scene,
                                                                it.labelId
                                                            ).show()
                                                        }
                                                    }

                                                    2 -> {
                                                        // 跳转到门店
                                                        this@LabelLayout.toShop()
                                                    }

                                                    3 -> {
                                                        //跳转到标签管理H5
                                                        this@LabelLayout.toLabelsManagerH5()
                                                    }
                                                }
                                            }
                                            this@LabelLayout.addView(this)
                                        }
                                } else {
                                    if (it.labelId == 6) {
                                        // 数值加描述的标签
                                        val value = layout.optString("value").orEmpty()
                                        val description = layout.optString("description").orEmpty()
                                        LayoutInflater.from(context)
                                            .inflate(R.layout.item_label_text_layout, findViewById<LabelLayout>(R.id.mLabelLayout), false).apply {
                                                val roundButton = this as QMUIRoundButton
                                                (roundButton.background as QMUIRoundButtonDrawable).setBgData(
                                                    ColorStateList.valueOf(
                                                        Color.parseColor(
                                                            bgColor ?: "#01A04B"
                                                        )
                                                    )
                                                )
                                                roundButton.setTextColor(
                                                    Color.parseColor(
                                                        fontColor ?: "#FFFFFF"
                                                    )
                                                )
                                                roundButton.text = "${value}${description}"
                                                roundButton.layoutParams = ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    childHeight
                                                )
                                                roundButton.setPadding(
                                                    3f.dp2px().toInt(),
                                                    0,
                                                    3f.dp2px().toInt(),
                                                    0
                                                )
                                                roundButton.setOnClickListener { view ->
                                                    when (isToShop) {
                                                        1 -> {
                                                            // 显示标签详情
                                                            shopId?.let { it1 ->
                                                                LabelDetailDialog(this@LabelLayout.context).setData(
                                                                    it1,
                                                                    scene,
                                                                    it.labelId
                                                                ).show()
                                                            }
                                                        }

                                                        2 -> {
                                                            // 跳转到门店
                                                            this@LabelLayout.toShop()
                                                        }

                                                        3 -> {
                                                            //跳转到标签管理H5
                                                            this@LabelLayout.toLabelsManagerH5()
                                                        }
                                                    }
                                                }
                                                this@LabelLayout.addView(this)
                                            }
                                    } else {
                                        // 文字标签
                                        LayoutInflater.from(context)
                                            .inflate(R.layout.item_label_text_layout, findViewById<LabelLayout>(R.id.mLabelLayout), false).apply {
                                                val roundButton = this as QMUIRoundButton
                                                (roundButton.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(bgColor ?: "#01A04B")))
                                                roundButton.setTextColor(Color.parseColor(fontColor ?: "#FFFFFF"))
                                                roundButton.text = it.labelName
                                                roundButton.layoutParams = ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT, childHeight
                                                )
                                                roundButton.setPadding(3f.dp2px().toInt(), 0, 3f.dp2px().toInt(), 0)
                                                roundButton.setOnClickListener { view ->
                                                    when (isToShop) {
                                                        1 -> {
                                                            // 显示标签详情
                                                            shopId?.let { it1 ->
                                                                LabelDetailDialog(this@LabelLayout.context).setData(it1, scene, it.labelId).show()
                                                            }
                                                        }

                                                        2 -> {
                                                            // 跳转到门店
                                                            this@LabelLayout.toShop()
                                                        }

                                                        3 -> {
                                                            //跳转到标签管理H5
                                                            this@LabelLayout.toLabelsManagerH5()
                                                        }
                                                    }
                                                }
                                                this@LabelLayout.addView(this)
                                            }
                                    }
                                }
                            } else {
                                // The star switch is checked again here because a label 1 without
                                // extData, or of another type, reaches the image branch instead of
                                // the text path.
                                if (it.labelId == 1 && officeSwitchConfig?.zyStarState != 1) return@forEach
                                //图片
                                val image = ImageView(context)
                                Glide.with(context).asBitmap().load(it.labelIcon).into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        // 当图片资源加载完成时，按高度等比设置宽度
                                        val bitmapWidth = resource.width
                                        if (bitmapWidth > 0) {
                                            // Same aspect-ratio sizing as in initData: bitmap
                                            // width times childHeight divided by bitmap height,
                                            // rounded down by integer division.
                                            val newWidth = resource.width * childHeight / resource.height
                                            image.layoutParams = ViewGroup.LayoutParams(
                                                newWidth, childHeight
                                            )
                                            image.setImageBitmap(resource)
                                            this@LabelLayout.requestLayout()
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                                image.setOnClickListener { view ->
                                    when (isToShop) {
                                        1 -> {
                                            // 显示标签详情
                                            shopId?.let { it1 ->
                                                LabelDetailDialog(context).setData(it1, scene, it.labelId).show()
                                            }
                                        }

                                        2 -> {
                                            // 跳转到门店
                                            this@LabelLayout.toShop()
                                        }

                                        3 -> {
                                            //跳转到标签管理H5
                                            this@LabelLayout.toLabelsManagerH5()
                                        }
                                    }
                                }
                                // As in initData, label 7 is placed in front of all other
                                // children, including the outer view.
                                if (it.labelId == 7) {
                                    // labelId 为 7 的标签放在首位
                                    this@LabelLayout.addView(image, 0)
                                } else {
                                    this@LabelLayout.addView(image)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(ex: TinaException?) {
                    this@LabelLayout.visibility = View.GONE
                }
            }).request()
    }

    // 去门店
    private fun toShop() {
        // agreementType 0 only calls ZbjCommonUtils.exitVistor. In that case nothing is logged and
        // no shop page is opened.
        if (Settings.guideSetting.agreementType == 0) {
            ZbjCommonUtils.exitVistor(context)
        } else {
            //跳转到门店详情页
            if (shopBasic?.shopType == 5) {
                // If shopBasic or its id is null, toString produces the text "null", and the route
                // below also carries that text as userid.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("talent_detail", shopBasic?.id.toString()));
                val zbjRouter = "zbj://telnoren.com/me/talent?userid=" + shopBasic?.id + "&isPreview=false"
                Routers.open(context, zbjRouter)
            } else {
                // This branch logs homepage and shop. When an id exists, toShop(String) adds a
                // third aboutShop entry, so one tap writes three click logs.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("homepage", shopBasic?.id));
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop", shopBasic?.id));
                // Without an id, only the two log entries above are written and no page opens.
                shopBasic?.id?.let {
                    toShop(it)
                }
            }
        }
    }

    // 门店事件
    private fun toShop(shopId: String) {
        // Logs aboutShop with the id, then asks ZbjContainer to open the "shop_detail" bundle with
        // the id stored under the key "user_id".
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("aboutShop", shopId));
        val data = Bundle()
        data.putString("user_id", shopId)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", data)
    }

    /**
     * 跳转到标签管理H5
     */
    private fun toLabelsManagerH5() {
        // With no listener set, taps in mode 3 do nothing.
        labelManagerListener?.callBack()
    }

    /**
     * 设置标签管理监听接口
     */
    fun setLabelManagerListener(labelManagerListener: ShopLabelManagerListener) {
        // Only one listener is kept, and each call replaces the previous one. Taps read it when
        // they happen, so it can be set before or after a load.
        this.labelManagerListener = labelManagerListener
    }

}
