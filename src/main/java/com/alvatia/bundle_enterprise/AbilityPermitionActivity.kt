/*
 * Shows one row per permission module for a member, lets allowed users toggle each module's
 * authority flag, and returns the edited list to the caller. open starts it for result with code
 * 115, passing the member id, company id, member info and, optionally, a module list. onCreate
 * reads these back, and initView either renders the passed list or, when it is absent, fetches
 * modules from the server first. Toggles write straight into the module objects held in mData, and
 * Save puts that list into the "abilityData" extra with RESULT_OK.
 */
package com.alvatia.bundle_enterprise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.mdel.MemberInformResponse
import com.alvatia.bundle_enterprise.mdel.MemberPermissionRequest
import com.alvatia.bundle_enterprise.mdel.MemberPermissionResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar

import java.io.Serializable

class AbilityPermitionActivity : BaseActivity() {
    private var mUserNoteId: String? = null

    /**
     * Modules currently rendered. addChild sets it, and it stays null until a list is shown, which
     * keeps Save from doing anything.
     */
    private var mData: List<MemberPermissionResponse.Modules>? = null
    private var appData: MutableList<MemberPermissionResponse.Modules>? = null
    private var mCompanyId: String? = null
    /**
     * Info on the member being edited. Its membersInfo.isAdministrator decides in addChild whether
     * rows are editable.
     */
    private var mEembersInformationVO: MemberInformResponse.MembersInformationVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this@AbilityPermitionActivity)
        setContentView(R.layout.activity_ability_permition)
        mUserNoteId = intent.getStringExtra("mUserNoteId")
        mCompanyId = intent.getStringExtra("companyId")
        mEembersInformationVO = intent.getSerializableExtra("membersInformationVO") as MemberInformResponse.MembersInformationVO?
        try {
            appData =
                intent.getSerializableExtra("chooseData") as MutableList<MemberPermissionResponse.Modules>

        } catch (e: Exception) {
        }
        initView()
        initData()
    }


    private fun initView() {
        val mTopBar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        mTopBar.setTitle("功能权限")
        mTopBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        // No list came in, so modules are requested for queryUserId within companyId. They are
        // rendered only if the response holds a non-empty modules list; on failure a toast is
        // shown and mData stays null.
        if (appData == null) {
            Tina.build().call(MemberPermissionRequest().apply {
                queryUserId = mUserNoteId
                companyId = mCompanyId
                type = 3
            })
                .callBack(object : TinaSingleCallBack<MemberPermissionResponse> {
                    override fun onSuccess(response: MemberPermissionResponse) {
                        if (response.data != null && response.data?.modules?.isNotEmpty() == true) {
                            addChild(response.data?.modules!!)
                        }
                    }

                    override fun onFail(e: TinaException) {
                        Toast.makeText(this@AbilityPermitionActivity, "加载失败", Toast.LENGTH_SHORT).show()
                    }
                })
                .request()
        } else {
            addChild(appData!!)
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            // Taps are ignored until addChild has run, e.g. while the request is pending or after
            // it failed.
            if (mData == null) return@setOnClickListener
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_data_permition", null))
            var intent = Intent()
            intent.putExtra("abilityData", mData as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Inflates item_permission_app for each module, attaching it to mContentLayout with addView
     * rather than at inflate time, and wires its checkboxes. A second call would append another
     * set of rows.
     */
    private fun addChild(response: List<MemberPermissionResponse.Modules>) {
        mData = response
        mData?.let {
            for (i in it) {
                val view = LayoutInflater.from(this@AbilityPermitionActivity)
                    .inflate(R.layout.item_permission_app, findViewById(R.id.mContentLayout), false)
                val tvName = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
                val ctvPermition = view.findViewById<CheckedTextView>(com.telnoren.parttime.R.id.ctvPermition)
                val ctvHasPermission = view.findViewById<CheckedTextView>(R.id.ctvHasPermission)
                //修改当前岗位权限自己不可操作本人权限修改
                if (UserCache.getInstance().userId != mUserNoteId) {
                    if (mEembersInformationVO?.membersInfo?.isAdministrator == true) {
                        ctvHasPermission.visible()
                        ctvPermition.gone()
                    } else {
                        ctvHasPermission.gone()
                        ctvPermition.visible()
                    }
                } else {
                    ctvHasPermission.visible()
                    ctvPermition.gone()
                }
                ctvPermition.isChecked = i.authority
                ctvHasPermission.isChecked = i.authority
                // Flips the view and the model together, so the list Save returns matches what is
                // on screen. ctvHasPermission has no listener and keeps its initial state.
                ctvPermition.setOnClickListener {
                    ctvPermition.isChecked = !ctvPermition.isChecked
                    i.authority = !i.authority
                }
                tvName.text = i.title
                findViewById<LinearLayout>(R.id.mContentLayout)?.addView(view)
            }
        }
    }


    private fun initData() {
    }


    companion object {
        /**
         * Starts the screen with request code 115, and the caller's onActivityResult gets the
         * edited list under "abilityData". A null appData leaves out "chooseData", which makes the
         * screen fetch from the server.
         */
        fun open(
            context: android.app.Activity,
            mUserNoteId: String?,
            companyId: String?,
            membersInformationVO: MemberInformResponse.MembersInformationVO?
            , appData: List<MemberPermissionResponse.Modules>?) {
            val intent = Intent(context, AbilityPermitionActivity::class.java)
            intent.putExtra("mUserNoteId", mUserNoteId)
            intent.putExtra("companyId", companyId)
            intent.putExtra("membersInformationVO", membersInformationVO)
            appData?.let {
                intent.putExtra("chooseData", it as Serializable)
            }
            context!!.startActivityForResult(intent, 115)
        }
    }
}
