/*
 * Edits one project-experience entry of a resume, keeping the data in a RecruitResumeEditViewModel
 * shared with the host activity. The observed dataProjectExpLive fills the labels, and canDelLive
 * shows or hides the delete button. Text fields are edited in EditActivity or BigEditActivity and
 * come back through onActivityResult; type and dates come from picker dialogs. Each change is
 * written both to the view model through setProjectExpDataLive and straight onto its label. Save
 * and delete are left to the view model, and the fragment closes the activity when resumeEditState
 * reports a refresh or analysis callback.
 */
package com.alvatia.bundle_recruit.fragment.online

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitFragmentResumeProjectExpEditBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.activity.BigEditActivity
import com.alvatia.bundle_recruit.activity.EditActivity
import com.alvatia.bundle_recruit.enums.ProjectNatureEnum
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.view.NaturePickerDialog
import com.alvatia.bundle_recruit.view.TimerRangePickerDialog
import com.alvatia.bundle_recruit.vm.RecruitResumeEditViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 * Screen for one project experience; the fields it edits live in the activity-scoped view model,
 * so the activity and its other fragments see the same edits.
 */
class RecruitResumeProjectExpEditFragment : BaseRecruitFragment() {
    companion object {
        /**
         * Request codes for startActivityForResult; onActivityResult uses them to decide which
         * field a returned "name" extra belongs to.
         */
        private const val REQUEST_CODE_NAME = 1
        private const val REQUEST_CODE_ROLE = 2
        private const val REQUEST_CODE_CONTENT = 3
        private const val REQUEST_CODE_PERFORMANCE = 4
        private const val REQUEST_CODE_LINK = 5
    }

    private val binding by FragmentBindingDelegate(RecruitFragmentResumeProjectExpEditBinding::class.java)

