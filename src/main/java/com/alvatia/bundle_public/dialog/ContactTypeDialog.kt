/*
 * Shows a titled bottom dialog over a caller-supplied list of config items and returns the user's
 * pick inside a TreeMap keyed by item id. selectedMap holds the pick: it is filled from
 * selectedItem in onCreate, may gain a default entry during binding, and is replaced wholesale on
 * each row tap, so after any tap it holds exactly one entry. OK refuses an empty map, while cancel
 * and the temp view dismiss without calling back.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.EditTaskConfigResponse

import java.util.TreeMap

class ContactTypeDialog(var ctx: Context, var title: String, var selectedItem: TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>? = null, var list: List<EditTaskConfigResponse.EditTaskConfigItem>, var callback: (TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>) -> Unit = {}) : BottomDialog(ctx) {

    // Keys are item ids, and a null id is stored under an empty-string key, so two items without
    // ids would share one key.
    var selectedMap = TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>()
    lateinit var adapter: BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer)
        findViewById<TextView>(R.id.dialog_title).text = title
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            if (selectedMap.isEmpty()) {
                ZbjToast.show(ctx, "请选择")
                return@setOnClickListener
            }
            // This passes the dialog's own map object rather than a copy.
            callback(selectedMap)
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        // This copies the caller's entries instead of adopting their map, so taps here leave the
        // caller's map unchanged. A preselection with several entries keeps them all until the
        // first tap.
        selectedItem?.let {
            selectedMap.putAll(selectedItem!!)
        }
        adapter = object : BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>(ctx, list) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigResponse.EditTaskConfigItem) {
                val title: TextView = holder.getTextView(R.id.dialog_contacttype_item_title)
                val select = holder.getImageView(R.id.dialog_contacttype_item_ck)
                val description = holder.getTextView(R.id.dialog_contacttype_item_desc)
                // Rows without a description collapse that line. The else branch must set VISIBLE
                // again because a recycled holder may still be GONE from an earlier row.
                if (TextUtils.isEmpty(item.itemDesc)) {
                    description.visibility = View.GONE
                } else {
                    description.text = item.itemDesc
                    description.visibility = View.VISIBLE
                }
                title.text = item.itemName
                // The mark is an image that is shown or hidden, not a checkbox, and the lookup
                // uses the same empty-string fallback as the stored key.
                if (selectedMap.containsKey(item.itemId ?: "")) {
                    select.visibility = View.VISIBLE
                } else {
                    select.visibility = View.GONE
                }
                // This applies only while nothing is selected: the first bound row with
                // defaultSelect "1" becomes the selection, so OK can pass without a tap. Its mark
                // was decided above, before this insert, so it is shown here.
                if ("1" == item.defaultSelect && selectedMap.size == 0) {
                    selectedMap.put(item.itemId ?: "", item)
                    select.visibility = View.VISIBLE
                }
                // Clearing first enforces a single choice. For example, with item A selected,
                // tapping B leaves only B in the map, and the posted rebind then hides A's mark.
                holder.getView<View>(R.id.dialog_contacttype_item_root).setOnClickListener {
                    selectedMap.clear()
                    selectedMap.put(item.itemId ?: "", item)
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_contacttype_item
            }
        }
        // Rows bind only after this adapter is attached, so any default selection happens at that
        // point and not earlier in onCreate.
        findViewById<RecyclerView>(R.id.customer_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.customer_recycler).adapter = adapter
    }
}
