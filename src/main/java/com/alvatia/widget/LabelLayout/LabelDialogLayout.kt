/*
 * Fetches the labels for a shop and scene over the network and shows each one as a tappable chip
 * in a float layout, with the selected chip at full opacity and the rest dimmed. initData records
 * the shop and default label, sends the request, and passes a response for the still-current shop
 * to addChild, while a failure or null data hides the layout. addChild builds a text button or an
 * icon ImageView per label and registers it in hashMap by labelId. Each click raises its own view
 * to full opacity, dims every other registered view, and reports the label to onItemListener.
 * After building, the label whose id matches labelId is highlighted and reported as if it had been
 * clicked.
 */
package com.alvatia.widget.LabelLayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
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
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.config.Config

import java.util.HashMap

import org.json.JSONObject

class LabelDialogLayout : MyQMUIFloatLayout {
    private var onItemListener: OnItemListener? = null
    /**
     * Height in px of every chip; image chips also derive their width from it.
     */
    private var childHeight = dp2px(16f).toInt()
    /**
     * Maps labelId to the view built for it and is recreated on each initData. Click handlers walk
     * its keys to set alpha, so a view missing from the map is never dimmed or highlighted. With a
     * duplicate labelId the later view replaces the earlier one here.
     */
    private var hashMap: HashMap<Int, View>? = null
    /**
     * Default selection, compared against each label's labelId after the children are built.
     */
    private var labelId: Int? = null
    private var filterType: Int? = null  //过滤为空时,默认返回全部标签
    /**
     * Shop of the most recent initData call; the callbacks compare their captured shopId with it
     * to drop responses from earlier calls.
     */
    private var currentShopId: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Default 4dp spacing in both directions, applied by every constructor.
     */
    private fun initView() {
        this.setChildHorizontalSpacing(dp2px(4f).toInt())
        this.setChildVerticalSpacing(dp2px(4f).toInt())
    }

    /**
     * 设置横向和竖向间距
     * @param horizontal dp
     * @param vertical dp
     */
    fun setSpaceing(horizontal: Float, vertical: Float) {
        // Both values are converted from dp to px and truncated by toInt.
        this.setChildHorizontalSpacing(dp2px(horizontal).toInt())
        this.setChildVerticalSpacing(dp2px(vertical).toInt())
    }

    /**
     * 设置最大行数
     * @param maxLine 行数
     */
    fun setMMaxLine(maxLine: Int) {
        this.setMaxLines(maxLine)
    }

    /**
     * 过滤标签到那种类型,不含传递的类型
     * @param type
     */
    fun setFilterLayout(type: Int) {
        // Only stored here and read while addChild builds views, so it takes effect on the next
        // response; labels already shown are not refiltered.
        filterType = type
    }

