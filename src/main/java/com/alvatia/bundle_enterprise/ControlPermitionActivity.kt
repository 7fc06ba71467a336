/*
 * Shows and edits five member permissions, the ids 202355 to 202359, for one enterprise member.
 * open() passes the member's id, the ids the member holds, a company id and the member record as
 * extras. onCreate reads them, sets up the click handlers and then fills the check boxes from
 * those ids. Each toggle, single or all, edits the record's permissionIds list in place, and
 * setCheckNumber then updates the count and summary text. Save hands the edited record back to the
 * caller with RESULT_OK.
 */
package com.alvatia.bundle_enterprise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.mdel.MemberInformResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar
import android.widget.CheckedTextView
import kotlinx.android.synthetic.main.activity_control_permition.*

class ControlPermitionActivity :BaseActivity() {

    // Id of the member being shown; compared with the signed-in user's id to tell whether users
    // are viewing their own permissions.
    private var mUserNoteId :String? = null
    // Permission ids the member holds on entry; used only to set the first checked state, while
    // later edits go to the record's permissionIds.
    private var mPermitionContent : ArrayList<Int>? = null
    private var mCompayId :String? = null
    // Member record passed in and returned on save; every toggle changes its permissionIds in
    // place, so it must be non-null before any click handler runs.
    private var mEembersInformationVO : MemberInformResponse.MembersInformationVO? = null

    private var mOperateUserId  :String? = null    //当前操作人的用户id

    private var mPermissionIds : List<String>? = null    //获取当前用户的权限列表

    private var ctvAddMemberPermistion : Boolean? = false
    private var ctvAddDempartmentPermistion : Boolean? = false
    private var ctvEditInforPermistion : Boolean? = false
    private var ctvEditMemberInforPermistion : Boolean? = false
    private var ctvApplyInforPermistion : Boolean? = false

