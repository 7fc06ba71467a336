/*
 * Quantity stepper made of a minus icon, an editable number and a plus icon, kept within
 * minNumber..maxNumber. The text watcher clamps typed input into range, stores it in
 * currentNumber, notifies the listener and updates the icons. The buttons step currentNumber by
 * one and write it to the text, which runs the watcher again. Callers should set the bounds before
 * setDefaultNumber, since icon states are computed against the bounds at that moment.
 */
package com.alvatia.bundle_server.buy_service.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.telnoren.lite.R

class NumberView : FrameLayout {
    /**
     * Lower bound; the watcher replaces empty or smaller input with it.
     */
    private var minNumber = 1
    /**
     * Upper bound; with this default the plus icon stays active until setMax lowers it.
     */
    private var maxNumber = Integer.MAX_VALUE
    /**
     * Copy of the shown number; the click handlers step it and compare it against the bounds.
     */
    private var currentNumber = 1
    private var listener: OnNumberChangeListener? = null

    /**
     * Constructor for creating the view in code; inflation from XML uses the AttributeSet
     * constructor below.
     */
    constructor(context: Context,dataType:Int=0) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Attaching the layout to this view first lets the findViewById calls in initEvent find
        // their views.
        LayoutInflater.from(context).inflate(R.layout.item_number_view, this, true)
        initEvent()
    }

    /**
     * Only stores the bound; it neither clamps the current value nor updates the icons.
     */
    fun setMin(min: Int){
        this.minNumber = min
    }

    /**
     * Lowering the bound below currentNumber clamps to it and greys the plus icon, e.g. current 5
     * with setMax(3) shows 3; raising the bound changes nothing on screen.
     */
    fun setMax(max: Int){
        this.maxNumber = max

        if (currentNumber > maxNumber){
            this.currentNumber = maxNumber
            findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add_gray)
            findViewById<EditText>(R.id.mTvNum)!!.setText(currentNumber.toString())
        }
    }

    /**
     * Sets the value without clamping, then picks icon states: at the minimum the minus is
     * unchecked, at the maximum the plus is grey, and strictly between both are active. For
     * example, min 1, max 5 and default 3 make both active. The final setText also runs the
     * watcher.
     */
    fun setDefaultNumber(defaultNumber:Int){
        this.currentNumber = defaultNumber

        // 是否可以继续减
        if (defaultNumber == minNumber) {
            findViewById<ImageView>(R.id.mIvSubtract)!!.setImageResource(R.drawable.number_minus_uncheked)
        }

        // 是否可以继续加
        if (currentNumber == maxNumber) {
            findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add_gray)
        }

        // 都可以点击
        if (currentNumber >= minNumber + 1 && currentNumber < maxNumber) {
            findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add)
            findViewById<ImageView>(R.id.mIvSubtract)!!.setImageResource(R.drawable.number_minus)
        }
        findViewById<EditText>(R.id.mTvNum)!!.setText(currentNumber.toString())
    }


    private fun initEvent() {
        findViewById<EditText>(R.id.mTvNum)!!.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // 得到焦点时将光标移到末尾
                    findViewById<EditText>(R.id.mTvNum)!!.setSelection(
                        findViewById<EditText>(
                            R.id.mTvNum
                        )!!.getText().length
                    )
                }
            }

        findViewById<EditText>(R.id.mTvNum)!!.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Empty text becomes minNumber; this setText re-enters the watcher with the new
                // text, and the outer pass then continues on that value.
                if (findViewById<EditText>(R.id.mTvNum)!!.getText().length == 0) {
                    findViewById<EditText>(R.id.mTvNum)!!.setText(minNumber.toString())
                }
                // With max 10, typing 25 replaces the text with 10, and a nested watcher pass
                // records 10.
                if (findViewById<EditText>(R.id.mTvNum)!!.getText().toString().toInt() > maxNumber) {
                    findViewById<EditText>(R.id.mTvNum)!!.setText(maxNumber.toString())
                }
                if (findViewById<EditText>(R.id.mTvNum)!!.getText().toString().toInt() < minNumber) {
                    findViewById<EditText>(R.id.mTvNum)!!.setText(minNumber.toString())
                }
                // currentNumber is read back only after clamping, so it stays within range.
                currentNumber = findViewById<EditText>(R.id.mTvNum)!!.getText().toString().toInt()
                listener?.numberChange(
                    findViewById<EditText?>(R.id.mTvNum)!!.getText().toString().toInt()
                )
                // The cursor is kept at the end so that further typed digits append.
                findViewById<EditText>(R.id.mTvNum)!!.setSelection(
                    findViewById<EditText>(
                        R.id.mTvNum
                    )!!.getText().length
                )

                // 是否可以继续减
                if (currentNumber == minNumber) {
                    findViewById<ImageView>(R.id.mIvSubtract)!!.setImageResource(R.drawable.number_minus_uncheked)
                    if (currentNumber < maxNumber) {
                        findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add)
                    }
                }

                // 是否可以继续加
                if (currentNumber == maxNumber) {
                    findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add_gray)
                    if (currentNumber > minNumber) {
                        findViewById<ImageView>(R.id.mIvSubtract)!!.setImageResource(R.drawable.number_minus)
                    }
                }

                // 都可以点击
                if (currentNumber >= minNumber + 1 && currentNumber < maxNumber) {
                    findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add)
                    findViewById<ImageView>(R.id.mIvSubtract)!!.setImageResource(R.drawable.number_minus)
                }

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        findViewById<ImageView>(R.id.mIvSubtract)!!.setOnClickListener {
            //是否可以继续减
            if (currentNumber == minNumber) {
                return@setOnClickListener
            }
            currentNumber--
            listener?.numberChange(currentNumber)
            // Writing the text runs the watcher, which clamps, notifies the listener with the same
            // value and sets the icons, including re-enabling plus when the value leaves the
            // maximum.
            findViewById<EditText?>(R.id.mTvNum)!!.setText(currentNumber.toString())

            // 是否可以继续减
            if (currentNumber == minNumber) {
                findViewById<ImageView>(R.id.mIvSubtract)!!.setImageResource(R.drawable.number_minus_uncheked)
            }

            // 都可以点击
            if (currentNumber >= minNumber + 1 && currentNumber < maxNumber) {
                findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add)
                findViewById<ImageView>(R.id.mIvSubtract)!!.setImageResource(R.drawable.number_minus)
            }
        }

        findViewById<ImageView>(R.id.mIvAdd)!!.setOnClickListener {
            // 是否可以继续加
            if (currentNumber == maxNumber) {
                // At the maximum the tap is ignored and nothing is sent.
                return@setOnClickListener
            }
            currentNumber++
            findViewById<EditText?>(R.id.mTvNum)!!.setText(currentNumber.toString())
            listener?.numberChange(currentNumber)

            // 是否可以继续加
            if (currentNumber == maxNumber) {
                findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add_gray)
            }

            // 都可以点击
            if (currentNumber >= minNumber + 1 && currentNumber < maxNumber) {
                findViewById<ImageView>(R.id.mIvAdd)!!.setImageResource(R.drawable.number_add)
                findViewById<ImageView>(R.id.mIvSubtract)!!.setImageResource(R.drawable.number_minus)
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnNumberChangeListener(listener: OnNumberChangeListener) {
        this.listener = listener
    }

    /**
     * Receives each accepted value; typed input arrives already clamped into range.
     */
    interface OnNumberChangeListener {
        fun numberChange(number: Int)
    }
}
