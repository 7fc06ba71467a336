/*
 * Lists customer-service seats in a RecyclerView, or shows an empty-text view instead when there
 * are none. getInstance fills the seat list before any view exists. initView shows it once
 * onCreateView has inflated the layout, and setNewData replaces it later. Each row shows the seat
 * name. Depending on receptionStatus and whether the seat's openId matches the configured user id,
 * the row also shows either a status text or a change button. Clicking that button posts a
 * ChangeKefuEvent on the default EventBus.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.kefu

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.BaseFragment
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.event.ChangeKefuEvent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import org.greenrobot.eventbus.EventBus

class KefuFragment : BaseFragment() {

    /**
     * Assigned only in initView, so setNewData must not be called before onCreateView has run.
     */
    private lateinit var kefuAdapter: KefuAdapter

    var recyclerView: RecyclerView? = null

    var tvEmpty: TextView? = null

    /**
     * Rows given to the adapter; getInstance fills it before the view is created and setNewData
     * refills it afterwards.
     */
    var list: MutableList<IMKefuListResponse.CustomerSeatDTO> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_kefu, container, false)
        initView(view)
        return view
    }

    /**
     * Non-empty data replaces the list contents and notifies the adapter; empty data only hides
     * the list and shows the empty text, leaving the list and adapter as they were.
     */
    fun setNewData(data: List<IMKefuListResponse.CustomerSeatDTO>) {
        if (data.isEmpty()) {
            tvEmpty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            tvEmpty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            list.clear()
            list.addAll(data)
            kefuAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Lets Java callers write KefuFragment.getInstance(...) without going through Companion.
         */
        @JvmStatic
        fun getInstance(data: List<IMKefuListResponse.CustomerSeatDTO>): KefuFragment {
            val fragment = KefuFragment()
            fragment.list.clear()
            fragment.list.addAll(data)
            return fragment
        }
    }


    private fun initView(view: View?) {
        recyclerView = view?.findViewById(R.id.recyclerView)
        tvEmpty = view?.findViewById(R.id.tv_empty)
        // The initial visibility comes from whatever getInstance stored in list.
        if (list.isEmpty()) {
            tvEmpty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            tvEmpty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
        kefuAdapter = KefuAdapter().also { ka ->
            ka.setNewData(this.list)
            recyclerView?.also {
                // Adds a 0.5dp divider line between rows, converted to pixels for this context.
                it.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(it.context).color(
                        Color.parseColor("#EEEEEE")
                    ).size(ZbjConvertUtils.dip2px(it.context, 0.5f)).build()
                )
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = ka
            }
        }
    }

    inner class KefuAdapter :
        BaseQuickAdapter<IMKefuListResponse.CustomerSeatDTO, BaseViewHolder>(R.layout.item_kefu) {

        /**
         * Every branch sets the visibility of both tv_ing and qrb_change because row holders are
         * reused between items. receptionStatus "1" with openId equal to the configured user id
         * shows a status text and no button. "1" with any other openId shows only the change
         * button. Any other status, including a null item, hides the button and shows a different
         * status text.
         */
        override fun convert(helper: BaseViewHolder?, item: IMKefuListResponse.CustomerSeatDTO?) {
            helper?.setText(R.id.tv_name, item?.name ?: "")
            if (item?.receptionStatus == "1") {
                if (item?.openId == TUIKitConfigs.getConfigs().generalConfig.userId) {
                    helper?.getView<TextView>(R.id.tv_ing)?.visibility = View.VISIBLE
                    helper?.getView<TextView>(R.id.tv_ing)?.text = "接待中"
                    helper?.getView<QMUIRoundButton>(R.id.qrb_change)?.apply {
                        visibility = View.GONE
                    }
                } else {
                    helper?.getView<TextView>(R.id.tv_ing)?.visibility = View.GONE
                    helper?.getView<QMUIRoundButton>(R.id.qrb_change)?.apply {
                        visibility = View.VISIBLE
                        // The listener is replaced on each bind, so a click always posts the item
                        // bound to this row at that moment.
                        setOnClickListener {
                            val data = ChangeKefuEvent()
                            data.data = item
                            EventBus.getDefault().post(data)
                        }
                    }
                }
            } else {
                helper?.getView<QMUIRoundButton>(R.id.qrb_change)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.tv_ing)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_ing)?.text = "暂停接待"
            }
        }
    }

}
