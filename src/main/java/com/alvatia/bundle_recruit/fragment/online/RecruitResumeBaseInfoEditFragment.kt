/*
 * Edits the basic-info section of an online resume: avatar, gender, identity (working professional
 * or student), job-seeking status, name, birth month, first-job month, email and salary. Controls
 * write their choices into the activity-scoped RecruitResumeEditViewModel through
 * setBaseInfoDataLive, most of them also logging a click event, while setData repaints the widgets
 * whenever dataLive emits. Name and email are typed in EditActivity and come back through
 * onActivityResult; avatar photos come back under the photo selector's camera and album codes and
 * are uploaded through the view model. Saving calls saveBaseInfo, first offering to sync the name
 * to the chat nickname when isSyncIm is true, and resumeEditState closes the activity once the
 * save outcome arrives.
 */
package com.alvatia.bundle_recruit.fragment.online

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.photoselector.model.PhotoModel
import com.photoselector.ui.PhotoSeletorDialog
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitFragmentResumeBasicInfoEditBinding
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.activity.EditActivity
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.view.PhotoPickerDialog
import com.alvatia.bundle_recruit.view.SalaryRangePickerDialog
import com.alvatia.bundle_recruit.vm.RecruitResumeEditViewModel
import com.alvatia.utils.BottomPickerDialog
import com.alvatia.utils.DateUtils
import com.alvatia.utils.GlideUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Holds no form state of its own beyond the photo picker reference; the shared view model owns the
 * edited data, so other fragments of the same activity see the same values.
 */
class RecruitResumeBaseInfoEditFragment : BaseRecruitFragment() {

    private val binding: RecruitFragmentResumeBasicInfoEditBinding by FragmentBindingDelegate(
        RecruitFragmentResumeBasicInfoEditBinding::class.java
    )

    /**
     * Scoped to the activity, so edits survive this fragment being recreated and are shared with
     * sibling screens.
     */
    private val viewModel by activityViewModels<RecruitResumeEditViewModel>()

