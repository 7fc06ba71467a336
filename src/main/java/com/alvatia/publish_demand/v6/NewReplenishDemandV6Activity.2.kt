package com.alvatia.publish_demand.v6

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.view.DateDialog
import com.alvatia.publish_demand.v4.view.DemandModeModificationsDialog
import com.alvatia.publish_demand.v4.view.StepTwoV4Dialog
import com.alvatia.publish_demand.v6.view.AIDialog
import com.alvatia.publish_demand.v7.model.DemandGuidRequest
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * Activity for replenishing a demand (v6). It holds the click and selection
 * listeners for the editing controls.
 */
class NewReplenishDemandV6Activity : BaseActivity() {
    private var submitData = PublishReqDTOX()
    //基础信息
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    //需求描述
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    //其他设置，投标截止日期
    private var selectEndDate = FacilitatorConfigResponse.Deadline()
    //其他设置
    private var city = CityResponse.City()
    //投标截止日期
    private var deadlineList: List<FacilitatorConfigResponse.Deadline>? = null
    //议价日截止时间
    private var pitchDeadline: List<FacilitatorConfigResponse.Deadline>? = null
    //查询配置项返回参数
    private var allConfigData: FacilitatorConfigResponse.Data? = null
    //出价信息模式
    private var currentPublishMode: Int? = null
    private var stepTwoV4Dialog: StepTwoV4Dialog? = null
    /**
     * 触发 ai按钮
     */
    private fun onAiButtonClick(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAI", null))
        val aiDialog = AIDialog(activity)
        // demandId must be set before this button is tapped, because the !! throws a
        // NullPointerException when it is null.
        aiDialog.demandId = activity.submitData.demandId!!.toString()
        aiDialog.message = activity.submitBaseDto?.content

        aiDialog.categoryName = activity.submitBaseDto?.baseCategoryName

        aiDialog.showDialog(aiGenerateListener(activity))
    }

