/*
 * Shows one company member's permission for each app module, lets the viewer switch access on or
 * off where allowed, and hands the edited list back to the caller. Callers start it through open,
 * which puts the ids, the member info and an optional module list into the intent. onCreate reads
 * these back before initView runs. If no list came in, initView fetches one from the server;
 * otherwise it uses the list it was given. Either way, addChild builds one row per module and
 * keeps the list in mData, which Save returns as "appPermission".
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

class AppPermitionActivity : BaseActivity() {
    companion object {

        fun open(
            context: Activity,
            mUserNoteId: String?,
            companyId: String?,
            membersInformationVO: MemberInformResponse.MembersInformationVO?,
            appData: MutableList<MemberPermissionResponse.Modules>?
        ) {
            var intent = Intent(context, AppPermitionActivity::class.java)
            intent.putExtra("mUserNoteId", mUserNoteId)
            intent.putExtra("companyId", companyId)
            intent.putExtra("membersInformationVO", membersInformationVO)
            if (appData != null) {
                intent.putExtra("chooseData", appData as Serializable)
            }

            // The caller has to check for request code 113 in onActivityResult to pick up the
            // "appPermission" result.
            context.startActivityForResult(intent, 113)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarLightMode(this)

        setContentView(R.layout.activity_app_permition)

        mUserNoteId = intent.getStringExtra("mUserNoteId")
        mCompanyId = intent.getStringExtra("companyId")
        mEembersInformationVO =
            intent.getSerializableExtra("membersInformationVO") as MemberInformResponse.MembersInformationVO?

        try {
            // The cast is unchecked. If reading the extra throws, the empty catch leaves appData
            // null, so initView fetches the list from the server instead.
            appData =
                intent.getSerializableExtra("chooseData") as MutableList<MemberPermissionResponse.Modules>?
        } catch (e: Exception) {

        }

        initView()
        initData()
    }

    private var mEembersInformationVO: MemberInformResponse.MembersInformationVO? = null
    private var mCompanyId: String? = null
    private var mUserNoteId: String? = null
    private var appData: MutableList<MemberPermissionResponse.Modules>? = null
    /**
     * Only addChild sets mData, so it stays null until rows are built, and Save does nothing while
     * it is null.
     */
    private var mData: List<MemberPermissionResponse.Modules>? = null

    private fun initView() {
        val mTopBar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        mTopBar.setTitle("应用权限")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }

        if (appData == null) {
            // The request asks for type 2 permissions of the member given by mUserNoteId within
            // mCompanyId.
            Tina.build()
                .call(MemberPermissionRequest().also {
                    it.queryUserId = mUserNoteId
                    it.companyId = mCompanyId
                    it.type = 2
                })
                .callBack(object : TinaSingleCallBack<MemberPermissionResponse> {
                    override fun onSuccess(response: MemberPermissionResponse) {
                        // Rows are built only when the server returns a non-empty module list. An
                        // empty result or a failure leaves the screen blank and mData null.
                        if (response.data != null && !response.data?.modules.isNullOrEmpty()) {
                            addChild(response.data?.modules!!)
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                })
                .request()
        } else {
            addChild(appData!!)
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            // Tapping Save before the list has loaded does nothing.
            if (mData == null) return@setOnClickListener
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_data_permition", null))
            val intent = Intent()
            // The list holds the same Modules objects that the toggles change, so the result
            // carries the user's edits.
            intent.putExtra("appPermission", mData as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun addChild(response: List<MemberPermissionResponse.Modules>) {
        mData = response
        for (data in response) {
            val view = LayoutInflater.from(this).inflate(
                R.layout.item_permission_app,
                findViewById(R.id.mContentLayout),
                false
            )
            val mTvName = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
            val ctvPermition = view.findViewById<CheckedTextView>(com.telnoren.parttime.R.id.ctvPermition)
            val mCtvNoPermission = view.findViewById<CheckedTextView>(R.id.ctvHasPermission)

            // Only non-administrators viewed by another user get the editable toggle
            if (UserCache.getInstance().userId != mUserNoteId) {
                // When the viewer is someone else, a member flagged as administrator shows the
                // read-only checkbox. A missing member info or flag counts as non-admin and gets
                // the editable one.
                var isAdmin =
                    mEembersInformationVO?.membersInfo?.isAdministrator == true
                if (!isAdmin) {
                    gone(mCtvNoPermission)
                    visible(ctvPermition)
                } else {
                    visible(mCtvNoPermission)
                    gone(ctvPermition)
                }
            } else {
                visible(mCtvNoPermission)
                gone(ctvPermition)
            }


            // Both checkboxes start from the same authority value, so whichever one is visible
            // shows the current state.
            ctvPermition.isChecked = data.authority
            mCtvNoPermission.isChecked = data.authority

            ctvPermition.setOnClickListener {
                // The checkbox and data.authority are flipped separately. They stay in step
                // because both start from the same value and nothing else changes either one.
                ctvPermition.isChecked = !ctvPermition.isChecked
                data.authority = !data.authority
            }

            mTvName.text = data.title

            // Each row is added to the end of the content layout. Calling addChild a second time
            // would add duplicate rows.
            findViewById<LinearLayout?>(R.id.mContentLayout)?.addView(view)
        }
    }


    private fun initData() {
    }
}
