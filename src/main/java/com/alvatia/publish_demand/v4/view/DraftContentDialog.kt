/*
 * Shows a bottom dialog listing the drafts in data, and hands checkedData to the adapter as the
 * current selection. Tapping a row's root logs a draftlist_demand click, passes that draft to
 * callback and dismisses. The close icon logs draftlist_close and passes checkedData back. Each
 * time the dialog stops, it posts a fixed string on the default EventBus.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.dialog.DimFalseBottomDialog
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.adapter.DraftContentAdapter
import com.alvatia.publish_demand.v4.model.QueryDemandDraftResponse
import org.greenrobot.eventbus.EventBus

/**
 * 用于展示草稿列表
 */
class DraftContentDialog(
    var data: QueryDemandDraftResponse.SimpleDemandDraftItemVO?,
    var checkedData: QueryDemandDraftResponse.SimpleDemandDraftVO?,
    val ctx: Context,
    var callback: (QueryDemandDraftResponse.SimpleDemandDraftVO?) -> Unit = {},
) : DimFalseBottomDialog(ctx) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_draft_content)
        findViewById<RecyclerView>(R.id.rlvDraftContent).apply {
            // LinearLayoutManager keeps its default vertical orientation, so drafts stack top to
            // bottom.
            this.layoutManager = LinearLayoutManager(this@DraftContentDialog.context)
        }
        val draftContentAdapter = DraftContentAdapter(checkedData)
        findViewById<RecyclerView>(R.id.rlvDraftContent).adapter = draftContentAdapter
        draftContentAdapter.setNewData(data?.list)
        draftContentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.telnoren.parttime.R.id.rlRoot -> {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "draftlist_demand",
                            draftContentAdapter.data[position]?.demandId
                        )
                    )
                    // The item is looked up by the clicked position, so the callback gets the
                    // draft shown in that row at tap time.
                    callback(draftContentAdapter.data[position])
                    this.dismiss()
                }
            }
        }
        var ivClose = findViewById<ImageView>(R.id.ivClose);
        ivClose.setOnClickListener{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("draftlist_close", checkedData?.demandId))
            // Closing does not report null as a cancel. The caller receives the draft that was
            // already checked, which may itself be null.
            callback(checkedData)
            this.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the dialog stops, so subscribers hear about both dismiss paths above and
        // any other way the dialog closes.
        EventBus.getDefault().post("DraftContentDialogDismiss")
    }
}
