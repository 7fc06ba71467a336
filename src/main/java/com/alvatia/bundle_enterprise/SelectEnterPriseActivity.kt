/*
 * Loads a list of companies from the server, lets the user tick any subset, and submits the ticked
 * ones in a single bind request. initView wires the top bar, the list and the buttons. initData
 * fetches the list, attaches the adapter and then triggers the select-all row. Selection lives in
 * checkBoxList, keyed by companyId. The select-all handler, each row's click handlers and bind()
 * all read and write that map. When the bind succeeds, the screen closes and posts
 * SelectEnterEvent.
 */
package com.alvatia.bundle_enterprise

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUITopBar
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.mdel.EnterBindListRequest
import com.alvatia.bundle_enterprise.mdel.GuessLookResponse as EnterBindListResponse
import com.alvatia.bundle_enterprise.mdel.EnterBindRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.event.SelectEnterEvent
import com.alvatia.widget.BoldQMUITopBar

import org.greenrobot.eventbus.EventBus

class SelectEnterPriseActivity : BaseActivity() {

    /**
     * Created only when the list request returns at least one item, which is why the select-all
     * handler checks isInitialized before refreshing.
     */
    lateinit var adapter: ListViewAdpter

    /**
     * Starts empty, so using select-all before the list has loaded selects nothing.
     */
    var data: List<EnterBindListResponse.Data> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_select_enterprise)
        initView()
        initData()
    }

    private fun initView() {
        val topBar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topBar.setTitle("选择关注")
        topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        findViewById<QMUITopBar>(R.id.topbar).addRightImageButton(R.drawable.search_ic_black, R.id.tag_first).setOnClickListener {
            ZbjContainer.getInstance().goBundle(this, "company_search", Bundle())
        }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .color(Color.parseColor("#F1F1F1")).size(ZbjConvertUtils.dip2px(this, 1f))
                        .build())
        // Select all / deselect all
        findViewById<RelativeLayout>(R.id.rl_op).setOnClickListener {
            // The checkbox is read before it is flipped. Unchecked means every loaded item is put
            // into the map. Checked means the map is cleared. Items with a null companyId all
            // share the key "", so they collapse into one entry.
            if (findViewById<CheckBox>(R.id.cb_op).isChecked.not()) {
                checkBoxList.clear()
                for (item in data) {
                    checkBoxList[item.companyId ?: ""] = item
                }
            } else {
                checkBoxList.clear()
            }
            findViewById<CheckBox>(R.id.cb_op).isChecked = !findViewById<CheckBox>(R.id.cb_op).isChecked
            // Rebinding makes each row recompute its checkbox from the map in convert.
            if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.mTvJump).setOnClickListener {
            // Both conditions must hold before bind() is called: at least one company is selected,
            // and the agreement box is ticked.
            if (checkBoxList.isEmpty()) {
                ZbjToast.show(this, "请至少选择一个公司")
                return@setOnClickListener
            }
            if (findViewById<CheckBox>(R.id.mAgreementCheckbox).isChecked) {
                bind()
            } else {
                ZbjToast.show(this, "请先阅读并同意协议")
            }
        }
    }

    /**
     * Selected companies, with null companyId stored under "". Putting the same id again replaces
     * the entry instead of adding a second one.
     */
    var checkBoxList: MutableMap<String, EnterBindListResponse.Data> = mutableMapOf<String, EnterBindListResponse.Data>()
    /**
     * Copies companyId, companyName and taxId of each selected entry, in the map's iteration
     * order. Only a response whose data is exactly true counts as success. Any other outcome shows
     * a toast with errMsg, or empty brackets when there is none.
     */
    fun bind() {
        val tina = Tina.build()
        val request = EnterBindRequest()
        val dataList = mutableListOf<EnterBindRequest.Data>()
        for (item in checkBoxList.values) {
            val data = EnterBindRequest.Data()
            data.companyId = item.companyId
            data.companyName = item.companyName
            data.taxId = item.taxId
            dataList.add(data)
        }
        request.bindEnterpriseDtoList = dataList
        request.bindSource = "APP_ENTERPRISE_INDEX_SUSPECTED_BATCH"
        tina.call(request)
                .callBack(object : TinaSingleCallBack<EnterBindResponse> {
                    override fun onSuccess(response: EnterBindResponse?) {
                        if (response?.data == true) {
                            // Sends SelectEnterEvent after closing, so other screens can react to
                            // the new binding.
                            finish()
                            EventBus.getDefault().post(SelectEnterEvent())
                        } else ZbjToast.show(this@SelectEnterPriseActivity, "关注失败【${response?.errMsg ?: ""}】")
                    }

                    override fun onFail(exception: TinaException?) {
                        ZbjToast.show(this@SelectEnterPriseActivity, "关注失败【${exception?.errorMsg ?: ""}】")
                    }
                }).request()
    }

    /**
     * A null or empty list is handled exactly like a failed request: a toast is shown and no
     * adapter is set.
     */
    private fun initData() {
        val tina = Tina.build()
        val request = EnterBindListRequest()
        tina.call(request).callBack(object : TinaSingleCallBack<EnterBindListResponse> {
            override fun onSuccess(response: EnterBindListResponse?) {
                val list = response?.data
                if (!list.isNullOrEmpty()) {
                    data = list
                    adapter = ListViewAdpter(data)
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    findViewById<TextView>(R.id.tv_count).text = "您有 ${list.size} 家企业待关注"
                    // Runs the select-all handler. If the checkbox is unchecked at this point,
                    // every company starts selected and the checkbox becomes ticked.
                    findViewById<RelativeLayout>(R.id.rl_op).performClick()
                } else {
                    ZbjToast.show(this@SelectEnterPriseActivity, "获取企业列表数据异常，请重试")
                }
            }

            override fun onFail(exception: TinaException?) {
                ZbjToast.show(this@SelectEnterPriseActivity, "获取企业列表数据异常，请重试")
            }
        }).request()
    }

    /**
     * Inner class, so it shares the activity's checkBoxList and can update the activity's
     * select-all checkbox.
     */
    inner class ListViewAdpter(list: List<EnterBindListResponse.Data>) : BaseQuickAdapter<EnterBindListResponse.Data, BaseViewHolder>(R.layout.item_enterprise, list) {


        override fun convert(helper: BaseViewHolder, item: EnterBindListResponse.Data?) {
            if (item == null) return
            val cb_op = helper.getView<CheckBox>(com.telnoren.parttime.R.id.cb_op)
            // Recomputed on every bind because row views are recycled. A state left over from
            // another company would otherwise show.
            cb_op.isChecked = checkBoxList.containsKey(item.companyId ?: "")
            helper.setText(io.dcloud.base.R.id.tv_name, item.companyName)
            // Toggles this company in the map and flips its checkbox. The select-all box is ticked
            // only when the map size equals the list size. For example, with 3 companies,
            // unticking one leaves 2 in the map, so select-all unchecks.
            helper.getView<View>(R.id.v_op).setOnClickListener {
                checkBoxList.run {
                    if (!cb_op.isChecked) put(item.companyId ?: "", item)
                    else remove(item.companyId ?: "")
                }
                cb_op.isChecked = !cb_op.isChecked
                findViewById<CheckBox>(R.id.cb_op).isChecked = checkBoxList.size == this@ListViewAdpter.data.size
            }
            // Tapping anywhere on the row runs the same toggle as the v_op view.
            helper.itemView.setOnClickListener {
                checkBoxList.run {
                    if (!cb_op.isChecked) put(item.companyId ?: "", item)
                    else remove(item.companyId ?: "")
                }
                cb_op.isChecked = !cb_op.isChecked
                findViewById<CheckBox>(R.id.cb_op).isChecked = checkBoxList.size == this@ListViewAdpter.data.size
            }
        }
    }
}