    /**
     * 触发选择品类
     */
    private fun onCategoryClick(activity: NewReplenishDemandV6Activity, view: View) {
        // Repeated fast taps are ignored, and for those taps no click log is written either.
        if (!CommonUtils.isFastClick()) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_categroy", null))
            PublicCategoryActivity.open(
                activity,
                activity.findViewById<TextView>(R.id.tvTypeName).text.toString(),
                null,
                activity.submitBaseDto,
                false,
                1,
                activity.submitData.demandId,
                "v6",
                "任务类型"
            )
        }
    }

    private fun onDetailEditClick(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_edit_detail", null))
        DemandModeModificationsDialog(activity, activity.submitData
            , activity.allConfigData, detailModeCallback(activity)
        ).show()
    }

    private fun onBaseEditClick(activity: NewReplenishDemandV6Activity, view: View) {
        // The three edit dialogs take the same data and config. Only the callback differs, and
        // only the detail edit logs a click.
        DemandModeModificationsDialog(activity, activity.submitData,activity.allConfigData,
            baseModeCallback(activity)
        ).show()
    }

    private fun onOtherEditClick(activity: NewReplenishDemandV6Activity, view: View) {
        DemandModeModificationsDialog(activity, activity.submitData,activity.allConfigData,
            otherModeCallback(activity)
        ).show()
    }

    private fun onOtherSetToggle(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("d_step5_other_set_extend", null))
        // The current visibility of the content panel decides which way the toggle goes. The
        // summary text and the arrow drawable always take the opposite state.
        if (activity.findViewById<LinearLayout>(R.id.llOtherSetContent).visibility == View.VISIBLE) {

            activity.findViewById<LinearLayout>(R.id.llOtherSetContent).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tvOtherSetDescript).visibility =
                View.VISIBLE
            activity.findViewById<ImageView>(R.id.ivOtherSetArrow).setBackgroundResource(
                R.drawable.arrow_35
            )
        } else {
            activity.findViewById<LinearLayout>(R.id.llOtherSetContent).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvOtherSetDescript).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.ivOtherSetArrow).setBackgroundResource(
                R.drawable.arrow_36
            )
        }
    }

    private fun onLocalCityClick(activity: NewReplenishDemandV6Activity, view: View) {
        // The two city options are kept mutually exclusive. The check marks are set first, then
        // saveCity and setOtherDescript run after the change.
        activity.findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = true
        activity.findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = false
        activity.saveCity()
        activity.setOtherDescript()
    }

    private fun onAllCityClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<CheckedTextView>(R.id.ctvLocalCity).isChecked = false
        activity.findViewById<CheckedTextView>(R.id.ctvAllCity).isChecked = true
        // Passing true saves the all-city choice. The local option calls saveCity with no
        // argument.
        activity.saveCity(true)
        activity.setOtherDescript()
    }

    private fun onCityAreaClick(activity: NewReplenishDemandV6Activity, view: View) {
        // The fast-click guard keeps a second area dialog from opening. The dialog starts from the
        // current city.
        if (!CommonUtils.isFastClick()) {
            val dialog = AreaDialog(activity, activity.city, areaSelectedCallback(activity))
            dialog.show()
        }
    }

    private fun onBjAllClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = true
        activity.findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = false
        // sellerType 0 means all sellers. If submitDetailDto is null, only the check marks change
        // and nothing is stored.
        activity.submitDetailDto?.sellerType = 0
        activity.setOtherDescript()
    }

    private fun onBjPersonClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<CheckedTextView>(R.id.ctvBJAll).isChecked = false
        activity.findViewById<CheckedTextView>(R.id.ctvBJPerson).isChecked = true
        // sellerType 1 pairs with the person option. As with the other option, a null
        // submitDetailDto leaves only the check marks changed.
        activity.submitDetailDto?.sellerType = 1
        activity.setOtherDescript()
    }

    private fun onDeadlineClick(activity: NewReplenishDemandV6Activity, view: View) {
        // A missing link anywhere in the chain counts as publish mode 1. Only mode 2 opens the
        // date dialog with the pitchDeadline list and its callback. Every other mode uses
        // deadlineList. Both dialogs share the same title and start from selectEndDate.
        activity.currentPublishMode = activity.submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
        if (activity.currentPublishMode != 2) {
            val dialog = DateDialog(
                activity,
                "投标截止日期",
                activity.selectEndDate, activity.deadlineList, deadlineCallback(activity)
            )
            dialog.show()
        } else {
            val dialog = DateDialog(
                activity,
                "投标截止日期",
                activity.selectEndDate, activity.pitchDeadline, pitchDeadlineCallback(activity)
            )
            dialog.show()
        }
    }

    private fun onDemandGuideClick(activity: NewReplenishDemandV6Activity, view: View) {
        val tina = Tina.build()
        val req = DemandGuidRequest()
        // Null title or content becomes an empty string, so the request always carries exactly two
        // entries, with the title first.
        req.contents = mutableListOf(
            activity.submitBaseDto?.demandTitle ?: "",
            activity.submitBaseDto?.content ?: ""
        )
        val request = tina.call(req)
        request.callBack(tinaCallback(activity)).request()
    }

    private fun onChatClick(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_chat", null))
        ZbjCommonUtils.openOtherAvtivity(
            activity,
            ZbjStringUtils.parseInt("2"),
            "https://support.example/aliyun?fr=app_fbxq"
        )
    }

    private fun onAgreementClick(activity: NewReplenishDemandV6Activity, view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_agreement", null))
        // Each tap flips the agreement state.
        activity.findViewById<CheckedTextView>(R.id.mAgreementCheckbox)
            .let { it.isChecked = !it.isChecked }
    }
    private fun onStepTwoClick(activity: NewReplenishDemandV6Activity, view: View) {
        activity.findViewById<ImageView>(R.id.ivDemandBac).visibility = View.GONE
        // Each tap creates a new dialog and replaces the stored reference. The background image is
        // hidden before the dialog is shown.
        activity.stepTwoV4Dialog = StepTwoV4Dialog(
            activity,
            activity.submitBaseDto?.baseCategoryId,
            activity.submitDetailDto?.skillCategoryDto,
            stepTwoCallback(activity)
        )
        activity.stepTwoV4Dialog?.show()
    }
}
