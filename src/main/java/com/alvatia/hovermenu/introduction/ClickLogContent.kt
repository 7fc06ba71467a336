/*
 * Builds a full-screen hover-menu page that lists the click records held by ZbjClickManager.
 * Construction inflates the layout and connects a RecyclerView to the manager's current list
 * through the inner adapter; pull-to-refresh reads that list again and redraws it. Each row shows
 * a numbered title with a formatted time plus page and element fields, and hides the fields that
 * are absent. Long-pressing a row that has a click element copies that element's path to the
 * clipboard, posts a HideEvent and shows a toast.
 */
package com.alvatia.hovermenu.introduction

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.hover.Content
import com.telnoren.lite.R
import com.telnoren.statistics.click.ClickLog
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.hovermenu.event.HideEvent

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

class ClickLogContent(context: Context) : FrameLayout(context), Content {

    /**
     * Nullable and assigned once in initView; the refresh listener reaches it only through safe
     * calls.
     */
    private var siteAdpter: ClickLogAdpter? = null

    /**
     * Shared by all rows to turn each record's time, passed to Date as epoch milliseconds, into
     * text.
     */
    val formatTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Runs during construction, so the layout and the list are ready as soon as the object exists.
     */
    init {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.activity_clicklog, this, true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(com.telnoren.base.R.id.tvTitle).text = "查看点击日志"
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // stackFromEnd makes a short list sit at the bottom of the screen and anchors the first
        // view on the last item.
        layoutManager.stackFromEnd = true
        findViewById<RecyclerView>(com.telnoren.parttime.R.id.recyclerView).layoutManager = layoutManager
        val manager = ZbjClickManager.getInstance()
        // The adapter starts with the manager's list object; later changes appear only after a
        // pull-to-refresh redraws the rows.
        val list = manager.clickUrlList
        siteAdpter = ClickLogAdpter(context, list)
        findViewById<RecyclerView>(com.telnoren.parttime.R.id.recyclerView).adapter = siteAdpter
        (findViewById<SmartRefreshLayout>(com.telnoren.parttime.R.id.smartRefreshLayout)).setNoMoreData(true)
        (findViewById<SmartRefreshLayout>(com.telnoren.parttime.R.id.smartRefreshLayout)).setOnRefreshListener {
            // Refresh swaps in the list returned now, redraws every row and closes the refresh
            // indicator, all in the same call.
            siteAdpter?.datas = ZbjClickManager.getInstance().getClickUrlList()
            siteAdpter?.notifyDataSetChanged()
            findViewById<SmartRefreshLayout>(com.telnoren.parttime.R.id.smartRefreshLayout).finishRefresh()
        }
    }

    /**
     * The content itself is the view given to the hover menu, and isFullscreen below asks for the
     * whole screen.
     */
    override fun getView(): View {
        return this
    }

