/*
 * Lets the user view and toggle one permission flag of a member, then hands the edited member
 * object back to the screen that opened it. The static open starts this screen for a result with
 * request code 111, passing the target user id, an integer list of flags and the member object as
 * extras. onCreate reads those extras into fields before initView uses them. The checkbox click
 * edits the member's accountAuthority list in place, and Save returns that same object as the
 * result.
 */
package com.alvatia.bundle_enterprise

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.mdel.MemberInformResponse.MembersInformationVO
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar

import kotlinx.android.synthetic.main.activity_data_permition.*

class DataPermitionActivity : BaseActivity() {

    // Id of the member being edited; the checkbox refuses changes when it equals the logged-in
    // user's id.
    private var mUserNoteId: String? = null
    // Flag list that sets the initial UI: 1 sets the checkbox, while 2 and 3 show two views.
    private  var  mDataContent: ArrayList<Int>? = null
    private var mEembersInformationVO: MembersInformationVO? = null

    companion object{
        fun open(context: Activity, mUserNoteId:String?, mDataContent : ArrayList<Int>?, membersInformationVO: MembersInformationVO?){
            val intent = Intent(context,DataPermitionActivity::class.java)
            intent.putExtra("mUserNoteId",mUserNoteId)
            intent.putExtra("mDataContent",mDataContent)
            intent.putExtra("membersInformationVO",membersInformationVO)
            context.startActivityForResult(intent,111)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_data_permition)
        mUserNoteId = intent.getStringExtra("mUserNoteId")
        mDataContent = intent.getIntegerArrayListExtra("mDataContent")
        // The member object that the toggle edits and that Save sends back.
        mEembersInformationVO = intent.getSerializableExtra("membersInformationVO") as MembersInformationVO
        initView()
        initData()
    }
    private fun initView() {
        val topbar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topbar.setTitle("数据权限")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }


        val builder = SpannableStringBuilder("注：【成员账户数据】是指，其是否可收到系统基于其他成员订单等交易数据生成的待办/动态/风险通知(仅通知可见，不可操作成员订单)")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#999999"))
        // Main text in dark grey, the trailing note in light grey
        try {
            // The text is split at offset 47 into two colour spans; if an offset runs past the
            // text, setSpan throws, the catch logs it, and the text is shown with whatever spans
            // were already set.
            builder.setSpan(colorSpan, 0, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan1, 47, 63, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tvTips.setText(builder)
        // A null list counts as absent, so the checkbox starts unchecked and both views are
        // hidden.
        ctvData.isChecked = mDataContent?.contains(1) == true
        mIvPublicData.visibility = if (mDataContent?.contains(2) == true) View.VISIBLE else View.GONE
        mPersonelData.visibility = if (mDataContent?.contains(3) == true) View.VISIBLE else View.GONE

        ctvData.setOnClickListener {
            if(UserCache.getInstance().userId==mUserNoteId)return@setOnClickListener
            if(mEembersInformationVO?.membersInfo?.isAdministrator==true){
                ToastUtil.toastShortMessage("不可编辑主账号权限")
                return@setOnClickListener
            }
            if(ctvData.isChecked){
                ctvData.isChecked = false
                // Removes the first 1 and breaks at once, so the loop never goes on over the list
                // it just changed.
                for (item in mEembersInformationVO?.accountAuthority!!){
                    if(item==1){
                        mEembersInformationVO!!.accountAuthority!!.remove(1)
                        break
                    }
                }
            }
            else{
                // Adds 1 only if it is not there yet, so checking again never creates a duplicate
                // entry.
                var flag = true
                for (item in mEembersInformationVO?.accountAuthority!!){
                    if(item ==1){
                        flag = false
                    }
                }
                if(flag){
                    mEembersInformationVO!!.accountAuthority!!.add(1)
                }
                ctvData.isChecked = true
            }
        }
        btnSave.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_data_permition", null))
            val intent = Intent()
            intent.putExtra("membersInformationVO", mEembersInformationVO)
            // Only the edited member object is returned; if the user leaves with back instead of
            // Save, no RESULT_OK is set.
            setResult(Activity.RESULT_OK,intent)

            finish()
        }
    }
    private fun initData() {

    }
}
