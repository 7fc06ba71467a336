/*
 * Shows the user's enterprises and lets them open one, fetching the list with a Tina request and
 * handling a tapped row according to its binding and authentication state. onCreate runs in a
 * fixed order: it registers with EventBus, builds the RecyclerView, reads the intent extras, wires
 * the header buttons and then loads data. Loading puts bound entries ahead of unbound ones in a
 * single list and marks one row as selected before handing the list to the adapter. A tap on a row
 * goes to memberClick, which opens the management bundle, a join dialog, an authentication dialog
 * leading to a web page, or a request through weekFromStrong. An EnterAuthEvent or the
 * "refreshEnterpriseList" string event leads to a reload.
 */
package com.alvatia.bundle_enterprise

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.toast
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.adapter.BindEnterpriseManagerAdapter
import com.alvatia.bundle_enterprise.dialog.EnterAuthDialog
import com.alvatia.bundle_enterprise.dialog.EnterAuthSuccessDialog
import com.alvatia.bundle_enterprise.dialog.EnterpriseAuthJoinDialog
import com.alvatia.bundle_enterprise.mdel.BindEnterpriseRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseBindingResponse
import com.alvatia.bundle_enterprise.mdel.WeekToStrongRequest
import com.alvatia.bundle_enterprise.mdel.WeekToStrongResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.EnterAuthEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/******
* 管理
 */
class BindEnterpriseManagerActivity : BaseActivity() {
  /**
   * Created in initView and only used through safe calls, so its calls do nothing while it is
   * null.
   */
  private var enterpriseManagerAdapter : BindEnterpriseManagerAdapter? = null
  /**
   * Assigned in initData, and fetchData clears it on entry, so initData must run before the first
   * fetchData. The same instance is refilled on each load and passed to the adapter again.
   */
  private lateinit var enterpriseManagerList : ArrayList<EnterpriseBindingResponse.EnterpriseInfo>
  /**
   * Created on first use by showBlockLoading and reused afterwards; hideBlockLoading does nothing
   * if it was never created.
   */
  var mEasyLoad: EasyLoad? = null
  /**
   * Taken from the "companyId" extra; when it is null or empty, the first bound entry is marked
   * instead.
   */
  private var deliveryCompanyID:String? = null

