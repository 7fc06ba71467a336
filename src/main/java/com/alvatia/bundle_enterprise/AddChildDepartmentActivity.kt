/*
 * Collects a name for a new child department and submits it to the server under a chosen parent.
 * The parent starts as the id and name passed to open. Tapping the parent row opens
 * MemberDepartmentActivity, and a result with code 222 replaces node and the shown name. Save
 * builds a NodeWithMembersVO whose parentNodeId prefers the picked node, sends it with addOrEdit
 * 0, and on success posts a DepartmentUpdateBean on the default EventBus and closes.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.mdel.AddChildDepartmentRequest
import com.alvatia.bundle_enterprise.mdel.AddChildDepartmentResponse
import com.alvatia.bundle_enterprise.mdel.DepartmentUpdateBean
import com.alvatia.bundle_enterprise.mdel.EnterpriseQueryTreeResponse.NodeWithMembersVO
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar

import org.greenrobot.eventbus.EventBus

class AddChildDepartmentActivity : BaseActivity() {
    private var mCompanyId: String? = null
    /**
     * Read with getIntExtra, so an absent extra becomes 0.
     */
    private var mParentNodeId: Int? = null
    private var mParentNodeName: String? = null
    /**
     * The picked parent, starting as a fresh NodeWithMembersVO. addChildDepartmentData treats a
     * null nodeId as nothing picked.
     */
    private var node: NodeWithMembersVO? = NodeWithMembersVO()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this@AddChildDepartmentActivity)
        setContentView(R.layout.activity_add_child_department)
        mCompanyId = intent.getStringExtra("companyId")
        mParentNodeId = intent.getIntExtra("parentNodeId", 0)
        mParentNodeName = intent.getStringExtra("parentNodeName")
        initView()
        initData()
    }


    private fun initView() {
        findViewById<TextView>(R.id.tvUpDepartment).text = mParentNodeName
        val mTopBar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        mTopBar.setTitle("添加子部门")
        mTopBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.rlUpDepartment).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("choose_department", null))
            // Passes the intent's parent name and id as the current selection, even after another
            // parent was picked.
            MemberDepartmentActivity.open(this@AddChildDepartmentActivity, mCompanyId, mParentNodeName, mParentNodeId)
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_child_department", null))
            addChildDepartmentData()
        }
    }

    /**
     * Sends the EditText text as typed, with no check for an empty name.
     */
    private fun addChildDepartmentData() {
        val nodeInfo = NodeWithMembersVO()
        nodeInfo.nodeName = findViewById<EditText>(R.id.etDepartmentName).text.toString()
        // Example: an intent parentNodeId of 5 with no pick gives parentNodeId 5; after picking
        // node 8 it becomes 8.
        if (node?.nodeId != null) {
            //选择了上级部门
            nodeInfo.parentNodeId = node?.nodeId
        } else {
            nodeInfo.parentNodeId = mParentNodeId
        }
        Tina.build().call(AddChildDepartmentRequest().apply {
            companyId = mCompanyId
            // Unlike parentNodeId, this has no fallback, so it is null when no parent was picked.
            moveParentNodeId = node?.nodeId  //父Id
            addOrEdit = 0  //0-添加
            this.nodeInfo = nodeInfo
        }).callBack(object : TinaSingleCallBack<AddChildDepartmentResponse> {
            override fun onSuccess(response: AddChildDepartmentResponse) {
                ToastUtil.toastShortMessage("保存成功")
                val bean = DepartmentUpdateBean()
                // Carries the parent id, not an id for the new department.
                bean.nodeId = nodeInfo?.parentNodeId
                EventBus.getDefault().post(bean)
                finish()
            }

            override fun onFail(e: TinaException) {
                ToastUtil.toastShortMessage("保存失败")
            }
        }).request()
    }

    /**
     * Only request code 222 is handled. A null data returns early, and resultCode is not
     * consulted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        when (requestCode) {
            222 -> {
                node = data.getSerializableExtra("node") as NodeWithMembersVO
                findViewById<TextView>(R.id.tvUpDepartment).text = node?.nodeName
            }
        }
    }


    private fun initData() {
    }


    companion object {
        /**
         * Launches with plain startActivity, so the caller gets no result. Completion shows only
         * through the EventBus post.
         */
        fun open(
            context: Context,
            mCompanyId: String?,
            mParentNodeId: Int?,
            mParentNodeName: String?
        ) {
            val intent = Intent(context, AddChildDepartmentActivity::class.java)
            intent.putExtra("companyId", mCompanyId)
            intent.putExtra("parentNodeId", mParentNodeId)
            intent.putExtra("parentNodeName", mParentNodeName)
            context.startActivity(intent)
        }
    }
}
