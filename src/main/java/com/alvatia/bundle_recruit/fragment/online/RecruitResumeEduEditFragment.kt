/*
 * Drives the screen for editing one education entry of an online resume, with an activity-scoped
 * view model holding the data. Each row opens either a picker dialog (degree, study years) or a
 * text-entry activity started for a result (school, major, school activities). Each chosen value
 * is pushed into the view model through setEduDataLive and also written straight into the matching
 * text view. Emissions of dataEduLive refill every field through setData, and canDelLive shows or
 * hides the delete button. Save and delete go to the view model, and the screen closes when
 * resumeEditState reports a refresh or callback state.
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
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitFragmentResumeEduEditBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.activity.BigEditActivity
import com.alvatia.bundle_recruit.activity.EditActivity
import com.alvatia.bundle_recruit.enums.EducationEnum
import com.alvatia.bundle_recruit.enums.SearchTypeEnum
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.view.TimerRangePickerDialog
import com.alvatia.bundle_recruit.vm.RecruitResumeEditViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 * Description :招聘-招聘简历-教育经历编辑页面
 */
class RecruitResumeEduEditFragment : BaseRecruitFragment() {

    private val binding: RecruitFragmentResumeEduEditBinding by FragmentBindingDelegate(
        RecruitFragmentResumeEduEditBinding::class.java
    )

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the
     * activity and any other fragment of it that uses activityViewModels.
     */
    private val viewModel: RecruitResumeEditViewModel by activityViewModels()

