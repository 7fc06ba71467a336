/*
 * Shows a bottom dialog with two linked lists for picking an industry: the left list holds the
 * categories passed in as list, the right list shows the industryList of the selected category,
 * and confirming passes the chosen right-hand item to callback. Selection lives in leftSelected, a
 * category title, and rightSelected, an item. Both adapters read these fields while binding, and
 * each click updates them and then refreshes both lists. The right adapter is built over
 * rightDatas, which is cleared and refilled in place, so that same list object must stay in use
 * for the adapter to see new contents.
 */
package com.alvatia.bundle_enterprise.dialog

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
import com.alvatia.bundle_enterprise.mdel.EnterpriseRegisterIndustryResponse.IndustryListBean
import com.alvatia.bundle_public.dialog.BottomDialog

class EnterpriseRegisterIndustryDialog(var ctx: Context, var title: String, var selectedItem: IndustryListBean? = null, var list: ArrayList<IndustryListBean>, var callback:(data:IndustryListBean) -> Unit = {}) : BottomDialog(ctx){

    // Title of the selected left category, compared with each left item's title; null until a
    // category is chosen or restored from selectedItem.
    var leftSelected: String?= null
    var rightSelected: IndustryListBean?= null

    lateinit var leftAdapter: BaseRecyclerAdapter<IndustryListBean>
    lateinit var rightAdapter: BaseRecyclerAdapter<IndustryListBean>
    var rightDatas: MutableList<IndustryListBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_industry)
        findViewById<TextView>(R.id.dialog_title).text = title
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // Confirming only succeeds once a right-hand item is picked; otherwise a toast is
            // shown and the dialog stays open.
            rightSelected?.let {
                callback(it)
                dismiss()
            } ?: ZbjToast.show(ctx, "请选择")
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }

        // Restores an earlier choice: the item's leftSelected field, written when a right item is
        // clicked, tells which category to reopen.
        rightSelected = selectedItem
        leftSelected = selectedItem?.leftSelected

        leftAdapter = object : BaseRecyclerAdapter<IndustryListBean>(ctx, list){
            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: IndustryListBean
            ) {
                holder.getTextView(R.id.left_item_title).text = item.title
                // The selected category is shown disabled, and binding it also rebuilds rightDatas
                // from its industryList, so the right list follows whichever category is bound as
                // selected.
                if (leftSelected == item.title){
                    holder.getTextView(R.id.left_item_title).isEnabled = false
                    rightDatas.clear()
                    item.industryList?.let {
                        rightDatas.addAll(it)
                    }

                }else{
                    holder.getTextView(R.id.left_item_title).isEnabled = true
                }
                holder.itemView.setOnClickListener{
                    // Picking a new category drops the earlier right-hand choice; a null title
                    // becomes an empty string.
                    rightSelected = null
                    leftSelected = item.title ?: ""
                    rightDatas.clear()
                    item.industryList?.let {
                        rightDatas.addAll(it)
                    }

                    //更新adapter
                    Handler(Looper.getMainLooper()).post {
                        // Runs in a later main-thread message; both lists redraw because the left
                        // highlight and the right contents both depend on the new selection.
                        leftAdapter.notifyDataSetChanged()
                        rightAdapter.notifyDataSetChanged()
                    }

                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_industry_left_item
            }
        }

        rightAdapter = object : BaseRecyclerAdapter<IndustryListBean>(ctx, rightDatas){
            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: IndustryListBean
            ) {
                val title = holder.getTextView(R.id.right_item_title)
                val imageView = holder.getImageView(com.telnoren.parttime.R.id.iv_arrow)

                title.text = item.title

                // The matching item is disabled and its arrow shown; matching is by title, so two
                // items with the same title both appear selected.
                title.isEnabled = !(rightSelected != null && rightSelected?.title.equals(item.title))

                if (rightSelected?.title.equals(item.title)) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }

                holder.itemView.setOnClickListener{
                    rightSelected = item
                    // Stores the category title on the chosen item itself, so a later dialog given
                    // this item as selectedItem can restore the left selection.
                    rightSelected?.leftSelected = leftSelected
                    //更新adapter
                    Handler(Looper.getMainLooper()).post {
                        leftAdapter.notifyDataSetChanged()
                        rightAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_industry_right_item
            }
        }
        findViewById<RecyclerView>(R.id.industry_recycler_left).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.industry_recycler_left).adapter = leftAdapter
        findViewById<RecyclerView>(R.id.industry_recycler_right).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.industry_recycler_right).adapter = rightAdapter
    }
}