  /**
   * initData has to come before fetchData, otherwise clearing the lateinit list throws
   * UninitializedPropertyAccessException.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_bind_enterprise_manager)
    // Needed for enterAuthEvent and onEvent to receive anything, and paired with the unregister in
    // onDestroy.
    EventBus.getDefault().register(this)
    initView()
    initData()
    setListener()
    fetchData()
  }

  override fun onDestroy() {
    super.onDestroy()
    // EventBus keeps a strong reference to registered subscribers, so without this the destroyed
    // activity would go on receiving events.
    EventBus.getDefault().unregister(this)
  }

  private fun initView(){
    enterpriseManagerAdapter = BindEnterpriseManagerAdapter(this)
    enterpriseManagerAdapter?.memberClickListener = (object :BindEnterpriseManagerAdapter.EnterpriseMemberClickListener{
      override fun memberClick(item: EnterpriseBindingResponse.EnterpriseInfo) {
        // The qualifier is required because an unqualified call inside the anonymous object would
        // resolve to its own memberClick and recurse.
        this@BindEnterpriseManagerActivity.memberClick(item)
      }
    })
    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
    // Puts an 8 dp divider in #f1f1f1 between rows.
    recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#f1f1f1")).size(ZbjConvertUtils.dip2px(this,8f)).build())
    recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
    recyclerView.adapter = enterpriseManagerAdapter
  }

  fun initData(){
    enterpriseManagerList = ArrayList<EnterpriseBindingResponse.EnterpriseInfo>()
    deliveryCompanyID = intent.getStringExtra("companyId")
  }

  fun setListener() {
    findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
      finish()
    }

    findViewById<LinearLayout>(R.id.ll_sort).setOnClickListener {
      // Logs the tap on the order button before opening MemberOrderActivity.
      ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_show_sequence",null))
      MemberOrderActivity.open(this)
    }

    findViewById<LinearLayout>(R.id.ll_binding).setOnClickListener {
      ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_add_bind",null))
      // Opens the "company_search" bundle with no arguments.
      ZbjContainer.getInstance().goBundle(this,"company_search",Bundle())
    }
  }

  fun fetchData(){
    enterpriseManagerList.clear()
    Tina.build().call(BindEnterpriseRequest())
      .startCallBack {
        showBlockLoading()
      }
      .endCallBack {
        hideBlockLoading()
      }
      .callBack(object : TinaSingleCallBack<EnterpriseBindingResponse> {
        override fun onSuccess(response: EnterpriseBindingResponse) {
          enterpriseManagerList.clear()
          // Bound entries are added first, then unbound ones, so for example 2 bound and 3 unbound
          // entries give 5 rows with the bound ones at positions 0 and 1.
          if(response.data?.bindEnterpriseManageDtoList != null && response.data!!.bindEnterpriseManageDtoList!!.size > 0){
            enterpriseManagerList.addAll(response.data!!.bindEnterpriseManageDtoList!!)
          }
          if(response.data?.unBindEnterpriseDtoList != null && response.data!!.unBindEnterpriseDtoList!!.size > 0){
            enterpriseManagerList.addAll(response.data!!.unBindEnterpriseDtoList!!)
          }
          //选中当前
          if(enterpriseManagerList.size > 0){
            if(!TextUtils.isEmpty(deliveryCompanyID)){
              // find returns the first entry with a matching companyId; if none matches, no row is
              // marked.
              enterpriseManagerList.find { it.companyId == deliveryCompanyID }?.let {
                it.mark = true
                // With the "needClick" extra, the matched entry is opened as if the user had
                // tapped it, once, right after the list first loads.
                if(intent.getBooleanExtra("needClick", false)){
                  // Removing the extra keeps later reloads, such as those triggered by refresh
                  // events, from opening the entry again.
                  intent.removeExtra("needClick")
                  memberClick(it)
                }
              }

            }else{
              // These are the same objects that were added to enterpriseManagerList, so the mark
              // shows in the adapter; if there are no bound entries, nothing is marked.
              response.data?.bindEnterpriseManageDtoList?.firstOrNull()?.mark =true

            }
            enterpriseManagerAdapter?.setCurrentEnterpriaeManagerList(enterpriseManagerList)
          }
        }

        override fun onFail(msg: TinaException) {
          // Falls back to an empty toast text when the exception has no message.
          toast(this@BindEnterpriseManagerActivity, msg.message ?: "")
        }
      }).request()
  }

  /***
   * 认证强弱关系
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun enterAuthEvent(event: EnterAuthEvent) {
    weekFromStrong(event.taxId)
  }

  /**
   * Sends the tax id with a fixed bindSource. A response type of 1 shows the success dialog, 2
   * shows the join dialog filled with the manager's details, and any other type shows the failure
   * toast.
   */
  fun weekFromStrong(eventTaxId: String) {
    Tina.build().call(WeekToStrongRequest().apply {
      taxId = eventTaxId
      bindSource = "APP_ENTERPRISE_BINDING_MANAGEMENT_CREAT"
    })
      .callBack(object : TinaSingleCallBack<WeekToStrongResponse> {
        override fun onSuccess(response: WeekToStrongResponse) {
          response.data?.let { data ->
            when (data.type) {
              1 -> EnterAuthSuccessDialog(this@BindEnterpriseManagerActivity).show()
              2 -> EnterpriseAuthJoinDialog(this@BindEnterpriseManagerActivity).apply {
                initData(
                  data.companyName ?: "",
                  response.data?.managerName ?: "",
                  response.data?.managerPhone ?: ""

                )
                setListener(object : EnterpriseAuthJoinDialog.OnBtnClickListener {
                  override fun onJoin() {
                    // Logs the join click together with the returned companyId.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_join_enterprise",response.data?.companyId))
                    val intent = Intent(
                      this@BindEnterpriseManagerActivity,
                      BindConfirmActivity::class.java
                    )
                    // The "sign" value tells BindConfirmActivity that this is an apply-to-join
                    // flow; the manager and company details go with it.
                    intent.putExtra("sign", "APP_ENTERPRISE_BINDING_MANAGEMENT_APPLY")
                    intent.putExtra("masterUserName", response.data?.managerName)
                    intent.putExtra("masterUserPhone", response.data?.managerPhone)
                    intent.putExtra("companyId", response.data?.companyId)
                    intent.putExtra("companyName", response.data?.companyName)
                    startActivity(intent)
                  }

                  override fun onFeedBack() {

                    val intent = Intent(
                      this@BindEnterpriseManagerActivity,
                      ApplyEnterpriseActivity::class.java
                    )
                    // The feedback path passes only the company id and name to
                    // ApplyEnterpriseActivity.
                    intent.putExtra("companyId", response.data?.companyId)
                    intent.putExtra("companyName", response.data?.companyName)
                    startActivity(intent)
                  }

                  override fun onCancel() {
                  }
                })
              }.show()
              else ->
                toast(this@BindEnterpriseManagerActivity, "企业认证失败")
            }
            // Reloads the list after any response type, but only when data was non-null.
            this@BindEnterpriseManagerActivity.fetchData()
          }
        }

        // Failures are ignored: no toast is shown and the list is not reloaded.
        override fun onFail(msg: TinaException) {
        }
      }).request()
  }

  private fun showBlockLoading() {
    if (mEasyLoad == null) {
      // Created once and reused on later loads.
      mEasyLoad = EasyLoad(this, 0)

    }
    mEasyLoad!!.show()
  }

  private fun hideBlockLoading() {
    // success() is what closes the loader here.
    mEasyLoad?.success()
  }

  /**
   * With no thread mode given, EventBus delivers on the posting thread. Every posted String
   * reaches this method, but only "refreshEnterpriseList" causes a reload.
   */
  @Subscribe
  fun onEvent(sort: String) {
    if (sort == "refreshEnterpriseList") {
      fetchData()
    }
  }

