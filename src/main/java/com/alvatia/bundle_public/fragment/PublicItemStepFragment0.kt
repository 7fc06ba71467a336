/*
 * First publish step, where the user picks a publish type from a server-loaded list. onViewCreated
 * builds the RecyclerView adapter, then sends PubTypeConfigRequest; the response overwrites the
 * step texts and fills the adapter with switched-on items. Tapping a row stores its publishType in
 * selected and redraws the list so the highlight follows. allowNext then rejects an empty choice,
 * leaves for QuickRecruitActivity on type 3, or hands the type to callback. clearData resets the
 * choice, and againShow redraws the rows.
 */
package com.alvatia.bundle_public.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.model.PubTypeConfigRequest
import com.alvatia.bundle_public.model.PubTypeConfigResponse
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity
import com.alvatia.config.ClickElement

class PublicItemStepFragment0 : BasePublicItemStepFragment() {

    /**
     * Set by the host; when it is null, allowNext skips the submit but still returns 1.
     */
    var callback: StepInterface? = null
    /**
     * Default step texts until fillConfig overwrites them; prior keeps its empty default.
     */
    val step = StepEntity("发布类型", "选择发布类型", "选择你想使用的找人方式", "下一步", "")

    /**
     * Created in initView; lateinit, so againShow checks it before use.
     */
    lateinit var adapter: BaseRecyclerAdapter<PubTypeConfigResponse.PubTypeConfigItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_public_step_view_0, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        initView()
        // initView must run first, because initData's success path calls fillConfig, which uses
        // the lateinit adapter.
        initData()
    }

    override fun initData() {
        Tina.build().call(PubTypeConfigRequest()).callBack(object : TinaSingleCallBack<PubTypeConfigResponse> {
            override fun onSuccess(response: PubTypeConfigResponse) {
                // A response without data is ignored, leaving the list empty and the default texts
                // in place.
                response.data?.let { fillConfig(it) }
            }

            override fun onFail(exception: TinaException) {
                // Falls back to a fixed message when the exception carries none.
                toast(exception.message ?: "发布类型加载失败，请稍后重试")
            }
        }).request()
    }

    override fun againShow() {
        super.againShow()
        // setUserVisibleHint can fire before onViewCreated has built the adapter, hence the
        // initialization check.
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        val context = context
        // Starts with an empty list; fillConfig later replaces the contents through reset.
        adapter = object :
            BaseRecyclerAdapter<PubTypeConfigResponse.PubTypeConfigItem>(
                context,
                ArrayList()
            ) {
            override fun bindData(
                recyclerViewHolder: RecyclerViewHolder,
                position: Int,
                pubTypeConfigItem: PubTypeConfigResponse.PubTypeConfigItem
            ) {
                val title = recyclerViewHolder
                    .getTextView(R.id.step_view_0_item_title)
                title.text = pubTypeConfigItem.mainTitle
                recyclerViewHolder
                    .getTextView(R.id.step_view_0_item_tips1)
                    .text = pubTypeConfigItem.subTitle
                // The description is hidden when empty and shown again otherwise, since recycled
                // holders keep the previous row's visibility.
                if (pubTypeConfigItem.descText.isNullOrEmpty()) {
                    recyclerViewHolder
                        .getTextView(R.id.step_view_0_item_tips2)
                        .visibility = View.GONE
                } else {
                    recyclerViewHolder
                        .getTextView(R.id.step_view_0_item_tips2)
                        .text = pubTypeConfigItem.descText
                    recyclerViewHolder
                        .getTextView(R.id.step_view_0_item_tips2)
                        .visibility = View.VISIBLE
                }
                val layout = recyclerViewHolder.getView(R.id.step_view_0_tag) as QMUIFloatLayout
                // Removes tag views left by a recycled holder before adding this item's tags.
                layout.removeAllViews()
                if (!pubTypeConfigItem.tags.isNullOrEmpty()) {
                    // Tags arrive as one comma-separated string: "a,b" yields two tag buttons, and
                    // "a," yields "a" plus an empty one.
                    val split = pubTypeConfigItem.tags.split(",")
                    for (text in split) {
                        val inflate = View.inflate(this@PublicItemStepFragment0.context, R.layout.item_pub_tag, null) as QMUIRoundButton
                        inflate.text = text
                        layout.addView(inflate)
                    }

                }
                // The highlight is matched by publishType, not position, so it survives list
                // resets; a null publishType counts as 0.
                if (selected == (pubTypeConfigItem.publishType?.toInt() ?: 0)) {
                    title.isEnabled = false
                    recyclerViewHolder.getView<View>(R.id.step_view_0_item_panel).setBackgroundResource(R.drawable.bg_ff7b22_round_transparency)
                } else {
                    title.isEnabled = true
                    recyclerViewHolder.getView<View>(R.id.step_view_0_item_panel).background = null
                }
                recyclerViewHolder.itemView.setOnClickListener {
                    // Each tap replaces the previous choice.
                    selected = pubTypeConfigItem.publishType?.toInt() ?: 0
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("select_mode", selected.toString()))
                    // The redraw is posted to the main looper rather than run inside the click
                    // handler.
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_0_item
            }
        }
        // requireView is valid here because initView is called only from onViewCreated.
        val recyclerView : RecyclerView = requireView().findViewById(R.id.step_view_0_recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun clearData() {
        // -1 is the no-choice value that allowNext rejects.
        selected = -1
    }

    /**
     * Chosen publish type; -1 means none, and any value of 0 or below is treated as no choice.
     */
    var selected = -1

    fun getStepFragment0Selected() : Int{
        return selected
    }

    private fun fillConfig(data : PubTypeConfigResponse.PubTypeConfig) {
        // Step texts change only when the config has a mainTitle: title takes pubType, subTitle
        // takes mainTitle, and missing fields become empty strings.
        if (data.mainTitle != null) {
            step.title = data.pubType ?: ""
            step.subTitle = data.mainTitle
            step.desc = data.subTitle?:""
            step.next = data.buttonText?:""
        }
        // Only items with swichState 1 are listed; a null list is passed to reset as null.
        adapter.reset(data.list?.filter { it.swichState == 1 })
    }

    override fun allowNext(): Int {
        val s = selected
        // Returns 0 to stay on this step and 1 to advance.
        return if (s <= 0) {
            toast("请选择需求类型")
            0
        } else {
            // Type 3 leaves the flow: it logs the click, opens QuickRecruitActivity and finishes
            // the host activity, yet returns 0 so the step does not advance.
            if (s == 3) {
                // 跳入招熟练工页面
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_step", "1"))
                QuickRecruitActivity.start(context)
                activity?.finish()
                0
            } else {
                // Other types go to the callback as a string, e.g. selected 2 sends "2".
                callback?.submit4Step0(s.toString())
                1
            }
        }
    }

    /**
     * Returns the same mutable instance fillConfig edits, so callers see the texts loaded from the
     * server.
     */
    override fun getStepEntity(): StepEntity {
        return step
    }

}