    /**
     * Showing and hiding do nothing here, so this list updates only on pull-to-refresh.
     */
    override fun onShown() {
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun onHidden() {
    }

    /**
     * Binds ClickLog records to item_clicklog rows; datas is a var so that refresh can replace it,
     * and the item count follows its size.
     */
    inner class ClickLogAdpter(context: Context, datas: ArrayList<ClickLog>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var context: Context = context
        var datas: List<ClickLog> = datas

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_clicklog, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val myHolder = holder as MyViewHolder
            val data = datas.get(position)
            if (data != null) {
                // The title number starts at one: position 0 is shown as the first record.
                myHolder.tvTitle.text = "第" + (position + 1) + "条记录:" + formatTime.format(Date(data.time))
            }
            // PN and PI are filled only when the record has a page, and their visibility is left
            // as the layout sets it.
            if (data.clickPage != null) {
                myHolder.tvPN.text = "PN：${data.clickPage.pnValue}"
                myHolder.tvPI.text = "PI：${data.clickPage.piValue}"
            }
            // Each optional element field is shown with its label when it is non-null and set to
            // GONE otherwise, so recycled rows don't keep fields from an earlier record.
            if (data.clickElement != null) {
                myHolder.tvEN.text = "EN：${data.clickElement.enValue}"
                myHolder.tvEC.text = "EC：${data.clickElement.ecValue}"
                myHolder.tvEN.visibility = View.VISIBLE
                myHolder.tvEC.visibility = View.VISIBLE
                if (data.clickElement.isAdValue != null) {
                    myHolder.tvAD.text = "AD：${data.clickElement.isAdValue}"
                    myHolder.tvAD.visibility = View.VISIBLE
                } else {
                    myHolder.tvAD.visibility = View.GONE
                }
                if (data.clickElement.pdCodeValue != null) {
                    myHolder.tvPD.text = "PDCODE：${data.clickElement.pdCodeValue}"
                    myHolder.tvPD.visibility = View.VISIBLE
                } else {
                    myHolder.tvPD.visibility = View.GONE
                }
                if (data.clickElement.pstValue != null) {
                    myHolder.tvPST.text = "PST：${data.clickElement.pstValue}"
                    myHolder.tvPST.visibility = View.VISIBLE
                } else {
                    myHolder.tvPST.visibility = View.GONE
                }
                // PR depends on the page, not the element: it appears only when an element exists
                // and the page's PR value is neither null nor empty.
                if (data.clickPage?.prValue.isNullOrEmpty()) {
                    myHolder.tvPR.visibility = View.GONE
                } else {
                    myHolder.tvPR.text = "PR：${data.clickPage.prValue}"
                    myHolder.tvPR.visibility = View.VISIBLE
                }
                if (data.clickElement.advExposureJson != null) {
                    myHolder.tvEXPOSURE.text = "EXPOSURE：${data.clickElement.advExposureJson}"
                    myHolder.tvEXPOSURE.visibility = View.VISIBLE
                } else {
                    myHolder.tvEXPOSURE.visibility = View.GONE
                }
            } else {
                // Without an element, all seven views that depend on it, PR included, are hidden.
                myHolder.tvEN.visibility = View.GONE
                myHolder.tvEC.visibility = View.GONE
                myHolder.tvAD.visibility = View.GONE
                myHolder.tvPD.visibility = View.GONE
                myHolder.tvPST.visibility = View.GONE
                myHolder.tvPR.visibility = View.GONE
                myHolder.tvEXPOSURE.visibility = View.GONE
            }
            holder.itemView.setOnLongClickListener {
                // A row without an element ignores the long press and copies nothing.
                if (data.clickElement == null) return@setOnLongClickListener false
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds the path built by the element's createPath, under the label
                // zbj_share.
                val clip: ClipData = ClipData.newPlainText("zbj_share", data.clickElement.createPath())
                clipboard.setPrimaryClip(clip)
                EventBus.getDefault().post(HideEvent())
                ZbjToast.show(context, context.getString(R.string.copy_to_clipboard))
                // Returning false leaves the long press unconsumed, even after copying.
                false
            }
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        /**
         * Finds the ten row views once per holder, so binding doesn't search for them again.
         */
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var tvTitle: TextView
            var tvPN: TextView
            var tvPI: TextView
            var tvEN: TextView
            var tvEC: TextView
            var tvAD: TextView
            var tvPD: TextView
            var tvPST: TextView
            var tvPR: TextView
            var tvEXPOSURE: TextView

            init {
                tvTitle = view.findViewById(R.id.clicklog_title) as TextView
                tvPN = view.findViewById(com.telnoren.parttime.R.id.tv1) as TextView
                tvPI = view.findViewById(com.telnoren.parttime.R.id.tv2) as TextView
                tvEN = view.findViewById(com.telnoren.parttime.R.id.tv3) as TextView
                tvEC = view.findViewById(R.id.tv4) as TextView
                tvAD = view.findViewById(R.id.tv5) as TextView
                tvPD = view.findViewById(R.id.tv6) as TextView
                tvPST = view.findViewById(R.id.tv7) as TextView
                tvPR = view.findViewById(R.id.tv8) as TextView
                tvEXPOSURE = view.findViewById(R.id.tv9) as TextView
            }
        }
    }
}
