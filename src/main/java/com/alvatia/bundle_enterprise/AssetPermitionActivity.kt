/*
 * Shows and edits a member's asset permissions as modules with sub-modules, then hands the edited
 * list back to the launching screen. The companion's open starts the screen for a result, passing
 * the member id, company id, member info and an optional preset list. onCreate reads those extras,
 * builds the list and header, then loads data either from the preset or from a network request.
 * The adapter and the header checkbox share one module list, and each change recomputes the
 * selected count and summary label.
 */
package com.alvatia.bundle_enterprise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.alvatia.bundle_enterprise.adapter.AssetPermissionAdapter
import com.alvatia.bundle_enterprise.mdel.MemberInformResponse.MembersInformationVO
import com.alvatia.bundle_enterprise.mdel.MemberPermissionRequest
import com.alvatia.bundle_enterprise.mdel.MemberPermissionResponse
import com.alvatia.bundle_enterprise.mdel.MemberPermissionResponse.Modules
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar
import kotlinx.android.synthetic.main.activity_asset_permition.*
import java.io.Serializable

class AssetPermitionActivity : BaseActivity() {

    var mUserNoteId: String? = null
    private var mCompanyId: String? = null
    /**
     * The adapter holds this same list and the save button returns it, so it is cleared and
     * refilled in place and never replaced.
     */
    private val mData = mutableListOf<Modules>()
    /**
     * When present, this replaces the network request as the data source in initData.
     */
    private var propertyData: List<Modules>? = null
    private var adapter: AssetPermissionAdapter? = null
    var mEembersInformationVO: MembersInformationVO? = null
    private var chooseKey: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        setContentView(R.layout.activity_asset_permition)
        // Runs first because initView reads the member id and member info, and initData checks the
        // preset list.
        handleIntent()
        initView()
        initData()
    }

    private fun handleIntent() {
        mUserNoteId = intent.getStringExtra("mUserNoteId")
        mCompanyId = intent.getStringExtra("companyId")
        mEembersInformationVO = intent.getSerializableExtra("membersInformationVO") as MembersInformationVO?
        try {
            propertyData = intent.getSerializableExtra("chooseData") as MutableList<MemberPermissionResponse.Modules>
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        val mTopBar: BoldQMUITopBar = findViewById(com.telnoren.parttime.R.id.topbar)
        mTopBar.apply {
            setTitle("资产权限")
            addLeftBackImageButton().setOnClickListener {
                onBackPressed()
            }
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_data_permition", null))
            val intent = Intent()
            // Only saving returns data: the edited list under "assetData" with RESULT_OK. Leaving
            // through the back button sets no result.
            intent.putExtra("assetData", mData as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        adapter = AssetPermissionAdapter(this, mData)
        // The adapter calls choose after an item toggle, and setAllStatus then recounts the
        // selections and re-syncs the header checkbox.
        adapter?.listener = object : AssetPermissionAdapter.ChoosePermissionListener {
            override fun choose() {
                setAllStatus()
            }
        }
        mRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerView?.adapter = adapter
        // The member themself or an administrator sees only the summary text
        val isAdmin = mEembersInformationVO?.membersInfo?.isAdministrator == true
        if (UserCache.getInstance().userId == mUserNoteId || isAdmin) {
            gone(ctvPermition)
            visible(mTvDes)
        } else {
            visible(ctvPermition)
            gone(mTvDes)
        }
        ctvPermition.setOnClickListener {
            // The header checkbox acts as select-all: its new state is pushed to every module and
            // sub-module.
            ctvPermition.isChecked = !ctvPermition.isChecked
            setItemChoose(ctvPermition.isChecked)
        }


    }

    /**
     * Sets the flag on every module and sub-module, but counts only sub-modules. For example, two
     * modules with 3 and 2 sub-modules show "5/5" when checked and "0/5" when unchecked. With no
     * sub-modules the count is "0/0", which matches the first branch. The adapter is refreshed
     * because every row changed.
     */
    private fun setItemChoose(isChecked: Boolean) {
        var chooseNumber = 0
        var number = 0
        mData.forEach {
            it.authority = isChecked

            it.subModules?.forEach {
                it.authority = isChecked
                if (it.authority) {
                    chooseNumber++
                }
                number++
            }
        }
        mTvChooseNumber.text = "$chooseNumber/$number"
        if (chooseNumber == number) {
            mTvDes.text = "全部"
        } else if (chooseNumber == 0) {
            mTvDes.text = "无权"
        } else {
            mTvDes.text = "部分"
        }
        adapter?.notifyDataSetChanged()
    }


    /**
     * Recounts the sub-module flags without changing them. The header stays checked only if no
     * sub-module is unselected. For example, 3 selected out of 5 gives "3/5", the partial label
     * and an unchecked header. Module-level flags are not read, and the adapter is not refreshed
     * here.
     */
    private fun setAllStatus() {
        ctvPermition.isChecked = true
        var chooseNumber = 0
        var number = 0
        mData.forEach {
            it.subModules?.forEach {
                if (it.authority) {
                    chooseNumber++
                } else {
                    ctvPermition.isChecked = false
                }
                number++
            }
        }
        mTvChooseNumber.text = "$chooseNumber/$number"
        if (chooseNumber == number) {
            mTvDes.text = "全部"
        } else if (chooseNumber == 0) {
            mTvDes.text = "无权"
        } else {
            mTvDes.text = "部分"
        }

    }

    /**
     * Without a preset list, members are queried with type 1. A null response, empty modules or a
     * failure leaves the list empty and the counter and labels as the layout set them.
     */
    private fun initData() {
        if (propertyData == null) {
            Tina.build().call(MemberPermissionRequest().apply {
                queryUserId = mUserNoteId
                companyId = mCompanyId
                type = 1
            }).callBack(object : TinaSingleCallBack<MemberPermissionResponse> {
                override fun onSuccess(memberPermissionResponse: MemberPermissionResponse) {
                    if (memberPermissionResponse.data != null) {
                        val data = memberPermissionResponse.data
                        if (!data?.modules.isNullOrEmpty()) {
                            mData.clear()
                            // The !! is covered by the isNullOrEmpty check just above.
                            mData.addAll(memberPermissionResponse.data?.modules!!)
                            adapter?.notifyDataSetChanged()
                            setAllStatus()
                        }
                    }
                }

                override fun onFail(e: TinaException) {}
            }).request()
        } else {
            mData.clear()
            // The preset list is copied into mData, so edits go to the same Modules objects the
            // caller passed in.
            mData.addAll(propertyData!!)
            adapter?.notifyDataSetChanged()
            setAllStatus()
        }
    }

    companion object {
        /**
         * The preset list is attached only when it is non-null, and a null preset makes the screen
         * fetch from the network. The caller's onActivityResult receives the result under request
         * code 114.
         */
        fun open(context: Activity, mUserNoteId: String?, companyId: String?, membersInformationVO: MembersInformationVO?, propertyData: MutableList<Modules>?) {
            val intent = Intent(context, AssetPermitionActivity::class.java)
            intent.putExtra("mUserNoteId", mUserNoteId)
            intent.putExtra("companyId", companyId)
            intent.putExtra("membersInformationVO", membersInformationVO as Serializable?)
            if (propertyData != null) {
                intent.putExtra("chooseData", propertyData as Serializable)
            }
            context.startActivityForResult(intent, 114)
        }
    }


}