  //企业成员点击 进行强弱关系判断
  private fun memberClick(enterpriseManagerItem: EnterpriseBindingResponse.EnterpriseInfo) {
    ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_enterprise_member",enterpriseManagerItem.companyId))
    if(enterpriseManagerItem.strongBinding == true){
      if(enterpriseManagerItem.authEnterpriseState == 1 || (enterpriseManagerItem.authEnterpriseState == 0 && enterpriseManagerItem.masterState == false)){
        //直接进入到 管理平台
        var bundle = Bundle()
        bundle.putString("companyName",enterpriseManagerItem.companyName)
        bundle.putString("companyId",enterpriseManagerItem.companyId)
        bundle.putString("companyLogo",enterpriseManagerItem.companyLogo)
        bundle.putString("companyLogoColor",enterpriseManagerItem.companyLogoColor)
        ZbjContainer.getInstance().goBundle(this,"enterprise_member_manager", bundle)
      }else{
        val enterAuthDialog = EnterAuthDialog(this@BindEnterpriseManagerActivity)
        enterAuthDialog.setListener(object :EnterAuthDialog.OnBtnClickListener{
          override fun onSure() {
            val bundle = Bundle()
            bundle.putBoolean("isbreak", true)
            bundle.putBoolean("isfull", false)
            val taxId = enterpriseManagerItem.taxId
            // processType defaults to 1 when the state is null, and a null taxId leaves
            // targetLicenseNo empty; for example, taxId null with state 2 gives
            // "targetLicenseNo=&processType=2".
            val url = "${Config.MY_ENTERPRISE_URL}?app=true&businessId=111&targetLicenseNo=${taxId?:""}&processType=${enterpriseManagerItem.authEnterpriseState?:1}"
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(this@BindEnterpriseManagerActivity,
              "web",bundle, 4)
          }

          override fun onCancel() {

          }
        })
        enterAuthDialog.show()
      }

    }else{
      // Authenticated with no master name: the request is sent through weekFromStrong, or nothing
      // happens when taxId is empty.
      if(enterpriseManagerItem.authEnterpriseState == 1 && TextUtils.isEmpty(enterpriseManagerItem.masterName)){
        if(!TextUtils.isEmpty(enterpriseManagerItem.taxId)){
          // taxId was checked to be non-empty just above, so it is not null here.
          weekFromStrong(enterpriseManagerItem.taxId!!)
        }
      }else if(enterpriseManagerItem.authEnterpriseState == 1 && !TextUtils.isEmpty(enterpriseManagerItem.masterName)){
        // Authenticated with a known master: the join dialog is filled from the row's own master
        // fields rather than from a server response.
        val enterpriseAuthJoinDialog = EnterpriseAuthJoinDialog(this@BindEnterpriseManagerActivity)
        enterpriseAuthJoinDialog.initData(
          enterpriseManagerItem.companyName ?: "",
          enterpriseManagerItem.masterName ?: "",
          enterpriseManagerItem.masterPhone ?: ""
        )
        enterpriseAuthJoinDialog.setListener(object : EnterpriseAuthJoinDialog.OnBtnClickListener {
          override fun onJoin() {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_join_enterprise",enterpriseManagerItem.companyId))
            val intent = Intent(
              this@BindEnterpriseManagerActivity,
              BindConfirmActivity::class.java
            )
            intent.putExtra("sign", "APP_ENTERPRISE_BINDING_MANAGEMENT_APPLY")
            intent.putExtra("masterUserName", enterpriseManagerItem.masterName)
            intent.putExtra("masterUserPhone", enterpriseManagerItem.masterPhone)
            intent.putExtra("companyId", enterpriseManagerItem.companyId)
            intent.putExtra("companyName", enterpriseManagerItem.companyName)
            startActivity(intent)
          }

          override fun onFeedBack() {
            val intent = Intent(
              this@BindEnterpriseManagerActivity,
              ApplyEnterpriseActivity::class.java
            )
            intent.putExtra("companyId", enterpriseManagerItem.companyId)
            intent.putExtra("companyName", enterpriseManagerItem.companyName)
            startActivity(intent)
          }

          override fun onCancel() {
          }
        })
        enterpriseAuthJoinDialog.show()
      }else{
        // Reached when authEnterpriseState is anything other than 1, null included; it uses the
        // same dialog and URL as the strong-binding branch.
        val enterAuthDialog = EnterAuthDialog(this@BindEnterpriseManagerActivity)
        enterAuthDialog.setListener(object :EnterAuthDialog.OnBtnClickListener{
          override fun onSure() {
            val bundle = Bundle()
            bundle.putBoolean("isbreak", true)
            bundle.putBoolean("isfull", false)
            val taxId = enterpriseManagerItem.taxId
            val url = "${Config.MY_ENTERPRISE_URL}?app=true&businessId=111&targetLicenseNo=${taxId?:""}&processType=${enterpriseManagerItem.authEnterpriseState?:1}"
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(this@BindEnterpriseManagerActivity,
              "web",bundle, 4)
          }

          override fun onCancel() {

          }
        })
        enterAuthDialog.show()
      }
    }
  }




}
