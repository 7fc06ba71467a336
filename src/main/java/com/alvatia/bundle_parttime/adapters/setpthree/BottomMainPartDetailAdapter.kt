/*
 * Binds the edit-task configuration rows. A type "4" row is shown as a free-text input. Other rows
 * show the chosen option's name beside an arrow. Tapping a type "3" or "5" row opens a picker
 * dialog, and the pick is stored on the item and passed to bottomMainPartDetailListener. Text
 * watchers on both value views recolour the row title as their content changes. Set employerName
 * before binding so it can prefill the input.
 */
package com.alvatia.bundle_parttime.adapters.setpthree

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.CustomerDialog
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse

class BottomMainPartDetailAdapter constructor(context: Context, bottomDatas: MutableList<EditTaskConfigResponse.EditTaskConfig>) :
    BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfig>(context, bottomDatas) {

    /**
     * Prefills the type "4" input when it is neither null nor empty.
     */
    var employerName: String? = null

    var bottomMainPartDetailListener: BottomMainPartDetailListener? = null

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigResponse.EditTaskConfig) {
        val title = holder.getTextView(R.id.bottom_item_title)
        val titleText = holder.getTextView(R.id.bottom_item_title_text)
        val titleInput = holder.getEditText(R.id.bottom_item_title_input)
        val arrow = holder.getImageView(R.id.iv_arrow_right)


        // The tag marks a view that already has a watcher, so each view gets only one watcher even
        // when it is recycled. Without this check, every rebind would stack another watcher on the
        // same view.
        if (titleText.getTag(R.id.bottom_item_title) == null) titleText.setTag(R.id.bottom_item_title, getWatch(title).also { titleText.addTextChangedListener(it) })
        if (titleInput.getTag(R.id.bottom_item_title) == null) titleInput.setTag(R.id.bottom_item_title, getWatch(title).also { titleInput.addTextChangedListener(it) })

        title.text = item.mainTitle
        if (mData != null) {
            // Hides the divider on the last row only. For example, with 3 items, position 2 gives
            // 2 + 1 == 3, so the line is GONE.
            if (position + 1 == mData.size) {
                holder.getView<View>(com.telnoren.parttime.R.id.view_line).visibility = View.GONE
            } else {
                holder.getView<View>(com.telnoren.parttime.R.id.view_line).visibility = View.VISIBLE
            }
        }
        // A null or unrecognised type falls through to the selection-row branch.
        if (item.type.equals("4")) {
            titleInput.visibility = View.VISIBLE
            arrow.visibility = View.GONE
            titleText.visibility = View.GONE

            // When employerName is null or empty, the input keeps whatever text it already had.
            if (!TextUtils.isEmpty(employerName)) {
                titleInput.setText(employerName)
            }
            // Keeps a reference to the bound input on the item.
            item.editView = titleInput
        } else {
            titleInput.visibility = View.GONE
            arrow.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE
            // Clearing the text first stops a recycled row from showing a previous row's
            // selection. It also fires the watcher, so the title takes its empty-state colour
            // until a name is set.
            titleText.text = ""
            val select = item.selectedItem
            select?.let {
                titleText.text = select.itemName
            }
        }

        // The listener is replaced on every bind, so it always refers to this position's item and
        // views.
        holder.itemView.setOnClickListener {
            when (item.type) {
                "3" -> {
                    //行业
                    if (!CommonUtils.isFastClick()) {
                        // The dialog gets an empty list when item.items is null. Its callback
                        // updates the label, stores the pick on the item and then notifies the
                        // listener. The whole step is skipped when CommonUtils.isFastClick()
                        // returns true.
                        IndustryDialog(mContext!!, "选择行业", item.selectedItem, item.items ?: ArrayList(), {
                            titleText.text = it.itemName
                            item.selectedItem = it
                            bottomMainPartDetailListener?.bottomMainPartDetailListenerCallBack(item.type, it)
                        }

                        ).show()
                    }
                }
                "4" -> {
                }
                "5" -> {
                    //规模
                    if (!CommonUtils.isFastClick() ) {
                        // Does the same as the type "3" branch, but with a different dialog class
                        // and title.
                        CustomerDialog(mContext!!, "选择规模", item.selectedItem, item.items ?: ArrayList(), {
                            titleText.text = it.itemName
                            item.selectedItem = it
                            bottomMainPartDetailListener?.bottomMainPartDetailListenerCallBack(item.type, it)
                        }

                        ).show()
                    }
                }
            }
        }
    }

    // Colours the title depending on whether the watched field is empty
    private fun getWatch(view: TextView): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                view.setTextColor(if (TextUtils.isEmpty(s)) ContextCompat.getColor(mContext, R.color._333333) else
                    ContextCompat.getColor(
                        mContext,
                        R.color._a1a1a1
                    ))
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_public_step_view_3_bottom_item
    }

    interface BottomMainPartDetailListener {
        fun bottomMainPartDetailListenerCallBack(type: String?, editTaskConfigItem: EditTaskConfigResponse.EditTaskConfigItem)
    }

}
