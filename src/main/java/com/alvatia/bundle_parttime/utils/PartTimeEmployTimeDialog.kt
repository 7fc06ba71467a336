/*
 * Shows a bottom dialog that lists employment-time options, where tapping a row selects it and the
 * confirm button passes the chosen item to callback. The selection is kept as the row's display
 * text in selected, which sets each row's check mark and enabled state on every rebind.
 * selectedEditTaskConfigItem holds the item that is handed back. A row whose text contains the
 * custom marker calls callbackCustome and closes the dialog instead.
 */
package com.alvatia.bundle_parttime.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse

class PartTimeEmployTimeDialog(
    var ctx: Context,
    var title: String,
    var list: List<EditTaskConfigResponse.EmployTimeItem>,
    var defaultSelect: String = "",
    var callback: ((EditTaskConfigResponse.EmployTimeItem) -> Unit) = {},
    var callbackCustome: (() -> Unit) = {},
    var titleLocation: Int = 0,
    var padding: Array<Int> = arrayOf(ctx.resources.getDimension(R.dimen.dp_20).toInt(), 0, 0, 0)
) : BottomDialog(ctx) {

    // Starts as defaultSelect, so a default only marks a row if it matches the built text exactly,
    // such as "Day (8h)".
    var selected: String? = null
    // Set only for rows with a non-null itemId and a non-empty value, so tapping a row without
    // them keeps the earlier item.
    var selectedEditTaskConfigItem: EditTaskConfigResponse.EmployTimeItem? = null

    lateinit var adapter: BaseRecyclerAdapter<EditTaskConfigResponse.EmployTimeItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer_employtime)

        findViewById<TextView>(R.id.dialog_title).text = title
        selected = defaultSelect

        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // Without a qualifying item, the dialog stays open and shows a toast.
            if (selectedEditTaskConfigItem != null) {
                callback(selectedEditTaskConfigItem!!)
                this.dismiss()
            } else {
                ZbjToast.show(ctx, "请选择")
            }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            this.dismiss()
        }
        // Tapping the temp view also closes the dialog without calling callback.
        findViewById<View>(R.id.temp).setOnClickListener {
            this.dismiss()
        }
        adapter = object :
            BaseRecyclerAdapter<EditTaskConfigResponse.EmployTimeItem>(
                ctx,
                list
            ) {
            override fun getItemLayoutId(viewType: Int): Int =
                R.layout.new_dialog_customer_item

            override fun bindData(
                holder: RecyclerViewHolder?,
                position: Int,
                item: EditTaskConfigResponse.EmployTimeItem
            ) {
                val customer_item_title: TextView? = holder?.getTextView(R.id.customer_item_title)
                val customer_item_img: ImageView? = holder?.getImageView(R.id.iv_choice)
                customer_item_title?.setPadding(padding[0], padding[1], padding[2], padding[3])
                when (titleLocation) {
                    0 -> customer_item_title?.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                    1 -> customer_item_title?.gravity = Gravity.CENTER
                    2 -> customer_item_title?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                }
                // The row text is the name alone, or the name with the title in parentheses; for
                // example, name "Day" and title "8h" give "Day (8h)".
                var content: String =
                    if (TextUtils.isEmpty(item?.itemTitle))
                        "${item?.itemName}"
                    else
                        "${item?.itemName} (${item?.itemTitle})"
                holder?.itemView?.setOnClickListener {
                    selected = content

                    if (item?.let { t -> t.itemId } != null && !TextUtils.isEmpty(item.value)) {
                        selectedEditTaskConfigItem = item
                    }
                    // choosing a custom option hands control to the custom callback
                    if (selected != null && selected!!.contains("自定义")) {
                        callbackCustome()
                        this@PartTimeEmployTimeDialog.dismiss()
                    }
                    // The rebind is posted so that every row redraws after this handler returns,
                    // which moves the check mark to the new selection.
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }

                customer_item_title?.text = content
                // The selected row is disabled, and rows that share the same text all show as
                // selected.
                customer_item_title?.isEnabled = selected != content
                if (selected == content) customer_item_img?.visibility = View.VISIBLE
                else customer_item_img?.visibility = View.GONE
            }
        }
        findViewById<RecyclerView>(R.id.customer_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.customer_recycler).adapter = adapter
    }

}
