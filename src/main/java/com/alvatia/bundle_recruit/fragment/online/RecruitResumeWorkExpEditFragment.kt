/*
 * Edits one work-experience entry of an online resume, using a RecruitResumeEditViewModel shared
 * at activity scope. Each form row opens an editor or picker activity, or a year/month dialog. The
 * result is written into the view model through setWorkExpDataLive and also copied straight into
 * the matching TextView. In the other direction, the view model's LiveData streams fill the form
 * through setData, toggle the internship and delete rows, and drive loading and toasts. Dates are
 * stored as "yyyyMM" and shown as "yyyy.MM". Closing depends on the view model's needFinish flag,
 * which the back button, save result and refresh observer read and set.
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
import androidx.fragment.app.activityViewModels
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.DateUtils
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitFragmentResumeWorkExpEditBinding
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.activity.BigEditActivity
import com.alvatia.bundle_recruit.activity.EditActivity
import com.alvatia.bundle_recruit.activity.RecruitIndustryActivity
import com.alvatia.bundle_recruit.activity.RecruitSkillActivity
import com.alvatia.bundle_recruit.activity.SearchPositionActivity
import com.alvatia.bundle_recruit.enums.SearchTypeEnum
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment
import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse
import com.alvatia.bundle_recruit.model.response.SkillSelectResponse
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.view.TimerRangePickerDialog
import com.alvatia.bundle_recruit.vm.RecruitResumeEditViewModel
import java.util.Calendar

/**
 * Holds no form state of its own; every edited value lives in the view model's dataWorkExpLive,
 * and the TextViews only mirror it.
 */
class RecruitResumeWorkExpEditFragment : BaseRecruitFragment() {

