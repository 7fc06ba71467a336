/*
 * Shows a list of demands for a category passed in the launch intent, and lets the user cancel or
 * publish. onCreate sets up the status bar and registers the activity with click logging and the
 * container. It then calls initData, which reads the intent extras and fills the RecyclerView once
 * an asynchronous fetch returns, and setListener, which wires the two buttons. The publish handler
 * relies on extraParamsObject and currentSign, so initData must run before any click.
 */
package com.alvatia.publish_demand.v6

import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.adapter.OnPassageDemandAdapter
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.OnPassageDemandUtil
import com.alvatia.utils.SaveOrEditDemandUtil
import com.alvatia.utils.StatusBarHelper

class OnPassageDemandActivity : AppCompatActivity() {
    /**
     * Stays null until the fetch callback delivers a non-null response, so the list is empty
     * before then.
     */
    private var onPassageDemandAdapter: OnPassageDemandAdapter? = null
    private var extraParamsObject: ExtraParamsObject? = null
    private var currentSign: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.telnoren.lite.R.layout.activity_on_prassage_demand)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        ZbjClickManager.getInstance().addPage(this)
        ZbjContainer.getInstance().addActivity(this)
        initData()
        setListener()
    }

    private fun initData() {
       // The cast runs only when the extra exists; otherwise extraParamsObject stays null, which
       // skips the fetch and makes publish do nothing.
       if (intent.getSerializableExtra("extraParamsObject")!=null){
           extraParamsObject = intent.getSerializableExtra("extraParamsObject") as ExtraParamsObject
       }
        // Falls back to "APP_DEMAND_NO_SCENE" when the caller passes no sign.
        currentSign = intent.getStringExtra("currentSign") ?: "APP_DEMAND_NO_SCENE"

        //RecyclerView初始化
        val layoutManager = LinearLayoutManager(
                this@OnPassageDemandActivity, LinearLayoutManager.VERTICAL,
                false
        )
        // Draws a transparent 10dp gap between rows, converted to pixels for the current screen
        // density.
        val decoration = HorizontalDividerItemDecoration.Builder(this@OnPassageDemandActivity)
                .colorResId(com.telnoren.base.R.color.transparent)
                .size(ZbjConvertUtils.dip2px(this@OnPassageDemandActivity, 10f))
                .build()
        val recyclerView = findViewById<RecyclerView>(com.telnoren.lite.R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(decoration)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true


        // With no category id, nothing is fetched and the RecyclerView never gets an adapter.
        if (extraParamsObject?.baseCategoryId != null){
            OnPassageDemandUtil().fetchPassageDemand(extraParamsObject?.baseCategoryId!!) {onPassageDemandResponse ->   //根据冒泡的品类查询demand数据
                if (onPassageDemandResponse!=null){
                    // The response's data may be null, in which case the adapter is built with
                    // null instead of a mutable copy of the list.
                    onPassageDemandAdapter = OnPassageDemandAdapter(onPassageDemandResponse.data?.toMutableList())

                    findViewById<RecyclerView>(com.telnoren.lite.R.id.recyclerView).adapter = onPassageDemandAdapter
                }
            }
        }



    }

    private fun setListener() {
        findViewById<TextView>(com.telnoren.lite.R.id.tvCancle)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("cancel",null))
            finish()
        }
        findViewById<QMUIRoundButton>(com.telnoren.lite.R.id.rlPublishDemand)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("publish",null))
            // The click is logged before this check, so it is recorded even when publishing is
            // skipped.
            if (extraParamsObject == null) return@setOnClickListener
            SaveOrEditDemandUtil().publishDemandV6(
                    currentSign,
                    extraParamsObject!!
            ) {
                // Runs only when a non-null demand id comes back; that id is forwarded to the
                // replenish page.
                it?.let {
                    ZbjContainer.getInstance().goBundle(
                            this@OnPassageDemandActivity,
                            "new_publish_demand_progress_replenish_v6", Bundle().apply {
                        putString("demandId", it)
                    })

                    // Finishing 1000 ms after starting the next page keeps this screen alive
                    // briefly instead of closing it at once.
                    val handler = Handler()
                    handler.postDelayed({
                        finish()
                    }, 1000)
                }

            }
        }


    }
}
