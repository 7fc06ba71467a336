/*
 * Shows a bottom dialog listing EditTaskConfigItem entries, lets the user mark one, and hands the
 * confirmed choice to callback. onCreate copies selectedItem into the shared selected field. The
 * adapter reads that field on every bind to highlight the matching row, and a row tap overwrites
 * it and redraws the list. The OK button reads the same field, so callback only ever receives a
 * non-null confirmed choice, and every close path goes through the overridden dismiss.
 */
package com.alvatia.bundle_enterprise.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.utils.Keyboard

import java.util.ArrayList

/**
 * App注册来源
 */
class RegisterTypeDialog(
    var ctx: Context,
    var title: String,
    var selectedItem: EditTaskConfigItem? = null,
    var list: ArrayList<EditTaskConfigItem>,
    var callback: (EditTaskConfigItem) -> Unit = {}
) : BottomDialog(ctx) {
    lateinit var adapter: BaseRecyclerAdapter<EditTaskConfigItem>
    // Holds the current choice and is shared by the row binding and the OK button. It stays null
    // until onCreate copies selectedItem or a row is tapped.
    var selected: EditTaskConfigItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer)
        findViewById<TextView>(R.id.dialog_title).text = title

        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // With nothing chosen the dialog stays open and shows a toast. Otherwise callback runs
            // before the dialog closes.
            if (selected != null) {
                callback.invoke(selected!!)
                dismiss()
            } else {
                ZbjToast.show(ctx, "请选择")
            }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        // The view with id temp also closes the dialog, like cancel, without invoking callback.
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        // Set before the adapter is built so the very first bind already highlights the
        // preselected item.
        selected = selectedItem
        adapter =
            object : BaseRecyclerAdapter<EditTaskConfigItem>(ctx, list) {
                override fun bindData(
                    viewHolder: RecyclerViewHolder,
                    position: Int,
                    item: EditTaskConfigItem
                ) {
                    val customer_item_title = viewHolder.getTextView(R.id.customer_item_title)
                    val iv_choice = viewHolder.getImageView(R.id.iv_choice)
                    customer_item_title.text = item.itemName
                    // Rows match by itemName, not identity. For example, with selected named "A",
                    // the row "A" gets a disabled title and a visible check icon, while row "B"
                    // stays enabled with the icon gone. While selected is null, neither property
                    // is touched and rows keep their layout defaults.
                    if (selected != null) {
                        customer_item_title.isEnabled = !selected!!.itemName.equals(item.itemName)
                        iv_choice.visibility =
                            if (!selected!!.itemName.equals(item.itemName)) View.GONE else View.VISIBLE
                    }
                    viewHolder.itemView.setOnClickListener {
                        selected = item
                        // The redraw is posted to the main looper, so rebinding runs after the
                        // click handler returns rather than inside it.
                        Handler(Looper.getMainLooper()).post {
                            notifyDataSetChanged()
                        }
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.dialog_customer_item
                }
            }
        findViewById<RecyclerView>(R.id.customer_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.customer_recycler).adapter = adapter
    }

    // Hides the keyboard for the dialog_people_num_custom_input field before closing. The OK,
    // cancel and temp paths all end here.
    override fun dismiss() {
        val findViewById =
            findViewById<EditText>(R.id.dialog_people_num_custom_input)
        Keyboard.hide(findViewById)
        super.dismiss()
    }
}
