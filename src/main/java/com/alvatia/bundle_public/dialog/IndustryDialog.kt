/*
 * Shows a two-pane bottom dialog where the left list holds parent items and the right list holds
 * the sub-items of whichever parent was last tapped. A sub-item must be picked before OK will hand
 * it to the callback and close the dialog. Both adapters read the shared fields leftSelected and
 * rightSelected to decide which rows look disabled and where the arrow shows. Every click updates
 * those fields, then refreshes both lists.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem

/**
 * selectedItem pre-selects a sub-item on open. The callback receives only a sub-item, never a
 * parent.
 */
class IndustryDialog(var ctx: Context, var title: String, var selectedItem: EditTaskConfigItem? = null, var list: List<EditTaskConfigItem>, var callback: (EditTaskConfigItem) -> Unit = {}) : BottomDialog(ctx) {

    lateinit var leftAdapter: BaseRecyclerAdapter<EditTaskConfigItem>
    lateinit var rightAdapter: BaseRecyclerAdapter<EditTaskConfigItem>
    // Stays null until a right row is tapped or selectedItem is supplied. The OK button refuses to
    // close while it is null.
    var rightSelected: EditTaskConfigItem? = null
    // Holds the itemId of the highlighted parent, with an empty string meaning none.
    var leftSelected = ""
    var leftSelectedName = ""
    // The same list instance is handed to rightAdapter, so it is always changed in place with
    // clear and addAll and never reassigned.
    var rightDatas = mutableListOf<EditTaskConfigItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_industry)
        findViewById<TextView>(R.id.dialog_title).text = title
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // Tapping OK with nothing chosen shows a toast and keeps the dialog open.
            if (rightSelected != null) {
                callback(rightSelected!!)
                dismiss()
            } else {
                ZbjToast.show(ctx, "请选择")
            }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }

        // With an empty list, no parent is preselected and no names are copied.
        if (list.isNotEmpty()) {
            //如果已经选中，默认选中弹框左侧
            if (selectedItem != null) {
                // Finds the parent whose itemId matches selectedItem.parItemId. For example, if
                // parItemId is "A", parent "A"'s sub-items fill the right pane and its left row is
                // marked. If no parent matches, the right pane starts empty.
                var item = list.firstOrNull { it.itemId.equals(selectedItem?.parItemId) }
                if (item != null) {
                    rightDatas.addAll(item.subItems ?: mutableListOf())
                    leftSelected = item.itemId ?: ""
                }
            }

            //把父分类的Name放到右侧Item中
            for (item in list) {
                // This writes into the caller's item objects, so the change is visible outside the
                // dialog.
                item.subItems?.forEach {
                    it.parItemName = item.itemName
                }
            }
        }

        // Set after the loop, so a supplied selectedItem shows its arrow on first bind.
        rightSelected = selectedItem

        leftAdapter = object : BaseRecyclerAdapter<EditTaskConfigItem>(ctx, list) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigItem) {
                val title = holder.getTextView(R.id.left_item_title)
                title.text = item.itemName
                // The selected parent is rendered disabled, which marks it in the left list.
                title.isEnabled = !leftSelected.equals(item.itemId)
                holder.itemView.setOnClickListener {
                    // Switching parents drops any sub-item choice, so OK must be answered from the
                    // new list.
                    rightSelected = null
                    leftSelected = item.itemId ?: ""
                    leftSelectedName = item.itemName ?: ""
                    rightDatas.clear()
                    rightDatas.addAll(item.subItems ?: emptyList())
                    // Both lists are refreshed because the left highlight and the right contents
                    // both change.
                    Handler(Looper.getMainLooper()).post {
                        leftAdapter.notifyDataSetChanged()
                        rightAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int = R.layout.dialog_industry_left_item
        }

        rightAdapter = object : BaseRecyclerAdapter<EditTaskConfigItem>(ctx, rightDatas) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigItem) {
                val title = holder.getTextView(R.id.right_item_title)
                val iv: ImageView = holder.getImageView(com.telnoren.parttime.R.id.iv_arrow)
                title.text = item.itemName
                // With no selection, every right row is enabled. Otherwise only the chosen row is
                // disabled.
                title.isEnabled = if (rightSelected != null) (!rightSelected?.itemId.equals(item.itemId)) else true

                if (rightSelected?.itemId.equals(item.itemId)) {
                    iv.visibility = View.VISIBLE
                } else {
                    iv.visibility = View.GONE
                }

                holder.itemView.setOnClickListener {
                    rightSelected = item
                    // Re-syncs the left highlight to the tapped sub-item's parent.
                    leftSelected = item.parItemId ?: ""
                    Handler(Looper.getMainLooper()).post {
                        leftAdapter.notifyDataSetChanged()
                        rightAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int = R.layout.dialog_industry_right_item
        }

        findViewById<RecyclerView>(R.id.industry_recycler_left).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.industry_recycler_left).adapter = leftAdapter
        findViewById<RecyclerView>(R.id.industry_recycler_right).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.industry_recycler_right).adapter = rightAdapter
    }
}