    /**
     * Scoped to the activity, so edits stay in place across this fragment's view recreation and
     * are shared with the host.
     */
    private val viewModel by activityViewModels<RecruitResumeEditViewModel>()

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.recruit_fragment_resume_project_exp_edit, viewGroup, false)
    }

    override fun initData() {

    }

    override fun initBindingView() {
        binding.ivBack.clickWithTrigger {
            // Leaving with unsaved edits first asks for confirmation; with no changes the activity
            // closes at once.
            if (viewModel.checkProjectExpChange()) {
                showChangeTipDialog()
            } else {
                requireActivity().finish()
            }
        }
        binding.llName.clickWithTrigger {
            toNamePage()
        }
        binding.llType.clickWithTrigger {
            showTypeCheckDialog()
        }
        binding.llRole.clickWithTrigger {
            toRolePage()
        }
        binding.tvTimeStart.clickWithTrigger {
            showTimeStartCheckDialog()
        }
        binding.tvTimeEnd.clickWithTrigger {
            showTimeEndCheckDialog()
        }
        binding.llContent.clickWithTrigger {
            toContentPage()
        }
        binding.llPerformance.clickWithTrigger {
            toPerformancePage()
        }
        binding.llLink.clickWithTrigger {
            toLinkPage()
        }
        binding.tvDelete.clickWithTrigger {
            showDelDialog()
        }
        binding.tvSave.clickWithTrigger {
            // The outcome is not handled here; it comes back through loadingState and
            // resumeEditState in startObserve.
            viewModel.saveProjectExp()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Loading and hiding cast the host to BaseActivity, so this fragment must be hosted by a
        // BaseActivity subclass or these casts throw.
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
            }
        }

        ob(viewModel.resumeEditState) {
            when (it) {
                is RecruitResumeEditState.OnlineResumeRefresh -> {
                    // Posts 9 on the bus before closing, so listeners elsewhere can react to the
                    // saved resume.
                    LiveDataBus.send(9)
                    requireActivity().finish()
                }
                is RecruitResumeEditState.AnalysisResumeCallback -> {
                    requireActivity().finish()
                }
                else -> {}
            }
        }

        // Refills every label whenever the view model publishes a new entry, including the initial
        // load.
        ob(viewModel.dataProjectExpLive) {
            setData(it)
        }

        // The delete button is shown only when the view model allows it.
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
        // Cancelled or failed edits leave both the view model and the labels unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_NAME -> {
                // With a null Intent the value is null, and that null is passed to the view model
                // and the label as is.
                val name = data?.getStringExtra("name")
                viewModel.setProjectExpDataLive(projectName = name)
                binding.tvName.text = name
            }
            REQUEST_CODE_ROLE -> {
                val name = data?.getStringExtra("name")
                viewModel.setProjectExpDataLive(projectRole = name)
                binding.tvRole.text = name
            }
            REQUEST_CODE_CONTENT -> {
                val name = data?.getStringExtra("name")
                viewModel.setProjectExpDataLive(projectDetail = name)
                binding.tvContent.text = name
            }
            REQUEST_CODE_PERFORMANCE -> {
                val name = data?.getStringExtra("name")
                viewModel.setProjectExpDataLive(projectAchievement = name)
                binding.tvPerformance.text = name
            }
            REQUEST_CODE_LINK -> {
                val name = data?.getStringExtra("name")
                viewModel.setProjectExpDataLive(projectUrl = name)
                binding.tvLink.text = name
            }
        }
    }

    /**
     * Nullable bean fields go through string() before display; both times are reformatted with "."
     * as separator.
     */
    private fun setData(data: RecruitProjectExpBean) {
        binding.tvName.text = data.projectName.string()
        binding.tvType.text = data.projectNatureName.string()
        binding.tvRole.text = data.projectRole.string()
        binding.tvTimeStart.text = dateTo_(data.beginTime.string(), ".")
        binding.tvTimeEnd.text = dateTo_(data.endTime.string(), ".")
        binding.tvContent.text = data.projectDetail.string()
        binding.tvPerformance.text = data.projectAchievement.string()
        binding.tvLink.text = data.projectUrl.string()
    }

    /**
     * 名称
     */
    private fun toNamePage() {
        val intent = Intent(activity, EditActivity::class.java)
        // Passes "count" and "title" to the editor; the current text is sent as "content" only
        // when the label is non-empty.
        intent.putExtra("count", 16)
        intent.putExtra("title", "项目名称")
        if (!TextUtils.isEmpty(binding.tvName.text)) {
            intent.putExtra("content", binding.tvName.text.toString())
        }
        startActivityForResult(intent, REQUEST_CODE_NAME)
    }

    /**
     * 类型
     */
    private fun showTypeCheckDialog() {
        val dialog = NaturePickerDialog(requireActivity())
        dialog.setCancelColor(requireContext().color("#666666"))
        dialog.setSureColor(requireContext().color("#FF832F"))
        // Preselects the stored nature code when there is one; otherwise the dialog keeps its own
        // default.
        viewModel.dataProjectExpLive.value?.projectNature?.let {
            dialog.setCurrentItems(it)
        }
        dialog.setTitle("项目性质")
        dialog.optionsSelectListener = (object : NaturePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(option1: ProjectNatureEnum) {
                // Stores both the enum's code and its name, so the label and later saves use the
                // same pick.
                viewModel.setProjectExpDataLive(projectNature = option1.code, projectNatureName = option1.name)
                binding.tvType.text = option1.name
            }
        })
        dialog.show()
    }

    /**
     * 角色
     */
    private fun toRolePage() {
        val intent = Intent(activity, EditActivity::class.java)
        intent.putExtra("count", 12)
        intent.putExtra("title", "担任主要角色")
        if (!TextUtils.isEmpty(binding.tvRole.text)) {
            intent.putExtra("content", binding.tvRole.text.toString())
        }
        startActivityForResult(intent, REQUEST_CODE_ROLE)
    }

    /**
     * 开始时间
     */
    private fun showTimeStartCheckDialog() {
        val years = ArrayList<String>()
        val months = ArrayList<String>()
        // Builds the year list from the current year downward; year is decremented in the loop and
        // is not the current year afterwards.
        var year = Calendar.getInstance()[Calendar.YEAR]
        var index = 0
        var m = 0
        // 控制时间范围
        var n = year - 100
        if (n <= year) {
            while (true) {
                years.add("" + year)
                if (year == n) {
                    break
                }
                --year
            }
        }
        // Months run from "12" down to "1", so index 0 is December.
        for (i in 12 downTo 1) {
            months.add("" + i)
        }
        // Preselects the shown "year.month" text by matching each part against the lists; if
        // either part has no match its index stays 0.
        if (!TextUtils.isEmpty(binding.tvTimeStart.text)) {
            val times = binding.tvTimeStart.text.toString().split("\\.".toRegex()).toTypedArray()
            if (times.size == 2) {
                for (i in years.indices) {
                    if (times[0] == "" + years[i]) {
                        index = i
                    }
                }
                var i = 0
                val len1 = months.size
                while (i < len1) {
                    if (times[1] == "" + months[i]) {
                        m = i
                    }
                    i++
                }
            }
        }

        val dialog = TimerRangePickerDialog(activity, years, months, 3)
        dialog.setCancelColor(requireContext().color("#666666"))
        dialog.setSureColor(requireContext().color("#FF832F"))
        dialog.setTitle("开始时间")
        dialog.setCurrentItems(index, m)
        dialog.setOptionsSelectChangeListener(object : TimerRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(options1: Int, options2: Int) {
                // Pads one-digit months: picking "7" gives "07". For year Y the view model gets Y
                // followed by "07" with no separator, while the label shows "Y.07".
                val m = if (months[options2].toInt() < 10) "0" + months[options2] else months[options2]
                viewModel.setProjectExpDataLive(beginTime = String.format("%s%s", years[options1], m))
                binding.tvTimeStart.text = String.format("%s.%s", years[options1], m)
            }

            override fun onOptionsValueSelected(options1: Any?, options2: Any?) {
            }
        })

        dialog.show()
    }

    /**
     * 结束时间
     */
    private fun showTimeEndCheckDialog() {
        val years = ArrayList<String>()
        val months = ArrayList<String>()
        val year = Calendar.getInstance()[Calendar.YEAR]
        var index = 0
        var m = 0
        //加一个至今
        years.add("至今")
        var i = year
        // 控制时间范围
        val n = year - 100
        if (n <= year) {
            while (true) {
                years.add("" + i)
                if (i == n) {
                    break
                }
                --i
            }
        }
        for (i in 12 downTo 1) {
            months.add("" + i)
        }
        // Shown text with two dot-separated parts selects matching year and month; a single part,
        // such as the "至今" label, sets the month index to -1 and leaves the year index at 0, the
        // "至今" entry.
        if (!TextUtils.isEmpty(binding.tvTimeEnd.text)) {
            val times = binding.tvTimeEnd.text.toString().split("\\.".toRegex()).toTypedArray()
            if (times.size == 2) {
                var i = 0
                val len = years.size
                while (i < len) {
                    if (times[0] == "" + years[i]) {
                        index = i
                    }
                    i++
                }
                i = 0
                val len1 = months.size
                while (i < len1) {
                    if (times[1] == "" + months[i]) {
                        m = i
                    }
                    i++
                }
            } else if (times.size == 1) {
                m = -1
            }
        }
        val dialog = TimerRangePickerDialog(activity, years, months, 3)
        dialog.setCancelColor(requireContext().color("#666666"))
        dialog.setSureColor(requireContext().color("#FF832F"))
        dialog.setTitle("结束时间")
        dialog.setCurrentItems(index, m)
        dialog.setOptionsSelectChangeListener(object : TimerRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(options1: Int, options2: Int) {
                // Choosing "至今" stores that text alone as endTime and ignores the month column.
                if (options1 == 0) {
                    viewModel.setProjectExpDataLive(endTime = String.format("%s", years[options1]))
                    binding.tvTimeEnd.text = String.format("%s", years[options1])
                } else {
                    // Other years store "year.MM" with the padded month, e.g. year Y and month "7"
                    // give "Y.07" both in the view model and on the label.
                    val m = if (months[options2].toInt() < 10) "0" + months[options2] else months[options2]
                    viewModel.setProjectExpDataLive(endTime = String.format("%s.%s", years[options1], m))
                    binding.tvTimeEnd.text = String.format("%s.%s", years[options1], m)
                }
            }

            override fun onOptionsValueSelected(options1: Any?, options2: Any?) {
            }
        })

        dialog.show()
    }

    /**
     * 内容
     */
    private fun toContentPage() {
        val intent = Intent(activity, BigEditActivity::class.java)
        // Unlike the name, role and link editors, this opens BigEditActivity and passes a "type"
        // extra.
        intent.putExtra("count", 1600)
        intent.putExtra("title", "项目描述")
        if (!TextUtils.isEmpty(binding.tvContent.text)) {
            // The current content is read from the view model rather than from the label, and only
            // when the label is non-empty.
            intent.putExtra("content", viewModel.dataProjectExpLive.value?.projectDetail)
        }
        intent.putExtra("type", 4)
        startActivityForResult(intent, REQUEST_CODE_CONTENT)
    }

    /**
     * 业绩
     */
    private fun toPerformancePage() {
        val intent = Intent(activity, BigEditActivity::class.java)
        intent.putExtra("count", 300)
        intent.putExtra("title", "项目业绩")
        if (!TextUtils.isEmpty(binding.tvPerformance.text)) {
            // As with the description, the stored achievement text from the view model is sent,
            // not the label text.
            intent.putExtra("content", viewModel.dataProjectExpLive.value?.projectAchievement)
        }
        intent.putExtra("type", 6)
        startActivityForResult(intent, REQUEST_CODE_PERFORMANCE)
    }

    /**
     * 链接
     */
    private fun toLinkPage() {
        // Links use the single-line EditActivity, sending the label text when present.
        val intent = Intent(activity, EditActivity::class.java)
        intent.putExtra("count", 60)
        intent.putExtra("title", "项目链接")
        if (!TextUtils.isEmpty(binding.tvLink.text)) {
            intent.putExtra("content", binding.tvLink.text.toString())
        }
        startActivityForResult(intent, REQUEST_CODE_LINK)
    }

    /**
     * 检测资源有无发生变化的提示
     */
    private fun showChangeTipDialog() {
        // Confirming closes the activity without saving; cancelling only dismisses the dialog and
        // keeps the edits.
        AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog)
                .setTitle("是否返回？")
                .setMessage("返回不会保存本次编辑哟~")
                .setPositiveButton("确定") { _: DialogInterface?, _: Int -> requireActivity().finish() }
                .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                .create().show()
    }

    /**
     * 删除
     */
    private fun showDelDialog() {
        val dialog = CustomDialog(requireActivity())
        dialog.setTitleText("提示")
        dialog.setContent("删除后将无法恢复，是否继续？")
        dialog.setTvCancel("取消")
        dialog.setTvSure("确定")
        dialog.setOnSureClickListener(object : CustomDialog.OnSureClickListener {
            override fun onClick() {
                // The dialog is dismissed before the delete request; its result comes back through
                // the observed view-model states.
                dialog.cancel()
                viewModel.delProjectExp()
            }
        })
        dialog.setOnCancelClickListener(object : CustomDialog.OnCancelClickListener {
            override fun onClick() {
                dialog.cancel()
            }
        })
        dialog.show()
    }
}
