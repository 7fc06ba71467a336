/*
 * Shows one company's organisation tree one department at a time: sub-department rows, member rows
 * and a breadcrumb trail of the path to the current node, plus a name search, a filter panel, an
 * unread badge for bind applications and bottom buttons gated by permissions. onCreate reads the
 * company and node from the intent extras, builds the fixed filter options, loads the first node
 * and its breadcrumb path, and then loads permissions. Every tree response overwrites
 * currentNodeId and currentNodeName, and sliceList holds the breadcrumb path that showSliceUp
 * redraws. bottomContainerInitStatus records whether the permission reply allowed the bottom bar,
 * so the search and filter panels only bring it back when it was allowed. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy, and the events it receives trigger a
 * reload.
 */
package com.alvatia.bundle_enterprise

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.android.hydra.doraemon.toast
import com.bumptech.glide.Glide
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.model.CompleteNameRequest
import com.alvatia.bundle_basic.home.model.CompleteNameResponse
import com.alvatia.bundle_basic.home.model.SetNameRequest
import com.alvatia.bundle_basic.home.model.SetNameResponse
import com.alvatia.bundle_enterprise.adapter.CorrelationMemberSearchAdapter
import com.alvatia.bundle_enterprise.adapter.MemberManagerFilterAdapter
import com.alvatia.bundle_enterprise.mdel.BindApplyRequest
import com.alvatia.bundle_enterprise.mdel.BindApplyResponse
import com.alvatia.bundle_enterprise.mdel.CorrelationMemberInfoBean
import com.alvatia.bundle_enterprise.mdel.DeleteMemberEvent
import com.alvatia.bundle_enterprise.mdel.DepartmentUpdateBean
import com.alvatia.bundle_enterprise.mdel.EnterpriseMemberQueryTreeResponse
import com.alvatia.bundle_enterprise.mdel.ManagerAuthorityRequest
import com.alvatia.bundle_enterprise.mdel.ManagerAuthorityResponse
import com.alvatia.bundle_enterprise.mdel.MemberManagerFilterBean
import com.alvatia.bundle_enterprise.mdel.MemberManagerRequest
import com.alvatia.bundle_enterprise.mdel.MemberTitleRequest
import com.alvatia.bundle_enterprise.mdel.MemberTitleResponse
import com.alvatia.bundle_enterprise.mdel.SearchMemberNameRequest
import com.alvatia.bundle_enterprise.mdel.TreeBackQueryNodeIdRequest
import com.alvatia.bundle_enterprise.mdel.TreeBackQueryNodeIdResponse
import com.alvatia.config.ClickElement

