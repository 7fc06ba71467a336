/*
 * Lets the user browse a company's department tree one level at a time, search departments by name
 * and return one chosen node to the caller. onCreate reads the company id, start node id and name
 * from the intent, builds the views, then updateView requests the child nodes and the breadcrumb
 * path for that node over Tina. Drill-down and selection reach onEvent as NodeWithMembersVO events
 * on the default EventBus. These events update currentNodeMembers and both adapters. Save returns
 * currentNodeMembers under the "node" extra only when it is non-null and marked checked.
 */
package com.alvatia.bundle_enterprise

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.adapter.DepartmentAdapter
import com.alvatia.bundle_enterprise.adapter.DepartmentSearchAdapter
import com.alvatia.bundle_enterprise.mdel.DepartmentByNameRequest
import com.alvatia.bundle_enterprise.mdel.DepartmentByNameResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseMemberAllTreeResonse
import com.alvatia.bundle_enterprise.mdel.EnterpriseQueryTreeRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseQueryTreeResponse
import com.alvatia.bundle_enterprise.mdel.MemberTitleRequest
import com.alvatia.bundle_enterprise.mdel.MemberTitleResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.BoldQMUITopBar

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_member_department.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberDepartmentActivity : BaseActivity() {

    /**
     * Created on first use by showBlockLoading and dismissed through success() in
     * hideBlockLoading.
     */
    var mEasyLoad: EasyLoad? = null

    /**
     * Holds the last tree response whose data and childNodes were both non-null.
     */
    private var allTreeResponse: EnterpriseMemberAllTreeResonse? = null

    private var mCompanyId: String? = null

    /**
     * The currently selected node, which both adapters share as their selection marker. It starts
     * as an empty node so that initView can stamp the start id on it. It becomes null whenever a
     * tree level loads or a drill-down event arrives, and becomes the event's node on a plain
     * selection.
     */
    private var currentNodeMembers: EnterpriseQueryTreeResponse.NodeWithMembersVO? =
        EnterpriseQueryTreeResponse.NodeWithMembersVO()

    /**
     * Is -1 when the intent carries no int extra; both requests then leave nodeId unset.
     */
    private var mNodeId: Int? = null
    private var mNodeName: String? = null
    private var departmentAdapter: DepartmentAdapter? = null
    private var departmentSearchAdapter: DepartmentSearchAdapter? = null


    companion object {
        /**
         * The caller receives the result under request code 222. On RESULT_OK, the chosen node is
         * in the "node" extra.
         */
        fun open(
            context: Activity,
            mCompanyId: String?,
            mNodeName: String?,
            mNodeId: Int? = null
        ) {
            val intent = Intent(context, MemberDepartmentActivity::class.java)
            intent.putExtra("mCompanyId", mCompanyId)
            intent.putExtra("mNodeId", mNodeId)
            intent.putExtra("mNodeName", mNodeName)

            context.startActivityForResult(intent, 222)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_member_department)
        // Registration must happen before any event can arrive. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        mCompanyId = intent.getStringExtra("mCompanyId")
        mNodeId = intent.getIntExtra("mNodeId", -1)
        mNodeName = intent.getStringExtra("mNodeName")

        // Adapters and listeners are set up before updateView starts the requests whose callbacks
        // fill them.
        initView()
        updateView()
    }

    private fun initView() {

        findViewById<BoldQMUITopBar>(com.telnoren.parttime.R.id.topbar).apply {
            setTitle("成员部门")
            addLeftBackImageButton().setOnClickListener { onBackPressed() }
        }

        // Gives the placeholder selection the start node id before any reply or event replaces it.
        currentNodeMembers?.nodeId = mNodeId

        departmentAdapter = DepartmentAdapter()
        rlvDepartment.layoutManager = LinearLayoutManager(this)
        rlvDepartment.adapter = departmentAdapter
        // Both adapters receive the same node object, so a change to its fields shows in both
        // lists after they are notified.
        departmentAdapter!!.setCurrentDepartmentData(currentNodeMembers)


        departmentSearchAdapter = DepartmentSearchAdapter()
        rlvSearchResult.layoutManager = LinearLayoutManager(this)
        rlvSearchResult.adapter = departmentSearchAdapter
        departmentSearchAdapter!!.setCurrentDepartmentData(currentNodeMembers)

        btnSave.setOnClickListener {
            // A null selection is logged as the text "null".
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("save_department", currentNodeMembers?.nodeId.toString()))
            // After a new level loads, currentNodeMembers is null, so Save shows the toast until a
            // node is picked again.
            if (currentNodeMembers != null && currentNodeMembers!!.isCheckd) {
                val me = Intent()
                // The cast needs NodeWithMembersVO to be Serializable, or it throws at runtime.
                me.putExtra("node", currentNodeMembers as Serializable)
                this.setResult(Activity.RESULT_OK, me)
                this.finish()
            } else {
                ToastUtil.toastShortMessage("请选择部门！")

            }

        }

        et_search.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Non-blank keyword searches; otherwise fall back to the department list
                if (!et_search.text?.toString()?.trim().isNullOrEmpty()) {
                    // Each change with non-blank text sends its own request. searchDepartment
                    // drops replies whose keyword no longer matches the field.
                    searchDepartment(et_search.text.toString().trim())
                } else {

                    // With an empty keyword, the selected node's drill-down flag is cleared and
                    // the department list is rebound to it before the search panel is hidden.
                    currentNodeMembers?.isOpenNext = false
                    departmentAdapter?.setCurrentDepartmentData(currentNodeMembers)
                    departmentAdapter?.notifyDataSetChanged()

                    llSearchResult.visibility = View.GONE
                    rlvSearchResult.visibility = View.GONE

                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

    }

    /**
     * The loading overlay shown here is hidden by getEnterpriseTree's end callback. updateTitle
     * has no loading state.
     */
    private fun updateView() {
        showBlockLoading()
        getEnterpriseTree(mNodeId)
        updateTitle(mNodeId)
    }

    private fun searchDepartment(
        keyWord: String
    ) {
        Tina.build()
            .call(DepartmentByNameRequest().apply {
                nodeName = keyWord
                companyId = mCompanyId
            })
            .callBack(object : TinaSingleCallBack<DepartmentByNameResponse> {
                override fun onSuccess(response: DepartmentByNameResponse?) {
                    // Drops stale replies. For example, if the user types "ab" then "abc" and the
                    // "ab" reply arrives last, it is ignored because "ab" differs from "abc".
                    if (keyWord != et_search.text?.toString()?.trim()) return
                    if (response?.data != null && response.data!!.size > 0) {
                        rlvSearchResult.visibility = View.VISIBLE
                        llSearchResult.visibility = View.VISIBLE
                        // Rebinds the current selection so that search rows can mark the selected
                        // node.
                        departmentSearchAdapter!!.setCurrentDepartmentData(currentNodeMembers)
                        departmentSearchAdapter?.setNewData(response.data)
                    } else {
                        llSearchResult.visibility = View.GONE
                        rlvSearchResult.visibility = View.GONE
                    }
                }

                override fun onFail(exception: TinaException?) {
                    if (keyWord != et_search.text?.toString()?.trim()) return
                    llSearchResult.visibility = View.GONE
                    rlvSearchResult.visibility = View.GONE
                }
            })
            .request()
    }


    /**
     * Builds the breadcrumb row from the path the server returns. For [Root, Sales, East], it
     * shows "Root", " > Sales" and " > East". Root and Sales are orange and clickable, and East is
     * grey with no click handler.
     */
    private fun updateTitle(mNodeId: Int? = 0) {
        Tina.build()
            .call(MemberTitleRequest().apply {
                // -1 means no node was passed in
                if (mNodeId != -1) {
                    nodeId = mNodeId
                }
                companyId = mCompanyId
            })
            .callBack(object : TinaSingleCallBack<MemberTitleResponse> {
                override fun onSuccess(response: MemberTitleResponse?) {
                    if (response?.data != null && response.data!!.size > 0) {
                        // Old crumbs are cleared only on a non-empty reply. An empty or failed
                        // reply leaves the previous row in place.
                        llTitle.removeAllViews()
                        for (i in response.data!!.indices) {
                            val data = response.data!![i]
                            val itemTitle = LayoutInflater.from(this@MemberDepartmentActivity)
                                .inflate(
                                    R.layout.item_mem_department_name,
                                    llTitle,
                                    false
                                )
                            val tvTitle = itemTitle.findViewById<TextView>(com.telnoren.parttime.R.id.tvDepartmentName)
                            if (i == 0) {
                                tvTitle.text = data.nodeName
                            } else {
                                tvTitle.text = " > ${data.nodeName}"
                            }

                            val isLast = response.data != null && i == response.data!!.size - 1


                            if (isLast)
                                tvTitle.setTextColor(Color.parseColor("#999999"))
                            else {
                                tvTitle.setTextColor(Color.parseColor("#FF6900"))
                                // A crumb click reloads both the breadcrumb and the children for
                                // that node. The tree reply then clears the selection.
                                itemTitle.setOnClickListener {
                                    updateTitle(data.nodeId)
                                    getEnterpriseTree(data.nodeId)
                                }
                            }

                            llTitle.addView(itemTitle)
                        }
                    }
                }

                override fun onFail(exception: TinaException?) {

                }
            })
            .request()
    }

    /**
     * Loads the child nodes of mNodeId into the department list. A value of -1 leaves nodeId unset
     * in the request.
     */
    private fun getEnterpriseTree(
        mNodeId: Int? = null
    ) {
        Tina.build()
            .call(EnterpriseQueryTreeRequest().apply {
                companyId = mCompanyId
                // -1 means no node was passed in
                if (mNodeId != -1) {
                    nodeId = mNodeId
                }
            })
            .endCallBack { hideBlockLoading() }
            .callBack(object : TinaSingleCallBack<EnterpriseMemberAllTreeResonse> {
                override fun onSuccess(response: EnterpriseMemberAllTreeResonse?) {
                    // The selection is cleared on every reply, even when the data is empty and the
                    // empty view is shown instead of new rows.
                    currentNodeMembers = null
                    if (response?.data != null && response.data?.childNodes != null) {
                        llEmpty.visibility = View.GONE
                        allTreeResponse = response


                        // Passing the now-null selection makes the new level show no checked node.
                        departmentAdapter?.setCurrentDepartmentData(currentNodeMembers)
                        departmentAdapter?.setNewData(response.data?.childNodes)
                    } else {
                        llEmpty.visibility = View.VISIBLE
                    }
                }

                override fun onFail(exception: TinaException?) {
                    // On failure, the list keeps its previous rows and the empty view stays
                    // hidden.
                    currentNodeMembers = null
                    llEmpty.visibility = View.GONE
                }
            })
            .request()
    }


    /**
     * Runs on the main thread, so it may touch views and adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(memberVo: EnterpriseQueryTreeResponse.NodeWithMembersVO) {
        // A drill-down event loads that node's children and breadcrumb and drops the selection.
        // Any other event is a selection, which both adapters receive.
        if (memberVo.isOpenNext) {
            getEnterpriseTree(memberVo.nodeId)
            updateTitle(memberVo.nodeId)
            currentNodeMembers =  null

        } else {
            // Only the notify order differs between the two branches. Both adapters get the node
            // either way.
            if (memberVo.isDepartmentListFresh) {
                departmentAdapter?.setCurrentDepartmentData(memberVo)
                departmentAdapter?.notifyDataSetChanged()

                departmentSearchAdapter?.setCurrentDepartmentData(memberVo)
                departmentSearchAdapter?.notifyDataSetChanged()
            } else {
                departmentSearchAdapter?.setCurrentDepartmentData(memberVo)
                departmentSearchAdapter?.notifyDataSetChanged()

                departmentAdapter?.setCurrentDepartmentData(memberVo)
                departmentAdapter?.notifyDataSetChanged()
            }

            // Records the selected node as the current id and as the node Save returns.
            mNodeId = memberVo.nodeId
            currentNodeMembers = memberVo
        }
    }

    private fun showBlockLoading() {
        if (mEasyLoad == null) {
            // The overlay is built once and reused on later shows.
            mEasyLoad = EasyLoad(this, 0)
        }
        mEasyLoad!!.show()
    }

    private fun hideBlockLoading() {
        if (mEasyLoad != null) {
            mEasyLoad?.success()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops further events from reaching this finished activity.
        EventBus.getDefault().unregister(this)
    }
}