    private val binding: RecruitFragmentResumeWorkExpEditBinding by FragmentBindingDelegate(RecruitFragmentResumeWorkExpEditBinding::class.java)
    /**
     * activityViewModels gives the same instance as the host activity, so edits survive this
     * fragment being replaced within that activity.
     */
    private val viewModel by activityViewModels<RecruitResumeEditViewModel>()

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.recruit_fragment_resume_work_exp_edit, container, false)
        return rootView
    }

    override fun initBindingView() {
        // Back works in stages. If needFinish is not yet set, it is set and a bus event with value
        // 1 is sent, without closing. Once the flag is set, a detected change asks for
        // confirmation first; otherwise the activity closes.
        binding.ivBack.clickWithTrigger {
            if (!viewModel.needFinish) {
                viewModel.needFinish = true
                LiveDataBus.send(RecruitResumeEditState.EditResumeChangeCallback().code, 1)
            } else if (viewModel.checkWorkExpChange()) {
                showChangeTipDialog()
            } else {
                requireActivity().finish()
            }
        }
        binding.llCompany.clickWithTrigger { toCompanyPage() }
        binding.llIndustry.clickWithTrigger { toIndustryPage() }
        binding.tvTimeStart.clickWithTrigger { showTimeStartCheckDialog() }
        binding.tvTimeEnd.clickWithTrigger { showTimeEndCheckDialog() }
        binding.llPosition.clickWithTrigger { toPositionPage() }
        binding.llContent.clickWithTrigger { toContentPage() }
        binding.llSkill.clickWithTrigger { toSkillPage() }
        binding.llAchievement.clickWithTrigger { toPerformancePage() }
        binding.llDept.clickWithTrigger { toDeptPage() }
        // Maps the switch to 1 or 0 for workIsInternship; the same 1/0 encoding is read back for
        // workHideInfo in setData.
        binding.sbInternship.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setWorkExpDataLive(
                workIsInternship = if (isChecked) {
                    1
                } else {
                    0
                }
            )
        }

        binding.sbHide.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setWorkExpDataLive(
                workHideInfo = if (isChecked) {
                    1
                } else {
                    0
                }
            )
        }
        binding.tvDelete.clickWithTrigger {
            showDelDialog()
        }
        // Saving only asks the view model; the saveStatus observer handles what follows.
        binding.tvSave.clickWithTrigger {
            viewModel.saveWorkExp()
        }

        // The summary is fetched only when the view model's toWorkExp flag is false.
        if (!viewModel.toWorkExp) {
            viewModel.fetchTalentsSummary()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        super.startObserve()
        // Loading states need the host to be a BaseActivity, because the cast is unchecked.
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> {
                    (requireActivity() as BaseActivity).showLoading()
                }
                is LoadState.HideLoading -> {
                    (requireActivity() as BaseActivity).hideLoading()
                }
                is LoadState.Success -> {
                    ZbjToast.show(requireContext(), it.message)
                }
                is LoadState.Fail -> {
                    ZbjToast.show(requireContext(), it.message)
                }
                else -> {
                }
            }
        }
        ob(viewModel.resumeEditState) {
            when (it) {
                is RecruitResumeEditState.OnlineResumeRefresh -> {
                    // needFinish is set by the back and save paths before they send their bus
                    // event, so this branch closes the screen only after one of those paths has
                    // run.
                    LiveDataBus.send(9)
                    if (viewModel.needFinish) {
                        requireActivity().finish()
                    }
                }
                is RecruitResumeEditState.AnalysisResumeCallback -> {
                    requireActivity().finish()
                }
                else -> {
                }
            }
        }
        // A true save status repeats what the first back press does: it sets needFinish and sends
        // the same bus event, so the next OnlineResumeRefresh closes the screen.
        ob(viewModel.saveStatus) {
            if (it) {
                viewModel.needFinish = true
                LiveDataBus.send(RecruitResumeEditState.EditResumeChangeCallback().code, 1)
            }
        }
        ob(viewModel.dataWorkExpLive) {
            setData(it)
        }
        // Hiding the internship row also unchecks its switch, so the shown state and the switch
        // state stay together.
        ob(viewModel.internshipVisibleLive) {
            if (it == true) {
                // 显示实习经历
                binding.llInternship.visibility = View.VISIBLE
                binding.lineInternship.visible()
                binding.sbInternship.isChecked = true
            } else {
                // 隐藏实习经历
                binding.llInternship.visibility = View.GONE
                binding.lineInternship.gone()
                binding.sbInternship.isChecked = false
            }
        }
        ob(viewModel.canDelLive) {
            if (it == true) {
                // 显示删按钮
                binding.tvDelete.visible()
            } else {
                // 隐藏删按钮
                binding.tvDelete.gone()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers change nothing, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_COMPANY -> {
                // Each branch reads a plain string extra; a missing extra gives null, which is
                // stored in the view model and shown as empty text.
                val company = data?.getStringExtra("name")
                viewModel.setWorkExpDataLive(workCompanyName = company)
                binding.tvCompany.text = company
            }

            REQUEST_CODE_POSITION -> {
                val id = data?.getStringExtra("id")
                val name = data?.getStringExtra("name")
                viewModel.setWorkExpDataLive(workCompanyPost = id, workCompanyPostName = name)
                binding.tvPosition.text = name
            }

            REQUEST_CODE_CONTENT -> {
                val name = data?.getStringExtra("name")
                viewModel.setWorkExpDataLive(workDetails = name)
                binding.tvContent.text = name
            }

            REQUEST_CODE_SKILL -> {
                // The skill picker returns a JSON array of ItemBean. Text that fails to parse
                // becomes an empty list, which stores an empty skill list and clears the label.
                val dataStr = data?.getStringExtra("data")
                val type = JsonHelper.ParameterizedTypeImpl(SkillSelectResponse.Data.ItemBean::class.java)
                val list: List<SkillSelectResponse.Data.ItemBean> = try {
                    JsonHelper.jsonG.fromJson(dataStr, type)
                } catch (e: Exception) {
                    arrayListOf<SkillSelectResponse.Data.ItemBean>()
                }
                val sb = StringBuilder()
                val skillBeanList = arrayListOf<RecruitBaseIdValueBean>()
                // Converts each picked item to an id/value pair for the view model and builds the
                // label joined by full-width commas; for example "A", "B" gives "A，B" with no
                // trailing comma.
                for (i in list.indices) {
                    val skillBean = list[i]
                    val itemBean = RecruitBaseIdValueBean()
                    itemBean.id = skillBean.id
                    itemBean.value = skillBean.labName
                    skillBeanList.add(itemBean)
                    sb.append(skillBean.labName)
                    if (i < list.size - 1) {
                        sb.append("，")
                    }
                }
                viewModel.setWorkExpDataLive(workWithSkills = skillBeanList)
                binding.tvSkill.text = sb.toString()
            }

            REQUEST_CODE_ACHIEVEMENT -> {
                val name = data?.getStringExtra("name")
                viewModel.setWorkExpDataLive(workPerformance = name)
                binding.tvAchievement.text = name
            }

            REQUEST_CODE_DEPT -> {
                val name = data?.getStringExtra("name")
                viewModel.setWorkExpDataLive(workDepartment = name)
                binding.tvDept.text = name
            }

            REQUEST_CODE_INDUSTRY -> {
                val dataStr = data?.getStringExtra("data")
                val type2 = JsonHelper.ParameterizedTypeImpl(PositionCategoryResponse.Data::class.java)
                val list2: List<PositionCategoryResponse.Data> = try {
                    JsonHelper.jsonG.fromJson(dataStr, type2)
                } catch (e: Exception) {
                    arrayListOf<PositionCategoryResponse.Data>()
                }
                // Only the first picked industry is used; an empty result returns early and leaves
                // the current industry untouched.
                val item: PositionCategoryResponse.Data = list2.firstOrNull() ?: return
                viewModel.setWorkExpDataLive(workCompanyIndustry = item.id, workCompanyIndustryName = item.name)
                binding.tvIndustry.text = item.name
            }
        }
    }

    /**
     * Refills every text field from the bean; null strings go through string() before display, and
     * both dates pass through dateTo_ with "." as the separator.
     */
    private fun setData(data: RecruitWorkExperienceBean) {
        binding.tvCompany.text = data.workCompanyName.string()
        binding.tvIndustry.text = data.workCompanyIndustryName.string()
        binding.tvTimeStart.text = dateTo_(data.workDateBegin.string(), ".")
        binding.tvTimeEnd.text = dateTo_(data.workDateEnd.string(), ".")
        binding.tvPosition.text = data.workCompanyPostName.string()
        binding.tvContent.text = data.workDetails.string()
        binding.tvAchievement.text = data.workPerformance.string()
        binding.tvDept.text = data.workDepartment.string()
        // The skill label is rewritten only for a non-empty list, so a null or empty list leaves
        // whatever text was already shown.
        data.workWithSkills?.let {
            if (it.isNotEmpty()) {
                val sb = StringBuilder()
                for (i in it.indices) {
                    val skillBean = it[i]
                    sb.append(skillBean.value)
                    if (i != it.size - 1) {
                        sb.append("，")
                    }
                }
                binding.tvSkill.text = sb.toString()
            }
        }
        // Only the value 1 checks the hide switch; null or any other value unchecks it.
        binding.sbHide.isChecked = when (data.workHideInfo) {
            1 -> true
            else -> false
        }
    }

    private fun toCompanyPage() {
        val intentCompany = Intent(activity, EditActivity::class.java)
        intentCompany.putExtra("count", 46)
        intentCompany.putExtra("title", "所在公司")
        // The current company is passed for editing only when the label has text, so the editor
        // opens empty otherwise.
        if (!TextUtils.isEmpty(binding.tvCompany.text)) {
            intentCompany.putExtra("content", binding.tvCompany.text.toString())
        }
        intentCompany.putExtra("type", SearchTypeEnum.SEARCH_TYPE_COMPANY.code)
        startActivityForResult(intentCompany, REQUEST_CODE_COMPANY)
    }

    private fun toIndustryPage() {
        val intent = Intent(requireContext(), RecruitIndustryActivity::class.java)
        // Pre-selects the stored industry as a single checked item and caps the picker at one
        // choice; with no stored industry id, the picker opens with neither extra.
        if (viewModel.dataWorkExpLive.value?.workCompanyIndustry != null) {
            val itemBeanList = arrayListOf<PositionCategoryResponse.Data>()
            val item = PositionCategoryResponse.Data()
            item.name = viewModel.dataWorkExpLive.value?.workCompanyIndustryName
            item.id = viewModel.dataWorkExpLive.value?.workCompanyIndustry
            item.setChecked(true)
            itemBeanList.add(item)
            intent.putExtra("selectList", JsonHelper.toJson(itemBeanList))
            intent.putExtra("maxCount", 1)
        }
        startActivityForResult(intent, REQUEST_CODE_INDUSTRY)
    }

    private fun showTimeStartCheckDialog() {
        val optionsItems1 = arrayListOf<String>()
        val optionsItems2 = arrayListOf<String>()
        val currentDate = Calendar.getInstance()
        val currentYear = currentDate.get(Calendar.YEAR)
        var year = currentYear
        // Builds the year column from the current year down to 100 years before it, newest first;
        // that is 101 entries.
        while (year >= currentYear - 100) {
            optionsItems1.add(year.toString() + "")
            year--
        }
        // The month column runs from "12" down to "1" without zero padding, so index 0 is
        // December.
        for (i in 12 downTo 1) {
            optionsItems2.add(i.toString() + "")
        }
        var yearIndex = 0
        var monthIndex = 0
        // Pre-selects by matching the shown "yyyy.MM" text against the columns as strings. For
        // example, "2019.11" gives yearIndex = currentYear - 2019 and monthIndex = 1. A part that
        // matches no entry keeps index 0.
        if (!TextUtils.isEmpty(binding.tvTimeStart.text)) {
            val dateTxt = binding.tvTimeStart.text.toString()
            val dateValues = dateTxt.split("\\.".toRegex()).toTypedArray()
            if (dateValues.size == 2) {
                for (i in optionsItems1.indices) {
                    val str = optionsItems1[i]
                    if (dateValues[0] == str + "") {
                        yearIndex = i
                    }
                }
                for (i in optionsItems2.indices) {
                    val str = optionsItems2[i]
                    if (dateValues[1] == str + "") {
                        monthIndex = i
                    }
                }
            }
        }
        val dialog = TimerRangePickerDialog(activity, optionsItems1, optionsItems2, 3)
        dialog.setCancelColor(requireContext().color("#666666"))
        dialog.setSureColor(requireContext().color("#FF832F"))
        dialog.setTitle("开始时间")
        dialog.setCurrentItems(yearIndex, monthIndex)
        dialog.setOptionsSelectChangeListener(object : TimerRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(options1: Int, options2: Int) {
                // Pads the month to two digits so the stored value is always six characters, for
                // example year "2020" with month "3" becomes "202003".
                val month2: String = if (optionsItems2[options2].toInt() < 10) {
                    "0" + optionsItems2[options2]
                } else {
                    optionsItems2[options2]
                }
                // Checks the new start against the stored end before anything is written; a
                // rejected choice leaves both the view model and the label as they were.
                val validateDate = validateDate(
                    String.format("%s%s", optionsItems1[options1], month2),
                    viewModel.dataWorkExpLive.value?.workDateEnd
                )
                if (!validateDate) {
                    ZbjToast.show(requireContext(), "开始时间不能大于结束时间")
                    return
                }
                // Stores the compact "yyyyMM" form but shows "yyyy.MM"; the pre-selection code
                // reads the label back by splitting on ".".
                viewModel.setWorkExpDataLive(workDateBegin = String.format("%s%s", optionsItems1[options1], month2))
                binding.tvTimeStart.text = String.format("%s.%s", optionsItems1[options1], month2)
                ZbjClickManager.getInstance()
                    .insertNormalLog(ZbjClickElement("jobBeginDate", binding.tvTimeStart.text.toString()))
            }

            override fun onOptionsValueSelected(option1: Any?, option2: Any?) {

            }
        })
        dialog.show()
    }

    private fun showTimeEndCheckDialog() {
        val optionsItems1 = arrayListOf<String>()
        val optionsItems2 = arrayListOf<String>()
        val currentDate = Calendar.getInstance()
        val currentYear = currentDate.get(Calendar.YEAR)
        // Puts the non-numeric "至今" entry at index 0, so in this dialog year indexes are shifted
        // by one compared with the start dialog.
        optionsItems1.add("至今")
        var year = currentYear
        while (year >= currentYear - 100) {
            optionsItems1.add(year.toString() + "")
            year--
        }
        for (i in 12 downTo 1) {
            optionsItems2.add(i.toString() + "")
        }
        var yearIndex = 0
        var monthIndex = 0
        if (!TextUtils.isEmpty(binding.tvTimeEnd.text)) {
            val dateTxt = binding.tvTimeEnd.text.toString()
            val dateValues = dateTxt.split("\\.".toRegex()).toTypedArray()
            if (dateValues.size == 2) {
                for (i in optionsItems1.indices) {
                    val str = optionsItems1[i]
                    if (dateValues[0] == str + "") {
                        yearIndex = i
                    }
                }
                for (i in optionsItems2.indices) {
                    val str = optionsItems2[i]
                    if (dateValues[1] == str + "") {
                        monthIndex = i
                    }
                }
            } else if (dateValues.size == 1) {
                monthIndex = -1
            }
        }
        val dialog = TimerRangePickerDialog(activity, optionsItems1, optionsItems2, 3)
        dialog.setCancelColor(requireContext().color("#666666"))
        dialog.setSureColor(requireContext().color("#FF832F"))
        dialog.setTitle("结束时间")
        dialog.setCurrentItems(yearIndex, monthIndex)
        dialog.setOptionsSelectChangeListener(object : TimerRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(options1: Int, options2: Int) {
                // Choosing index 0 stores and shows "至今" exactly as listed, skips the date check
                // and ignores the month column.
                if (options1 == 0) {
                    viewModel.setWorkExpDataLive(workDateEnd = String.format("%s", optionsItems1[options1]))
                    binding.tvTimeEnd.text = String.format("%s", optionsItems1[options1])
                } else {
                    val month2: String = if (optionsItems2[options2].toInt() < 10) {
                        "0" + optionsItems2[options2]
                    } else {
                        optionsItems2[options2]
                    }
                    // The candidate end is checked against the stored start; the argument order is
                    // the reverse of the start dialog's call.
                    val validateDate = validateDate(
                        viewModel.dataWorkExpLive.value?.workDateBegin,
                        String.format("%s%s", optionsItems1[options1], month2)
                    )
                    if (!validateDate) {
                        ZbjToast.show(requireContext(), "开始时间不能大于结束时间")
                        return
                    }

                    viewModel.setWorkExpDataLive(workDateEnd = String.format("%s%s", optionsItems1[options1], month2))
                    binding.tvTimeEnd.text = String.format("%s.%s", optionsItems1[options1], month2)
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("jobEndDate", binding.tvTimeEnd.text.toString()))
                }

            }

            override fun onOptionsValueSelected(option1: Any?, option2: Any?) {

            }
        })

        dialog.show()
    }

    /**
     * Returns true, meaning allowed, whenever either side is null or empty, or when end has
     * non-digit characters such as "至今". Otherwise both sides are parsed as "yyyyMM". The result
     * is true only when DateUtils.compareIgnoreSecond returns a negative value for start against
     * end.
     */
    fun validateDate(start: String?, end: String?): Boolean {
        start ?: return true
        end ?: return true
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) {
            return true
        }
        // 是至今
        if (!TextUtils.isDigitsOnly(end)) {
            return true
        }
        val startDate = DateUtils.string2Date(start, "yyyyMM")
        val endDate = DateUtils.string2Date(end, "yyyyMM")
        return DateUtils.compareIgnoreSecond(startDate, endDate) < 0
    }

    private fun toPositionPage() {
        val intent = Intent(activity, SearchPositionActivity::class.java)
        // The stored post id and name are passed only when the position label is non-empty.
        if (!TextUtils.isEmpty(binding.tvPosition.text)) {
            intent.putExtra("workCompanyPost", viewModel.dataWorkExpLive.value?.workCompanyPost)
            intent.putExtra("workCompanyPostName", viewModel.dataWorkExpLive.value?.workCompanyPostName)
        }
        startActivityForResult(intent, REQUEST_CODE_POSITION)
    }

    private fun toContentPage() {
        val intent = Intent(activity, BigEditActivity::class.java)
        intent.putExtra("count", 1600)
        intent.putExtra("title", "工作内容")
        if (!TextUtils.isEmpty(binding.tvContent.text)) {
            // The prefill comes from the view model rather than the label, but only when the label
            // is non-empty.
            intent.putExtra("content", viewModel.dataWorkExpLive.value?.workDetails)
        }
        intent.putExtra("type", 3)
        startActivityForResult(intent, REQUEST_CODE_CONTENT)
    }

    private fun toSkillPage() {
        // Skills depend on the chosen position, whose id is sent as positionId, so with no post id
        // the picker is not opened and a toast is shown.
        if (viewModel.dataWorkExpLive.value?.workCompanyPost == null) {
            ZbjToast.show(activity, "请先选择职位")
            return
        }
        val intent = Intent(activity, RecruitSkillActivity::class.java)
        // Turns the stored id/value pairs back into checked ItemBean objects so the picker opens
        // with the current skills already selected; this is the reverse of the mapping in the
        // REQUEST_CODE_SKILL branch.
        if (viewModel.dataWorkExpLive.value?.workWithSkills != null && viewModel.dataWorkExpLive.value?.workWithSkills!!.isNotEmpty()) {
            val itemBeanList = arrayListOf<SkillSelectResponse.Data.ItemBean>()
            for (item in viewModel.dataWorkExpLive.value?.workWithSkills!!) {
                val itemBean = SkillSelectResponse.Data.ItemBean()
                itemBean.id = item.id
                itemBean.labName = item.value
                itemBean.setChecked(true)
                itemBeanList.add(itemBean)
            }
            intent.putExtra("selectList", JsonHelper.toJson(itemBeanList))
        }
        intent.putExtra("positionId", viewModel.dataWorkExpLive.value?.workCompanyPost)
        intent.putExtra("title", "拥有技能")
        startActivityForResult(intent, REQUEST_CODE_SKILL)
    }

    private fun toPerformancePage() {
        val intentCompany = Intent(activity, BigEditActivity::class.java)
        intentCompany.putExtra("count", 300)
        intentCompany.putExtra("title", "工作业绩")
        // Same pattern as the content editor: the prefill comes from the view model, gated on the
        // label having text.
        if (!TextUtils.isEmpty(binding.tvAchievement.text)) {
            intentCompany.putExtra("content", viewModel.dataWorkExpLive.value?.workPerformance)
        }
        intentCompany.putExtra("type", 1)
        startActivityForResult(intentCompany, REQUEST_CODE_ACHIEVEMENT)
    }

    private fun toDeptPage() {
        // Unlike the company editor, this sends no "type" extra.
        val intentCompany = Intent(activity, EditActivity::class.java)
        intentCompany.putExtra("count", 10)
        intentCompany.putExtra("title", "所属部门")
        if (!TextUtils.isEmpty(binding.tvDept.text)) {
            intentCompany.putExtra("content", viewModel.dataWorkExpLive.value?.workDepartment)
        }
        startActivityForResult(intentCompany, REQUEST_CODE_DEPT)
    }

    private fun showChangeTipDialog() {
        // Confirming closes the activity right away without saving; cancelling only dismisses the
        // dialog.
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog)
            .setTitle("是否返回？")
            .setMessage("返回不会保存本次编辑哟~")
            .setPositiveButton("确定") { dialog, which ->
                requireActivity().finish()
            }
            .setNegativeButton("取消") { dialog, which -> dialog.cancel() }
        builder.create().show()
    }

    private fun showDelDialog() {
        val customDialog = CustomDialog(requireActivity())
        customDialog.setTitleText("提示")
        customDialog.setContent("删除后将无法恢复，是否继续？")
        customDialog.setTvCancel("取消")
        customDialog.setTvSure("确定")
        // The dialog is dismissed before the delete request starts; the outcome arrives through
        // the view model's observed streams.
        customDialog.setOnSureClickListener {
            customDialog.cancel()
            viewModel.delWorkExp()
        }
        customDialog.setOnCancelClickListener {
            customDialog.cancel()
        }
        customDialog.show()
    }

    /**
     * The request codes are distinct values from 1 to 7, and onActivityResult uses them to route
     * each result to its field.
     */
    companion object {
        /**
         * 公司
         */
        private const val REQUEST_CODE_COMPANY = 1

        /**
         * 职位
         */
        private const val REQUEST_CODE_POSITION = 2

        /**
         * 工作内容
         */
        private const val REQUEST_CODE_CONTENT = 3

        /**
         * 拥有技能
         */
        private const val REQUEST_CODE_SKILL = 4

        /**
         * 工作业绩
         */
        private const val REQUEST_CODE_ACHIEVEMENT = 5

        /**
         * 所属部门
         */
        private const val REQUEST_CODE_DEPT = 6

        /**
         * 所在行业
         */
        private const val REQUEST_CODE_INDUSTRY = 7
    }
}
