package com.alvatia.bundle_parttime.newprocess

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.clickListener.PartTimeJobSetpOneClickListener
import com.alvatia.bundle_parttime.utils.PartTimeEmployTimeDialog
import com.alvatia.bundle_parttime.utils.PartTimeJobDayDialog
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_public.DemandDescActivity
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.model.DemandDetailResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity
import com.alvatia.widget.LiveDialogUtils

// This part of the NewPartTimeJobSetpOneActivity class holds the click handlers of step one,
// the start-up setup that fills the step one views, and the helpers that scroll the step one
// page. The members below are declared in its other parts:
// fun saveDraftStepComponent()
// fun fetchEmployTime()
// fun fetchHeadInfo()
// private fun fetchEmployerInfo()
// private fun initSubmitData()
// private fun fromDetailAndFillinData()
// private fun fillStep3SubmitData()
// private fun initYc(tempTitle: String, tempContent: String, callBack: () -> Unit)
// private fun getEditTaskConfigItemList(s: String): List<EditTaskConfigResponse.EditTaskConfigItem>
// private fun cancelChangeFromPublish(view: View)
// private fun cancelChangeFromRecruit(view: View)
class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {

    lateinit var partTimeJobSetpOneClickListener: PartTimeJobSetpOneClickListener

    private var submitDataBaseDto: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()

    private var isScrollToEnterpriseInfo: String? = null

    private var choiceWorkTime: List<Int>? = null

    private var fileList: List<PublishReqDTOX.File>? = null

    private var demandIdFromDetail: String? = null

    private var demandIdFromModify: String? = null

    private var taskConfigData: EditTaskConfigResponse.EditTaskConfigDataList? = null

    private var mainTitle: String? = null

    private var moduleTitle: String? = null

    private var sign: String? = null

