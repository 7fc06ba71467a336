/*
 * Shows the detail screen for one recruitment position and acts on its buttons, using the view
 * model's LiveData as the only source of screen data. onResume asks the view model to load the
 * position and the user info. startObserve sends each response to an updateData overload, and
 * sends loading and status streams to toasts, dialogs, the IM jump or finish. The isSelf extra
 * picks between owner controls (status banner, edit, open or close, delete) and candidate controls
 * (chat and the address icon). Chat goes through communication and then toIm; sharing either draws
 * a small bitmap for a WeChat mini-program share through ShareSDK or passes the responses as JSON
 * to RecruitPosterActivity.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.click
import com.telnoren.base.ext.color
import com.telnoren.base.ext.string
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityRecruitPositionDetailBinding
import com.telnoren.platform.af.ZbjPlatformManager
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.activity.UserSafeActivity
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitHrActiveResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.view.ShareDialog
import com.alvatia.bundle_recruit.vm.RecruitPositionDetailViewModel
import com.alvatia.config.Config
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.StatusBarHelper
import java.util.HashMap
import java.util.Locale

/**
 * Keeps no screen data in its own fields. Every click handler reads the view model's current
 * LiveData values at tap time, so each action works on whichever response arrived last.
 */
class RecruitPositionDetailActivity : BaseActivity() {

    /**
     * viewModels() ties the view model to this activity, so every handler and observer here shares
     * one instance and its values outlive configuration changes.
     */
    private val viewModel: RecruitPositionDetailViewModel by viewModels()

    // Binds to the layout set by setContentView in onCreate
    private val binding: ActivityRecruitPositionDetailBinding by lazy {
        // Child 0 of android.R.id.content is the root inflated by setContentView, so the first
        // access to binding must come after that call.
        ActivityRecruitPositionDetailBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
    }

    /**
     * The order matters: setContentView must run before initView, because initView is the first
     * code that touches the lazy binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setColor(this, color(this, R.color._F8F9FA))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_recruit_position_detail)
        initView()
    }

    /**
     * Copies the ids from RecruitUserUtil and the intent extras into the view model before
     * onResume issues any request that uses them. A missing extra leaves the matching field null.
     */
    private fun initView() {
        viewModel.userId = RecruitUserUtil.getUserId(this)
        viewModel.companyId = RecruitUserUtil.getCompanyId(this)
        viewModel.positionId = intent.getStringExtra("positionId")
        viewModel.dataId = intent.getStringExtra("dataId")
        viewModel.scene = intent.getStringExtra("scene")
        try {
            // getBooleanExtra returns false when the extra is absent, so by default the viewer is
            // treated as someone who does not own the position.
            viewModel.isSelf = intent.getBooleanExtra("isSelf", false)
        } catch (e: Exception) {
        }
        // The address icon is shown only to a viewer who does not own the position.
        if (viewModel.isSelf) {
            binding.ivAddress.visibility = View.GONE
        } else {
            binding.ivAddress.visibility = View.VISIBLE
        }
        setClick()
    }

    /**
     * Runs on each return to the screen, for example when coming back from the edit screen. The
     * position and user info are therefore fetched again and redrawn each time, which is why the
     * updateData methods reset visibility and clear tag containers first.
     */
    override fun onResume() {
        super.onResume()
        ZbjClickManager.getInstance()
            .changePageView("ZP-JobDetail", LoginSDKUtils.getUserId())
        viewModel.findPositionDetail()
        viewModel.findUserInfo()
    }