    /**
     * Request codes tell onActivityResult which launched activity returned, so the three values
     * must stay distinct.
     */
    companion object {
        private const val REQUEST_CODE_SCHOOL = 1
        private const val REQUEST_CODE_PROFESSIONAL = 2
        private const val REQUEST_CODE_EXP = 3
    }

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.recruit_fragment_resume_edu_edit, container, false)
    }

    override fun initData() {


    }

    override fun initBindingView() {
        binding.apply {

            // 顶部返回按钮
            ivBack.clickWithTrigger {
                // Leaves at once when checkEduChange reports nothing to keep; otherwise the user
                // must confirm discarding the edits first.
                if (viewModel.checkEduChange()) {
                    showChangeTipDialog()
                } else {
                    requireActivity().finish()
                }
            }

            // 选择学校
            llSchool.clickWithTrigger {
                toSchoolPage()
            }

            // 选择学历
            llBackground.clickWithTrigger {
                showBackgroundCheckDialog()
            }

            // 选择专业
            llProfessional.clickWithTrigger {
                toProfessionalPage()
            }

            // 选择时间
            llTime.clickWithTrigger {
                showTimeCheckDialog()
            }

            // 选择经历
            llExp.clickWithTrigger {
                toExpPage()
            }

            // 删除教育经历
            tvDelete.clickWithTrigger {
                showDelDialog()
            }

            // 保存教育经历
            tvSave.clickWithTrigger {
                // The outcome of saving is not returned here; it arrives through the loadingState
                // and resumeEditState observers below.
                viewModel.saveEdu()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()

        // 页面Loading状态监听
        ob(viewModel.loadingState) {
            // The host activity must be a BaseActivity, or the casts for Loading and HideLoading
            // throw ClassCastException; Success and Fail toast their message, and any other state
            // is ignored.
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

        // 数据监听
        ob(viewModel.resumeEditState) {
            // OnlineResumeRefresh sends 9 on LiveDataBus before finishing, while
            // AnalysisResumeCallback finishes without sending anything.
            if (it is RecruitResumeEditState.OnlineResumeRefresh) {
                LiveDataBus.send(9)
                requireActivity().finish()
            } else if (it is RecruitResumeEditState.AnalysisResumeCallback) {
                requireActivity().finish()
            }
        }

        // 教育经历数据变化
        ob(viewModel.dataEduLive) {
            // Every emission rewrites all fields, overwriting any text set directly by the pickers
            // or results.
            setData(it)
        }

        // 是否可删除
        ob(viewModel.canDelLive) {
            if (it) {
                binding.tvDelete.visible()
            } else {
                binding.tvDelete.gone()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled return is ignored, so the field keeps its previous value.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_SCHOOL -> {
                // Each result is read from the "name" extra; if no Intent came back, result is
                // null, the text view is emptied and null is passed to the view model.
                val result = data?.getStringExtra("name")
                viewModel.setEduDataLive(schoolName = result)
                binding.tvSchool.text = result
            }

            REQUEST_CODE_PROFESSIONAL -> {
                val result = data?.getStringExtra("name")
                viewModel.setEduDataLive(educationMajor = result)
                binding.tvProfessional.text = result
            }

            REQUEST_CODE_EXP -> {
                val result = data?.getStringExtra("name")
                viewModel.setEduDataLive(associationActivity = result)
                binding.tvExp.text = result
            }
        }
    }

    /**
     * Fills the form from one bean; the major row's visibility is recomputed only when a degree
     * code is present, so a missing code leaves that row as it was.
     */
    private fun setData(data: RecruitEducationExperienceBean) {
        binding.apply {
            tvSchool.text = data.schoolName.string()
            // The stored value is a code, turned back into its label with
            // EducationEnum.getNameByCode.
            tvBackground.text = data.educationalHistory?.let { EducationEnum.getNameByCode(it) }

            data.educationalHistory?.let {
                setProfessionalUI(it)
            }

            tvProfessional.text = data.educationMajor.string()
            // Joins enrollment and graduation year with a hyphen, for example 2015 and 2019 become
            // 2015-2019.
            tvTime.text = String.format(data.enrollmentYear.string() + "-" + data.graduateYear.string())
            tvExp.text = data.associationActivity.string()
        }
    }

    /**
     * 学校编辑页面
     */
    private fun toSchoolPage() {
        // The current school is passed as "content" only when the field is non-empty, and the
        // school search type goes in "type"; the answer returns under REQUEST_CODE_SCHOOL.
        val intent = Intent(activity, EditActivity::class.java)
        intent.putExtra("count", 35)
        intent.putExtra("title", "学校")
        if (!TextUtils.isEmpty(binding.tvSchool.text)) {
            intent.putExtra("content", binding.tvSchool.text.toString())
        }
        intent.putExtra("type", SearchTypeEnum.SEARCH_TYPE_SCHOOL.code)
        startActivityForResult(intent, REQUEST_CODE_SCHOOL)
    }

    /**
     * 学历编辑弹窗
     *
     */
    private fun showBackgroundCheckDialog() {
        // List order matters: the selected position from this list is what the listener below
        // passes to setProfessionalUI for comparison with EducationEnum.HIGH_SCHOOL.code.
        val initItems = listOf("初中及以下", "中专/中技", "高中", "大专", "本科", "硕士", "博士")
        val initItems2 = listOf("全日制", "非全日制")

        val dialog = TimerRangePickerDialog(activity, initItems, initItems2, 2)
        dialog.setCancelColor(requireContext().color("#666666"))
        dialog.setSureColor(requireContext().color("#FF832F"))
        dialog.setTitle("学历")

        if (!TextUtils.isEmpty(binding.tvBackground.text)) { //设置默认
            val bg = binding.tvBackground.text.toString()
            // A stored label is split on the middle dot, so 本科·全日制 gives two parts and 高中 gives
            // one; an unmatched part falls back to the last entry, 博士 or 非全日制.
            val split = bg.split(Regex("·")).toTypedArray()
            if (split.size == 2) {
                var index1 = initItems.size - 1
                var index2 = initItems2.size - 1
                for (i in initItems.indices) {
                    if (split[0] == "" + initItems[i]) {
                        index1 = i
                    }
                }
                for (i in initItems2.indices) {
                    if (split[1] == "" + initItems2[i]) {
                        index2 = i
                    }
                }
                dialog.setCurrentItems(index1, index2)

            } else if (split.size == 1) {
                var index1 = initItems.size - 1
                for (i in initItems.indices) {
                    if (split[0] == "" + initItems[i]) {
                        index1 = i
                    }
                }
                // With no study-mode part, -1 is passed for the second column.
                dialog.setCurrentItems(index1, -1)
            }
        }

        dialog.setOptionsSelectChangeListener(object : TimerRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(options1: Int, options2: Int) {
                // A negative second option means no study mode was picked, so only the degree is
                // shown; options1 4 with options2 0 gives 本科·全日制.
                if (options2 < 0) {
                    binding.tvBackground.text = String.format("%s", initItems[options1])
                } else {
                    binding.tvBackground.text =
                        String.format("%s·%s", initItems[options1], initItems2[options2])
                }

                // The code is looked up from the full label text, study mode included, and the
                // label itself is stored as the name.
                viewModel.setEduDataLive(educationalHistory = EducationEnum.getCodeByName(binding.tvBackground.text.toString()),
                    educationalHistoryName = binding.tvBackground.text.toString())

                // 设置专业UI逻辑
                setProfessionalUI(options1)
            }

            override fun onOptionsValueSelected(v1: Any?, v2: Any?) {

            }
        })
        dialog.show()
    }

    /**
     * At or below HIGH_SCHOOL.code the major row and its divider are hidden and the major text
     * cleared; only the text view is cleared here, not the view model's educationMajor.
     */
    private fun setProfessionalUI(code: Int) {
        if (code <= EducationEnum.HIGH_SCHOOL.code) {
            binding.llProfessional.gone()
            binding.tvProfessional.text = null
            binding.line.gone()
        } else {
            binding.llProfessional.visible()
            binding.line.visible()
        }
    }

    /**
     * 专业编辑页面
     */
    private fun toProfessionalPage() {
        // Same pattern as the school page, but no "type" extra is sent; the answer returns under
        // REQUEST_CODE_PROFESSIONAL.
        val intent = Intent(activity, EditActivity::class.java)
        intent.putExtra("count", 20)
        intent.putExtra("title", "专业")
        if (!TextUtils.isEmpty(binding.tvProfessional.text)) {
            intent.putExtra("content", binding.tvProfessional.text.toString())
        }
        startActivityForResult(intent, REQUEST_CODE_PROFESSIONAL)
    }

    private fun showTimeCheckDialog() {
        val items1: MutableList<String> = ArrayList()
        val items2: MutableList<String> = ArrayList()
        //动态添加时间

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // For current year Y, enrollment years run Y-100 to Y (101 entries) and graduation years
        // run Y-100 to Y+8 (109 entries).
        for (i in year - 100..year) {
            items1.add(i.toString() + "")
        }
        for (i in year - 100..year + 8) {
            items2.add(i.toString() + "")
        }

        // The dialog type is 3 by default and 4 when the shown degree label contains 本科.
        var type = 3
        if (!TextUtils.isEmpty(binding.tvBackground.text) && binding.tvBackground.text.toString()
                .contains("本科")
        ) {
            //学历包含本科时使用另一种时间类型
            type = 4
        }

        // Without a shown time or a matching year, both columns start on their last entry, Y and
        // Y+8; matching compares the view model's stored years, not the text view.
        var index1 = items1.size - 1
        var index2 = items2.size - 1
        if (!TextUtils.isEmpty(binding.tvTime.text)) {
            for (i in items1.indices) {
                if (viewModel.dataEduLive.value?.enrollmentYear == "" + items1[i]) {
                    index1 = i
                }
            }
            for (i in items2.indices) {
                if (viewModel.dataEduLive.value?.graduateYear == "" + items2[i]) {
                    index2 = i
                }
            }
        }

        val dialog = TimerRangePickerDialog(activity, items1, items2, 1, type)
        dialog.setCancelColor(requireContext().color("#666666"))
        dialog.setSureColor(requireContext().color("#FF832F"))
        dialog.setTitle("在校时间")
        dialog.setCurrentItems(index1, index2)
        dialog.setOptionsSelectChangeListener(object :
            TimerRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(options1: Int, options2: Int) {
                // Both years are stored together; this callback does not check that graduation
                // comes after enrollment.
                viewModel.setEduDataLive(enrollmentYear = items1[options1],
                    graduateYear = items2[options2])

                binding.tvTime.text =
                    String.format("%s-%s", items1[options1], items2[options2])
            }

            override fun onOptionsValueSelected(v1: Any?, v2: Any?) {

            }

        })
        dialog.show()
    }

    /**
     * 经历编辑页面
     */
    private fun toExpPage() {
        // Opens the larger editor with a "count" of 300 and type 5; the prefilled content comes
        // from the view model's associationActivity, and only when the text view is non-empty.
        val intent = Intent(activity, BigEditActivity::class.java)
        intent.putExtra("count", 300)
        intent.putExtra("title", "在校经历")
        if (!TextUtils.isEmpty(binding.tvExp.text)) {
            intent.putExtra("content", viewModel.dataEduLive.value?.associationActivity)
        }
        intent.putExtra("type", 5)
        startActivityForResult(intent, REQUEST_CODE_EXP)
    }

    /**
     * 编辑返回提示
     */
    private fun showChangeTipDialog() {
        // Confirming finishes the activity without saving; cancelling only closes the dialog.
        AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog)
            .setTitle("是否返回？")
            .setMessage("返回不会保存本次编辑哟~")
            .setPositiveButton("确定") { _, _ ->
                requireActivity().finish()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.cancel() }
            .create()
            .show()
    }

    /**
     * 删除教育经历弹窗
     */
    private fun showDelDialog() {
        val dialog = CustomDialog(requireActivity())
        dialog.setTitleText("提示")
        dialog.setContent("删除后将无法恢复，是否继续？")
        dialog.setTvCancel("取消")
        dialog.setTvSure("确定")
        // The dialog closes before delEdu runs; the page itself is finished later by the
        // resumeEditState observer.
        dialog.setOnSureClickListener {
            dialog.cancel()
            viewModel.delEdu()
        }
        dialog.setOnCancelClickListener {
            dialog.cancel()
        }
        dialog.show()
    }
}
