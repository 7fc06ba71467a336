/*
 * Lays out a list of labels as small rounded chips that wrap across lines. Each constructor sets a
 * 5 dp gap in both directions, and setSpaceing can change it later. addChild throws away the
 * current chips and inflates one button per label, colouring its background and text from the
 * label's color strings.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.telnoren.lite.R

class LabelView : MyQMUIFloatLayout {

    /**
     * Every chip gets this fixed height, converted once from 16 dp when the view is built.
     */
    private var childHeight: Int = dp2px(16F).toInt()
    class Label(var text:String?, var textColor:String?, var bgColor:String?)

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView(){
        setChildHorizontalSpacing(dp2px( 5F).toInt())
        setChildVerticalSpacing(dp2px( 5F).toInt())
    }

     /**
      * Takes both gaps in dp and converts them to pixels before passing them to the float layout.
      */
     fun setSpaceing(horizontalSpacing: Float,verticalSpacing:Float){
        setChildHorizontalSpacing(dp2px( horizontalSpacing).toInt())
        setChildVerticalSpacing(dp2px( verticalSpacing).toInt())
    }



     fun addChild( data: List<Label>){
        try {
            // Clearing first means each call replaces the chips rather than appending to them.
            removeAllViews()
            // A label with null text is skipped before its colors are read, so no chip is made for
            // it; an empty string still produces a chip.
            data.forEach { msg ->
                msg.text ?: return@forEach
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_label_text_layout_1, this, false)
                val tvView = (view as QMUIRoundButton)
                (tvView.background as QMUIRoundButtonDrawable).apply {
                    // Both colors go through Color.parseColor, so each must be a string it
                    // accepts, such as #RRGGBB. If one throws, the catch below ends the whole
                    // loop, and only the chips added before the bad label stay.
                    setBgData(ColorStateList.valueOf(Color.parseColor(msg.bgColor)))
                    tvView.setTextColor(Color.parseColor(msg.textColor))
                }
                tvView.text = msg.text
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    childHeight
                )
                // Padding of 4 dp goes on the left and right sides only, because the height is
                // already fixed by childHeight.
                tvView.setPadding(dp2px( 4F).toInt(),0,dp2px( 4F).toInt(),0)
                tvView.layoutParams = params
                addView(tvView)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