    /**
     * Registers the handlers once, from initView. Each handler reads its data when tapped, not
     * when it is registered.
     */
    private fun setClick() {
        binding.imgBack.clickWithTrigger {
            onBackPressed()
        }
        binding.tvEdit.clickWithTrigger {
            // Nothing happens until the detail has loaded with a non-empty positionId. The same
            // check guards the status-4 edit path in updatePosition.
            val result = viewModel.positionSearchResponse.value
            if (result?.data?.comPositionInfoVo != null && !TextUtils.isEmpty(result.data.comPositionInfoVo.positionId)) {
                val zbjClickElement = ZbjClickElement("editPosition", null)
                ZbjClickManager.getInstance().insertNormalLog(zbjClickElement)
                RecruitPositionEditActivity.start(
                    this,
                    result.data.comPositionInfoVo.positionId
                )
            }
        }
        binding.tvUpdate.clickWithTrigger {
            updatePosition()
        }
        // The chat button and the HR info row both lead into the same talentsStatus check in
        // communication.
        binding.tvCommunication.clickWithTrigger {
            communication()
        }
        binding.llHrInfo.clickWithTrigger {
            communication()
        }
        binding.llCompanyInfo.clickWithTrigger {
            val zbjClickElement = ZbjClickElement("companyDetail", null)
            ZbjClickManager.getInstance().insertNormalLog(zbjClickElement)
            val result = viewModel.positionSearchResponse.value
            // The click is logged before the check. A toast appears only when the detail or its
            // companyId is missing.
            if (result?.data?.comPositionInfoVo?.companyId != null) {
                RecruitCompanyDetailActivity.start(
                    this,
                    result.data.comPositionInfoVo.companyId
                )
            } else {
                ZbjToast.show(this, "公司id为空")
            }
        }
        binding.ivDelete.clickWithTrigger {
            deletePosition()
        }
        binding.tvAddress.clickWithTrigger {
            val zbjClickElement = ZbjClickElement("companyAddress", null)
            ZbjClickManager.getInstance().insertNormalLog(zbjClickElement)
            // Only a viewer who does not own the position gets the no-location toast, and only
            // when the position info is missing.
            if (!viewModel.isSelf) {
                val result = viewModel.positionSearchResponse.value
                if (result?.data == null || result.data.comPositionInfoVo == null) {
                    ZbjToast.show(this, "数据异常，无定位数据")
                }
            }
        }
        binding.ivShare.clickWithTrigger {
            // Sharing requires all three responses. The poster path serializes all three, and the
            // WeChat path builds its title and image from the company and position data.
            if (viewModel.positionSearchResponse.value != null && viewModel.companyEmpResponse.value != null && viewModel.companyInfoResponse.value != null) {
                val zbjClickElement = ZbjClickElement("share", null)
                ZbjClickManager.getInstance().insertNormalLog(zbjClickElement)
                showShareDialog()
            }
        }
        binding.ivFav.click {
            viewModel.fetchSetFav()
        }
    }

    /**
     * Pairs each view model stream with a screen reaction. The position stream calls the
     * no-argument updateData, which reads the LiveData value itself. The HR, employee and company
     * streams pass their emitted value to the matching overload.
     */
    override fun startObserve() {
        ob(viewModel.loadingState) {
            // Success and Fail are both reported only as a toast of the message the view model
            // supplies.
            when (it) {
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> hideLoading()
                is LoadState.Success -> ZbjToast.show(applicationContext, it.message)
                is LoadState.Fail -> ZbjToast.show(applicationContext, it.message)
            }
        }
        // This is the second half of the talentsStatus 3 path in communication. After
        // updateRelation reports true, the chat opens here.
        ob(viewModel.updateRelationStatus) {
            if (it) {
                toIm()
            }
        }
        // The same needCard flag decides the button label here, and decides in toIm whether a
        // position card and an intro message are attached.
        ob(viewModel.needCard) {
            if (it) {
                binding.tvCommunication.text = "立即沟通"
            } else {
                binding.tvCommunication.text = "继续沟通"
            }
        }
        // The emitted value is ignored because updateData() reads positionSearchResponse.value
        // directly.
        ob(viewModel.positionSearchResponse) {
            updateData()
        }
        ob(viewModel.hrResponse) {
            updateData(it)
        }
        ob(viewModel.companyEmpResponse) {
            updateData(it)
        }
        ob(viewModel.companyInfoResponse) {
            updateData(it)
        }
        ob(viewModel.finishStatus) {
            if (it) {
                finish()
            }
        }
        ob(viewModel.favStatus) {
            if (it) {
                binding.ivFav.setImageResource(R.drawable.icon_fav)
            } else {
                binding.ivFav.setImageResource(R.drawable.icon_fav_not)
            }
        }
        // Fires after viewModel.showTips, which is reached from the open buttons in
        // updatePosition. dealTips then either opens the position or shows a blocking tip.
        ob(viewModel.publishPositionStatusResponse) {
            //弹窗逻辑
            dealTips()
        }
    }