    /**
     * Refreshes the work-experience count on every return, which matters after the user leaves to
     * add work experience; the identity guard in rgId reads this count.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getWorkExpSize()
    }

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.recruit_fragment_resume_basic_info_edit, container, false)
    }

    override fun initBindingView() {
        binding.apply {
            ivBack.clickWithTrigger {
                // checkBaseInfoChange decides whether unsaved edits exist; only then does leaving
                // need confirmation.
                if (viewModel.checkBaseInfoChange()) {
                    showChangeTipDialog()
                } else {
                    requireActivity().finish()
                }
            }
            llHeader.clickWithTrigger {
                showPhotoPickerDialog()
            }
            // Fires both on user taps and when setData checks a button in code, so each repaint
            // that changes gender also writes it back and logs it.
            rgSex.setOnCheckedChangeListener { group, checkedId ->
                var statistic = "男"
                when (checkedId) {
                    com.telnoren.parttime.R.id.rb_sex_man -> {
                        viewModel.setBaseInfoDataLive(gender = 1)
                        statistic = "男"
                    }
                    com.telnoren.parttime.R.id.rb_sex_woman -> {
                        viewModel.setBaseInfoDataLive(gender = 2)
                        statistic = "女"
                    }
                }
                // Called after every gender change.
                viewModel.setDefaultHead()

                ZbjClickManager.getInstance()
                    .insertNormalLog(ZbjClickElement("sex", statistic))
            }
            rgId.setOnCheckedChangeListener { group, checkedId ->
                var statistic = ""
                // Switching to professional is refused when the current identity is student and
                // workExpSize is zero or less: the prompt is shown and the student button is
                // rechecked, which runs this listener again through the student branch, so the
                // return skips only the professional logging.
                if (checkedId == rbIdWorker.id) {
                    val workExpSize = viewModel.workExpSize.value!!
                    if (viewModel.dataLive.value?.talentsBasicInfoResp?.identityType == 2 && workExpSize <= 0) {
                        showDialogWorkExp()
                        rbIdStudent.isChecked = true
                        return@setOnCheckedChangeListener
                    }
                    // The first-job row and its divider only apply to professionals and are hidden
                    // for students.
                    llFirstJob.visible()
                    line.visible()
                    viewModel.setBaseInfoDataLive(identityType = 1)
                    statistic = "职场人"

                } else if (checkedId == rbIdStudent.id) {
                    llFirstJob.gone()
                    line.gone()
                    viewModel.setBaseInfoDataLive(identityType = 2)
                    statistic = "学生"
                }
                ZbjClickManager.getInstance()
                    .insertNormalLog(ZbjClickElement("jobIdentity", statistic))
            }
            llStatus.clickWithTrigger {
                showStatusCheckDialog()
            }
            llName.clickWithTrigger {
                toNameEditPage()
            }
            llBirth.clickWithTrigger {
                showBirthCheckDialog()
            }
            llFirstJob.clickWithTrigger {
                showFirstJobCheckDialog()
            }
            llEmail.clickWithTrigger {
                toEmailEditPage()
            }
            llMoney.clickWithTrigger {
                showSalaryCheckDialog()
            }
            // The switch maps straight to hideSalary, checked meaning 1 and unchecked 0, matching
            // how setData reads isHideSalary.
            sbMoneyVisible.setOnCheckedChangeListener { view, isChecked ->
                viewModel.setBaseInfoDataLive(hideSalary = if (isChecked) 1 else 0)
            }
            tvSave.clickWithTrigger {
                // When isSyncIm is true the user is asked about the chat nickname first, and that
                // dialog's buttons decide whether saveBaseInfo or fetchUpdateName runs.
                if (viewModel.isSyncIm())
                    showSyncImNameDialog()
                else
                    viewModel.saveBaseInfo()
            }

            reqLocationPermission()

            // Both fetches start once, when the views are bound.
            viewModel.fetchImInfo()
            viewModel.fetchDefaultHead()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // The loading overlay is drawn by the host, so these branches require the activity to be a
        // BaseActivity; Success and Fail both just toast their message.
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> (requireActivity() as BaseActivity).showLoading()
                is LoadState.HideLoading -> (requireActivity() as BaseActivity).hideLoading()
                is LoadState.Success -> ZbjToast.show(requireContext(), it.message)
                is LoadState.Fail -> ZbjToast.show(requireContext(), it.message)
            }
        }
        ob(viewModel.resumeEditState) {
            when (it) {
                is RecruitResumeEditState.OnlineResumeRefresh -> {
                    // Posts code 9 on the bus before finishing.
                    LiveDataBus.send(9)
                    requireActivity().finish()
                }
                is RecruitResumeEditState.AnalysisResumeCallback -> {
                    requireActivity().finish()
                }
                else -> {}
            }
        }
        // Every emission repaints the whole form from the latest data.
        ob(viewModel.dataLive) {
            setData(it)
        }
        ob(viewModel.headImgChangeLive) {
            GlideUtils.showImageCircle(binding.ivHead, it)
        }
        // Lets the view model replace the status label directly, apart from a full repaint.
        ob(viewModel.jobStatusClearLive) {
            binding.tvStatus.text = it
        }

    }

    /**
     * Shown when a student with no work experience tries to become a professional.
     */
    private fun showDialogWorkExp() {
        val dialog = CustomDialog(requireActivity())
        dialog.setTitleText("温馨提示")
        dialog.setContent("检测到您将身份切换为职场人，需要补填工作经历后才能成功切换身份哦！")
        dialog.setOnCancelClickListener {
            dialog.dismiss()
        }
        dialog.setTvCancel("取消")
        dialog.setTvSure("去补充")
        dialog.setOnSureClickListener {
            // Sets needFinish false and toWorkExp true before posting the EditResumeChangeCallback
            // code with 4 on the bus.
            viewModel.needFinish = false
            viewModel.toWorkExp = true
            dialog.dismiss()
            LiveDataBus.send(
                RecruitResumeEditState.EditResumeChangeCallback().code,
                4
            )
        }
        dialog.show()
    }

