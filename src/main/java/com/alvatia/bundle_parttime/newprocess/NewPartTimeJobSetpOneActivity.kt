package com.alvatia.bundle_parttime.newprocess

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.bundle_parttime.clickListener.PartTimeJobSetpOneClickListener
import com.alvatia.bundle_public.dialog.ExitDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import org.greenrobot.eventbus.EventBus

class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {
    lateinit var partTimeJobSetpOneClickListener: PartTimeJobSetpOneClickListener
    var submitDataBaseDto: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()
    var taskConfigData: EditTaskConfigResponse.EditTaskConfigDataList? = null
    var isScrollToEnterpriseInfo: String? = null
    var demandIdFromModify: String? = null
    var demandIdFromDetail: String? = null
    var demandIdFromDraft: String? = null
    var dayCount: Int = 0
    var dayTimeNum: String? = null
    var realityTimeNum: Int? = null
    var fileList: List<PublishReqDTOX.File>? = null
    var sign: String? = null
    var firstfromDetailEnter: Boolean = false
    var talentName: String? = null  //服务商名字
    var talentImg: String? = null //服务商头像

    var worksType: Int? = null
    var moduleTitle: String? = null//模板标题
    var moduleContent: String? = ""//模板内容

    var employTimeData: EmployTimeResponse.Data? = null
    var choiceWorkTime: List<Int>? = null
    var currentChoiceDate: EmployTimeResponse.ChoiceDate? = null
    var mainTitle: String? = null
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null

    var topDatas: MutableList<EditTaskConfigResponse.EditTaskConfigItem> = ArrayList()
    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>
    var topSelectedId: String? = null
    var bottomDatas: MutableList<EditTaskConfigResponse.EditTaskConfig> = ArrayList()
    @JvmField
    internal var map = HashMap<String, List<EditTaskConfigResponse.EditTaskConfig>>()
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    var submitDataEmployerDto: PublishReqDTOX.EditEmployerDto = PublishReqDTOX.EditEmployerDto()
    var configdatas: MutableList<EditTaskConfigResponse.EditTaskConfig> = ArrayList()
    var selectedInstryItem: EditTaskConfigResponse.EditTaskConfigItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        isFromInvite = intent.getBooleanExtra("isFromInvite", false)
        // userId is -1 when the extra is absent.
        userId = intent.getIntExtra("userId", -1)
        isDirectionalInvite = intent.getBooleanExtra("isDirectionalInvite", false)
        demandIdFromDetail = intent.getStringExtra("demandIdFromDetail")
        demandIdFromModify = intent.getStringExtra("demandIdFromModify")
        demandIdFromDraft = intent.getStringExtra("demandIdFromDraft")
        sign = intent.getStringExtra("sign")
        // The template title and content fall back to an empty string, never null.
        moduleTitle = intent.getStringExtra("moduleTitle") ?: ""
        moduleContent = intent.getStringExtra("moduleContent") ?: ""

        talentName = intent.getStringExtra("talentName")//服务商名字
        talentImg = intent.getStringExtra("talentImg")
        isScrollToEnterpriseInfo = intent.getStringExtra("isScrollToEnterpriseInfo")
        // A draft id stands in for the detail id when no detail id is given, so drafts take the
        // same path as existing demands, including leaving without the exit dialog.
        if (!TextUtils.isEmpty(demandIdFromDraft) && TextUtils.isEmpty(demandIdFromDetail)) {
            demandIdFromDetail = demandIdFromDraft
        }
        initCurrentActivityView()
        initStep3View()
        initStep3Data()
        initCurrentActivityData()
    }

    override fun titleBarBack() {
        // The exit dialog only appears for a demand without an id. Otherwise back closes the flow
        // directly.
        if (TextUtils.isEmpty(demandIdFromDetail)) {
            val mDialog = ExitDialog(this,
                    {
                        // The current text of tv_num is logged with the choice.
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                                "popup_quit", findViewById<TextView>(R.id.tv_num).text.toString()))
                        // A draft is saved only when isFillPart() holds. fetchFillData(false) runs
                        // first so submitData carries the current inputs, and markCheck is set to
                        // 2 before saving.
                        if (isFillPart()) {
                            fetchFillData(false)
                            submitData?.header?.markCheck = 2
                            saveDraftReal(mContext!!, submitData!!, object : PartTimeJobBaseActivity.SaveDraftCallBack {
                                override fun onSuccess() {
                                }
                            })
                        }
                        // The screens close as soon as the save starts. onSuccess is empty, so
                        // closing never waits for the save result.
                        deleteAllActivitys()
                    }
            ) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                        "popup_continue", findViewById<TextView>(R.id.tv_num).text.toString()))
            }
            mDialog.show()
        } else {
            deleteAllActivitys()
        }
        // This is logged on every back press, before the user answers the dialog.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "backbtn", "1"))
    }
}