    companion object{
        /**
         * Starts this screen for a result with request code 112; the caller reads the edited
         * record back from the membersInformationVO extra. membersInformationVO must not be null,
         * since onCreate casts it to a non-null type.
         */
        fun open(context: Activity,mUserNoteId :String?,mPermitionContent : ArrayList<Int>?,mCompayId :String?,membersInformationVO : MemberInformResponse.MembersInformationVO?){
            val intent = Intent(context,ControlPermitionActivity::class.java)
            intent.putExtra("mUserNoteId",mUserNoteId)
            intent.putExtra("mPermitionContent",mPermitionContent)
            intent.putExtra("mCompayId",mCompayId)
            intent.putExtra("membersInformationVO",membersInformationVO)

            context.startActivityForResult(intent,112)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        setContentView(R.layout.activity_control_permition)
        // Extras are read before initData, because refreshPermissionCheckTextView builds the
        // checked state and visibility from them.
        mUserNoteId =  intent.getStringExtra("mUserNoteId")
        mPermitionContent = intent.getIntegerArrayListExtra("mPermitionContent")
        mCompayId = intent.getStringExtra("mCompayId")
        mEembersInformationVO = intent.getSerializableExtra("membersInformationVO") as MemberInformResponse.MembersInformationVO
        initView()
        initData()
    }

    private fun initView(){
        val topBar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topBar.setTitle("操作权限")
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        //全部
        ctvPermition.setOnClickListener{
            checkCtvPermitionAll()
        }
        //添加成员
        ctvAddMember.setOnClickListener {
            checkTextAll(ctvAddMember,202355)
        }
        //添加/删减部门
        ctvAddDempartment.setOnClickListener {
            checkTextAll(ctvAddDempartment,202356)
        }
        //编辑企业信息
        ctvEditInfor.setOnClickListener {
            checkTextAll(ctvEditInfor,202357)
        }
        //编辑成员信息
        ctvEditMemberInfor.setOnClickListener {
            checkTextAll(ctvEditMemberInfor,202358)
        }
        //审核真实名称
        ctvApplyInfor.setOnClickListener {
            checkTextAll(ctvApplyInfor,202359)
        }
        // Logs a click event and returns the record, whose permissionIds already hold every toggle
        // made on this screen.
        btnSave.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_control_permition",null))
            val intent = Intent()
            intent.putExtra("membersInformationVO",mEembersInformationVO)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    /**
     * 勾选或取消全部权限
     */
    private fun checkCtvPermitionAll(){
        // With all checked, every box is cleared and permissionIds becomes null; otherwise a fresh
        // list of the five ids is built, so any earlier entries, other ids included, are dropped.
        if (ctvPermition?.isChecked == true){
            //如果全选按钮已经被勾选则取消全选
            ctvPermition?.isChecked = false
            // A later single toggle treats this null list as empty and creates a new one before
            // adding.
            mEembersInformationVO!!.permissionIds = null
            ctvAddMember.isChecked = false
            ctvAddDempartment.isChecked = false
            ctvEditInfor.isChecked = false
            ctvEditMemberInfor.isChecked = false
            ctvApplyInfor.isChecked = false

        }else {
            //如果全选按钮没有被勾选则全选
            ctvPermition?.isChecked = true
            mEembersInformationVO!!.permissionIds = arrayListOf()
            mEembersInformationVO!!.permissionIds?.add(202355)
            ctvAddMember.isChecked = true
            mEembersInformationVO!!.permissionIds?.add(202356)
            ctvAddDempartment.isChecked = true
            mEembersInformationVO!!.permissionIds?.add(202357)
            ctvEditInfor.isChecked = true
            mEembersInformationVO!!.permissionIds?.add(202358)
            ctvEditMemberInfor.isChecked = true
            mEembersInformationVO!!.permissionIds?.add(202359)
            ctvApplyInfor.isChecked = true
        }
        setCheckNumber()
    }

    /**
     * 判断是否有权限
     */
    private fun isHasPermition(){
        if (mPermissionIds == null){
            return
        }
        mPermissionIds?.forEach {
            if (it == "202355"){
                ctvAddMemberPermistion = true
            }
            if (it == "202356"){
                ctvAddDempartmentPermistion = true
            }
            if (it == "202357"){
                ctvEditInforPermistion = true
            }
            if (it == "202358"){
                ctvEditMemberInforPermistion = true
            }
            if (it == "202359"){
                ctvApplyInforPermistion = true
            }

        }
    }

    /**
     * 刷新权限勾选和不勾选UI
     */
    private fun refreshPermissionCheckTextView(){
        // Runs once, from initData. Each row has two views: the plain one has a click listener and
        // is shown only when the member is neither the signed-in user nor an administrator. The
        // view ending in 1 has no listener here and is shown otherwise, so in those cases the rows
        // are display-only.
        mOperateUserId = UserCache.getInstance().userId
        //是否是自己
        val isSelf = mOperateUserId == mUserNoteId

        // A null record or membersInfo counts as not an administrator.
        val isAdministrator = mEembersInformationVO?.membersInfo?.isAdministrator == true

        //是自己或管理员的时候
        if (isSelf || isAdministrator){
            ctvPermition.gone()
            mTvDes.visible()
        }else{
            ctvPermition.visible()
            mTvDes.gone()
        }

        // Both views of a row get the same checked state, so setCheckNumber can count the plain
        // views whichever one is visible. A null mPermitionContent leaves every box unchecked.
        ctvAddMember.isChecked = mPermitionContent?.contains(202355) == true
        ctvAddMember1.isChecked = mPermitionContent?.contains(202355) == true

        //不是自己也不是管理员
        if (mOperateUserId != mUserNoteId){
            if (!isAdministrator){
                ctvAddMember.visibility = View.VISIBLE
                ctvAddMember1.visibility = View.GONE
            }else{
                ctvAddMember.visibility = View.GONE
                ctvAddMember1.visibility = View.VISIBLE
            }
        }else{
            ctvAddMember.visibility = View.GONE
            ctvAddMember1.visibility = View.VISIBLE
        }

        ctvAddDempartment.isChecked = mPermitionContent?.contains(202356) == true
        ctvAddDempartment1.isChecked = mPermitionContent?.contains(202356) == true
        if (mOperateUserId != mUserNoteId){
            if (!isAdministrator){
                ctvAddDempartment1.visibility = View.GONE
                ctvAddDempartment.visibility = View.VISIBLE
            }else{
                ctvAddDempartment.visibility = View.GONE
                ctvAddDempartment1.visibility = View.VISIBLE
            }
        }else{
            ctvAddDempartment.visibility = View.GONE
            ctvAddDempartment1.visibility = View.VISIBLE
        }

        ctvEditInfor.isChecked = mPermitionContent?.contains(202357) ==true
        ctvEditInfor1.isChecked = mPermitionContent?.contains(202357) ==true
        if (mOperateUserId != mUserNoteId){
            if (!isAdministrator){
                ctvEditInfor1.visibility = View.GONE
                ctvEditInfor.visibility = View.VISIBLE
            }else{
                ctvEditInfor.visibility = View.GONE
                ctvEditInfor1.visibility = View.VISIBLE
            }
        }else{
            ctvEditInfor.visibility = View.GONE
            ctvEditInfor1.visibility = View.VISIBLE
        }

        ctvEditMemberInfor.isChecked = mPermitionContent?.contains(202358) ==true
        ctvEditMemberInfor1.isChecked = mPermitionContent?.contains(202358) ==true
        if (mOperateUserId != mUserNoteId){
            if (!isAdministrator){
                ctvEditMemberInfor1.visibility = View.GONE
                ctvEditMemberInfor.visibility = View.VISIBLE
            }else{
                ctvEditMemberInfor.visibility = View.GONE
                ctvEditMemberInfor1.visibility = View.VISIBLE
            }
        }else{
            ctvEditMemberInfor.visibility = View.GONE
            ctvEditMemberInfor1.visibility = View.VISIBLE
        }

        ctvApplyInfor.isChecked = mPermitionContent?.contains(202359) ==true
        ctvApplyInfor1.isChecked = mPermitionContent?.contains(202359) ==true
        if (mOperateUserId != mUserNoteId){
            if (!isAdministrator){
                ctvApplyInfor1.visibility = View.GONE
                ctvApplyInfor.visibility = View.VISIBLE
            }else{
                ctvApplyInfor.visibility = View.GONE
                ctvApplyInfor1.visibility = View.VISIBLE
            }
        }else{
            ctvApplyInfor.visibility = View.GONE
            ctvApplyInfor1.visibility = View.VISIBLE
        }

        // The all box starts checked only when all five plain views are, e.g. a member holding
        // 202355 to 202359 opens with it checked and 5/5.
        ctvPermition.isChecked = ctvAddMember.isChecked && ctvAddDempartment.isChecked && ctvEditInfor.isChecked && ctvEditMemberInfor.isChecked && ctvApplyInfor.isChecked
        setCheckNumber()
    }

    /**
     * 切换单项权限的勾选状态
     */
    private fun checkTextAll(currentCtv :CheckedTextView? = null,keyWord :Int? = null){
        // The checked state is read before it is flipped. A checked row is unchecked and its id
        // removed; an unchecked row is checked and its id added once.
        ctvPermition.isChecked = ctvAddMember.isChecked && ctvAddDempartment.isChecked && ctvEditInfor.isChecked && ctvEditMemberInfor.isChecked && ctvApplyInfor.isChecked
        if (keyWord == null){
            return
        }
        if (currentCtv?.isChecked == true){
            //已经选中了执行移除操作
            currentCtv.isChecked = false
            // Removes the id from the record's list by value.
            mEembersInformationVO!!.permissionIds!!.remove(keyWord)
        }else{
            //没有选中执行添加操作
            var isAdd = false
            // A null or empty list is replaced with a new one, so the id is always added.
            // Otherwise the loop clears isAdd when the id is already present, e.g. a list [202355]
            // with keyWord 202355 adds nothing, which keeps duplicates out.
            if(mEembersInformationVO!!.permissionIds.isNullOrEmpty()){
                isAdd = true
                mEembersInformationVO!!.permissionIds = arrayListOf()
            }else{
                isAdd = true
                for (a in 0 until mEembersInformationVO?.permissionIds!!.size){
                    if (mEembersInformationVO?.permissionIds!![a] == keyWord){
                        isAdd = false
                    }
                }
            }
            if (isAdd){
                mEembersInformationVO!!.permissionIds!!.add(keyWord)
            }
            currentCtv?.isChecked =true
        }
        // Recomputed after the toggle so the all box reflects the new state; the check at the top
        // saw the state before it.
        ctvPermition.isChecked = ctvAddMember.isChecked && ctvAddDempartment.isChecked && ctvEditInfor.isChecked && ctvEditMemberInfor.isChecked && ctvApplyInfor.isChecked
        //刷新数字
        setCheckNumber()
    }

    /**
     * 修改选中的数字
     */
    private fun setCheckNumber(){
        // Counts the checked plain views and shows the result as n/5. A count of 0 gives 无权, 5
        // gives 全部 and anything else 部分, e.g. two checked rows show 2/5 and 部分.
        var compare = 0
        if (ctvAddMember.isChecked){
            compare ++
        }
        if (ctvAddDempartment.isChecked){
            compare ++
        }
        if (ctvEditInfor.isChecked){
            compare ++
        }
        if (ctvEditMemberInfor.isChecked){
            compare ++
        }
        if (ctvApplyInfor.isChecked){
            compare ++
        }
        mTvChooseNumber?.text = "${compare}/5"

        if (compare == 0){
            mTvDes.text = "无权"
        }else if(compare == 5){
            mTvDes.text = "全部"
        }else{
            mTvDes.text = "部分"
        }
    }

    private fun initData(){
        // Only the view refresh runs here; all data comes from the intent extras read in onCreate.
        refreshPermissionCheckTextView()
    }


}