    private fun initCurrentActivityData() {
        // The three bottom buttons each take half the screen width minus a margin
        val layoutParams: ViewGroup.LayoutParams = findViewById<TextView>(R.id.parttimen_job_prior).layoutParams
        // For example, a 1080 px wide screen at density 3 gives 540 - 48 = 492 px per button.
        layoutParams.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)
        findViewById<TextView>(R.id.parttimen_job_prior)?.layoutParams = layoutParams
        val layoutParams1: ViewGroup.LayoutParams = findViewById<TextView>(R.id.parttimen_job_next).layoutParams
        layoutParams1.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)
        findViewById<TextView>(R.id.parttimen_job_next)?.layoutParams = layoutParams1
        val layoutParams2: ViewGroup.LayoutParams = findViewById<TextView>(R.id.tv_step_tishi).layoutParams
        layoutParams2.width = BaseApplication.WIDTH / 2 - ZbjConvertUtils.dip2px(this, 16f)
        findViewById<TextView>(R.id.tv_step_tishi)?.layoutParams = layoutParams2
        // The chosen work times start empty on every setup.
        choiceWorkTime = ArrayList()
        initSubmitData()
        if (isScrollToEnterpriseInfo != null && isScrollToEnterpriseInfo.equals("2")) {
            // Only the value "2" triggers this. The 200 ms delay plus the later post let the
            // scroll view lay out the filled content before its bottom is read.
            Handler().postDelayed({ scrollToBottomDelayed(this) }, 200L)
        }
        partTimeJobSetpOneClickListener = PartTimeJobSetpOneClickListener()
        fetchEmployTime()
        if (!TextUtils.isEmpty(demandIdFromDetail)) {
            // "-1" marks that there is no demand to copy, so nothing is loaded on this path.
            if (!demandIdFromDetail.equals("-1")) {
                getHistoryInfo(demandIdFromDetail!!, { response: DemandDetailResponse? ->
                    if (response != null) {
                        // response.data replaces the whole edit request, and the two fill calls
                        // below read it, so it must be assigned first.
                        submitData?.body?.tradeCoreData?.editReqDTO = response.data
                        // Working time values of the old demand are not carried over
                        if (submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto != null) {
                            submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.weekAverageTime = null
                            submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.employDuration = null
                        }
                        fromDetailAndFillinData()
                        fillStep3SubmitData()
                    }
                }, 4)
            }
        } else if (!TextUtils.isEmpty(demandIdFromModify)) {
            // Unlike the detail path, editing an existing demand keeps its weekAverageTime and
            // employDuration.
            getHistoryInfo(demandIdFromModify!!, { response: DemandDetailResponse? ->
                if (response != null) {
                    submitData?.body?.tradeCoreData?.editReqDTO = response.data
                    fromDetailAndFillinData()
                    fillStep3SubmitData()
                }
            }, 4)
        }
        fetchEmployerInfo()
        if (isDirectionalInvite) {
            // A null userId is sent as 0.
            DataController.getPublicAllCategoryBySellerId(userId ?: 0, 2)
        } else if (isDirectionalInvite) {
            DataController.getPublicAllCategory(2, 7)
        } else {
            DataController.getPublicAllCategory(2, 5)
        }
        // The prompt setup runs only when moduleTitle is non-empty. It gets the trimmed title and
        // description, and the draft is saved in its callback.
        if (!TextUtils.isEmpty(moduleTitle)) {
            initYc(findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(),
                    findViewById<TextView>(R.id.step_view_1_desc).text.toString().trim()) {
                saveDraftStepComponent()
            }
        }
        fetchHeadInfo()
    }

    companion object {

        private fun confirmChangeToQuickRecruit(activity: NewPartTimeJobSetpOneActivity, view: View) {
            NewQuickRecruitActivity.start(activity)
            // Finishing this activity means Back does not return to a half-filled part-time form
            // after the switch.
            activity.finish()
        }

        private fun confirmChangeToPublic(activity: NewPartTimeJobSetpOneActivity, view: View) {
            // When no sign was given, "APP_DEMAND_NO_SCENE" is passed as the scene.
            NewPublicActivity.open(activity, null, 1, userId?.toLong(), activity.sign ?: "APP_DEMAND_NO_SCENE")
            activity.finish()
        }

        private fun scrollToBottomDelayed(activity: NewPartTimeJobSetpOneActivity) {
            activity.findViewById<DemandScrollview>(R.id.scroll_step_one).post { scrollToBottom(activity)
            }
        }

        private fun scrollToBottom(activity: NewPartTimeJobSetpOneActivity) {
            // The view's bottom coordinate is used as the scroll target to reach the enterprise
            // info at the end of the page.
            activity.findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0,
                    activity.findViewById<DemandScrollview>(R.id.scroll_step_one).bottom)
        }

        private fun onDescFieldClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            val intent = Intent(activity, DemandDescActivity::class.java)
            // The files are sent only when the list is non-empty, and the description only when it
            // is not blank after trimming.
            if (activity.fileList != null) {
                if (activity.fileList!!.size > 0) {
                    intent.putExtra("fileList", Gson().toJson(activity.fileList))
                }
            }
            if (!TextUtils.isEmpty(activity.findViewById<TextView>(R.id.step_view_1_desc).text.trim().toString())) {
                intent.putExtra("desc", activity.findViewById<TextView>(R.id.step_view_1_desc).text.trim().toString())
            }
            // The request code lets the returned description and files be matched to this screen.
            activity.startActivityForResult(intent, DemandDescActivity.DEMAND_DESC_FORRESULT_CODE)
        }

        private fun onChangeToQuickRecruitClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            LiveDialogUtils(activity).showDialogPulish2(activity.resources.getString(R.string.changeDemandMode),
                    "取消", "确定", { cancelChangeFromRecruit(it)}, {
                confirmChangeToQuickRecruit(activity, it)
            })
        }

        private fun onChangeToPublicClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            LiveDialogUtils(activity).showDialogPulish2(activity.resources.getString(R.string.changeDemandMode),
                    "取消", "确定", { cancelChangeFromPublish(it)}, {
                confirmChangeToPublic(activity, it)
            })
        }

        private fun onSubmitNextClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            // Repeated taps within the fast-click window are ignored, so the category step is not
            // opened twice.
            if (CommonUtils.isFastClick()) {
                return
            }
            val openState = submitData?.body?.tradeCoreData?.editReqDTO?.openState
            // openState 1 means the task is already public, and its type can no longer be changed.
            // A null state allows the change.
            if (openState == null || openState != 1) {
                activity.partTimeJobSetpOneClickListener.ChoiceTalentedcategory(activity.mContext!!,
                        activity.findViewById<EditText>(R.id.step_view_1_title).text.toString(),
                        activity.findViewById<TextView>(R.id.step_view_1_desc).text.toString(),
                        activity.submitDataBaseDto,
                        isDirectionalInvite,
                        if (!TextUtils.isEmpty(activity.demandIdFromDetail)) activity.demandIdFromDetail!!.toLong() else -1)
            } else {
                ZbjToast.show(activity.mContext, "任务已公开不可再更换类型")
            }
        }

        private fun onEmployTimeClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            var employTimeItemList = activity.taskConfigData?.items ?: arrayListOf()
            var isHaserJiList = false
            // Any item whose name contains "自定义" counts as the custom entry, so a second one is
            // never added.
            employTimeItemList.forEach {
                if (!TextUtils.isEmpty(it.itemName) && it.itemName!!.contains("自定义")) {
                    isHaserJiList = true
                }
            }
            if (!isHaserJiList) {
                (employTimeItemList as ArrayList<EditTaskConfigResponse.EmployTimeItem>).add(EditTaskConfigResponse.EmployTimeItem().apply {
                    this.itemName = "自定义时长"
                })
            }
            if (employTimeItemList.size > 0) {
                PartTimeEmployTimeDialog(activity.mContext!!,
                        activity.mainTitle ?: "雇佣时长",
                        employTimeItemList,
                        activity.findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString().trim(),
                        employTimeSelectCallback(activity),
                        employTimeDismissCallback(activity),
                        0,
                        arrayOf(activity.resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)).let {
                    it.show()
                }
                // mainTitle is used for one dialog only. Later dialogs fall back to "雇佣时长" here,
                // or to an empty title for the day dialog.
                activity.mainTitle = null
            }
        }

        private fun onDayTimeClick(activity: NewPartTimeJobSetpOneActivity, view: View) {
            // The dialog is skipped when the config list is empty.
            var employTimeItemList = activity.getEditTaskConfigItemList("11")
            if (employTimeItemList.size > 0) {
                PartTimeJobDayDialog(activity.mContext!!,
                        activity.mainTitle ?: "",
                        employTimeItemList,
                        activity.findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString().trim(),
                        employDayTimeSelectCallback(activity),
                        0,
                        arrayOf(activity.resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)).let {
                    it.show()
                }
                activity.mainTitle = null
            }
        }

        // Shows the chosen employ time in the step one view
        private fun employTimeSelectCallback(activity: NewPartTimeJobSetpOneActivity): (EditTaskConfigResponse.EmployTimeItem) -> Unit = { item ->
            activity.findViewById<TextView>(R.id.step_view_1_employ_time_text).text = item.itemName
        }

        /**
         * The draft is saved on dismiss, after the selection callback has updated the text. The
         * day dialog has no such save.
         */
        private fun employTimeDismissCallback(activity: NewPartTimeJobSetpOneActivity): () -> Unit = {
            activity.saveDraftStepComponent()
        }

        // Shows the chosen working days in the step one view
        private fun employDayTimeSelectCallback(activity: NewPartTimeJobSetpOneActivity): (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { item ->
            activity.findViewById<TextView>(R.id.step_view_1_day_time_text).text = item.itemName
        }

    }

}
