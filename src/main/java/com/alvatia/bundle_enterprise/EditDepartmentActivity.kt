/*
 * Edits a department's name and its parent department, then saves the change to the server.
 * onCreate reads the company id, department id and name from the intent. initData asks the server
 * for a node list and shows the last entry's name as the current parent. Tapping the parent row
 * opens a chooser, and a result with request code 222 replaces the node field. Save builds the
 * request from the name field, the department id and that node, then posts a DepartmentUpdateBean
 * on EventBus and closes once the server reports success.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle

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
import com.alvatia.bundle_enterprise.mdel.MemberTitleRequest
import com.alvatia.bundle_enterprise.mdel.MemberTitleResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar

import kotlinx.android.synthetic.main.activity_edit_department.*

import org.greenrobot.eventbus.EventBus

class EditDepartmentActivity : BaseActivity() {
    private var mCompanyId: String? = null
    private var mParentNodeId: Int? = null
    private var mParentNodeName: String? = null
    /**
     * Holds the parent picked in the chooser; until a result arrives it is a freshly built object,
     * so its nodeId decides whether a new parent was picked.
     */
    private var node: NodeWithMembersVO? = NodeWithMembersVO()

    companion object {
        fun open(context: Context, mCompanyId: String?, mParentNodeId: Int?, mParentNodeName: String?) {
            val intent = Intent(context, EditDepartmentActivity::class.java)
            intent.putExtra("companyId", mCompanyId)
            intent.putExtra("parentNodeId", mParentNodeId)
            intent.putExtra("parentNodeName", mParentNodeName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_edit_department)
        mCompanyId = intent.getStringExtra("companyId")
        // getIntExtra falls back to 0 when the extra is missing, so this field is never null after
        // onCreate.
        mParentNodeId = intent.getIntExtra("parentNodeId",0)
        mParentNodeName = intent.getStringExtra("parentNodeName")

        initView()
        initData()
    }

    private fun initView() {
        val topbar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topbar.setTitle("编辑部门")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        tvDepartmentName.setText(mParentNodeName)
        rlUpDepartment.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("choose_department", null))
            MemberDepartmentActivity.open(this, mCompanyId, mParentNodeName, mParentNodeId)
        }
        btnSave.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_department", null))
            editDepartment()
        }
    }

    private fun initData() {
        getEnterpriseTree(mParentNodeId)
    }

    private fun getEnterpriseTree(mNodeId: Int? = null) {
        val tina = Tina.build()
        val request = MemberTitleRequest()
        // nodeId is left unset only for -1; for null or any other id the value is copied as is.
        if(mNodeId == null || mNodeId != -1){
            request.nodeId = mNodeId
        }
        request.companyId = mCompanyId

        tina.call(request)
                .callBack(object : TinaSingleCallBack<MemberTitleResponse> {
                    override fun onSuccess(response: MemberTitleResponse) {

                        if (response.data != null && response.data!!.isNotEmpty()) {
                            // The last element of the returned list supplies the parent name shown
                            // on screen; an empty or null list leaves the label unchanged.
                            tvUpDepartment.text = response.data!![response.data!!.size - 1]?.nodeName
                        }
                    }

                    // Failures are ignored, so the parent label keeps its layout text.
                    override fun onFail(exception: TinaException) {
                    }

                }).request()
    }

    private fun editDepartment() {
        val nodeInfo = NodeWithMembersVO()
        // The name comes from the editable field, which starts with the name passed in.
        nodeInfo.nodeName = tvDepartmentName.text.toString()
        nodeInfo.nodeId = mParentNodeId
        // Uses the picked parent's id when one was chosen; otherwise the parent id is set to the
        // department's own id from the intent.
        if(node?.nodeId != null){
            nodeInfo.parentNodeId = node?.nodeId
        }else{
            nodeInfo.parentNodeId = mParentNodeId
        }
        val tina = Tina.build()
        val request = AddChildDepartmentRequest()
        request.companyId = mCompanyId
        // Sends the picked node's id as the move target, which is whatever nodeId the unpicked
        // placeholder holds if nothing was chosen.
        request.moveParentNodeId = node?.nodeId
        request.addOrEdit = 1
        request.nodeInfo = nodeInfo
        tina.call(request)
                .callBack(object : TinaSingleCallBack<AddChildDepartmentResponse> {
                    override fun onSuccess(response: AddChildDepartmentResponse) {
                        ToastUtil.toastShortMessage("保存成功")

                        val bean = DepartmentUpdateBean()
                        // Listeners receive the resolved parent id, so they can refresh that part
                        // of the tree.
                        bean.nodeId = nodeInfo.parentNodeId
                        EventBus.getDefault().post(bean)
                        finish()
                    }

                    // A failed save does nothing, so the screen stays open with the user's input.
                    override fun onFail(exception: TinaException) {

                    }

                }).request()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser that returns no data leaves the current parent choice as it is.
        if (data == null) return

        if (requestCode == 222) {
            node = data.getSerializableExtra("node") as NodeWithMembersVO
            tvUpDepartment.text = node?.nodeName
        }
    }
}
