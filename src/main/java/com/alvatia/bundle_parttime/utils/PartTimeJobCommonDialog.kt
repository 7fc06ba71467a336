/*
 * Shows a bottom dialog with a single-choice list of strings. Tapping a row makes it the selection
 * and redraws the list. OK passes the selection to the callback, then closes the dialog unless
 * isclickOkClose is false. Choosing a row that contains 自定义 shows a number input and the keyboard,
 * and editTextStr reads what was typed. The views, selected and adapter are set up in onCreate, so
 * they exist only once the dialog has been created.
 */
package com.alvatia.bundle_parttime.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.utils.Keyboard

/**
 * 单选列表Dialog
 *@param title : 标题
 *@param list ： 内容列表
 *@param defaultSelect : 默认选中
 *@param callback : 选中回调, with the chosen row's text
 *@param titleLocation : 内容显示样式（位于 0，1，2左中右）//默认左
 *@param padding : 内容的内边距（左、上、右、下）
 * Choosing a row containing "自定义" opens a number input; its text is editTextStr.
 */
class PartTimeJobCommonDialog(var ctx: Context,
                              var title: String,
                              var list: List<String>,
                              var defaultSelect: String = "",
                              var callback: (result: String) -> Unit,
                              var titleLocation: Int = 0,
                              var padding: Array<Int> = arrayOf(ctx.resources.getDimension(R.dimen.dp_20).toInt(), 0, 0, 0)
) : BottomDialog(ctx) {
    /**
     * Stays null until onCreate copies defaultSelect into it; row taps replace it.
     */
    var selected: String? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseRecyclerAdapter<String>
    // 点击确定按钮的时候是否关闭弹窗，默认关闭
    var isclickOkClose: Boolean = true

    /** The number typed after choosing 自定义, trimmed; empty when nothing was typed. */
    val editTextStr: String
        get() = findViewById<EditText>(R.id.dialog_people_num_custom_input)?.text?.toString()?.trim() ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer)
        findViewById<TextView>(R.id.dialog_title).text = title
        selected = defaultSelect
        val customInput = findViewById<EditText>(R.id.dialog_people_num_custom_input)
        // The input takes numbers only.
        customInput.inputType = InputType.TYPE_CLASS_NUMBER
        // A default that contains 自定义 opens the input at once.
        showCustomInput(selected?.contains("自定义") == true)

        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // The selection must be non-empty and one of the rows, so the empty default, or a
            // default not in the list, brings the 请选择 toast instead of the callback.
            if (TextUtils.isEmpty(selected) || !list.contains(selected)) {
                ZbjToast.show(ctx, "请选择")
                return@setOnClickListener
            }
            // Not null here, since isEmpty is true for null.
            callback(selected!!)
            if (isclickOkClose) {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dismiss() }
        // Taps on the view with id temp also close the dialog.
        findViewById<View>(R.id.temp).setOnClickListener { dismiss() }

        adapter = object : BaseRecyclerAdapter<String>(ctx, list) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_customer_item
            }

            override fun bindData(holder: RecyclerViewHolder?, position: Int, item: String) {
                val tx = holder?.getTextView(R.id.customer_item_title)
                val check = holder?.getImageView(R.id.iv_choice)
                // padding is read as left, top, right, bottom and needs at least four entries.
                tx?.setPadding(padding[0], padding[1], padding[2], padding[3])
                // Any other titleLocation value leaves the gravity unchanged.
                when (titleLocation) {
                    0 -> tx?.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    1 -> tx?.gravity = Gravity.CENTER
                    2 -> tx?.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                }
                holder?.itemView?.setOnClickListener {
                    selected = item
                    showCustomInput(item.contains("自定义"))
                    // The rebind is posted, so it runs after this click handler returns, and every
                    // row redraws its check mark from the new selection.
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }
                tx?.text = item
                // The selected row's text is disabled and its check is shown; every other row is
                // enabled with no check.
                tx?.isEnabled = selected != item
                check?.visibility = if (selected == item) View.VISIBLE else View.GONE
            }
        }
        findViewById<RecyclerView>(R.id.customer_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.customer_recycler).adapter = adapter
    }

    private fun showCustomInput(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.dialog_ll_custome_num)?.visibility = visibility
        val input = findViewById<EditText>(R.id.dialog_people_num_custom_input)
        input?.visibility = visibility
        // The keyboard opens with the input and closes when the input hides.
        if (show) Keyboard.show(input, true) else Keyboard.hide(input)
    }

    /**
     * Same as setting isclickOkClose, but returns the dialog for chaining.
     */
    fun setIsclickOkClose_2(isclickOkClose: Boolean): PartTimeJobCommonDialog {
        this.isclickOkClose = isclickOkClose
        return this
    }

    override fun dismiss() {
        // Hides the keyboard of the number input before the dialog goes.
        Keyboard.hide(findViewById(R.id.dialog_people_num_custom_input))
        super.dismiss()
    }
}