    /**
     * Builds the parameter map for QQUtils.requestUserIm: the recruiter's user id, job type "2",
     * the position id and a JSON scene payload. The card and intro message are added only when
     * needCard is true. It returns without feedback if the recruiter user id or the position id is
     * missing.
     */
    private fun toIm() {
        if (viewModel.positionSearchResponse.value?.data?.comPositionInfoVo?.userId.isNullOrEmpty()
            || viewModel.positionSearchResponse.value?.data?.comPositionInfoVo?.positionId.isNullOrEmpty()
        ) {
            return
        }
        // The non-null assertions in this method depend on the check just above, which confirmed
        // that both ids are present.
        val pid = viewModel.positionSearchResponse.value!!.data.comPositionInfoVo.positionId!!
        IMStatisticsUtils.upload(
            this@RecruitPositionDetailActivity,
            IMStatisticsUtils.IM_FROM_ORDER,
            viewModel.positionSearchResponse.value!!.data.comPositionInfoVo!!.userId!!
        )
        val params = HashMap<String, String>()
        params[QQUtils.KEY_USERID] = viewModel.positionSearchResponse.value!!.data.comPositionInfoVo!!.userId!!
        params[QQUtils.KEY_JOBTYPE] = "2"
        params[QQUtils.KEY_JOBID] = pid
        val gson = Gson()
        val dataBean = IMCloudDataMsgBean()
        dataBean.random = System.currentTimeMillis()
        // scene, subScene and extScene are the first three elements of scean_7_229_348, converted
        // to strings. The third element is also passed raw to requestUserIm below.
        dataBean.scene = FasterIMSceanUtils().scean_7_229_348[0].toString()
        dataBean.subScene = FasterIMSceanUtils().scean_7_229_348[1].toString()
        dataBean.extScene = FasterIMSceanUtils().scean_7_229_348[2].toString()
        dataBean.dataId = pid
        // The position id is carried twice. It sits on the outer bean as dataId, and also inside
        // data, which is a nested JSON string. For pid "12", data holds {"dataId":"12"} as a
        // string inside the outer JSON.
        val gson1 = Gson()
        val dataBean1 = IMCloudDataMsgBean.DataBean()
        dataBean1.dataId = pid
        dataBean.data = gson1.toJson(dataBean1)
        val jsonString = gson.toJson(dataBean)
        params[QQUtils.KEY_SCENE_DATA] = jsonString
        // Only true attaches the card and message. A null value counts the same as false.
        if (viewModel.needCard.value == true) {
            val messageCard = MessageCard()
            messageCard.type = "PositionCard"
            messageCard.Id = dataBean.dataId
            params[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
            // Example: with userIdKey "k" and dataId "12", the link ends with
            // "?userIdKey=k&positionId=12&type=1&flag=1" after Config.JOB_CHECK_URL.
            val msgUrl = Config.JOB_CHECK_URL + "?userIdKey=" + RecruitUserUtil.getUserIdKey(this) + "&positionId=" + dataBean.dataId + "&type=1&flag=1"
            // The first %s receives the position name and the second receives the resume link
            // built above. The message ends up in KEY_MSG next to the card in KEY_CHAT_DATA.
            params[QQUtils.KEY_MSG] = String.format(Locale.CHINA, "您好，我对贵公司的这个职位（%s）很感兴趣，可以聊聊吗？\n我的简历：%s", viewModel.positionSearchResponse.value?.data?.comPositionInfoVo?.positionName, msgUrl)
        }

        QQUtils(this@RecruitPositionDetailActivity).requestUserIm(
            params,
            FasterIMSceanUtils().scean_7_229_348[2],
            true
        )
    }

    /**
     * Fills the position section from the current positionSearchResponse value. It stops when the
     * response or its data is null. Each sub-object (info, requirements, labels, description) is
     * applied only when present, so a missing part keeps the text it already had.
     */
    private fun updateData() {
        val response = viewModel.positionSearchResponse.value ?: return

        if (response.data == null) {
            return
        }

        if (response.data.comPositionInfoVo != null) {
            binding.tvPositionName.text = response.data.comPositionInfoVo.positionName
            binding.tvPositionType.text = response.data.comPositionInfoVo.recruitTypeName

            val provinceName = response.data.comPositionInfoVo.provinceName
            val cityName = response.data.comPositionInfoVo.cityName
            val workPlace = response.data.comPositionInfoVo.positionWorkplace
            // When province and city are equal, the city is left out. Province "Shanghai", city
            // "Shanghai", workplace "Xuhui" gives "ShanghaiXuhui", while "Zhejiang", "Hangzhou",
            // "Xihu" gives "ZhejiangHangzhouXihu".
            binding.tvAddress.text = if (provinceName == cityName) {
                "$provinceName$workPlace"
            } else {
                "$provinceName$cityName$workPlace"
            }

            // These are reset before the owner branch because this method runs again on every
            // reload. Without the reset, a delete icon or banner from an earlier status could stay
            // on screen.
            binding.llFailReason.visibility = View.GONE
            binding.ivDelete.visibility = View.GONE
            // Owner view: the chat bar is hidden, the owner buttons and edit pencils are shown,
            // and the status banner is shown with its reason line hidden until a branch turns it
            // on.
            if (viewModel.isSelf) {
                val status: Int = response.data.comPositionInfoVo.positionStatus
                val passed: Int? = response.data.comPositionInfoVo.positionPassed

                binding.llCommunication.visibility = View.GONE
                binding.llBtnSelf.visibility = View.VISIBLE
                binding.ivHrNameEdit.visibility = View.VISIBLE
                binding.ivCompanyNameEdit.visibility = View.VISIBLE
                binding.llWarning.visibility = View.GONE
                binding.llFailReason.visibility = View.VISIBLE
                binding.tvFailReason.visibility = View.GONE

                // Status table, matched by updatePosition. Status 1 or 2 means under review, with
                // no buttons. Status 3 with passed 0 is awaiting opening, passed 1 is open, and
                // passed 2 is closed. Status 4 means the audit failed and a reason is shown.
                // Status 6 means a violation and only offers delete. Any other status hides both
                // the buttons and the banner.
                if (status == 1 || status == 2) {
                    binding.llBtnSelf.visibility = View.GONE
                    binding.llFailReason.setBackgroundColor(color(this, R.color._f0f3f5))
                    binding.tvStatus.text = "审核中"
                    binding.tvStatus.setTextColor(color(this, R.color._828b96))
                    binding.tvFailReason.visibility = View.VISIBLE
                    binding.tvFailReason.text = "约2个工作日审核完成"
                    binding.tvFailReason.setTextColor(color(this, R.color._828b96))
                } else if (passed == 0 && status == 3) {
                    binding.tvUpdate.text = "立即开放"
                    binding.tvEdit.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.llFailReason.setBackgroundColor(color(this, R.color._edf8ff))
                    binding.tvStatus.text = "待开放"
                    binding.tvStatus.setTextColor(color(this, R.color._51a4f3))
                } else if (passed == 1 && status == 3) {
                    binding.tvUpdate.text = "关闭职位"
                    binding.tvEdit.visibility = View.VISIBLE
                    binding.llFailReason.setBackgroundColor(color(this, R.color._e6fce6))
                    binding.tvStatus.text = "开放中"
                    binding.tvStatus.setTextColor(color(this, R.color._65c886))
                } else if (passed == 2 && status == 3) {
                    binding.tvUpdate.text = "开放职位"
                    binding.tvEdit.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.llFailReason.setBackgroundColor(color(this, R.color._f0f3f5))
                    binding.tvStatus.text = "已关闭"
                    binding.tvStatus.setTextColor(color(this, R.color._828b96))
                } else if (status == 4) {
                    binding.tvFailReason.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.tvEdit.visibility = View.GONE
                    binding.tvUpdate.text = "编辑职位"
                    binding.llFailReason.setBackgroundColor(color(this, R.color._ffeded))
                    binding.tvFailReason.setTextColor(color(this, R.color._ff4b4b))
                    binding.tvStatus.text = "审核失败"
                    binding.tvStatus.setTextColor(color(this, R.color._ff4b4b))
                    binding.tvUpdate.text = "编辑职位"
                    // The audit reason is taken from auditMainRecordVo.reasonDesc. When that
                    // record or its text is missing, a fixed unknown-reason line is shown instead.
                    if (response.data.auditMainRecordVo != null && !TextUtils.isEmpty(response.data.auditMainRecordVo.reasonDesc)) {
                        binding.tvFailReason.text = "审核意见：${response.data.auditMainRecordVo.reasonDesc}"
                    } else {
                        binding.tvFailReason.text = "审核意见：未知原因"
                    }
                } else if (status == 6) {
                    binding.tvUpdate.text = "删除职位"
                    binding.tvEdit.visibility = View.GONE
                    binding.tvStatus.text = "违规"
                    binding.tvStatus.setTextColor(color(this, R.color._828b96))
                    binding.llFailReason.setBackgroundColor(color(this, R.color._f0f3f5))
                } else {
                    binding.llBtnSelf.visibility = View.GONE
                    binding.llFailReason.visibility = View.GONE
                }
            } else {
                binding.ivHrNameEdit.visibility = View.GONE
                binding.ivCompanyNameEdit.visibility = View.GONE
                binding.llWarning.visibility = View.VISIBLE
                binding.llCommunication.visibility = View.VISIBLE
                binding.llBtnSelf.visibility = View.GONE
            }
        }

        if (response.data.comPositionReqVo != null) {
            val minSalary = response.data.comPositionReqVo.minSalary
            // Only the pair minSalary -1 and maxSalary -1 is shown as negotiable. Every other pair
            // goes through the K format.
            if (minSalary != null && minSalary == -1 && response.data.comPositionReqVo.maxSalary != null && response.data.comPositionReqVo.maxSalary == -1) {
                binding.tvPayment.text = "面议"
            } else {
                // Integer division by 1000 drops the remainder. For example, 8500 and 12000 give
                // "8-12K".
                val salary = String.format(
                    Locale.CHINA,
                    "%d-%dK",
                    response.data.comPositionReqVo.minSalary / 1000,
                    response.data.comPositionReqVo.maxSalary / 1000
                )
                // A positive payIndex adds the number of salary months. For example, payIndex 13
                // turns "8-12K" into "8-12K·13薪", while 0 leaves "8-12K".
                binding.tvPayment.text = if (response.data.comPositionReqVo.payIndex > 0) {
                    "$salary·${response.data.comPositionReqVo.payIndex}薪"
                } else {
                    salary
                }
            }
            binding.tvNeed.text = response.data.comPositionReqVo.positionExperienceName
            binding.tvBackground.text = response.data.comPositionReqVo.positionEducationName
        }

        // The container is cleared first because this method runs on each onResume reload. Without
        // clearing, the labels would be appended again each time.
        binding.searchFindTagLayPosition.removeAllViews()
        if (response.data.comPositionLabVoList != null) {
            for (item in response.data.comPositionLabVoList) {
                val talentLabelTv = layoutInflater.inflate(
                    R.layout.item_qmui_talent_detail_job_experience,
                    null
                )
                talentLabelTv.findViewById<TextView>(io.dcloud.base.R.id.tv_name).text = item.labName
                binding.searchFindTagLayPosition.addView(talentLabelTv)
            }
        }

        if (response.data.comPositionDesVo != null) {
            binding.tvPositionDetail.text = response.data.comPositionDesVo.positionDescription
        }
    }

    /**
     * Shows the HR activity type name, and leaves the text unchanged when the response or its data
     * is null.
     */
    private fun updateData(response: RecruitHrActiveResponse?) {
        response ?: return
        if (response.data == null) {
            return
        }
        binding.tvHrStatus.text = response.data!!.typeName
    }

    /**
     * Hides the whole HR row when there is no data. Otherwise it shows the avatar and the name,
     * joined to the duty by "·" when a duty is present, as in "<name>·<duty>".
     */
    private fun updateData(response: RecruitCompanyEmpDetailSearchResponse?) {
        if (response?.data == null) {
            binding.llHrInfo.visibility = View.GONE
            return
        }
        binding.llHrInfo.visibility = View.VISIBLE
        // tag_recruit_header_default is passed to GlideUtils as the default avatar image.
        GlideUtils.showImageCircle(
            binding.ivHrHeader,
            response.data.dutyHeadPath,
            R.drawable.tag_recruit_header_default
        )
        val content =
            if (!TextUtils.isEmpty(response.data.employeeDuty)) {
                response.data.dutyUserName + "·" + response.data.employeeDuty
            } else {
                response.data.dutyUserName
            }
        binding.tvHrName.text = content
    }

    /**
     * Hides the company row when there is no data. The short name falls back to the full company
     * name when it is null or empty. The summary line joins enterprise type, industry and
     * financing status with " | ".
     */
    private fun updateData(response: RecruitCompanyInfoSearchResponse?) {
        if (response?.data == null) {
            binding.llCompanyInfo.visibility = View.GONE
            return
        }
        binding.llCompanyInfo.visibility = View.VISIBLE

        if (response.data.companyBaseInfoVo != null) {
            binding.tvCompanyShortName.text =
                if (response.data.companyBaseInfoVo.shortName.isNullOrEmpty()) {
                    response.data.companyBaseInfoVo.companyName
                } else {
                    response.data.companyBaseInfoVo.shortName
                }
            binding.tvCompanyName.text = response.data.companyBaseInfoVo.companyName
            binding.tvCompanyContent.text =
                (
                    "${response.data.companyBaseInfoVo.companyEnterpriseName} | " +
                            "${response.data.companyBaseInfoVo.companyIndustryName} | " +
                            response.data.companyBaseInfoVo.financingStatusName
                )
        }
        // Cleared for the same reason as the position tags: every reload would otherwise add the
        // welfare labels again.
        binding.qflBenefitsPosition.removeAllViews()
        if (response.data.companyWelfareLabVos != null) {
            for (item in response.data.companyWelfareLabVos) {
                val talentLabelTv =
                    layoutInflater.inflate(R.layout.item_qmui_talent_detail_job_experience, null)
                talentLabelTv.findViewById<TextView>(io.dcloud.base.R.id.tv_name).text = item.welfareName
                binding.qflBenefitsPosition.addView(talentLabelTv)
            }
        }

    }

    /**
     * Acts on the owner's main button, matching the label that updateData chose for the same
     * status and passed pair. For 3/1 it asks for confirmation and closes. For 3/0 and 3/2 it
     * requests tips before opening. For 4 it opens the editor, and for 6 it asks to delete. Status
     * 1, status 2 and statuses outside the table do nothing.
     */
    private fun updatePosition() {
        val response = viewModel.positionSearchResponse.value
        if (response?.data == null || response.data.comPositionInfoVo == null) {
            return
        }
        val status = response.data.comPositionInfoVo.positionStatus
        val passed = response.data.comPositionInfoVo.positionPassed
        // Status 1 and 2 stop here. The inner test sends the 3/0 pair to the else branch at the
        // bottom, which behaves the same as the 3/2 open branch.
        if (status != null && status != 1 && status != 2) {
            if (passed == null || passed != 0 || status != 3) {
                if (passed != null && passed == 1 && status == 3) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("closePosition", null))
                    val dialog = CustomDialog(this)
                    dialog.setTitleText("关闭职位")
                    dialog.setContent("确定关闭该职位?")
                    dialog.setTvSure("立即关闭")
                    dialog.setTvCancel("我再想想")
                    dialog.setOnSureClickListener {
                        // The first two arguments, 2 and 3, are the passed and status pair that
                        // updateData shows as closed. dealTips opens with 1 and 3, which is the
                        // pair shown as open.
                        viewModel.editPosition(2, 3, "已成功关闭该职位")
                        dialog.dismiss()
                    }
                    dialog.setOnCancelClickListener { dialog.dismiss() }
                    dialog.show()
                } else if (passed != null && passed == 2 && status == 3) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("openPosition", null))
                    // Opening does not change the position here. The tips response arrives in
                    // publishPositionStatusResponse and dealTips decides what happens next.
                    viewModel.showTips()
                } else if (status == 4) {
                    if (response.data == null || response.data.comPositionInfoVo == null || TextUtils.isEmpty(response.data.comPositionInfoVo.positionId)) {
                        return
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editPosition", null))
                    RecruitPositionEditActivity.start(this, response.data.comPositionInfoVo.positionId)
                } else if (status == 6) {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("deletePosition", null))
                    deletePosition()
                }
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("openPosition", null))
                viewModel.showTips()
            }
        }
    }

    /**
     * Handles the tips response for opening a position. A null tipsType or an unlisted value opens
     * it at once. "0" sends the user to company verification in the web container. "1" offers HR
     * SMS verification. "2" shows an information-only dialog. None of the three listed types opens
     * the position.
     */
    private fun dealTips() {

        val response = viewModel.publishPositionStatusResponse.value ?: return
        if (response.data == null) {
            return
        }
        if (response.data.tipsType == null) {
            viewModel.editPosition(1, 3, "已成功开放该职位")
            return
        }
        when (response.data.tipsType) {
            "0" -> {
                val zbjClickElement = ZbjClickElement("companyVerify", null)
                ZbjClickManager.getInstance().insertNormalLog(zbjClickElement)
                val bundle = Bundle()
                bundle.putBoolean("isbreak", true)
                bundle.putBoolean("isfull", true)
                // The page URL is Config.ENTERPRISE_URL followed by app=true and
                // UserSafeActivity.ENTERPRISE_BUSINESS_ID as businessId. The call uses
                // UserSafeActivity's request code for this flow.
                bundle.putString(
                    "url",
                    Config.ENTERPRISE_URL + "?app=true&businessId=" + UserSafeActivity.ENTERPRISE_BUSINESS_ID
                )
                ZbjContainer.getInstance().goBundle(
                    this@RecruitPositionDetailActivity,
                    "web",
                    bundle,
                    UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE
                )
            }
            "1" -> {
                val dialog = CustomDialog(this)
                // Both the title and the body of this dialog come from the server response,
                // through tipsTypeName and tipsTypeValue.
                dialog.setTitleText(response.data.tipsTypeName)
                dialog.setContent(response.data.tipsTypeValue)
                dialog.setTvCancel("我再想想")
                dialog.setTvSure("去验证")
                dialog.setOnSureClickListener {
                    val zbjClickElement = ZbjClickElement("HRVerify", null)
                    ZbjClickManager.getInstance().insertNormalLog(zbjClickElement)
                    RecruitHRSMSVerificationActivity.start(this)
                    dialog.dismiss()
                }
                dialog.setOnCancelClickListener { dialog.dismiss() }
                dialog.show()
            }
            "2" -> {
                val dialog = CustomDialog(this)
                dialog.setTitleText(response.data.tipsTypeName)
                dialog.setContent(response.data.tipsTypeValue)
                dialog.setOnSureClickListener { dialog.dismiss() }
                dialog.setTvSure("知道了")
                // This tip has only the acknowledge button. The position stays unopened after it
                // is dismissed.
                dialog.setCancelVisible(View.GONE)
                dialog.show()
            }
            else -> {
                viewModel.editPosition(1, 3, "已成功开放该职位")
            }
        }

    }

    /**
     * Shared by the delete icon and by the status-6 main button. The view model's delete runs only
     * after the user confirms.
     */
    private fun deletePosition() {
        val dialog = CustomDialog(this)
        dialog.setTitleText("删除职位")
        dialog.setContent("确定删除该职位?")
        dialog.setTvCancel("我再想想")
        dialog.setTvSure("确定删除")
        dialog.setOnSureClickListener {
            viewModel.deletePosition()
            dialog.dismiss()
        }
        dialog.setOnCancelClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Chooses what chat does based on the viewer's resume state in talentsStatus. 0 opens IM
     * directly. 1 or 2 shows a resume-under-review notice. 3 first calls updateRelation, which
     * opens IM through the updateRelationStatus observer. Any other value shows a violation notice
     * that leads to the online resume editor.
     */
    private fun communication() {
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("chat", null))
        when (viewModel.talentsStatus) {
            0 -> toIm()
            1, 2 -> {
                val dialog = CustomDialog(this)
                dialog.setTitleText("简历审核")
                dialog.setContent("您的简历正在审核中，简历审核通过后即可与招聘者进行沟通")
                dialog.setTvSure("知道了")
                dialog.setOnSureClickListener {
                    dialog.dismiss()
                }
                dialog.show()
                // Both notices have only one button, so the cancel button is hidden.
                dialog.setCancelVisible(View.GONE)
            }
            3 -> viewModel.updateRelation()
            else -> {
                val dialog = CustomDialog(this)
                dialog.setTitleText("简历审核异常")
                dialog.setContent("检测到您的简历中包含敏感或违规信息，暂时无法与招聘者沟通，您仍可以浏览或收藏职位。请尽快修改信息，审核通过后即可继续沟通。")
                dialog.setTvSure("前往修改")
                dialog.setOnSureClickListener {
                    RecruitResumeOnlineActivity.start(this)
                    dialog.dismiss()
                }
                dialog.show()
                dialog.setCancelVisible(View.GONE)
            }
        }
    }

    /**
     * Offers two share routes. The WeChat route shares immediately. The poster route passes the
     * three responses to RecruitPosterActivity as JSON strings, together with positionId and
     * scene.
     */
    private fun showShareDialog() {
        val dialog = ShareDialog(this)
        dialog.onItemListener = (object : ShareDialog.OnItemListener {
            override fun onWxClick(dialog: ShareDialog, v: View) {
                dialog.cancel()
                doShare()
            }

            override fun onHbClick(dialog: ShareDialog, v: View) {
                dialog.cancel()
                startActivity(
                    Intent(applicationContext, RecruitPosterActivity::class.java)
                        .putExtra(
                            "positionSearchResponse",
                            JsonHelper.toJson(viewModel.positionSearchResponse.value)
                        )
                        .putExtra(
                            "companyEmpResponse",
                            JsonHelper.toJson(viewModel.companyEmpResponse.value)
                        )
                        .putExtra(
                            "companyInfoResponse",
                            JsonHelper.toJson(viewModel.companyInfoResponse.value)
                        )
                        .putExtra("positionId", viewModel.positionId)
                        .putExtra("scene", viewModel.scene)
                )
            }
        })
        dialog.show()
    }

    /**
     * 分享
     */
    private fun doShare() {
        // The bitmap is created before sharing and recycled by each callback of the listener
        // below.
        val drawShareImg = drawShareImg()
        val sp = Platform.ShareParams()
        // WeChat mini program share
        sp.shareType = 11
        // The title is the company short name, or the full name when the short name is null or
        // empty, followed by "·" and the position name.
        val title = "${
            viewModel.companyInfoResponse.value?.data?.companyBaseInfoVo?.shortName.isNullOrEmpty()
                .let {
                    if (it) {
                        string(viewModel.companyInfoResponse.value?.data?.companyBaseInfoVo?.companyName)
                    } else {
                        string(viewModel.companyInfoResponse.value?.data?.companyBaseInfoVo?.shortName)
                    }
                }
        }·${
            string(
                viewModel.positionSearchResponse.value?.data?.comPositionInfoVo?.positionName
            )
        }"
        sp.title = title
        sp.setUrl("https://www.marketplace.example")
        sp.imageData = drawShareImg
        sp.wxUserName = viewModel.wxMinProcessId
        // The mini-program path appends id, scene and dataId. Path "p" with positionId 7, scene
        // "s" and dataId "d" gives "p?id=7&scene=s&dataId=d".
        sp.wxPath = String.format(viewModel.wxMinProcessPath + "?id=${viewModel.positionId}&scene=${viewModel.scene}&dataId=${viewModel.dataId}")
        // 2: preview build, 0: release build
        sp.wxMiniProgramType =
            if (ZbjPlatformManager.getInstance().isDebug) 2 else 0
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        // Cancel, complete and error each show a toast and recycle the bitmap, so the image is
        // freed only after the share ends. Recycling it before share() would hand the share a
        // bitmap that can no longer be used.
        platform.platformActionListener = object : PlatformActionListener {
            override fun onCancel(arg0: Platform?, arg1: Int) {
                ZbjToast.show(applicationContext, "分享取消")
                drawShareImg.recycle()
            }

            override fun onComplete(arg0: Platform?, arg1: Int, arg2: HashMap<String, Any>?) {
                ZbjToast.show(applicationContext, "分享成功")
                drawShareImg.recycle()
            }

            override fun onError(arg0: Platform?, arg1: Int, arg2: Throwable?) {
                ZbjToast.show(applicationContext, "分享失败")
                drawShareImg.recycle()
            }
        }
        platform.share(sp)
    }

    /**
     * 绘制分享图
     */
    private fun drawShareImg(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            DensityUtils.dp2px(200).toInt(),
            DensityUtils.dp2px(150).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        titlePaint.color = color(applicationContext, R.color._ff6900)
        titlePaint.textSize = DensityUtils.sp2px(16)
        val tagPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        tagPaint.color = color(applicationContext, R.color._333333)
        tagPaint.textSize = DensityUtils.sp2px(12)
        val contentPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        contentPaint.color = color(applicationContext, R.color._333333)
        contentPaint.textSize = DensityUtils.sp2px(13)
        val title = string(
            viewModel.positionSearchResponse.value?.data?.comPositionReqVo?.salaryFormat
        )
        val content =
            "${string(viewModel.positionSearchResponse.value?.data?.comPositionInfoVo?.cityName)}·" +
                    "${string(viewModel.positionSearchResponse.value?.data?.comPositionReqVo?.positionExperienceName)}·" +
                    string(viewModel.positionSearchResponse.value?.data?.comPositionReqVo?.positionEducationName)
        // The description wraps at the bitmap width less the 16 dp it is drawn from the left.
        val staticLayout = StaticLayout(
            string(viewModel.positionSearchResponse.value?.data?.comPositionDesVo?.positionDescription),
            contentPaint,
            (DensityUtils.dp2px(200) - DensityUtils.dp2px(16)).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            true
        )
        // drawText's y argument is the text baseline, so 20 dp and 40 dp mark where each line
        // sits, not the top of the text.
        canvas.drawText(title, DensityUtils.dp2px(16), DensityUtils.dp2px(20), titlePaint)
        canvas.drawText(content, DensityUtils.dp2px(16), DensityUtils.dp2px(40), contentPaint)
        contentPaint.color = color(applicationContext, R.color._999999)
        // Pill geometry: gap is the space between pills, tagOffset is the left start, textOffset
        // is the horizontal padding and height is the vertical padding. bottom is the top edge of
        // the pill row. Each pill spans 14 dp + 2×3 dp = 20 dp, from 50 dp to 70 dp.
        val gap = DensityUtils.dp2px(4)
        val tagOffset = DensityUtils.dp2px(16)
        val textOffset = DensityUtils.dp2px(4)
        val height = DensityUtils.dp2px(3)
        val bottom = DensityUtils.dp2px(50)
        val tagList = viewModel.positionSearchResponse.value?.data?.comPositionLabVoList
        tagList?.let {
            var offset = tagOffset
            // Pills share one row and do not wrap, so any that pass 200 dp are cut off by the
            // bitmap edge. At density 1, a first tag 30 px wide spans 16 to 54 and offset becomes
            // 54. A second tag 20 px wide then starts at 58 after the gap, spans 58 to 86, and
            // offset becomes 86.
            for ((i, tag) in it.withIndex()) {
                val tagRect = Rect()
                // The text is measured with tagPaint at 12 sp. The color changes inside the loop
                // do not affect this width.
                tagPaint.getTextBounds(tag.labName, 0, tag.labName.length, tagRect)
                if (i == 0) {
                    // tagPaint is used twice per pill: first with the light fill color for the
                    // rounded rectangle, then with grey for the text.
                    tagPaint.color = color(applicationContext, R.color._f5f5f5)
                    val rectF = RectF(
                        offset,
                        bottom,
                        tagRect.width() + offset + 2 * textOffset,
                        DensityUtils.dp2px(14) + bottom + 2 * height
                    )
                    canvas.drawRoundRect(
                        rectF,
                        DensityUtils.dp2px(4),
                        DensityUtils.dp2px(4),
                        tagPaint
                    )
                    tagPaint.color = color(applicationContext, R.color._999999)
                    val fontMetrics = tagPaint.fontMetrics
                    // ascent is negative, so centerY minus half the ascent-to-descent height minus
                    // ascent places the baseline so the text box is centred vertically in the
                    // pill.
                    val baseline =
                        rectF.centerY() - (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.ascent
                    canvas.drawText(tag.labName, offset + textOffset, baseline, tagPaint)
                    offset += tagRect.width() + 2 * textOffset
                } else {
                    tagPaint.color = color(applicationContext, R.color._f5f5f5)
                    val left = gap + offset
                    val rectF = RectF(
                        left,
                        bottom,
                        tagRect.width() + gap + offset + 2 * textOffset,
                        DensityUtils.dp2px(14) + bottom + 2 * height
                    )
                    canvas.drawRoundRect(
                        rectF,
                        DensityUtils.dp2px(4),
                        DensityUtils.dp2px(4),
                        tagPaint
                    )
                    tagPaint.color = color(applicationContext, R.color._999999)
                    val fontMetrics = tagPaint.fontMetrics
                    val baseline =
                        rectF.centerY() - (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.ascent
                    canvas.drawText(tag.labName, left + textOffset, baseline, tagPaint)
                    offset += tagRect.width() + 2 * textOffset + gap
                }
            }
        }

        // Translating inside save and restore makes the StaticLayout draw its origin at (16 dp, 80
        // dp) and returns the canvas to its untranslated state. Lines past the 150 dp bottom are
        // clipped.
        canvas.save()
        canvas.translate(DensityUtils.dp2px(16), DensityUtils.dp2px(80))
        // The StaticLayout draws with contentPaint, so its color has to be set back to dark before
        // the description is drawn.
        contentPaint.color = color(applicationContext, R.color._333333)
        staticLayout.draw(canvas)
        canvas.restore()
        return bitmap
    }

}
