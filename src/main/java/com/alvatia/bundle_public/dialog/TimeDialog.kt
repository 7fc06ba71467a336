/*
 * Bottom dialog for picking phone-contact time slots from a checkbox list. The selected argument
 * seeds selectedSet, and each checkbox click edits that set. The ok button passes the set and a
 * comma-joined string to callback, or shows a toast when the set is empty. If timeList is null, a
 * fixed list of five entries is used, where "不限" cannot be checked together with any other entry
 * through clicks.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter

import java.util.TreeSet

open class TimeDialog(var ctx: Context, var selected: Set<String>? = null,
                 var timeList: List<String>? = null,
                 var callback: (Set<String>, String) -> Unit = { _, _ -> }) : BottomDialog(ctx) {
    // TreeSet keeps the picks sorted and without duplicates. The callback receives this same
    // instance.
    var selectedSet = TreeSet<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_time)
        findViewById<TextView>(R.id.dialog_title).text = "选择电话联系时段"
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            if(selectedSet.isEmpty()){
                ZbjToast.show(ctx, "请选择时间")
            }else{
                callback(selectedSet, getResultString())
                dismiss()
            }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        if(timeList == null){
            timeList = listOf("不限", "09:00-12:00", "12:00-15:00", "15:00-18:00", "18:00-20:00")
        }
        // "09:00-20:00" selects every time slot
        if(selected?.contains("09:00-20:00")==true){
            selectedSet.addAll(timeList!!)
        }else{
            selectedSet.addAll(selected ?: emptySet())
        }
        findViewById<RecyclerView>(R.id.dialog_time_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.dialog_time_recycler).adapter = object : BaseRecyclerAdapter<String>(ctx, timeList) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: String) {
                val title = holder.getView(R.id.dialog_time_item_title) as CheckBox
                title.text = item
                title.isChecked = selectedSet.contains(item)
                title.setOnClickListener {
                    if (title.isChecked) {
                        // Checking "不限" clears all other picks. Checking any other slot drops
                        // "不限".
                        if (title.text.contains("不限")) {
                            selectedSet.clear()
                        } else if (selectedSet.contains("不限")) {
                            selectedSet.remove("不限")
                        }
                        selectedSet.add(item)
                    } else {
                        selectedSet.remove(item)
                    }
                    // Rebinds every row from selectedSet, so rows changed by the rules above also
                    // update their check state.
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int) = R.layout.dialog_time_item

        }
    }


    // For example, picks "12:00-15:00" and "09:00-12:00" give "09:00-12:00,12:00-15:00", because
    // the TreeSet iterates in sorted order.
    private fun getResultString(): String {
        return selectedSet.joinToString(",")
    }
}