    override fun initData() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_CODE_NAME) {
            // EditActivity returns the edited text under the "name" extra, for both name and
            // email.
            val crop = data?.getStringExtra("name")
            viewModel.setBaseInfoDataLive(name = crop)
            binding.tvName.text = crop
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("userName", null))
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA && ::photoPickerDialog.isInitialized) {
            photoPickerDialog.imgPath?.let { viewModel.uploadFile(it) }
            if (photoPickerDialog.isShowing) {
                photoPickerDialog.dismiss()
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            // The album returns a list of PhotoModel under "photos"; only the first entry is
            // uploaded.
            val list = data?.getSerializableExtra("photos") as List<PhotoModel>

            if (list.isNotEmpty()) viewModel.uploadFile(
                list[0].originalPath
            )
            if (photoPickerDialog.isShowing) {
                photoPickerDialog.dismiss()
            }
        } else if (requestCode == REQUEST_CODE_EMAIL) {
            val email = data?.getStringExtra("name")
            viewModel.setBaseInfoDataLive(email = email)
            binding.tvEmail.text = email
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("email", null))
        }
    }

    /**
     * Repaints the form from the response; without talentsBasicInfoResp nothing is touched.
     */
    private fun setData(data: RecruitEEManageResponse.Data) {
        val baseInfo = data.talentsBasicInfoResp ?: return
        // After work experience was added, identity is forced to professional once and the flag
        // cleared. When this object is dataLive's value, the rgId guard then reads 1 and does not
        // bounce the user back to student.
        if (viewModel.addWorkExpOk) {
            baseInfo.identityType = 1
            viewModel.addWorkExpOk = false
        }

        baseInfo.talentsHeadPath?.let {
            GlideUtils.showImageCircle(binding.ivHead, it)
        }
        // Gender values other than 1 and 2 leave both buttons as they were; identityType below
        // works the same way.
        if (baseInfo.talentsGender == 1) {
            binding.rbSexMan.isChecked = true
        } else if (baseInfo.talentsGender == 2) {
            binding.rbSexWoman.isChecked = true
        }
        if (baseInfo.identityType == 1) {
            binding.rbIdWorker.isChecked = true
            binding.llFirstJob.visible()
            binding.line.visible()
        } else if (baseInfo.identityType == 2) {
            binding.rbIdStudent.isChecked = true
            binding.llFirstJob.gone()
            binding.line.gone()
        }

        baseInfo.talentsName?.let {
            binding.tvName.text = it
        }

        baseInfo.talentsBirthday?.let {
            binding.tvBirth.text = dateTo_(it)
        }

        baseInfo.workTime?.let {
            binding.tvFirstJob.text = dateTo_(it)

        }
        baseInfo.talentsEmail?.let {
            binding.tvEmail.text = it

        }

        // The mobile number comes from the cached user, not from the resume response.
        binding.tvAuthMobile.text = UserCache.getInstance().user.mobile

        // The salary label is rewritten only when salaryFormat is non-empty and not the
        // confidential label 保密; otherwise tvMoney keeps its previous text.
        if (!baseInfo.salaryFormat.isNullOrEmpty() && baseInfo.salaryFormat != "保密") {
            // payIndex of -1 marks a negotiable salary.
            if (baseInfo.payIndex == -1) {
                binding.tvMoney.text = "面议"
            } else {
                // Amounts are stored in plain units and shown in thousands: min 8000, max 12000
                // and payIndex 13 display as 8-12K·13薪.
                val min = baseInfo.currentSalaryMin?.div(1000)
                val max = baseInfo.currentSalaryMax?.div(1000)
                binding.tvMoney.text = "${min}-${max}K·${baseInfo.payIndex}薪"
            }
        }

        baseInfo.isHideSalary?.let {
            binding.sbMoneyVisible.isChecked = it == 1
        }

        // The status label is shown only when a status code is set, and it comes from
        // jobStatusName.
        if (baseInfo.jobStatus != null)
            binding.tvStatus.text = baseInfo.jobStatusName

    }

    /**
     * Assigned each time the avatar row is tapped; onActivityResult reads it to get the camera
     * path and to close the picker.
     */
    private lateinit var photoPickerDialog: PhotoPickerDialog

    private fun showPhotoPickerDialog() {
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("avatar", null))
        // A new picker is built on every tap with an empty preselection list.
        photoPickerDialog = PhotoPickerDialog(this@RecruitResumeBaseInfoEditFragment, 1, ArrayList())
        photoPickerDialog.setLastTimes(3, 3)
        photoPickerDialog.show()
    }

    private fun showStatusCheckDialog() {
        val jobStatusList = viewModel.statusList
        val pickerDialog = BottomPickerDialog(requireActivity(), jobStatusList)
        pickerDialog.setCancelColor(requireContext().color("#666666"))
        pickerDialog.setSureColor(requireContext().color("#FF832F"))
        pickerDialog.setTitle("求职状态")
        // Preselects the entry whose code matches the stored jobStatus; if none matches,
        // setCurrentItems is not called.
        for (i in jobStatusList.indices) {
            if (jobStatusList[i].code == viewModel.dataLive.value?.talentsBasicInfoResp?.jobStatus) {
                pickerDialog.setCurrentItems(i)
                break
            }
        }
        // options1 is an index into jobStatusList; the code is stored and the name displayed.
        pickerDialog.setOptionsSelectChangeListener { options1 ->
            viewModel.setBaseInfoDataLive(jobStatus = jobStatusList[options1].code)
            binding.tvStatus.text = jobStatusList[options1].name
            ZbjClickManager.getInstance()
                .insertNormalLog(ZbjClickElement("jobStatus", jobStatusList[options1].name))
        }

        pickerDialog.show()
    }

    private fun toNameEditPage() {
        val intent = Intent(activity, EditActivity::class.java).apply {
            putExtra("count", 12)
            putExtra("title", "姓名")
            // The current name is passed for prefill only when the label is non-empty.
            if (!TextUtils.isEmpty(binding.tvName.text))
                putExtra("content", binding.tvName.text.toString())
        }
        startActivityForResult(intent, REQUEST_CODE_NAME)
    }


    private fun showBirthCheckDialog() {
        // The wheel spans from 65 years ago up to December of the year 16 years ago.
        val start = Calendar.getInstance()
        start.add(Calendar.YEAR, -65)
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, -16)
        end.set(Calendar.MONTH, 11)
        val selectDate = Calendar.getInstance()
        // Defaults to today, formatted and parsed back through formatMonth2 like a stored value; a
        // stored birthday replaces it, and if parsing fails selectDate keeps the current time.
        var birthday = DateUtils.formatMonth2.format(Date(System.currentTimeMillis()))
        val bean = viewModel.dataLive.value?.talentsBasicInfoResp?.talentsBirthday
        if (!TextUtils.isEmpty(bean))
            birthday = bean.string()
        try {
            selectDate.time = DateUtils.formatMonth2.parse(birthday)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val pvTime = TimePickerBuilder(requireActivity(),
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {  //选中事件回调
                    // The cutoff is today minus 16 years and one more month; any later birth month
                    // is rejected with a toast and nothing is stored.
                    val res = Calendar.getInstance()
                    res.add(Calendar.YEAR, -16)
                    res.add(Calendar.MONTH, -1)

                    if (date.after(res.getTime())) {
                        ZbjToast.show(activity, "您的年龄不符合《劳动法》的规定，无法提交信息！")
                    } else {
                        // The accepted date is stored, shown and logged in formatMonth2's string
                        // form.
                        val birthday = DateUtils.formatMonth2.format(date)
                        viewModel.setBaseInfoDataLive(birthday = birthday)
                        binding.tvBirth.text = birthday
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ZbjClickElement("birthday", birthday))
                    }
                }
            })
            .setTitleText("出生年月")
            .setTitleSize(15)
            .setSubCalSize(15)
            .setContentTextSize(14)
            .setRangDate(start, end)
            .setDate(selectDate)
            .setBgColor(requireContext().color("#ffffff"))
            .setTitleBgColor(requireContext().color("#ffffff"))
            .setTitleColor(requireContext().color("#333333"))
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setSubmitColor(requireContext().color(R.color.orangeFF832F))
            .setCancelColor(requireContext().color(R.color._666666))
            .isDialog(false)
            .build()
        pvTime.setDate(selectDate)
        pvTime.show()
    }


    private fun showFirstJobCheckDialog() {
        // The wheel spans from 100 years ago up to now.
        val start = Calendar.getInstance()
        start.add(Calendar.YEAR, -100)
        val end = Calendar.getInstance()
        val selectDate = Calendar.getInstance()
        val bean = viewModel.dataLive.value?.talentsBasicInfoResp?.workTime

        // Without a stored workTime the wheel opens on the current date; a parse failure leaves it
        // there too.
        if (!TextUtils.isEmpty(bean)) {
            try {
                selectDate.time = DateUtils.formatMonth2.parse(bean.string())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // Any month in range is accepted, with no age check, unlike the birth picker.
        val pvTime = TimePickerBuilder(requireActivity(),
            OnTimeSelectListener { date, v -> //提交数据
                val firstJob = DateUtils.formatMonth2.format(date)
                viewModel.setBaseInfoDataLive(workTime = firstJob)
                binding.tvFirstJob.text = firstJob
                ZbjClickManager.getInstance()
                    .insertNormalLog(ZbjClickElement("wordDate", firstJob))
            })
            .setTitleText("参加工作时间")
            .setDate(selectDate)
            .setRangDate(start, end)
            .setTitleSize(15)
            .setSubCalSize(15)
            .setContentTextSize(14)
            .setBgColor(requireContext().color("#ffffff"))
            .setTitleBgColor(requireContext().color("#ffffff"))
            .setTitleColor(requireContext().color("#333333"))
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setSubmitColor(requireContext().color(R.color.orangeFF832F))
            .setCancelColor(requireContext().color(R.color._666666))
            .isDialog(false)
            .build()


        pvTime.setDate(selectDate)
        pvTime.show()
    }

    private fun toEmailEditPage() {
        val intent = Intent(activity, EditActivity::class.java).apply {
            putExtra("count", 100)
            putExtra("title", "邮箱")
            putExtra("rex", "\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}")
            putExtra("rexHint", "请输入正确的邮箱格式")
            if (!TextUtils.isEmpty(binding.tvEmail.text))
                putExtra("content", binding.tvEmail.text.toString())
        }
        startActivityForResult(intent, REQUEST_CODE_EMAIL)
    }

    // 底部选择器
    private fun showSalaryCheckDialog() {
        val pickerDialog1 = SalaryRangePickerDialog(requireActivity())
        pickerDialog1.setCancelColor(requireContext().color("#666666"))
        pickerDialog1.setSureColor(requireContext().color("#FF832F"))


        val talentsBasicInfoResp = viewModel.dataLive.value?.talentsBasicInfoResp

        // Preselection mirrors the stored salary: negotiable when payIndex is -1, otherwise wheel
        // labels such as 8K, 12K and 13薪 built from the stored amounts divided by 1000.
        if (talentsBasicInfoResp?.payIndex == -1) {
            pickerDialog1.setCurrentItems("面议", "", "")
        } else {
            val min = talentsBasicInfoResp?.currentSalaryMin?.div(1000)
            val option1 = "${min}K"
            val max = talentsBasicInfoResp?.currentSalaryMax?.div(1000)
            val option2 = "${max}K"
            val option3 = "${talentsBasicInfoResp?.payIndex}薪"
            pickerDialog1.setCurrentItems(option1, option2, option3)

        }


        pickerDialog1.optionsSelectListener = (object :
            SalaryRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(
                option1: String,
                option2: String,
                option3: String,
                salaryFormat: String,
                payIndex: Int
            ) {
                // A negotiable choice stores -1 as both bounds; any other choice strips the K and
                // multiplies by 1000, so 8K and 12K become 8000 and 12000.
                if ("面议" == option1)
                    viewModel.setBaseInfoDataLive(
                        currentSalaryMin = -1,
                        currentSalaryMax = -1,
                        payIndex = payIndex,
                        salaryFormat = salaryFormat
                    )
                else
                    viewModel.setBaseInfoDataLive(
                        currentSalaryMin = option1.replace("K", "").toInt() * 1000,
                        currentSalaryMax = option2.replace("K", "").toInt() * 1000,
                        payIndex = payIndex,
                        salaryFormat = salaryFormat
                    )
                // The dialog's own salaryFormat string becomes the label, not a string rebuilt
                // here.
                binding.tvMoney.text = salaryFormat
            }
        })
        pickerDialog1.show()
    }

    private fun reqLocationPermission() {
    }

    /**
     * Confirming finishes the activity without saving; cancelling keeps the user on the form.
     */
    private fun showChangeTipDialog() {
        AlertDialog.Builder(
            requireActivity(),
            R.style.AppTheme_AlertDialog
        ).setTitle("是否返回？")
            .setMessage("返回不会保存本次编辑哟~")
            .setPositiveButton(
                "确定"
            ) { dialog, which -> requireActivity().finish() }
            .setNegativeButton(
                "取消"
            ) { dialog, which -> dialog.cancel() }
            .create().show()
    }


    /**
     * Either answer dismisses the dialog: declining saves the basic info directly, accepting runs
     * fetchUpdateName.
     */
    private fun showSyncImNameDialog() {
        val dialog = CustomDialog(requireActivity())
        dialog.setTitleText("温馨提示")
        dialog.setContent("是否将您的名字同步修改到聊天昵称\n更改后可提高职位沟通效率哦")
        dialog.setTvCancel("不用了，谢谢")
        dialog.setTvSure("好的")
        dialog.setOnCancelClickListener {
            dialog.dismiss()
            viewModel.saveBaseInfo()
        }
        dialog.setOnSureClickListener {
            dialog.dismiss()
            viewModel.fetchUpdateName()
        }
        dialog.show()
    }

    companion object {

        /**
         * Request codes for EditActivity results, checked against resultCode RESULT_OK in
         * onActivityResult.
         */
        const val REQUEST_CODE_NAME = 1
        const val REQUEST_CODE_EMAIL = 2


        /**
         * Lets an activity observe bus channel 1 for as long as its lifecycle is active.
         */
        @JvmStatic
        fun callBack(context: FragmentActivity, observer: Observer<Any>) {
            LiveDataBus.with(1).observe(context, observer)
        }

    }

}
