/*
 * Shows one member's name, masked mobile number, avatar, department and remark, loaded from the
 * server, and offers three ways on: edit the remark, edit the member, or jump to the member's
 * department. open() packs three string extras that onCreate reads back before wiring the click
 * handlers. Because the load runs in onResume, the data is fetched when the screen first appears
 * and again each time it returns to the foreground, for example after the remark or edit screens
 * close. The loaded membersInfo is state shared between the load callback and the department and
 * remark click handlers.
 */
package com.alvatia.bundle_enterprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.mdel.DepartmentUpdateBean
import com.alvatia.bundle_enterprise.mdel.MemberInforRequest
import com.alvatia.bundle_enterprise.mdel.MemberInformResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar
import org.greenrobot.eventbus.EventBus

class MemberInformActivity : BaseActivity() {
    private var userId: String? = null
    private var mCompanyId: String? = null
    private var nodeId:String?=null
    /**
     * Stays null until the first load that returns data; the remark handler and onFail check for
     * null.
     */
    private var membersInfo: MemberInformResponse.MembersInfoVO? = null

    companion object {
        /**
         * The userNoteId argument is stored under the key "userId"; onCreate must read the same
         * three keys.
         */
        fun open(context: Context, userNoteId: String?, companyId: String?,nodeId:String?) {
            val i = Intent(context, MemberInformActivity::class.java)
            i.putExtra("userId", userNoteId)
            i.putExtra("companyId", companyId)
            i.putExtra("nodeId",nodeId)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_member_inform)
        userId = intent.getStringExtra("userId")
        mCompanyId = intent.getStringExtra("companyId")
        nodeId = intent.getStringExtra("nodeId")
        initView()
    }

    private fun initView() {
        val topbar = findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar)
        topbar.setTitle("成员信息")
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tvDepartment).setOnClickListener {
            // The log uses the node id from the intent, but the posted event uses the node id from
            // the loaded data, which is null if nothing has loaded yet.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_department", nodeId))
            val departmentUpdateBean = DepartmentUpdateBean()
            departmentUpdateBean.nodeId = membersInfo?.node?.nodeId
            // The event is posted on the default EventBus before finish(), so it carries only the
            // node id for whoever subscribes.
            EventBus.getDefault().post(departmentUpdateBean)
            finish()
        }
        findViewById<RelativeLayout>(R.id.rlRemark).setOnClickListener {
            // Ignored until data has loaded, because the remark screen is handed the loaded member
            // object.
            if (membersInfo == null) return@setOnClickListener
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_remark", userId))
            // The remark text is taken from the view and trimmed, so it is whatever the last load
            // displayed.
            MemberInformRemarkActivity.open(this, findViewById<TextView>(R.id.tvRemark).text.toString().trim(), userId, mCompanyId, membersInfo)
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("edit_member", userId))
            // Unlike the remark handler, this runs even before any load and passes the node id
            // from the intent.
            EditMemberActivity.open(this, findViewById<TextView>(R.id.tvRemark).text.toString().trim(), userId, mCompanyId,nodeId)
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        Tina.build().call(MemberInforRequest().apply {
            userNoteId = userId
            companyId = mCompanyId
        }).callBack(object : TinaSingleCallBack<MemberInformResponse> {
            override fun onSuccess(response: MemberInformResponse) {
                // If data is null, no view changes and membersInfo keeps its earlier value.
                response.data?.let { data ->
                    membersInfo = data.membersInfo
                    findViewById<TextView>(R.id.tvName).text = membersInfo?.memberName
                    // Show only the first two and last three digits of the mobile number
                    membersInfo?.memberMobile?.let {
                        if (it.isNullOrEmpty()) return@let
                        val start = it.substring(0, 2)
                        val end = it.substring(it.length - 3)
                        findViewById<TextView>(R.id.tvNumber).text = "$start******$end"
                    }
                    ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView>(R.id.ivHead), membersInfo?.userUrl, R.drawable.default_face)

                    var name =membersInfo?.node?.parentName
                    // The parent id is used only when a parent name is present, so a missing name
                    // always yields the bare node name.
                    var id: Int? = null
                    if (!name.isNullOrEmpty()){
                        id= membersInfo?.node?.parentNodeId
                    }
                    val tvDepartment = findViewById<TextView>(R.id.tvDepartment)
                    // Example: parentName "Sales", parentNodeId 5, nodeName "East" gives
                    // "Sales-East"; parentNodeId 0 or an empty parentName gives "East".
                    if (id!=null &&  id> 0){
                        tvDepartment.text = name+"-"+membersInfo?.node?.nodeName
                    }else{
                        tvDepartment.text = membersInfo?.node?.nodeName
                    }


                    findViewById<TextView>(R.id.tvRemark).text = data.notes

                    // isEditAuthority is nullable, so null is treated like false and hides the
                    // edit row.
                    if(data.isEditAuthority==true){
                        findViewById<RelativeLayout>(R.id.rlEditMember).visibility = View.VISIBLE
                    }else{
                        findViewById<RelativeLayout>(R.id.rlEditMember).visibility = View.GONE
                    }
                }
            }

            // On failure the views keep whatever they showed before; with nothing loaded yet a
            // message is shown.
            override fun onFail(exception: TinaException) {
                if (membersInfo == null) Toast.makeText(this@MemberInformActivity, "成员信息加载失败", Toast.LENGTH_SHORT).show()
            }
        }).request()
    }
}
