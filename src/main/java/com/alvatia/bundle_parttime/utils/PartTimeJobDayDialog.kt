/*
 * A bottom-sheet dialog that lists config items in a RecyclerView, highlights the one the user
 * taps, and hands the chosen item to a callback when OK is pressed. Tapping a row whose name
 * contains 自定义 swaps the list for a text field, and OK then builds a new item from the typed
 * hours. Selection state lives in two fields shared between the row click handler and the OK
 * handler.
 */
package com.alvatia.bundle_parttime.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem

/**
 * The padding array is read as left, top, right and bottom for every row title and defaults to
 * only a left inset of dp_20. A titleLocation of 0, 1 or 2 aligns titles left, center or right;
 * any other value leaves the layout's own gravity.
 */
@SuppressLint("ResourceAsColor")
class PartTimeJobDayDialog(@field:SuppressLint("StaticFieldLeak") var ctx: Context,
                            var title: String,
                            var list: List<EditTaskConfigItem>,
                            var defaultSelect: String = "",
                            var callback: ((EditTaskConfigItem) -> Unit) = {},
                            var titleLocation: Int = 0,
                            var padding: Array<Int> = arrayOf(ctx.resources.getDimension(R.dimen.dp_20).toInt(), 0, 0, 0)
) : BottomDialog(ctx) {
    // Holds the itemName of the highlighted row. Rows are matched by name, so two items sharing a
    // name highlight together.
    var selected: String? = null

    // Set only by a row tap on an item with a usable id, or by the typed-hours path on OK.
    var selectedEditTaskConfigItem: EditTaskConfigItem? = null

    // 点击确定时是否关闭dialog
    var isclickOkClose: Boolean = true

    // Assigned in onCreate, so reading it before the dialog is created throws.
    lateinit var adapter: BaseRecyclerAdapter<EditTaskConfigItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer_day)
        findViewById<TextView>(R.id.dialog_title).text = title
        selected = defaultSelect
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {

            // Once the text field is shown, OK validates typed input and ignores any list
            // selection.
            if (findViewById<LinearLayout>(R.id.ll_editText_input).visibility == View.VISIBLE) {
                if (!TextUtils.isEmpty(editTextStr)) {
                    if (editTextStr == "0") {
                        ZbjToast.show(ctx, "日均工时必须大于0")
                    } else if (editTextStr.length >= 2 || editTextStr.toLong() > 8) {
                        ZbjToast.show(ctx, title + "不能超过8小时")
                    } else {
                        // A new item carries the typed hours, so list entries keep their name and id.
                        selectedEditTaskConfigItem = EditTaskConfigItem()
                        selectedEditTaskConfigItem?.itemName = editTextStr + "小时"
                        selectedEditTaskConfigItem?.itemId = editTextStr
                        callback.invoke(selectedEditTaskConfigItem!!)
                        this.dismiss()
                    }
                } else {
                    ZbjToast.show(ctx, "请输入" + title)
                }
            } else
                if (selectedEditTaskConfigItem != null) {
                    callback.invoke(selectedEditTaskConfigItem!!)
                    if (isclickOkClose) this.dismiss()
                } else if (!TextUtils.isEmpty(defaultSelect) && selected == defaultSelect) {
                    this.dismiss()
                } else {
                    ZbjToast.show(ctx, "请选择")
                }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        // The temp view, such as the area outside the sheet, dismisses like cancel.
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        adapter = object : BaseRecyclerAdapter<EditTaskConfigItem>(ctx, list) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.new_dialog_customer_item
            }

            @SuppressLint("ResourceAsColor", "SetTextI18n")
            override fun bindData(holder: RecyclerViewHolder?,
                                   position: Int,
                                   item: EditTaskConfigItem) {
                val title = holder?.getTextView(R.id.customer_item_title)
                val check = holder?.getImageView(R.id.iv_choice)

                title?.setPadding(padding[0], padding[1], padding[2], padding[3])
                when (titleLocation) {
                    0 -> {
                        title?.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                    }
                    1 -> {
                        title?.gravity = Gravity.CENTER
                    }
                    2 -> {
                        title?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    }
                }

                holder?.itemView?.setOnClickListener {
                    selected = item.itemName
                    // Rows with a null id or id "0" still get highlighted but do not replace the
                    // stored item, so an earlier valid pick stays what OK will deliver.
                    if (item.itemId != null && item.itemId != "0") {
                        selectedEditTaskConfigItem = item
                    }
                    // This check runs after the id check, so a custom row with a valid id is also
                    // stored, but OK then takes the input branch.
                    if (selected != null && selected!!.contains("自定义")) {
                        showEditTextInput()
                    }
                    val handler = Handler(Looper.getMainLooper())
                    // Refreshing on a later main-loop pass redraws every row with the new
                    // highlight after the click handler returns.
                    handler.post {
                        notifyDataSetChanged()
                    }
                }
                title?.text = item.itemName
                // The highlighted row's title is disabled and every other title is enabled.
                title?.isEnabled = (selected != item.itemName)
                if (selected == item.itemName) {
                    title?.setTextColor(Color.parseColor("#ff6900"))
                    check?.visibility = View.VISIBLE
                } else {
                    title?.setTextColor(Color.parseColor("#333333"))
                    check?.visibility = View.GONE
                }
            }
        }
        findViewById<RecyclerView>(R.id.customer_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.customer_recycler).adapter = adapter
    }

    // There is no way back to the list here, so OK uses the input branch until the dialog is
    // dismissed.
    fun showEditTextInput() {
        findViewById<LinearLayout>(R.id.ll_editText_input).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_input).isFocusable = true
        findViewById<EditText>(R.id.et_input).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.et_input).requestFocus()
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        findViewById<RecyclerView>(R.id.customer_recycler).visibility = View.GONE
    }

    // Re-read and trimmed from the field on each access, so surrounding spaces never count toward
    // the length check.
    val editTextStr: String
        get() = findViewById<EditText>(R.id.et_input).getText().toString().trim()

    // Sets whether tapping OK closes the dialog
    fun setIsclickOkClose(isclickOkClose: Boolean): PartTimeJobDayDialog {
        this.isclickOkClose = isclickOkClose
        return this
    }
}
