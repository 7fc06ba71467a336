/*
 * Edits one enterprise member: it loads the member's details over the network, shows them, and
 * sends the edited name, type, department and permissions back, or removes the member. onCreate
 * reads the launch extras, wires the click handlers, fills the type choices and starts the load.
 * The load stores the response in membersInformationVO and in the count fields, and most detail
 * rows stay inert until then. Detail screens report back through onActivityResult, which replaces
 * the shared object or a module list and redraws a "selected/total" label. saveData then builds
 * one request from that shared state, sending a permission list only if its screen has returned
 * data.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.dialog.RemoveMemberDialog
import com.alvatia.bundle_enterprise.mdel.DeleteMemberEvent
import com.alvatia.bundle_enterprise.mdel.EditMemberRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseQueryTreeResponse
import com.alvatia.bundle_enterprise.mdel.MemberInformResponse
import com.alvatia.bundle_enterprise.mdel.MemberPermissionResponse
import com.alvatia.bundle_enterprise.mdel.MemberRemarkResponse
import com.alvatia.bundle_enterprise.mdel.RemoveMemberRequest
import com.alvatia.bundle_enterprise.mdel.SaveEditMemberRequest
import com.alvatia.bundle_enterprise.mdel.SaveEditMemberResponse
import com.alvatia.bundle_public.dialog.DetailDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar

import org.greenrobot.eventbus.EventBus

//编辑成员
class EditMemberActivity : BaseActivity() {
    /**
     * Null until initData succeeds; the detail-row clicks check it, and onActivityResult may swap
     * it for the copy a detail screen hands back.
     */
    private var membersInformationVO: MemberInformResponse.MembersInformationVO? = null
    /**
     * Stays null until the ability screen returns a result; saveData reads non-null as "this group
     * was edited".
     */
    private var abilityData: MutableList<MemberPermissionResponse.Modules>? = null
    private var mNotes: String? = null
    private var mUserNoteId: String? = null
    private var mNodeId: String? = null
    private var mCompanyId: String? = null
    /**
     * Set only by the department result, so a save without a department change sends null as
     * moveNodeId.
     */
    private var mMoveNodeId: String? = null

    /**
     * Current member type; initData seeds it from the response, the type dialog replaces it, and
     * saveData sends its itemId as memberType.
     */
    var scope = EditTaskConfigItem() //人员类型
    /**
     * Filled with three fixed entries by initType and offered as the choices in the type dialog.
     */
    private val scopeList: MutableList<EditTaskConfigItem> = ArrayList() //人员类型

    /**
     * Takes the server list once it is non-empty and is handed to the control-permission screen;
     * saveData reads the list on membersInformationVO instead.
     */
    private var permissionIds: ArrayList<Int> = arrayListOf()
    private var accountAuthority: ArrayList<Int> = arrayListOf()
    private var propertyAuthNum: Int? = null
    private var propertyAuthNumAll: Int? = null
    private var appAuthNum: Int? = null
    private var appAuthNumAll: Int? = null
    private var functionAuthNum: Int? = null
    private var functionAuthNumAll: Int? = null
    /**
     * Like abilityData, these stay null until their screens return, and saveData treats non-null
     * as an edit flag.
     */
    private var appData: MutableList<MemberPermissionResponse.Modules>? = null
    private var propertyData: MutableList<MemberPermissionResponse.Modules>? = null

    /**
     * The extras must be read before initData, because its request is built from them; initType
     * fills the choices before the user can open the type dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_edit_member)
        mNotes = intent.getStringExtra("notes")
        mUserNoteId = intent.getStringExtra("userNoteId")
        mNodeId = intent.getStringExtra("nodeId")
        mCompanyId = intent.getStringExtra("companyId")
        initView()
        initType()
        initData()
    }

    companion object {
        /**
         * notes, userNoteId and companyId go into the load request; nodeId becomes mNodeId, which
         * saveData sends unchanged as nodeId.
         */
        fun open(context: Context, notes: String, userNoteId: String?, companyId: String?,nodeId: String?) {
            val intent = Intent(context, EditMemberActivity::class.java)
            intent.putExtra("notes", notes)
            intent.putExtra("userNoteId", userNoteId)
            intent.putExtra("companyId", companyId)
            intent.putExtra("nodeId", nodeId)
            context.startActivity(intent)
        }
    }

    //设置人员类型
    private fun initType() {
        // itemId holds the numeric code that initData matches against memberType, so "0", "1" and
        // "2" must stay in step with the when branches there.
        val item0 = EditTaskConfigItem()
        item0.itemId = "0"
        item0.itemName = "正式"
        scopeList.add(item0)
        val item1 = EditTaskConfigItem()
        item1.itemId = "1"
        item1.itemName = "试用"
        scopeList.add(item1)
        val item2 = EditTaskConfigItem()
        item2.itemId = "2"
        item2.itemName = "外包"
        scopeList.add(item2)
    }

    private fun initView() {
        val topBar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topBar.setTitle("编辑成员")
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_member_info", null))
            saveData()
        }
        //所属部门
        findViewById<RelativeLayout>(R.id.rlDepartment).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("choose_department", null))
            // Before the load succeeds a tap does nothing; afterwards the current department name
            // and id are passed on.
            if (membersInformationVO != null) {
                val nodeName: String? = membersInformationVO?.membersInfo?.node?.nodeName
                val nodeId: Int? = membersInformationVO?.membersInfo?.node?.nodeId
                MemberDepartmentActivity.open(this, mCompanyId, nodeName, nodeId)
            }
        }
        //人员类型
        findViewById<RelativeLayout>(R.id.rlType).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("member_type", null))
            // The dialog opens only when isFastClick returns false, and the picked item replaces
            // scope and the label.
            if (!CommonUtils.isFastClick()) {
                DetailDialog(this, "人员类型", scope, scopeList) { item ->
                    scope = item
                    findViewById<TextView>(R.id.tvType).text = item.itemName
                }.show()
            }
        }
        //数据权限
        findViewById<RelativeLayout>(R.id.rlDataRight).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("data_right", null))
            if (membersInformationVO != null) {
                // The `!!` rests on the null check just above.
                DataPermitionActivity.open(this, mUserNoteId, accountAuthority, membersInformationVO!!)
            }
        }
        //管控权限
        findViewById<RelativeLayout>(R.id.rlManagerRight).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("manager_right", null))
            if (membersInformationVO != null) {
                ControlPermitionActivity.open(this, mUserNoteId, permissionIds, mCompanyId, membersInformationVO!!)
            }
        }
        //应用权限
        findViewById<RelativeLayout>(R.id.rlAppRight).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("app_right", null))
            if (membersInformationVO != null) {
                AppPermitionActivity.open(this, mUserNoteId, mCompanyId, membersInformationVO!!, appData)
            }
        }
        //资产范围
        findViewById<RelativeLayout>(R.id.rlAssetRight).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("asset_right", null))
            if (membersInformationVO != null) {
                AssetPermitionActivity.open(this,mUserNoteId,mCompanyId,membersInformationVO!!,propertyData)
            }
        }
        //能力权限
        findViewById<RelativeLayout>(R.id.rlAbilityRight).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ability_right", null))
            if (membersInformationVO != null) {
                AbilityPermitionActivity.open(this, mUserNoteId, mCompanyId, membersInformationVO!!, abilityData)
            }
        }

        //移除员工
        findViewById<TextView>(R.id.tvRemoveRight).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("remove_member", null))
            // The current user's id from UserCache is compared with the edited member's id; if
            // they match, a mode-1 dialog opens whose buttons only dismiss it.
            if (UserCache.getInstance().getUserId() == mUserNoteId) {
                val removeDialog = RemoveMemberDialog(this@EditMemberActivity, 1)
                removeDialog.setListener(object : RemoveMemberDialog.OnBtnClickListener {
                    override fun onSure() {
                        removeDialog.dismiss()
                    }

                    override fun onCancel() {
                        removeDialog.dismiss()
                    }
                })
                removeDialog.show()
            } else {
                // For an administrator a mode-2 dialog opens, and again neither button removes
                // anything.
                if (membersInformationVO?.membersInfo?.isAdministrator == true) {
                    val removeDialog = RemoveMemberDialog(this@EditMemberActivity, 2)
                    removeDialog.setListener(object : RemoveMemberDialog.OnBtnClickListener {
                        override fun onSure() {
                            removeDialog.dismiss()
                        }

                        override fun onCancel() {
                            removeDialog.dismiss()
                        }
                    })
                    removeDialog.show()
                } else {
                    // For anyone else, the mode-0 dialog shows the member's mobile and name, and
                    // confirming calls removeMemberData before dismissing.
                    val memberMobile = membersInformationVO?.membersInfo?.memberMobile
                    val memberName = membersInformationVO?.membersInfo?.memberName
                    val dialog = RemoveMemberDialog(this@EditMemberActivity, 0, memberMobile, memberName)
                    dialog.setListener(object : RemoveMemberDialog.OnBtnClickListener {
                        override fun onSure() {
                            removeMemberData()
                            dialog.dismiss()
                        }

                        override fun onCancel() {
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    /**
     * 移除成员
     */
    fun removeMemberData() {
        // Sends the member's id and the company id; only a response whose data is true counts as
        // removed.
        val tina = Tina.build()
        val request = RemoveMemberRequest()
        request.moveUserId = mUserNoteId
        request.companyId = mCompanyId
        tina.call(request).callBack(object : TinaSingleCallBack<MemberRemarkResponse> {
            override fun onSuccess(response: MemberRemarkResponse) {
                // On success it shows a toast, posts DeleteMemberEvent on the default EventBus and
                // routes to "enterprise_member_manager" with an empty bundle; false or null data
                // shows nothing.
                if (response.data != null && response.data == true) {
                    ToastUtil.toastShortMessage("移除成功！")
                    EventBus.getDefault().post(DeleteMemberEvent())
                    val bundle = Bundle()
                    ZbjContainer.getInstance().goBundle(this@EditMemberActivity, "enterprise_member_manager", bundle)
                }
            }

            override fun onFail(exception: TinaException) {
                ToastUtil.toastShortMessage("移除失败！")
            }
        }).request()


    }

    /**
     * Fetches the member's details and fills the whole screen from them; on failure only a toast
     * is shown, and membersInformationVO stays null.
     */
    private fun initData() {
        val tina = Tina.build()
        val request = EditMemberRequest()
        request.userNoteId = mUserNoteId
        request.companyId = mCompanyId
        request.notes = mNotes
        tina.call(request).callBack(object : TinaSingleCallBack<MemberInformResponse> {
            override fun onSuccess(response: MemberInformResponse) {
                if (response.data != null) {
                    membersInformationVO = response.data
                    val membersInfo: MemberInformResponse.MembersInfoVO? = response.data?.membersInfo
                    findViewById<EditText>(R.id.tvMemberName).setText(membersInfo?.memberName)
                    // With child nodes the label joins the node name and the first child's name,
                    // e.g. "Sales" and "East" give "Sales-East"; otherwise only the node name is
                    // shown.
                    if (!membersInfo?.node?.childNodes.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvDepartment).text =
                            membersInfo?.node?.nodeName + "-" + membersInfo?.node?.childNodes?.get(0)?.nodeName
                    } else {
                        findViewById<TextView>(R.id.tvDepartment).text = membersInfo?.node?.nodeName
                    }
                    // Codes 0, 1 and 2 map to the labels built in initType; any other code, or a
                    // null one, falls back to code "0" and its label.
                    when (membersInformationVO?.memberType) {
                        0 -> {
                            findViewById<TextView>(R.id.tvType).text = "正式"
                            scope.itemId = membersInformationVO?.memberType.toString()
                            scope.itemName = "正式"
                        }
                        1 -> {
                            findViewById<TextView>(R.id.tvType).text = "试用"
                            scope.itemId = membersInformationVO?.memberType.toString()
                            scope.itemName = "试用"
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tvType).text = "外包"
                            scope.itemId = membersInformationVO?.memberType.toString()
                            scope.itemName = "外包"
                        }
                        else -> {
                            findViewById<TextView>(R.id.tvType).text = "正式"
                            scope.itemId = "0"
                            scope.itemName = "正式"
                        }
                    }
                    //数据权限
                    setDateRightText(membersInformationVO?.accountAuthority)
                    //管控权限数量
                    setPermissionStrText(membersInformationVO?.permissionIds)
                    // Missing counts become 0, so the labels never show "null" and a missing total
                    // hides its row below.
                    propertyAuthNum = membersInformationVO?.propertyAuthNum ?: 0
                    propertyAuthNumAll = membersInformationVO?.propertyAuthNumAll ?: 0
                    appAuthNum = membersInformationVO?.appAuthNum ?: 0
                    appAuthNumAll = membersInformationVO?.appAuthNumAll ?: 0
                    functionAuthNum = membersInformationVO?.functionAuthNum ?: 0
                    functionAuthNumAll = membersInformationVO?.functionAuthNumAll ?: 0
                    //无可选项时隐藏应用权限、资产范围
                    if (appAuthNumAll == 0) {
                        // Only the app and asset rows are hidden when their totals are 0; the
                        // ability row always stays.
                        findViewById<RelativeLayout?>(R.id.rlAppRight)?.gone()
                    }
                    if (propertyAuthNumAll == 0) {
                        findViewById<RelativeLayout>(R.id.rlAssetRight).gone()
                    }
                    setAssetStrText()
                    setAppStrText()
                    setAbilityStrText()
                }
            }

            override fun onFail(exception: TinaException) {
                ToastUtil.toastShortMessage("加载失败！")
            }
        }).request()
    }

    /**
     * The tick is cleared first and set only if some entry equals 1, e.g. [2, 1] sets it and [2]
     * leaves it clear. A null or empty list leaves accountAuthority and the label text as they
     * were.
     */
    private fun setDateRightText(mAccountAuthority: ArrayList<Int>?) {
        findViewById<ImageView?>(R.id.mIvTick)?.isSelected = false
        if (mAccountAuthority != null && mAccountAuthority.isNotEmpty()) {
            accountAuthority.clear()
            accountAuthority = mAccountAuthority
            for (i in mAccountAuthority) {
                if (i == 1) {
                    findViewById<ImageView?>(R.id.mIvTick)?.isSelected = true
                }
            }
            findViewById<TextView>(R.id.tvDataRight).text = "成员账户数据"
        }
    }

    /**
     * The label is list size over permissionNumAll, e.g. three ids out of 10 shows "3/10". A null
     * or empty list shows "0/10" and keeps the previous permissionIds.
     */
    private fun setPermissionStrText(mPermissionIds: ArrayList<Int>?) {
        if (mPermissionIds != null && mPermissionIds.isNotEmpty()) {
            permissionIds.clear()
            permissionIds = mPermissionIds
            findViewById<TextView>(R.id.tvManagerRight).text =
                mPermissionIds.size.toString() + "/" + (membersInformationVO?.permissionNumAll ?: 0)
        } else {
            findViewById<TextView>(R.id.tvManagerRight).text =
                "0" + "/" + (membersInformationVO?.permissionNumAll ?: 0)
        }

    }

    /**
     * Called after initData and after the app-permission result, so it always shows the latest
     * counts.
     */
    private fun setAppStrText() {
        findViewById<TextView>(R.id.tvAppRight).text = "$appAuthNum/$appAuthNumAll"
    }

    private fun setAbilityStrText() {
        findViewById<TextView>(R.id.tvAbilityRight).text = "$functionAuthNum/$functionAuthNumAll"
    }

    private fun setAssetStrText() {
            findViewById<TextView>(R.id.tvAssetRight).text = "$propertyAuthNum/$propertyAuthNumAll"
    }

    //保存用户编辑数据
    private fun saveData() {
        // A blank or whitespace-only name stops the save before any request is sent.
        val userName = findViewById<EditText>(R.id.tvMemberName).text.toString().trim()
        if (userName.isEmpty()) {
            ToastUtil.toastShortMessage("请输入姓名！")
            return
        }
        val tina = Tina.build()
        val request = SaveEditMemberRequest()
        request.companyId = mCompanyId
        request.userName = findViewById<EditText>(R.id.tvMemberName).text.toString().trim()
        request.memberType = scope.itemId
        // Permissions and data authority come from membersInformationVO, which the 111 and 112
        // results may have replaced, not from the permissionIds or accountAuthority fields.
        request.permissionIds = membersInformationVO?.permissionIds
        request.nodeId = mNodeId
        request.accountAuthority = membersInformationVO?.accountAuthority
        request.moveNodeId = mMoveNodeId
        request.memberId = membersInformationVO?.membersInfo?.memberId
        request.operateUserId = membersInformationVO?.membersInfo?.userId

        // App and ability groups send only the top-level nodeKeys whose authority is true, and a
        // null nodeKey is sent as "". If a list is still null, its IsEdit flag and key list are
        // left unset.
        if (appData != null) {
            request.appAuthIsEdit = true
            val list = arrayListOf<String>()
            appData?.forEach {
                if (it.authority) {
                    list.add(it.nodeKey ?: "")
                }
            }
            request.appAuths = list
        }
        if (abilityData != null) {
            request.functionAuthIsEdit = true
            val list = arrayListOf<String>()
            abilityData?.forEach {
                if (it.authority) {
                    list.add(it.nodeKey ?: "")
                }
            }
            request.functionAuths = list
        }
        // Assets send one Auths per module, carrying the module's nodeKey and its checked
        // subModule keys. Example: module M with subModules A (checked) and B (unchecked) gives M
        // with [A]; a module with nothing checked is still sent, with an empty list.
        if (propertyData != null) {
            request.propertyAuthIsEdit = true
            val list =  arrayListOf<SaveEditMemberRequest.Auths>()
            propertyData?.forEach {module->
                val auths = SaveEditMemberRequest.Auths().apply {
                    nodeKey = module.nodeKey
                }
                val list1 = arrayListOf<String>()
                module.subModules?.forEach {
                    if (it.authority){
                        list1.add( it.nodeKey ?: "")
                    }
                }
                auths.subNodeKeys = list1
                list.add(auths)
            }
            request.propertyAuths = list
        }
        tina.call(request).callBack(object : TinaSingleCallBack<SaveEditMemberResponse> {
            override fun onSuccess(response: SaveEditMemberResponse) {
                // Data true shows a toast and closes the screen; data false does nothing; null
                // data shows the failure toast.
                if (response.data != null ) {
                    if (response.data == true )
                    {
                        ToastUtil.toastShortMessage("保存成功！")
                        finish()
                    }
                }else{
                    ToastUtil.toastShortMessage("编辑失败！")
                }
            }

            override fun onFail(exception: TinaException) {
                ToastUtil.toastShortMessage("编辑失败！")
            }
        }).request()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data changes nothing, whatever its request code.
        if (data == null) return
        when (requestCode) {
            //数据权限
            111 -> {
                // The returned object replaces the whole shared membersInformationVO, so later
                // saves use its accountAuthority.
                membersInformationVO =
                    data.getSerializableExtra("membersInformationVO") as MemberInformResponse.MembersInformationVO
                setDateRightText(membersInformationVO?.accountAuthority)
            }
            //管控权限
            112 -> {
                membersInformationVO =
                    data.getSerializableExtra("membersInformationVO") as MemberInformResponse.MembersInformationVO
                setPermissionStrText(membersInformationVO?.permissionIds)
            }
          //应用权限
            113 -> {
                // The count becomes the number of top-level modules with authority true, e.g. two
                // of five checked gives "2/5"; the total is left as loaded.
                appData = data.getSerializableExtra("appPermission") as MutableList<MemberPermissionResponse.Modules>
                appAuthNum = 0
                appData?.forEach {
                    if (it.authority){
                        appAuthNum = appAuthNum!!.plus(1)
                    }
                }
                setAppStrText()
            }
            //资产权限
            114 -> {
                // Here only subModules are counted, across all modules: modules with 2 and 1
                // checked subModules give 3. Top-level authority flags are ignored.
                propertyData = data.getSerializableExtra("assetData") as MutableList<MemberPermissionResponse.Modules>
                propertyAuthNum = 0
                propertyData?.forEach {module->
                    module.subModules?.forEach {
                        if (it.authority){
                            propertyAuthNum = propertyAuthNum!!.plus(1)
                        }
                    }
                }
                setAssetStrText()
            }

            //能力权限
            115 -> {
                // Counted like the app list: top-level modules with authority true.
                abilityData =
                    data.getSerializableExtra("abilityData") as MutableList<MemberPermissionResponse.Modules>
                functionAuthNum = 0
                abilityData?.forEach {
                    if (it.authority){
                        functionAuthNum = functionAuthNum!!.plus(1)
                    }
                }
                setAbilityStrText()
            }
            //所属部门
            222 -> {
                // The returned node replaces the member's node and sets the label. Its id, as
                // text, becomes mMoveNodeId for the next save; with no member data loaded, the
                // node is dropped but the label and move id still change.
                membersInformationVO?.membersInfo?.node =
                    data.getSerializableExtra("node") as EnterpriseQueryTreeResponse.NodeWithMembersVO
                findViewById<TextView>(R.id.tvDepartment).text =
                    membersInformationVO?.membersInfo?.node?.nodeName
                mMoveNodeId = membersInformationVO?.membersInfo?.node?.nodeId.toString()
            }
        }
    }

}