    /**
     * 初始化数据
     * @param scene 场景
     * @param shopId 店铺id 获取相应的标签数据
     * @param labelId  默认高亮的标签id
     */
    fun initData(scene: Int, shopId: String, labelId: Int) {
        // A fresh map means views from a previous load are no longer tracked, although they stay
        // on screen until a successful response calls removeAllViews.
        hashMap = HashMap()
        this.labelId = labelId
        currentShopId = shopId
        var tina = Tina.build()
        var request = NewLabelRequest()
        request.setShopId(shopId)
        request.setSceneId(scene)
        // The layout hides itself when the request fails or the response has no data. A later
        // successful load makes it visible again.
        tina.call(request).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<NewLabelResponse> {
                override fun onSuccess(response: NewLabelResponse) {
                    // Example: initData("A") then initData("B"); when A's late response arrives
                    // its captured shopId "A" differs from currentShopId "B", so it is ignored.
                    if (shopId != currentShopId) return
                    var data = response.data
                    if (data != null) {
                        visibility = View.VISIBLE
                        addChild(data)
                    } else {
                        visibility = View.GONE
                    }
                }

                override fun onFail(exception: TinaException) {
                    // A late failure for an old shop is ignored too, so it cannot hide labels
                    // loaded for the current one.
                    if (shopId != currentShopId) return
                    visibility = View.GONE
                }

            }).request()
    }

    /**
     * 添加子View
     * @param data 数据源
     */
    private fun addChild(
        data: MutableList<NewLabelResponse.Label>?
    ) {
        // Any exception here, such as malformed extData JSON, an unparseable colour in
        // Color.parseColor or a failed cast, stops the remaining labels and the default highlight,
        // but keeps the views already added.
        try {
            removeAllViews()
            for (label in data!!) {
                //过滤掉不需要显示的类型
                if (filterType != null && label.labelType == filterType) {
                    continue
                }

                // The labelId picks the layout: 6 shows value plus description, 3 shows a title
                // with the amount coloured, and any other id is handled by labelType.
                when (label.labelId) {
                    6 -> {
                        // A labelId 6 entry with empty extData produces no view at all.
                        if (!label.extData.isNullOrEmpty()) {
                            var JSONObject = JSONObject(label.extData)
                            // optString falls back to the given colours when a key is missing;
                            // value and description fall back to an empty string.
                            var bgColor = JSONObject.optString("bgColor", "#01A04B")
                            var fontColor = JSONObject.optString("fontColor", "#FFFFFF")
                            var value = JSONObject.optString("value")
                            var description = JSONObject.optString("description")
                            var layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                childHeight
                            )
                            var button = LayoutInflater.from(context)
                                .inflate(
                                    R.layout.item_label_text_layout,
                                    this, false
                                ) as QMUIRoundButton
                            var roundButtonDrawable =
                                button.background as QMUIRoundButtonDrawable
                            roundButtonDrawable.setBgData(
                                ColorStateList.valueOf(
                                    Color.parseColor(
                                        bgColor
                                    )
                                )
                            )
                            button.setTextColor(Color.parseColor(fontColor))
                            button.text = value + description
                            button.setPadding(dp2px(3f).toInt(), 0, dp2px(3f).toInt(), 0);
                            button.layoutParams = layoutParams
                            // Every chip starts at 0.3 alpha; only a clicked chip or the default
                            // label reaches 1.
                            button.alpha = 0.3f
                            // The loop sets alpha 1 on the view registered under this label's id
                            // and 0.3 on all other keys. The listener then gets labelType (1 if
                            // null) and empty strings for null name or explanation; labelAuthIcon
                            // is left at its null default.
                            button.setOnClickListener {
                                hashMap?.apply {
                                    for (key in this.keys) {
                                        if (key == label.labelId) {
                                            this[label.labelId!!]!!.alpha = 1f
                                        } else {
                                            this[key]!!.alpha = 0.3f
                                        }
                                    }
                                }
                                onItemListener?.onItemClicked(
                                    label.labelType ?: 1,
                                    label.labelName ?: "", label.explainBuyer ?: ""
                                )
                            }
                            this.addView(button)
                            hashMap?.put(label.labelId!!, button)
                        }
                    }
                    3 -> {
                        // A labelId 3 entry needs both non-empty extData and a non-empty title,
                        // otherwise it is skipped.
                        if (label.extData.isNullOrEmpty()) {
                            continue
                        }
                        var JSONObject = JSONObject(label.extData)
                        var bgColor = JSONObject.optString("bgColor", "#01A04B")
                        var fontColor = JSONObject.optString("fontColor", "#FFFFFF")
                        var varFontColor = JSONObject.optString("varFontColor")
                        var amount = JSONObject.optString("amount")
                        var title = JSONObject.optString("title")
                        if (TextUtils.isEmpty(title)) {
                            continue
                        }
                        var layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            childHeight
                        )
                        var button = LayoutInflater.from(context)
                            .inflate(
                                R.layout.item_label_text_layout,
                                this, false
                            ) as QMUIRoundButton
                        var roundButtonDrawable =
                            button.background as QMUIRoundButtonDrawable
                        roundButtonDrawable.setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    bgColor
                                )
                            )
                        )
                        button.setTextColor(Color.parseColor(fontColor))
                        // Example: title "Save 5 now", amount "5", varFontColor "#FF0000" gives
                        // "Save <font color='#FF0000'>5</font> now", which Html.fromHtml renders
                        // with only the amount recoloured. String.replace changes every occurrence
                        // of amount in the title.
                        var replace = "<font color='" + varFontColor + "'>" + amount + "</font>"
                        button.text = Html.fromHtml(
                            title.replace(
                                amount,
                                replace
                            )
                        )
                        button.setPadding(dp2px(3f).toInt(), 0, dp2px(3f).toInt(), 0);
                        button.layoutParams = layoutParams
                        button.alpha = 0.3f;
                        button.setOnClickListener {
                            hashMap?.apply {
                                for (key in this.keys) {
                                    if (key == label.labelId) {
                                        this[label.labelId!!]!!.alpha = 1f
                                    } else {
                                        this[key]!!.alpha = 0.3f
                                    }
                                }
                            }
                            onItemListener?.onItemClicked(
                                label.labelType ?: 1,
                                label.labelName ?: "", label.explainBuyer ?: ""
                            )
                        }
                        this.addView(button)
                        hashMap?.put(label.labelId!!, button)
                    }
                    else -> {
                        // && binds tighter than ||, so this branch takes labelType 3 with any
                        // extData, or labelType 1 with non-empty extData. A type 3 label with
                        // empty extData enters it but adds nothing, and every other label becomes
                        // an image.
                        if (label.labelType == 3 || label.labelType == 1 && !label.extData.isNullOrEmpty()) {
                            //文字标签
                            if (!label.extData.isNullOrEmpty()) {
                                var JSONObject = JSONObject(label.extData)
                                var bgColor = JSONObject.optString("bgColor", "#01A04B")
                                var fontColor = JSONObject.optString("fontColor", "#FFFFFF")
                                var layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    childHeight
                                )
                                var button = LayoutInflater.from(context)
                                    .inflate(
                                        R.layout.item_label_text_layout,
                                        this, false
                                    ) as QMUIRoundButton
                                var roundButtonDrawable =
                                    button.background as QMUIRoundButtonDrawable
                                roundButtonDrawable.setBgData(
                                    ColorStateList.valueOf(
                                        Color.parseColor(
                                            bgColor
                                        )
                                    )
                                )
                                button.setTextColor(Color.parseColor(fontColor))
                                // Unlike the other text branches, the chip text is the plain
                                // labelName.
                                button.text = label.labelName
                                button.setPadding(dp2px(3f).toInt(), 0, dp2px(3f).toInt(), 0);
                                button.layoutParams = layoutParams
                                button.alpha = 0.3f
                                button.setOnClickListener {
                                    hashMap?.apply {
                                        for (key in this.keys) {
                                            if (key == label.labelId) {
                                                this[label.labelId!!]!!.alpha = 1f
                                            } else {
                                                this[key]!!.alpha = 0.3f
                                            }
                                        }
                                    }
                                    onItemListener?.onItemClicked(
                                        label.labelType ?: 1,
                                        label.labelName ?: "", label.explainBuyer ?: ""
                                    )
                                }
                                this.addView(button)
                                hashMap?.put(label.labelId!!, button)
                            }
                        } else {
                            // The view is added right away with default layout params and no
                            // image; its real size is set only when the bitmap arrives.
                            val imageView = ImageView(context)
                            imageView.setOnClickListener {
                                hashMap?.apply {
                                    for (key in this.keys) {
                                        if (key == label.labelId) {
                                            this[label.labelId!!]!!.alpha = 1f
                                        } else {
                                            this[key]!!.alpha = 0.3f
                                        }
                                    }
                                }
                                onItemListener?.onItemClicked(
                                    label.labelType ?: 1,
                                    label.labelName ?: "", label.explainBuyer ?: ""
                                )
                            }
                            imageView.alpha = 0.3f
                            // Glide loads labelIcon asynchronously, so image chips can appear
                            // after the default-selection step has already run.
                            Glide.with(context).asBitmap().load(label.labelIcon)
                                .into(object : CustomTarget<Bitmap?>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap?>?
                                    ) {
                                        resource.width
                                        // Width keeps the bitmap's aspect ratio at the fixed
                                        // height, using integer division. Example: childHeight
                                        // 48px and a 120x40 bitmap give 48 * 120 / 40 = 144px
                                        // wide.
                                        if (resource.width > 0) {
                                            val params = ViewGroup.LayoutParams(
                                                childHeight * resource.width / resource.height,
                                                childHeight
                                            )
                                            imageView.layoutParams = params
                                            imageView.setImageBitmap(resource)
                                            // Relayout is needed because the chip's size changed
                                            // after the float layout last measured it.
                                            this@LabelDialogLayout.requestLayout()
                                        }
                                    }

                                    // Nothing is released here, so the bitmap stays on the
                                    // ImageView.
                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                            this.addView(imageView)
                            // A null labelId throws here after addView, so the image shows but is
                            // untracked, and the outer catch skips the labels that follow.
                            hashMap?.put(label.labelId!!, imageView)
                        }
                    }
                }
            }
            // If several labels share the default id, the last one wins. Its view is looked up in
            // hashMap, so a filtered or unbuilt label gets no highlight, but the listener is still
            // called for it.
            if (data.size > 0) {
                var getLabel: NewLabelResponse.Label? = null
                for (label in data) {
                    if (label.labelId == labelId) {
                        getLabel = label
                    }
                }
                if (getLabel != null) {
                    val view: View? = hashMap?.get(getLabel.labelId)
                    view?.alpha = 1f
                    // Reports the default selection on every successful load, exactly like a click
                    // would.
                    onItemListener?.onItemClicked(
                        getLabel.labelType ?: 1,
                        getLabel.labelName ?: "", getLabel.explainBuyer ?: ""
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * labelAuthIcon defaults to null, and none of the calls here pass it.
     */
    interface OnItemListener {
        fun onItemClicked(
            type: Int, labelName: String,
            explainBuyer: String, labelAuthIcon: String? = null
        )
    }

    /**
     * A listener set after a load has finished misses that load's default-selection callback; it
     * only hears later clicks and later loads.
     */
    fun setOnItemListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }
}
