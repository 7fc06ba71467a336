/*
 * Collects one or more new-member rows, each with a name and phone, for a company node and submits
 * them all in one request. open starts the screen with company and node extras. onCreate reads
 * those extras, then initView wires the title bar, save button and logo, and initData seeds one
 * empty row in the list behind the adapter. Adding or deleting a row calls onEvent, which sets the
 * save button's checked state. A tap on a checked save sends addMemberList through Tina; a
 * response with data posts a DepartmentUpdateBean on EventBus and closes the screen.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.adapter.AddMemberAdapter
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.mdel.AddMemberFormBean
import com.alvatia.bundle_enterprise.mdel.AddMemberRequest
import com.alvatia.bundle_enterprise.mdel.AddMemberResponse
import com.alvatia.bundle_enterprise.mdel.DepartmentUpdateBean
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AddMemberActivity : BaseActivity() {

    /**
     * Filled from intent extras in onCreate and copied into the request in addMemberData.
     */
    private var mCompanyId: String? = null
    private var mCompanyName: String? = null
    private var mCompanyLogo: String? = null
    private var mCompanyLogoColor: String? = null
    private var mNodeId: Int? = null
    /**
     * The list given to the adapter and sent as addMemberRequests; the add and delete handlers
     * change it directly, then notify the adapter.
     */
    private val addMemberList = ArrayList<AddMemberFormBean>()
    private var addMemberAdapter: AddMemberAdapter? = null

    companion object {
        fun open(context: Context, companyId: String?, companyName: String?, nodeId: Int?, companyLogo: String?, companyLogoColor: String?) {
            val intent = Intent(context, AddMemberActivity::class.java)
            intent.putExtra("companyId", companyId)
            intent.putExtra("companyName", companyName)
            // The cast selects the Serializable overload of putExtra so a null nodeId can be
            // passed; onCreate reads it with getIntExtra, which gives 0 when the extra is absent
            // or null.
            intent.putExtra("nodeId", nodeId as Serializable?)
            intent.putExtra("companyLogo", companyLogo)
            intent.putExtra("companyLogoColor", companyLogoColor)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_add_member)
        // Paired with unregister in onDestroy so this activity stops receiving String events once
        // destroyed.
        EventBus.getDefault().register(this)
        mCompanyId = intent.getStringExtra("companyId")
        mCompanyName = intent.getStringExtra("companyName")
        mNodeId = intent.getIntExtra("nodeId", 0)
        mCompanyLogo = intent.getStringExtra("companyLogo")
        mCompanyLogoColor = intent.getStringExtra("companyLogoColor")
        initView()
        initData()
    }

    private fun initView() {
        val topbar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topbar.setTitle("添加企业成员")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tvCompanyName).text = mCompanyName
        findViewById<CheckedTextView>(R.id.btnSave).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_member", null))
            // The checked state serves as the enabled flag and is set only by onEvent, so a tap
            // submits only after validation has passed.
            if (findViewById<CheckedTextView>(R.id.btnSave).isChecked) {
                addMemberData()
            }
        }
        // companyLogo must be non-null when the screen opens, because the !! here throws
        // otherwise.
        findViewById<LogoView>(R.id.ivHead).bindView(mCompanyLogo!!, mCompanyLogoColor, floatArrayOf(14f, 12f, 8f, 10f))
    }

    private fun initData() {
        val bean = AddMemberFormBean()
        // The form always starts with exactly one empty row.
        addMemberList.clear()
        addMemberList.add(bean)
        findViewById<RecyclerView>(R.id.rlvMembers).layoutManager = LinearLayoutManager(this)
        addMemberAdapter = AddMemberAdapter()
        findViewById<RecyclerView>(R.id.rlvMembers).adapter = addMemberAdapter
        addMemberAdapter?.setNewData(addMemberList)
        addMemberAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvDeleteMember) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("delete_member", null))
                // position indexes addMemberList because that list backs the adapter; validation
                // is re-run because removing the only incomplete row can enable save.
                addMemberList.removeAt(position)
                addMemberAdapter?.notifyDataSetChanged()
                onEvent("AddMemberRefresh")
            }
        }
        findViewById<LinearLayout>(R.id.llAddMember).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("add_member", null))
            val newBean = AddMemberFormBean()
            // The new row is empty, so the following onEvent call unchecks save until the row is
            // filled.
            addMemberList.add(newBean)
            addMemberAdapter?.notifyDataSetChanged()
            onEvent("AddMemberRefresh")
        }
    }

    private fun addMemberData() {
        val tina = Tina.build()
        val request = AddMemberRequest()
        request.companyId = mCompanyId
        request.companyName = mCompanyName
        request.nodeId = mNodeId
        request.addMemberRequests = addMemberList
        tina.call(request)
                .callBack(object : TinaSingleCallBack<AddMemberResponse> {
                    override fun onSuccess(response: AddMemberResponse) {
                        if (response.data != null) {
                            // For example, successNumber 3 and failNumber 2 give a toast reporting
                            // both counts. The department refresh is posted and the screen
                            // finishes just as in the all-success branch.
                            if (response.data?.failNumber != null && response.data?.failNumber!! > 0) {
                                val bean = DepartmentUpdateBean()
                                bean.nodeId = mNodeId
                                EventBus.getDefault().post(bean)
                                ToastUtil.toastShortMessage("邀请成功" + response.data?.successNumber + "条，失败" + response.data?.failNumber + "条（用户此前已加入或待激活）！")
                                finish()
                            } else {
                                val bean = DepartmentUpdateBean()
                                bean.nodeId = mNodeId
                                EventBus.getDefault().post(bean)
                                ToastUtil.toastShortMessage("邀请成功" + response.data?.successNumber + "条")
                                finish()
                            }
                        } else {
                            // With no data, only a toast is shown and the screen stays open with
                            // the rows intact, so the user can submit again.
                            ToastUtil.toastShortMessage("成员添加失败！")
                        }
                    }

                    // A failed call shows the same toast as the no-data case and keeps the form
                    // open.
                    override fun onFail(e: TinaException) {
                        ToastUtil.toastShortMessage("成员添加失败！")
                    }
                })
                .request()
    }

    // Save is enabled only when every member row has both a name and a phone.
    @Subscribe
    fun onEvent(event: String) {
        // Any other String event skips the row check and checks save directly.
        if (event == "AddMemberRefresh") {
            // Returns on the first row with an empty userName or phone. For example, rows (A, 123)
            // and (B, "") leave save unchecked. An empty list skips the loop and checks save.
            for (bean in addMemberAdapter!!.data) {
                if (bean.userName.isNullOrEmpty()) {
                    findViewById<CheckedTextView>(R.id.btnSave).isChecked = false
                    return
                }
                if (bean.phone.isNullOrEmpty()) {
                    findViewById<CheckedTextView>(R.id.btnSave).isChecked = false
                    return
                }
            }
        }
        findViewById<CheckedTextView>(R.id.btnSave).isChecked = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the EventBus subscription made in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