import kotlinx.android.synthetic.main.activity_enterprise_member_manager.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EnterpriseMemberManagerActivity : BaseActivity() {

    /**
     * Breadcrumb path from the top node down to the current department, whose last entry is the
     * node on screen; showSliceUp renders it label by label.
     */
    private lateinit var sliceList: java.util.ArrayList<EnterpriseMemberQueryTreeResponse.NodeList>

    /**
     * Holds the result rows of both the name search and the filter query, which share the
     * ll_correlation_container list.
     */
    private lateinit var correlationMemberInfoAdapter: CorrelationMemberSearchAdapter

    /**
     * Draws the filter groups; getChoiceChildItemList returns the child items the user has picked,
     * which bt_ok reads and bt_reset clears.
     */
    private lateinit var filterAdapter: MemberManagerFilterAdapter

    /**
     * Id of the department whose contents are shown; sent as nodeId in tree and breadcrumb
     * requests and replaced by the id from each tree response. When not empty it must be numeric
     * text, because several places call toInt on it, which throws NumberFormatException otherwise.
     */
    private var currentCompanyId: String? = null

    private var currentNodeId: String? = null

    private var currentNodeName: String? = null

    private var isBackQuery = false

    /**
     * Nullable three-state flag; null (before the first tap) is handled like false, so the first
     * tap on ll_filter opens the panel.
     */
    private var isFilterClicked: Boolean? = null

    private var companyName: String? = null

    private var companyLogo: String? = null

    private var companyLogoColor: String? = null

    /**
     * Filter groups shown in the panel; child clicks flip each group's isShow, and bt_reset clears
     * the marks on their items.
     */
    private lateinit var filterAllBeanList: ArrayList<MemberManagerFilterBean>

    /**
     * Set only by getAuthority: true when at least one permission button is visible. It stays null
     * until that reply arrives or when it fails, and in that case no panel brings the bottom bar
     * back.
     */
    private var bottomContainerInitStatus: Boolean? = null

    /**
     * Order matters: initData creates filterAllBeanList and filterAdapter before fetchFilterData
     * fills them, and it reads the company and node ids that initNodeData and getAuthority send.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_enterprise_member_manager)
        EventBus.getDefault().register(this)
        initData()
        setListener()
        fetchFilterData()
        initNodeData()
        getAuthority()
    }

    /**
     * 初始化数据
     */
    @SuppressLint("SetTextI18n")
    fun initData() {
        filterAllBeanList = java.util.ArrayList()
        val bundle = this.intent.extras
        // A missing extra gives an empty title; initNodeData replaces it with the node name when
        // companyName is empty.
        tv_title.text = bundle?.getString("companyName")?:""
        currentCompanyId = bundle?.getString("companyId")
        companyName = bundle?.getString("companyName")?:""
        currentNodeId = bundle?.getString("nodeId")
        companyLogo = bundle?.getString("companyLogo","")
        currentNodeName = bundle?.getString("nodeName","")
        // The default applies only when the extra is absent; a stored value is kept as given.
        companyLogoColor = bundle?.getString("companyLogoColor","-1")

        sliceList = java.util.ArrayList()

        correlationMemberInfoAdapter = CorrelationMemberSearchAdapter(this)
        // Tapping a search or filter result opens that member's details for the current company
        // and node.
        correlationMemberInfoAdapter.setOnClickListener(object : CorrelationMemberSearchAdapter.OnMemberInfoClickListener {
            override fun onItemClicked(memberInfoBean: CorrelationMemberInfoBean.Data) {
                MemberInformActivity.open(this@EnterpriseMemberManagerActivity, memberInfoBean.userId, currentCompanyId, currentNodeId)
            }
        })

        member_recycleview?.layoutManager = LinearLayoutManager(this@EnterpriseMemberManagerActivity, RecyclerView.VERTICAL, false)
        member_recycleview.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#f1f1f1"))
                .size(ZbjConvertUtils.dip2px(this, 0.5f))
                .build())
        member_recycleview?.adapter = correlationMemberInfoAdapter

        filterAdapter = MemberManagerFilterAdapter(this)
        filterAdapter.setOnChildItemClickListener(object : MemberManagerFilterAdapter.OnChildItemClickListener {
            override fun callBacFilterItemk(memberInfoBean: MemberManagerFilterBean.Item, isAdd: Boolean) {
                // Picking or removing the child item with type 1 and id 0 changes which groups
                // stay visible. On add, only groups whose mainType is 1 stay shown; on remove,
                // every group is shown. A click on any other item shows every group again, which
                // undoes an earlier hide.
                if (memberInfoBean.type != null && memberInfoBean.type == 1 &&
                        memberInfoBean.id != null && memberInfoBean.id == 0) {
                    for (bean in filterAllBeanList) {
                        if (isAdd) {
                            bean.isShow = bean.mainType != null && bean.mainType == 1
                        } else {
                            bean.isShow = true
                        }
                    }
                } else {
                    for (bean in filterAllBeanList) {
                        bean.isShow = true
                    }
                }
                // A full refresh is needed because any group's visibility may have changed, not
                // just the clicked row.
                filterAdapter.notifyDataSetChanged()
            }
        })
        filter_recycleview?.layoutManager = LinearLayoutManager(this@EnterpriseMemberManagerActivity,
                RecyclerView.VERTICAL, false)
        filter_recycleview.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#ffffff"))
                .size(ZbjConvertUtils.dip2px(this, 15f))
                .build())
        filter_recycleview?.adapter = filterAdapter

        //把最后的标签颜色设置为999999，箭头隐藏
        val labelCount = ll_label_container.childCount
        // The casts assume each breadcrumb child in the layout is a LinearLayout whose first child
        // is a TextView and second an ImageView; any other structure throws ClassCastException.
        // showSliceUp applies the same styling to labels it inflates.
        for (i in 0 until labelCount) {
            if (i == ll_label_container.childCount - 1) {
                (((ll_label_container.getChildAt(i) as LinearLayout).getChildAt(0)) as TextView).setTextColor(ContextCompat.getColor(this, R.color._999999))
                ((ll_label_container.getChildAt(i) as LinearLayout).getChildAt(1) as ImageView).visibility = View.GONE
            } else {
                (((ll_label_container.getChildAt(i) as LinearLayout).getChildAt(0)) as TextView).setTextColor(ContextCompat.getColor(this, R.color._ff6900))
            }
        }
    }

    /**
     * 筛选列表数据
     */
    fun fetchFilterData() {
        // Builds the filter options locally, with no request. Each Item's type tells bt_ok which
        // request field its id goes to (0 memberType, 1 memberStatus, 2 accountAuthorityStatus),
        // and id is the value sent. The items are added in the order ids 0, 2, 1, and that is the
        // order they are listed in.
        val mainBean1 = MemberManagerFilterBean()
        mainBean1.label = "人员类型"
        mainBean1.childItem = ArrayList()
        mainBean1.mainType = 0
        val item1 = MemberManagerFilterBean.Item()
        item1.childLabel = "正式"
        item1.id = 0
        item1.type = 0
        (mainBean1.childItem as ArrayList<MemberManagerFilterBean.Item>).add(item1)

        val item3 = MemberManagerFilterBean.Item()
        item3.childLabel = "外包"
        item3.id = 2
        item3.type = 0
        (mainBean1.childItem as ArrayList<MemberManagerFilterBean.Item>).add(item3)

        val item2 = MemberManagerFilterBean.Item()
        item2.childLabel = "试用"
        item2.id = 1
        item2.type = 0
        (mainBean1.childItem as ArrayList<MemberManagerFilterBean.Item>).add(item2)

        filterAllBeanList.add(mainBean1)

        val mainBean2 = MemberManagerFilterBean()
        mainBean2.label = "成员账户数据权限"
        mainBean1.mainType = 2
        mainBean2.childItem = ArrayList()
        val item4 = MemberManagerFilterBean.Item()
        item4.childLabel = "可查看"
        item4.type = 2
        item4.id = 1
        (mainBean2.childItem as ArrayList<MemberManagerFilterBean.Item>).add(item4)
        val item5 = MemberManagerFilterBean.Item()
        item5.childLabel = "不可查看"
        item5.type = 2
        item5.id = 2
        (mainBean2.childItem as ArrayList<MemberManagerFilterBean.Item>).add(item5)
        filterAllBeanList.add(mainBean2)

        // Hands the finished groups to the adapter; the isShow and mark changes made elsewhere
        // become visible after notifyDataSetChanged.
        filterAdapter.setCurrentList(filterAllBeanList)
    }

    @SuppressLint("SetTextI18n")
    fun fetchData() {
        // Reloads the tree for currentNodeId and takes the node id and name from the reply before
        // redrawing the rows. It never touches sliceList, so callers update the breadcrumbs
        // themselves. Failures are silent, and endCallBack stops both the pull-to-refresh
        // animation and the loading view.
        Tina.build().call(MemberManagerRequest().apply {
            companyId = currentCompanyId
            nodeId = currentNodeId
        })
                .callBack(object : TinaSingleCallBack<EnterpriseMemberQueryTreeResponse> {
                    override fun onSuccess(rsp: EnterpriseMemberQueryTreeResponse) {
                        if (rsp?.data != null) {
                            currentNodeId = rsp.data?.nodeId
                            currentNodeName = rsp?.data?.nodeName
                            fillMemberAndeDepartmentToUI(rsp)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .startCallBack {
                    showLoading()
                }
                .endCallBack {
                    refresh_layout.finishRefresh()
                    hideLoading()
                }.request()
    }

    /**
     * 完善名称
     */
    fun completeName(name: String) {
        // Saves the user's name for this company. Only data == true counts as success and goes on
        // into addMember; a null reply, false, or a failure shows the retry toast.
        Tina.build().call(SetNameRequest().apply {
            companyId = currentCompanyId
            userName = name
        })
                .callBack(object : TinaSingleCallBack<SetNameResponse> {
                    override fun onSuccess(rsp: SetNameResponse?) {
                        if (rsp != null && rsp?.data == true) {
                            addMember()
                        } else {
                            toast(this@EnterpriseMemberManagerActivity, "设置失败，请重试")
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        toast(this@EnterpriseMemberManagerActivity, "设置失败，请重试")
                    }
                })
                .startCallBack {
                    showLoading()
                }
                .endCallBack {
                    hideLoading()
                }
                .request()
    }

    /**
     * 点击添加成员
     */
    fun addMember() {
        // Logs the click and opens the QR-code screen for adding members, passing only the company
        // id and name.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_add_member", null))
        var nodeId = 0
        if (!TextUtils.isEmpty(currentNodeId)) {
            nodeId = currentNodeId!!.toInt()
        }
        val intent = Intent(this, AddMemberQrCodeActivity::class.java)
        intent.putExtra("companyId", currentCompanyId)
        intent.putExtra("companyName", companyName)
        startActivity(intent)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the unread badge follows changes made on the
        // bind-application screens.
        refreshRed()
    }

    private fun refreshRed() {
        // Asks for the first page, up to 100 applications with auditStatus 0. The badge is shown
        // when that list is non-empty and hidden when it is empty, null or the request fails.
        Tina.build().call(BindApplyRequest().apply {
            auditStatus = 0
            pageNum = 1
            pageSize = 100
            companyId = currentCompanyId
        })
                .callBack(object : TinaSingleCallBack<BindApplyResponse> {
                    override fun onSuccess(rsp: BindApplyResponse) {
                        if (rsp?.data?.applicationManagementDtos != null && rsp.data?.applicationManagementDtos?.size!! > 0) {
                            mIvUnread.visible()
                        } else {
                            mIvUnread.gone()
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        mIvUnread.gone()
                    }
                })
                .request()
    }

    /**
     * 事件
     */
    fun setListener() {
        //刷新
        refresh_layout?.setEnableLoadMore(false)
        // Pull-to-refresh reloads the current node and the badge; load-more is switched off
        // because the tree is not paged.
        refresh_layout?.setOnRefreshListener {
            fetchData()
            refreshRed()
        }
        //返回
        ll_back.setOnClickListener {
            finish()
        }
        //跳转到绑定申请列表
        ll_setting.setOnClickListener {
            // Opens the bind-application list through the container route, passing the company id
            // in the bundle.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_go_applymanage", currentCompanyId))
            val bundle = Bundle()
            bundle.putString("companyId", currentCompanyId)
            ZbjContainer.getInstance().goBundle(this, "single_enterprise_binding_apply", bundle)
        }
        //添加成员
        tv_add_member.setOnClickListener {
            // Checks whether the current user's name is already set before the add-member flow can
            // start.
            Tina.build().call(CompleteNameRequest().apply {
                companyId = currentCompanyId
            })
                    .callBack(object : TinaSingleCallBack<CompleteNameResponse> {
                        override fun onSuccess(rsp: CompleteNameResponse?) {
                            // Anything but a filled-in user name, including a null response, is treated as
                            // a missing name, and the user is asked to enter one before adding
                            // members.
                            if (!rsp?.data?.userName.isNullOrEmpty()) {
                                addMember()
                            } else {
                                //未完善姓名时先输入姓名
                                val input = EditText(this@EnterpriseMemberManagerActivity)
                                // An empty entry just closes the dialog without a request. A
                                // non-empty entry goes to completeName, which continues to
                                // addMember only when the server accepts it.
                                AlertDialog.Builder(this@EnterpriseMemberManagerActivity)
                                        .setTitle("请输入姓名")
                                        .setView(input)
                                        .setPositiveButton("确定") { _, _ ->
                                            if (!TextUtils.isEmpty(input.text)) {
                                                completeName(input.text.toString())
                                            }
                                        }
                                        .setNegativeButton("取消", null)
                                        .show()
                            }
                        }

                        // If the name check fails, the tap has no visible effect.
                        override fun onFail(exception: TinaException?) {
                        }
                    })
                    .request()
        }
        //添加部门
        tv_add_department.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_add_sub_department", currentCompanyId))
            // An empty currentNodeId is passed on as -1; initScliceTitle and updateTitle also
            // treat -1 as no node and leave nodeId out of their request.
            var nodeId = 0
            if (!TextUtils.isEmpty(currentNodeId)) {
                nodeId = currentNodeId!!.toInt()
            } else {
                nodeId = -1
            }
            AddChildDepartmentActivity.open(this, currentCompanyId, nodeId, currentNodeName)
        }
        //编辑部门
        tv_edit_department.setOnClickListener {

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_edit_department", currentCompanyId))

            // Same -1 rule as the add-department button.
            var nodeId = 0
            if (!TextUtils.isEmpty(currentNodeId)) {
                nodeId = currentNodeId!!.toInt()
            } else {
                nodeId = -1
            }
            EditDepartmentActivity.open(this, currentCompanyId, nodeId, currentNodeName)
        }


        //点击筛选
        ll_filter.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_filter", null))

            // Toggles the panel. Closing restores the normal icon and brings back the bottom bar
            // only when no result list is on screen and permissions allowed the bar. Opening swaps
            // in the selected icon and hides the bar so it does not cover the panel.
            if (isFilterClicked == true) {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.member_search_filter)
                if (bitmap != null) {
                    iv_filter_icon.setImageBitmap(bitmap)
                }

                ll_fillter_container.visibility = View.GONE
                isFilterClicked = false
                if (ll_correlation_container.visibility != View.VISIBLE) {//相关查询结果列表未显示时
                    if (bottomContainerInitStatus == true) {
                        ll_bottom_container.visibility = View.VISIBLE
                    }
                }
            } else {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.member_search_filter_choiced)
                if (bitmap != null) {
                    iv_filter_icon.setImageBitmap(bitmap)
                }
                ll_fillter_container.visibility = View.VISIBLE
                isFilterClicked = true

                if (bottomContainerInitStatus == true) {
                    ll_bottom_container.visibility = View.GONE
                }
            }

            // Any earlier "no filter results" view is hidden on both open and close.
            if (ll_filter_empty.visibility == View.VISIBLE) {
                ll_filter_empty.visibility = View.GONE
            }
        }

        //点击筛选背景层时关闭筛选并清空结果
        ll_fillter_container.setOnClickListener {
            // Tapping the dim area behind the panel closes it and drops all filter results: the
            // shared result list is emptied and hidden along with the cancel strip and the empty
            // view. The bottom bar returns when permissions allowed it.
            if (ll_fillter_container.visibility == View.VISIBLE) {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.member_search_filter)
                if (bitmap != null) {
                    iv_filter_icon.setImageBitmap(bitmap)
                }
                ll_fillter_container.visibility = View.GONE
                isFilterClicked = false
                if (bottomContainerInitStatus == true) {
                    ll_bottom_container.visibility = View.VISIBLE
                }
                correlationMemberInfoAdapter.membernfoList.clear()
                correlationMemberInfoAdapter.notifyDataSetChanged()
                ll_correlation_container.visibility = View.GONE
                ll_filter_cancle.visibility = View.GONE
                ll_filter_empty.visibility = View.GONE
            }
        }

        //防止点击筛选结果为空时的背景层点击造成的结果页面消失
        ll_filter_empty.setOnClickListener {
        }
        // Registering a listener makes the view clickable, so taps on the result list are consumed
        // there.
        ll_correlation_container.setOnClickListener {

        }

        //重置筛选条件
        bt_reset.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_filter_cancel", currentCompanyId))
            // Clears the picked items and the marks in both the adapter's list and
            // filterAllBeanList. It sends no query and leaves the panel open. getFilterList()!!
            // throws if the adapter never received a list, so fetchFilterData must have run first.
            filterAdapter.getChoiceChildItemList().clear()
            for (bean in filterAdapter.getFilterList()!!) {
                for (item in bean.childItem.orEmpty()) {
                    item.mark = false
                }
            }
            for (bean in filterAllBeanList) {
                for (item in bean.childItem.orEmpty()) {
                    item.mark = false
                }
            }
            filterAdapter.notifyDataSetChanged()
        }

        //点击确定
        bt_ok.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_filter_ok", currentCompanyId))
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.member_search_filter)
            if (bitmap != null) {
                iv_filter_icon.setImageBitmap(bitmap)
            }
            ll_fillter_container.visibility = View.GONE
            isFilterClicked = false
            // Only marked picks count. For each type the last picked id wins, because later items
            // overwrite the variable, but every label is added to filterName. Items whose type is
            // not 0, 1 or 2 are ignored. Example: picking 正式 (type 0, id 0) and 不可查看 (type 2, id
            // 2) sends memberType=0 and accountAuthorityStatus=2 and gives filterName "正式,不可查看,".
            var currentAccountAuthorityStatus: Int? = null
            var currentMemberStatus: Int? = null
            var currentMemberType: Int? = null
            var filterName = ""
            for (item in filterAdapter.getChoiceChildItemList()) {
                if (item.mark == true) {
                    when (item.type) {
                        0 -> {
                            currentMemberType = item.id
                            filterName += item.childLabel + ","
                        }
                        1 -> {
                            currentMemberStatus = item.id
                            filterName += item.childLabel + ","
                        }
                        2 -> {
                            currentAccountAuthorityStatus = item.id
                            filterName += item.childLabel + ","
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(filterName)) {
                // Drops the trailing comma, so "正式,不可查看," becomes "正式,不可查看". A lone "," from an
                // empty label has its comma at index 0 and is left as it is.
                val lastIndexComma = filterName.lastIndexOf(",")
                if (lastIndexComma > 0) {
                    filterName = filterName.substring(0, lastIndexComma)
                }
            }
            // When the joined labels contain this label, every other pick is ignored: only
            // memberStatus 0 is sent and the chip shows just that label.
            if (filterName.contains("待激活")) {
                tv_filter_haschoice.text = "已选:" + "待激活"
                updateDate(currentMemberStatus = 0, isFilter = true)
                if (bottomContainerInitStatus == true) {
                    ll_bottom_container.visibility = View.GONE
                }
                ll_filter_cancle.visibility = View.VISIBLE //搜索是否取消结果
            } else if (filterName.length > 0) {
                tv_filter_haschoice.text = "已选:" + filterName
                updateDate(currentMemberType = currentMemberType, currentMemberStatus = currentMemberStatus,
                        currentAccountAuthorityStatus = currentAccountAuthorityStatus, isFilter = true)
                if (bottomContainerInitStatus == true) {
                    ll_bottom_container.visibility = View.GONE
                }
                ll_filter_cancle.visibility = View.VISIBLE //搜索是否取消结果
            } else {
                ll_fillter_container.visibility = View.GONE
                ll_correlation_container.visibility = View.GONE
                ll_filter_empty.visibility = View.GONE
                if (bottomContainerInitStatus == true) {
                    ll_bottom_container.visibility = View.VISIBLE
                }
            }
        }
        // Each edit fires a name-only search, so fast typing sends one request per change;
        // updateDate drops replies that no longer match the box. Clearing the text hides the
        // cancel button, the empty view and the result list.
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    tv_search_cancle.visibility = View.VISIBLE
                    ll_filter_cancle.visibility = View.GONE
                    //只根据输入的名称即可查询
                    updateDate(mUserName = s.toString(), isFilter = false)
                } else {
                    tv_search_cancle.visibility = View.GONE
                    ll_empty.visibility = View.GONE
                    ll_correlation_container.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        tv_search_cancle.setOnClickListener {
            // Setting empty text also runs the empty branch of afterTextChanged; the lines after
            // it then empty the adapter itself.
            et_search.setText("")
            correlationMemberInfoAdapter.membernfoList.clear()
            correlationMemberInfoAdapter.notifyDataSetChanged()
            ll_correlation_container.visibility = View.GONE
            if (ll_empty.visibility == View.VISIBLE) {
                ll_empty.visibility = View.GONE
            }
        }
        tv_filter_cancle.setOnClickListener {
            // Hides the filter results and brings the bottom bar back, but leaves the picks in the
            // panel marked.
            ll_correlation_container.visibility = View.GONE
            ll_filter_cancle.visibility = View.GONE
            ll_filter_empty.visibility = View.GONE
            if (bottomContainerInitStatus == true) {
                ll_bottom_container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 根据名称或筛选条件查询成员
     */
    private fun updateDate(mUserName: String? = null, currentAccountAuthorityStatus: Int? = null,
                           currentMemberStatus: Int? = null, currentMemberType: Int? = null, isFilter: Boolean? = null) {
        // Sends only the criteria the caller passed; the others stay null in the request. isFilter
        // selects which empty view a reply with no rows shows and whether stale replies are
        // dropped.
        Tina.build().call(SearchMemberNameRequest().apply {
            userName = mUserName
            accountAuthorityStatus = currentAccountAuthorityStatus
            memberStatus = currentMemberStatus
            memberType = currentMemberType
            companyId = currentCompanyId
        })
                .callBack(object : TinaSingleCallBack<CorrelationMemberInfoBean> {
                    override fun onSuccess(rsp: CorrelationMemberInfoBean) {
                        // A name-search reply is dropped when its name no longer equals the search
                        // box text, so a late reply for an earlier keystroke cannot overwrite
                        // newer results. Example: after typing "a" then "ab", a reply for "a" that
                        // arrives last is ignored. Filter replies are never dropped.
                        if (isFilter != true && mUserName != et_search.text.toString()) return
                        // A non-empty list replaces the adapter rows and hides both empty views; a
                        // null or empty list hides the results and shows the empty view for the
                        // current mode.
                        if (rsp.data != null && rsp.data?.size!! > 0) {
                            correlationMemberInfoAdapter.setCurrentList(rsp.data!!)
                            ll_correlation_container.visibility = View.VISIBLE
                            ll_empty.visibility = View.GONE
                            ll_filter_empty.visibility = View.GONE
                        } else {
                            ll_correlation_container.visibility = View.GONE
                            if (isFilter == true) {
                                ll_filter_empty.visibility = View.VISIBLE
                            } else {
                                ll_empty.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        // Same staleness check as onSuccess, so a failed old search cannot hide
                        // newer results.
                        if (isFilter != true && mUserName != et_search.text.toString()) return
                        ll_correlation_container.visibility = View.GONE
                    }
                })
                .startCallBack {
                    showLoading()
                }
                .endCallBack {
                    hideLoading()
                }
                .request()
    }

    //处理部门节点数据和成员数据
    private fun fillMemberAndeDepartmentToUI(rsp: EnterpriseMemberQueryTreeResponse) {
        // Rebuilds every row from scratch: departments first, then one divider only when there are
        // members, then the members.
        ll_memberAndDepartment.removeAllViews()

        if (rsp.data != null) {
            if (rsp?.data?.nodeList != null) {//先部门填充
                for (list in rsp?.data?.nodeList!!) {
                    val itemView = LayoutInflater.from(this).inflate(R.layout.member_mamager_department_item, ll_memberAndDepartment, false)
                    // Drilling down sets the tapped department as current, reloads it and appends
                    // it to the breadcrumb path. Rows without a node id ignore taps, and fetchData
                    // later replaces the id with the one in the reply.
                    itemView.setOnClickListener {
                        if (list.getNodeId() != null) {

                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_department",list.getNodeId()))

                            currentNodeId = list.getNodeId()
                            currentNodeName = list.getNodeName()
                            fetchData()
                            sliceList.add(list)
                            showSliceUp()
                        }
                    }
                    itemView.findViewById<TextView>(R.id.tv_department_name).text = list.nodeName + "(" + list.memberCount + ")"
                    ll_memberAndDepartment.addView(itemView)
                }
            }

            //有成员数据时显示分割线
            if (rsp?.data?.memberList != null && rsp?.data?.memberList?.size!! > 0) {
                val itemView = LayoutInflater.from(this).inflate(R.layout.member_mamager_line_item, ll_memberAndDepartment, false)
                ll_memberAndDepartment.addView(itemView)
            }

            //成员数据填充
            if (rsp.data?.memberList != null) {
                for (vo in rsp.data?.memberList!!) {
                    val itemView = LayoutInflater.from(this).inflate(R.layout.main_member_mamager_info_item, ll_memberAndDepartment, false)
                    val memberInfo = itemView.findViewById<TextView>(R.id.tv_memberinfo_name)
                    val administratorType = itemView.findViewById<TextView>(R.id.tv_administrator)
                    val memberStatus = itemView.findViewById<TextView>(R.id.tv_member_status)
                    itemView.setOnClickListener {
                        // Details open unless memberStatus is exactly "0"; a null or empty status
                        // also opens them. Members with status "0" get a toast on tap and the
                        // status badge set below.
                        if (TextUtils.isEmpty(vo.memberStatus) || vo.memberStatus != "0") {

                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_member",vo.userId))

                            MemberInformActivity.open(this, vo.userId, currentCompanyId, currentNodeId)
                        } else {
                            toast(this, "不可查看，请先提醒成员激活")
                        }
                    }
                    memberInfo.text = vo.memberName
                    if (vo.isAdministrator == true) {
                        administratorType.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(vo.memberStatus) && vo.memberStatus == "0") {
                        memberStatus.visibility = View.VISIBLE
                    }
                    val ivMemberIcon = itemView.findViewById<ImageView>(R.id.iv_member_icon)
                    // The avatar is requested only for a non-empty url; otherwise the layout's
                    // default image stays.
                    if (!TextUtils.isEmpty(vo?.userUrl)) {
                        Glide.with(this).load(vo?.userUrl).into(ivMemberIcon)
                    }
                    ll_memberAndDepartment.addView(itemView)
                }
            }
        }
    }

    /**
     * 显示切片
     */
    fun showSliceUp() {
        // Redraws the breadcrumb from sliceList. The last label is styled as the current node, and
        // the earlier ones are tappable steps back.
        ll_label_container.removeAllViews()
        for ((j, list) in sliceList.withIndex()) {
            // Inflating with a null parent means the root's layout attributes from the XML are not
            // applied when the view is added.
            val itemView = LayoutInflater.from(this).inflate(R.layout.member_manager_label, null)
            val nameLable = itemView.findViewById<TextView>(R.id.tv_contact_lable)
            if (j == sliceList.size - 1) {
                val iconArrow = itemView.findViewById<ImageView>(R.id.iv_label_arrow)
                iconArrow.visibility = View.GONE
                nameLable.setTextColor(ContextCompat.getColor(this@EnterpriseMemberManagerActivity, R.color._999999))
            } else {
                nameLable.setTextColor(ContextCompat.getColor(this@EnterpriseMemberManagerActivity, R.color._ff6900))
            }
            nameLable.text = list.nodeName
            itemView.setOnClickListener {
                // Tapping an earlier label cuts the path after it; tapping the last one keeps the
                // path and just reloads. Example: with [A, B, C], tapping B (j = 1) leaves [A, B]
                // and loads B.
                if (j < sliceList.size - 1) {
                    val resultList = ArrayList<EnterpriseMemberQueryTreeResponse.NodeList>()
                    // The prefix is copied out first because subList is a view of sliceList, which
                    // clearing the backing list would make unusable.
                    for (i in sliceList.subList(0, j + 1)) {
                        resultList.add(i)
                    }
                    sliceList.clear()
                    for (k in resultList) {
                        sliceList.add(k)
                    }
                }
                currentNodeId = list?.getNodeId()
                currentNodeName = list?.getNodeName()
                fetchData()
                showSliceUp()
            }

            ll_label_container.addView(itemView)
        }
    }


    /**
     * Adds the nodes from the back query to the end of sliceList without clearing it first, so any
     * entries already there stay in front; nothing is redrawn when the reply is empty or fails.
     */
    fun fetchAllNodeId() {
        Tina.build().call(TreeBackQueryNodeIdRequest().apply {
            companyId = currentCompanyId
            nodeId = currentNodeId
        })
                .callBack(object : TinaSingleCallBack<TreeBackQueryNodeIdResponse> {
                    override fun onSuccess(rsp: TreeBackQueryNodeIdResponse) {
                        if (rsp.data != null && rsp.data?.size!! > 0) {
                            rsp?.data?.forEach {
                                val node = EnterpriseMemberQueryTreeResponse.NodeList()
                                node.nodeName = it.nodeName
                                node.nodeId = it.nodeId
                                sliceList.add(node)
                            }
                            showSliceUp()
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }


    @Subscribe
    fun onEvent(departmentUpdateBean: DepartmentUpdateBean) {
        // Only positive node ids are handled: the event's node becomes current, and updateTitle
        // rebuilds the breadcrumb and reloads the contents.
        if (departmentUpdateBean?.nodeId != null && departmentUpdateBean?.nodeId!! > 0) {
            currentNodeId = departmentUpdateBean?.nodeId?.toString()
            updateTitle(departmentUpdateBean?.nodeId)
        }
    }

    @Subscribe
    fun onFetchEvent(event: DeleteMemberEvent) {
        // A deleted member changes the current node's rows, so the node is reloaded.
        fetchData()
    }

    /**
     * Passing -1 leaves nodeId unset in the request. A non-empty reply replaces the whole
     * breadcrumb path. If the reply is empty but sliceList already has entries, the old path is
     * still redrawn and reloaded. Unlike initScliceTitle, this also calls fetchData.
     */
    private fun updateTitle(mNodeId: Int? = 0) {
        Tina.build().call(MemberTitleRequest().apply {
            if (mNodeId != -1) {
                nodeId = mNodeId
            }
            companyId = currentCompanyId
        })
                .callBack(object : TinaSingleCallBack<MemberTitleResponse> {
                    override fun onSuccess(rsp: MemberTitleResponse) {
                        if (rsp?.data != null && (rsp?.data?.size ?: 0) > 0) {
                            sliceList.clear()
                            rsp?.data?.forEach {
                                val node = EnterpriseMemberQueryTreeResponse.NodeList()
                                node.nodeId = it.nodeId?.toString()
                                node.nodeName = it.nodeName
                                sliceList.add(node)
                            }
                        }
                        if (sliceList.size > 0) {
                            showSliceUp()
                            fetchData()
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }

    @SuppressLint("SetTextI18n")
    fun initNodeData() {
        Tina.build().call(MemberManagerRequest().apply {
            companyId = currentCompanyId
            nodeId = currentNodeId
        })
                .callBack(object : TinaSingleCallBack<EnterpriseMemberQueryTreeResponse> {
                    override fun onSuccess(rsp: EnterpriseMemberQueryTreeResponse) {
                        if (rsp?.data != null) {
                            if (companyName.isNullOrEmpty()) {
                                companyName = rsp.data?.nodeName
                                tv_title.text = rsp.data?.nodeName
                            }
                            currentNodeId = rsp.data?.nodeId
                            currentNodeName = rsp?.data?.nodeName
                            fillMemberAndeDepartmentToUI(rsp)
                            if (currentNodeId != null) {
                                initScliceTitle(currentNodeId!!.toInt())
                            } else {
                                initScliceTitle(-1)
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .startCallBack {
                    showLoading()
                }
                .endCallBack {
                    hideLoading()
                }.request()
    }


    /**
     * Same path request and sliceList rebuild as updateTitle, but without fetchData, because
     * initNodeData has already drawn the rows.
     */
    private fun initScliceTitle(mNodeId: Int? = 0) {
        Tina.build().call(MemberTitleRequest().apply {
            if (mNodeId != -1) {
                nodeId = mNodeId
            }
            companyId = currentCompanyId
        })
                .callBack(object : TinaSingleCallBack<MemberTitleResponse> {
                    override fun onSuccess(rsp: MemberTitleResponse) {
                        if (rsp?.data != null && (rsp?.data?.size ?: 0) > 0) {
                            sliceList.clear()
                            rsp?.data?.forEach {
                                val node = EnterpriseMemberQueryTreeResponse.NodeList()
                                node.nodeId = it.nodeId?.toString()
                                node.nodeName = it.nodeName
                                sliceList.add(node)
                            }
                        }
                        if (sliceList.size > 0) {
                            showSliceUp()
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }


    fun getAuthority() {
        Tina.build().call(ManagerAuthorityRequest().apply {
            companyId = currentCompanyId
        })
                .callBack(object : TinaSingleCallBack<ManagerAuthorityResponse> {
                    override fun onSuccess(rsp: ManagerAuthorityResponse) {
                        // Only the first three permission ids are looked at; a code at index 3 or
                        // later has no effect. Example: ["202356"] shows only the add-department
                        // button, shows the bar and sets the status to true. A null or empty list
                        // hides the bar, and a failure leaves the layout's defaults and the status
                        // null.
                        if (rsp?.data?.permissionIds != null && rsp?.data?.permissionIds?.size!! > 0) {
                            val first = rsp.data?.permissionIds?.get(0)
                            val second = if (rsp.data?.permissionIds?.size!! >= 2) rsp.data?.permissionIds?.get(1) else null
                            val third = if (rsp.data?.permissionIds?.size!! >= 3) rsp.data?.permissionIds?.get(2) else null
                            // 202355-增加成员  202356-增加下级部门 202357-编辑部门
                            if (first == "202355" || second == "202355" || third == "202355") {
                                tv_add_member.visibility = View.VISIBLE
                            } else {
                                tv_add_member.visibility = View.GONE
                            }
                            if (first == "202356" || second == "202356" || third == "202356") {
                                tv_add_department.visibility = View.VISIBLE
                            } else {
                                tv_add_department.visibility = View.GONE
                            }
                            if (first == "202357" || second == "202357" || third == "202357") {
                                tv_edit_department.visibility = View.VISIBLE
                            } else {
                                tv_edit_department.visibility = View.GONE
                            }
                            // The bar is shown when any button is visible, and the result is kept
                            // in bottomContainerInitStatus for the search and filter panels.
                            if (tv_add_member.visibility == View.VISIBLE || tv_add_department.visibility == View.VISIBLE || tv_edit_department.visibility == View.VISIBLE) {
                                ll_bottom_container.visibility = View.VISIBLE
                                bottomContainerInitStatus = true
                            } else {
                                ll_bottom_container.visibility = View.GONE
                                bottomContainerInitStatus = false
                            }
                        } else {
                            ll_bottom_container.visibility = View.GONE
                            bottomContainerInitStatus = false
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // department and delete events.
        EventBus.getDefault().unregister(this)
    }

}
