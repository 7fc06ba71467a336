/*
 * Shows a list of useful phrases, or an empty-state label when there are none, and reports taps on
 * them. Data comes in through getInstance before the view exists, or through setNewData after it.
 * Both fill the one list that initView hands to the adapter. A tap on a row passes that row's id
 * and type to listener, and the add and edit rows post events on the default EventBus. setNewData
 * needs onCreateView to have run first, because it uses the adapter that initView creates.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.BaseFragment
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.event.WordAddEvent
import com.tencent.qcloud.tim.uikit.event.WordEditEvent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils

import org.greenrobot.eventbus.EventBus

/**
 *  话术Fragment
 */

class UsefulWordFragment:BaseFragment() {
    var recyclerView:RecyclerView? = null
    var tvEmpty:TextView? = null
    /**
     * getInstance and setNewData fill this list, and the adapter is given it in initView. Later
     * updates change it in place and then notify the adapter instead of replacing it.
     */
    var list :MutableList<IMGetWordResponse.Data>  = mutableListOf()
    var listener:OnUsefulWordClickListener? = null
    interface OnUsefulWordClickListener{
        fun onItemClicked(id: Int, type:Int)
    }
    /**
     * Only initView sets this; because it is lateinit, reading it before then throws.
     */
    private lateinit var usefulWordAdapter: UsefulWordAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_useful_word,container,false)
        initView(view)
        return view
    }

    fun setNewData(data:List<IMGetWordResponse.Data>){
        // An empty input only switches to the empty label; the old rows stay in list and the
        // adapter is not notified.
        if (data.isEmpty()) {
            tvEmpty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        }else {
            tvEmpty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            list.clear()
            list.addAll(data)
            usefulWordAdapter.notifyDataSetChanged()
        }
    }

    private fun initView(view: View?) {
        recyclerView = view?.findViewById(R.id.recyclerView)
        tvEmpty = view?.findViewById(R.id.tv_empty)
        // Visibility here reflects what getInstance put into list before the view was created.
        if (list.isEmpty()) {
            tvEmpty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        }else {
            tvEmpty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
        val rlWordAdd = view?.findViewById<RelativeLayout>(R.id.l_word_add)
        val rlWordEdit = view?.findViewById<RelativeLayout>(R.id.l_word_edit)
        usefulWordAdapter = UsefulWordAdapter().apply {
            // A row whose id is null is reported as id 0.
            setOnItemClickListener { adapter, view, position ->
                listener?.onItemClicked(list[position].id?:0,list[position].type)
            }
            setNewData(list)
        }
        recyclerView?.apply {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.parseColor("#EEEEEE"))
                    .size(ZbjConvertUtils.dip2px(context, 0.5f))
                    .build()
            )
            layoutManager = LinearLayoutManager(context)
            adapter = usefulWordAdapter
        }
        rlWordAdd?.setOnClickListener{
            EventBus.getDefault().post(WordAddEvent())
        }
        rlWordEdit?.setOnClickListener{
            EventBus.getDefault().post(WordEditEvent())
        }

    }

    inner class UsefulWordAdapter: BaseQuickAdapter<IMGetWordResponse.Data,BaseViewHolder>(R.layout.item_useful_word,null){
        override fun convert(helper: BaseViewHolder?, item: IMGetWordResponse.Data?) {
            // The icon depends on whether the config marks the user as a buyer. It is null when
            // the fragment has no activity, and then no icon is added.
            val greenFlag = if (TUIKitConfigs.getConfigs().isBuyer) {
                activity?.getDrawable(R.drawable.icon_word_gf)
            } else {
                activity?.getDrawable(R.drawable.icon_word_gf_s)
            }
            // The plain text is set first, so every row shows its content even when no icon is
            // drawn below.
            helper?.setText(R.id.tv_name,item?.content)
            if (item?.type == 1 && greenFlag != null) {
                // 末尾追加两个空格，并将最后一个空格替换为小绿旗图标
                greenFlag.setBounds(0, 0, greenFlag.intrinsicWidth, greenFlag.intrinsicHeight)
                val imgspan = ImageSpan(greenFlag)
                val str = "${item.content}  "
                // For content "Hi", str is "Hi  " with length 4. The span then covers index 3 to
                // 4, which is the last space, and subSequence(0, 4) keeps the whole string.
                val atStartIndex = str.length
                val spannableString =
                    SpannableString(str)
                spannableString.setSpan(imgspan, atStartIndex - 1, atStartIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                helper?.setText(R.id.tv_name,spannableString.subSequence(0,atStartIndex))
            }
        }

    }
    companion object{
        /**
         * 创建实例并填充数据
         * @return UsefulWordFragment
         */
        @JvmStatic
        fun getInstance(data:List<IMGetWordResponse.Data>) : UsefulWordFragment{
            val fragment =  UsefulWordFragment()

            // The elements are copied into the fragment's own list, so later changes to the
            // caller's list do not reach it.
            fragment.list.clear()
            fragment.list.addAll(data)
            return fragment
        }
    }
}
