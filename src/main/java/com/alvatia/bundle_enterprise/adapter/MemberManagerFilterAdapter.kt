/*
 * A two-level adapter: each row binds one MemberManagerFilterBean and holds an inner three-column
 * grid, driven by a ChildAdapter that is built fresh on every bind. A chip's state lives in its
 * Item's mark field, so it survives rebinding and the re-creation of inner adapters.
 * choiceChildItemList mirrors the items marked through taps, in tap order. The caller hands data
 * in with setCurrentList, reads it back with the two getters, and hears about each toggle through
 * the listener.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.databinding.MemberManagerFilterItemBinding
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_enterprise.mdel.MemberManagerFilterBean

/**
 * The member filter panel: one titled group per filter kind (member type, state, data access),
 * each with its options as chips. Tapping a chip toggles its mark and keeps the marked options in
 * the choice list; groups whose isShow is false are hidden.
 */
class MemberManagerFilterAdapter(private val mContext: Context) :
    RecyclerView.Adapter<MemberManagerFilterAdapter.GroupHolder>() {

    /**
     * Null until setCurrentList is called, and getItemCount returns 0 while it is.
     */
    private var filterList: List<MemberManagerFilterBean>? = null
    /**
     * Holds only the items marked by taps in this adapter; items that arrive already marked
     * through setCurrentList are not added here. contains and remove go by Item equality.
     */
    private val choiceChildItemList = ArrayList<MemberManagerFilterBean.Item>()
    private var listener: OnChildItemClickListener? = null

    interface OnChildItemClickListener {
        fun callBacFilterItemk(memberInfoBean: MemberManagerFilterBean.Item, isAdd: Boolean)
    }

    fun setOnChildItemClickListener(listener: OnChildItemClickListener) {
        this.listener = listener
    }

    fun setCurrentList(list: List<MemberManagerFilterBean>) {
        filterList = list
        notifyDataSetChanged()
    }

    fun getFilterList(): List<MemberManagerFilterBean>? = filterList

    /**
     * Returns the live list itself, so any change the caller makes also changes the adapter's
     * record of choices.
     */
    fun getChoiceChildItemList(): MutableList<MemberManagerFilterBean.Item> = choiceChildItemList

    override fun getItemCount(): Int = filterList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        return GroupHolder(MemberManagerFilterItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        // filterList cannot be null here, because getItemCount is 0 while it is null.
        val bean = filterList!![position]
        // A null isShow counts as shown; only an explicit false hides the group.
        val shown = bean.isShow != false
        holder.binding.root.visibility = if (shown) View.VISIBLE else View.GONE
        // Setting the height to 0 along with GONE collapses the row. WRAP_CONTENT is restored when
        // the group is shown, because recycled holders may carry a hidden group's params; if the
        // row has no layout params, nothing changes.
        holder.binding.root.layoutParams = holder.binding.root.layoutParams?.apply {
            height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        holder.binding.tvLableTitle.text = bean.label
        // A new layout manager and child adapter on each bind keeps a recycled holder from showing
        // another group's chips.
        holder.binding.recyclerChild.layoutManager = GridLayoutManager(mContext, 3)
        holder.binding.recyclerChild.adapter = ChildAdapter(bean.childItem.orEmpty())
    }

    class GroupHolder(val binding: MemberManagerFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ChildAdapter(private val items: List<MemberManagerFilterBean.Item>) :
        RecyclerView.Adapter<ChildHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildHolder {
            // Chips are built in code: 5dp margins on every side, 7dp vertical padding, and each
            // chip fills its grid cell's width.
            val margin = ZbjConvertUtils.dip2px(mContext, 5f)
            val textView = TextView(mContext).apply {
                gravity = Gravity.CENTER
                textSize = 13f
                val padding = ZbjConvertUtils.dip2px(mContext, 7f)
                setPadding(0, padding, 0, padding)
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { setMargins(margin, margin, margin, margin) }
            }
            return ChildHolder(textView)
        }

        override fun onBindViewHolder(holder: ChildHolder, position: Int) {
            val item = items[position]
            // A null mark counts as unmarked, drawn grey, while marked chips are orange.
            val marked = item.mark == true
            holder.textView.text = item.childLabel
            holder.textView.setTextColor(Color.parseColor(if (marked) "#FF6900" else "#333333"))
            holder.textView.background = GradientDrawable().apply {
                cornerRadius = ZbjConvertUtils.dip2px(mContext, 4f).toFloat()
                setColor(Color.parseColor(if (marked) "#FFF0E6" else "#F5F5F5"))
            }
            holder.textView.setOnClickListener {
                // Toggles the mark: a null or false mark becomes true and the item is added, and
                // true becomes false and the item is removed. The contains check keeps an item
                // from being listed twice.
                val isAdd = item.mark != true
                item.mark = isAdd
                if (isAdd) {
                    if (!choiceChildItemList.contains(item)) choiceChildItemList.add(item)
                } else {
                    choiceChildItemList.remove(item)
                }
                // Redraws only this chip. The listener is called after the mark and the list are
                // updated, so it sees the new state.
                notifyItemChanged(position)
                listener?.callBacFilterItemk(item, isAdd)
            }
        }
    }

    /**
     * Wraps the TextView built in onCreateViewHolder, which is the whole chip.
     */
    private class ChildHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
