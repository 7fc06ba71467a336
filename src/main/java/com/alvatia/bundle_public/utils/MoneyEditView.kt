/*
 * Builds a horizontal row with a currency-sign TextView and a single-line, digits-only EditText,
 * and wraps the EditText with setters, a text getter and listener registration. Every constructor
 * calls initView, which creates both children, so the later isInitialized guards only matter if it
 * has not run. A text watcher installed in initView links the two views: the sign hides while the
 * input is empty and shows once it has text, if dispalySign is true.
 */
package com.alvatia.bundle_public.utils

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R

class MoneyEditView : LinearLayout {
    companion object {
        /**
         * Assigned as the EditText's id in initView, so every instance gives its input this same
         * id.
         */
        val INPUT_ID = 99999
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        sign = TextView(context)
        sign.text = "¥"
        sign.setTextColor(resources.getColor(R.color.orange))
        sign.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        sign.visibility = View.GONE
        sign.gravity = Gravity.CENTER

        input = EditText(context)
        input.id = INPUT_ID
        input.hint = "请输入"
        input.setHintTextColor(resources.getColor(R.color._999999))
        input.setTextColor(resources.getColor(R.color.orange))
        input.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.setLines(1)
        input.maxLines = 1
        //限制输入长度
        val filters: MutableList<InputFilter> = ArrayList()
        // Caps entry at 9 characters, which the number input type limits to digits.
        filters.add(InputFilter.LengthFilter(9))
        input.filters = filters.toTypedArray()
        input.background = null
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after each edit: empty text hides the sign, while non-empty text shows it only
            // when dispalySign is true and otherwise leaves its visibility unchanged.
            override fun afterTextChanged(s: Editable) {
                if(!::sign.isInitialized){
                    return
                }
                if (TextUtils.isEmpty(s)) {
                    sign.visibility = View.GONE
                } else if(::sign.isInitialized && dispalySign){
                    sign.visibility = View.VISIBLE
                }
            }
        })
        // getDensityInt converts these sizes from dp, so at density 2.0 the minimum width of 90
        // becomes 180 px and the sign height of 45 becomes 90 px.
        input.minWidth = getDensityInt(90)
        input.setPadding(0, 0, 0, 0)
        val tvLP = LayoutParams(LayoutParams.WRAP_CONTENT, getDensityInt(45))
        val etLP = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(sign, tvLP)
        addView(input, etLP)
    }

    lateinit var sign: TextView
    private lateinit var input: EditText
    /**
     * Its initializer runs before each constructor body calls initView, so it is already true when
     * the watcher is set up.
     */
    var dispalySign: Boolean = true

    /**
     * The argument goes straight to setTextColor, so it must be a resolved color value, not a
     * resource id.
     */
    fun setColor(colorId: Int) {
        if (::sign.isInitialized) {
            sign.setTextColor(colorId)
        }
        if (::input.isInitialized) {
            input.setTextColor(colorId)
        }
    }

    fun setHint(hint: String) {
        if (::input.isInitialized) {
            input.hint = hint
        }
    }


    fun focus() {
        if (::input.isInitialized) {
            input.isFocusable = true
            input.isFocusableInTouchMode = true
            input.requestFocus()
            Keyboard.show(input)
        }
    }

    private fun getDensityInt(value: Int): Int {
        // Uses the system display density rather than this view's context, and toInt truncates, so
        // density 1.5 with 45 gives 67.
        return (Resources.getSystem().displayMetrics.density * value).toInt()
    }

    fun setText(txt: String) {
        if (::input.isInitialized) {
            input.setText(txt)
        }
    }

    val text: String get() {
        return if (::input.isInitialized) {
            input.text.toString()
        } else {
            ""
        }
    }

    fun addTextChangedListener(watch: TextWatcher) {
        if (::input.isInitialized) {
            input.addTextChangedListener(watch)
        }
    }

    fun getInputView(): EditText? {
        return if (::input.isInitialized) {
            input
        } else null
    }

    /**
     * Affects only later text changes, so a sign that is already visible stays until the input is
     * emptied.
     */
    fun notDispalySign(){
        this.dispalySign=false
    }
}
