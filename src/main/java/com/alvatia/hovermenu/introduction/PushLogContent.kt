/*
 * Builds a full-screen hover-menu page that lists push log strings from PushStatisticsUtils.
 * Construction inflates the shared click-log layout and binds the current list. Each time the page
 * is shown, it reads the list again, redraws it and scrolls to the last entry.
 */
package com.alvatia.hovermenu.introduction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.hover.Content
import com.telnoren.lite.R
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils

class PushLogContent(context: Context) : FrameLayout(context), Content {

    /**
     * lateinit is set in initView, which runs from init, so it is assigned before onShown can run.
     */
    lateinit var siteAdpter: PushLogAdpter


    init {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.activity_clicklog, this, true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(com.telnoren.base.R.id.tvTitle).text = "查看推送日志"
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Rows stack from the bottom, which matches the scroll to the last item in onShown.
        layoutManager.stackFromEnd = true
        findViewById<RecyclerView>(com.telnoren.parttime.R.id.recyclerView).layoutManager = layoutManager
        val logList = PushStatisticsUtils.getInstance().pushList
        siteAdpter = PushLogAdpter(context, logList)
        findViewById<RecyclerView>(com.telnoren.parttime.R.id.recyclerView).adapter = siteAdpter
    }

    override fun getView(): View {
        return this
    }

    override fun onShown() {
        // Any exception while reloading or scrolling is caught and ignored, and the old rows stay
        // on screen; an empty list makes the scroll target position -1.
        try {
            siteAdpter.datas = PushStatisticsUtils.getInstance().pushList
            siteAdpter.notifyDataSetChanged()
            findViewById<RecyclerView>(com.telnoren.parttime.R.id.recyclerView).scrollToPosition(siteAdpter.itemCount - 1)
        } catch (e: Exception) {
        }
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun onHidden() {
    }

    /**
     * Each entry is a plain string, written as it is into the row's title view.
     */
    inner class PushLogAdpter(val context: Context, var datas: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_pushlog, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val myHolder = holder as MyViewHolder
            val data = datas[position]
            if (data != null) {
                myHolder.tvTitle.text = data
            }
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var tvTitle: TextView


            init {
                // The push row layout reuses the clicklog_title id for its only text view.
                tvTitle = view.findViewById(R.id.clicklog_title) as TextView

            }
        }


    }
}
