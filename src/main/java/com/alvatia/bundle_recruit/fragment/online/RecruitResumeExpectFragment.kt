/*
 * Edits one job-expectation entry of an online resume: city, position, industries, preference tags
 * and salary, with actions to save or delete it. The current entry lives in the shared view
 * model's dataJobExpectLive; setData paints it into the views, and each picker result is written
 * back through setJobExpectDataLive while the matching text view is updated directly. City,
 * position, industry and tag pickers are separate activities started for a result and told apart
 * by request code. Salary uses an in-place dialog, and save, delete and back confirmation go
 * through the view model and its observed state.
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
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitFragmentResumeExpectEditBinding
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.activity.RecruitCitySelectActivity
import com.alvatia.bundle_recruit.activity.RecruitIndustryActivity
import com.alvatia.bundle_recruit.activity.RecruitSkillActivity
import com.alvatia.bundle_recruit.activity.SearchPositionActivity
import com.alvatia.bundle_recruit.fragment.BaseRecruitFragment
import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean
import com.alvatia.bundle_recruit.model.response.PositionCategoryResponse
import com.alvatia.bundle_recruit.model.response.SkillSelectResponse
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.view.SalaryRangePickerDialog
import com.alvatia.bundle_recruit.vm.RecruitResumeEditViewModel
import java.util.ArrayList

/**
 * Hosts the expectation editor; the hosting activity must be a BaseActivity because the loading
 * observer casts to it.
 */
class RecruitResumeExpectFragment :BaseRecruitFragment() {

    private val binding: RecruitFragmentResumeExpectEditBinding by FragmentBindingDelegate(RecruitFragmentResumeExpectEditBinding::class.java)
    /**
     * Scoped to the activity, so the expectation data and the save/delete state are shared with
     * the hosting activity rather than owned by this fragment.
     */
    private val viewModel: RecruitResumeEditViewModel by activityViewModels()

    companion object{
        // Request codes sent to startActivityForResult; onActivityResult dispatches on them, so
        // each must stay distinct.
        private const val REQUEST_CODE_CITY = 1
        private const val REQUEST_CODE_POSITION = 2
        private const val REQUEST_CODE_INDUSTRY = 3
        private const val REQUEST_CODE_PREFERENCE = 4
    }

    override fun initViews(layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.recruit_fragment_resume_expect_edit,parent,false)
    }

    override fun initBindingView() {
        // Leaving with unsaved changes asks for confirmation first; with no change detected by
        // checkHopeChange the activity closes at once.
        binding.ivBack.clickWithTrigger {
            if(viewModel.checkHopeChange()){
                showChangeTipDialog()
            }else{
                requireActivity().finish()
            }

        }
        binding.llWorkCity.clickWithTrigger {
            toCityPage()
        }
        binding.llPosition.clickWithTrigger {
            toPositionPage()
        }
        binding.llIndustry.clickWithTrigger {
            toIndustryPage()
        }
        binding.llPreferences.clickWithTrigger {
            toPreferencesPage()
        }
        binding.llPayment.clickWithTrigger {
            showSalaryCheckDialog()
        }
        binding.tvDelete.clickWithTrigger {
            showDelDialog()
        }
        //保存
        binding.tvSave.clickWithTrigger {
            // Only starts the save; the outcome arrives through resumeEditState and loadingState,
            // observed in startObserve.
            viewModel.saveHope()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Loading and hide-loading drive the host activity's progress UI, while success and
        // failure both just toast the message carried by the state.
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
                    // A successful save or delete of the online resume broadcasts 9 on LiveDataBus
                    // before closing, whereas AnalysisResumeCallback closes without broadcasting.
                    LiveDataBus.send(9)
                    requireActivity().finish()
                }
                is RecruitResumeEditState.AnalysisResumeCallback -> {
                    requireActivity().finish()
                }
                else -> {}
            }
        }

        // Every new value of the expectation bean repaints the whole form.
        ob(viewModel.dataJobExpectLive){
            setData(it)
        }
        ob(viewModel.canDelLive){
            // The delete button is shown or hidden purely from the view model's canDelLive flag.
            if(it)binding.tvDelete.visible()
            else binding.tvDelete.gone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers leave the current values untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_CITY -> {
                // The city picker returns its selection as the "name" and "id" string extras.
                val cityName = data?.getStringExtra("name")
                val cityCode = data?.getStringExtra("id")
                viewModel.setJobExpectDataLive(cityId = cityCode,cityName=cityName)
                binding.tvWorkCity.text = cityName

                // 接口上报
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("city", cityName))
            }
            REQUEST_CODE_POSITION -> {
                val postCode = data?.getStringExtra("id")
                val postText = data?.getStringExtra("name")

                viewModel.setJobExpectDataLive(postId = postCode, postName = postText)
                // Preference tags belong to a position, so picking a new position clears the
                // stored tags and their text; the tag picker is keyed by positionId.
                viewModel.setJobExpectDataLive(skillList = null)

                binding.tvPosition.text = postText
                binding.tvPreferences.text = null

                // 接口上报
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("position", postText))
            }
            REQUEST_CODE_INDUSTRY -> {
                val data = data?.getStringExtra("data")
                val type = JsonHelper.ParameterizedTypeImpl(PositionCategoryResponse.Data::class.java)
                // The industry picker returns a JSON array; if parsing throws, the list becomes
                // empty, which then clears the stored industries and the text.
                val responseList: List<PositionCategoryResponse.Data> =
                    try {
                        JsonHelper.jsonG.fromJson(data, type)
                    }catch(e :Exception){
                        mutableListOf()
                    }
                val industryList = ArrayList<RecruitBaseIdValueBean>()
                val builder = StringBuilder()
                // Builds the bean list and the display text in one pass, joining names with a
                // full-width comma: names A, B, C give "A，B，C" with no trailing separator.
                for (index in 0 until responseList.size) {
                    val data = responseList[index]
                    val jobExpectationSubBean = RecruitBaseIdValueBean()
                    // Industry ids come back from the picker in a different type and are stored as
                    // strings.
                    jobExpectationSubBean.id = data.id.toString()
                    jobExpectationSubBean.value = data.name
                    industryList.add(jobExpectationSubBean)
                    builder.append(data.name)
                    if (index < responseList.size - 1) {
                        builder.append("，")
                    }
                }
                viewModel.setJobExpectDataLive(industryList = industryList)
                binding.tvIndustry.text = builder.toString()
                // 接口上报
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("industry", builder.toString()))
            }
            REQUEST_CODE_PREFERENCE -> {
                val data = data?.getStringExtra("data")
                val type = JsonHelper.ParameterizedTypeImpl(SkillSelectResponse.Data.ItemBean::class.java)
                // Same JSON handling as the industry result; a parse failure yields an empty tag
                // list.
                val responseList: List<SkillSelectResponse.Data.ItemBean> =
                    try {
                        JsonHelper.jsonG.fromJson(data, type)
                    }catch(e :Exception){
                        mutableListOf()
                    }
                val preferencesList = ArrayList<RecruitBaseIdValueBean>()
                val builder = StringBuilder()
                // Tags map labName to value and id straight across; the display text is joined
                // with the same full-width comma.
                for (index in responseList.indices) {
                    val data = responseList[index]
                    val preferences = RecruitBaseIdValueBean()
                    preferences.id = data.id
                    preferences.value = data.labName
                    preferencesList.add(preferences)
                    builder.append(data.labName)
                    if (index < responseList.size - 1) {
                        builder.append("，")
                    }
                }
                viewModel.setJobExpectDataLive(skillList = preferencesList)
                binding.tvPreferences.text = builder.toString()
                // 接口上报
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("skill", builder.toString()))
            }
        }
    }

    /**
     * Fills the form from a saved expectation. Industry, tag and salary text are set only when
     * data is present, so an empty list or a null salary bound leaves whatever text the view
     * already showed.
     */
    private fun setData(data:RecruitJobExpectationBean){
        binding.tvWorkCity.text = data.jobCityName
        binding.tvPosition.text = data.jobPostName
        // 行业期望
        val industryExpectationList = data.industryExpectationList
        if (industryExpectationList != null && industryExpectationList.size > 0) {
            val builder = StringBuilder()
            for (index in industryExpectationList.indices) {
                val industryExpectation = industryExpectationList[index]
                builder.append(industryExpectation.value)
                if (index != industryExpectationList.size - 1) {
                    builder.append("，")
                }
            }
            binding.tvIndustry.text = builder.toString()
        }
        // 技能标签
        val workWithSkills = data.workWithSkills
        if (workWithSkills != null && workWithSkills.size > 0) {
            val builder = StringBuilder()
            for (index in workWithSkills.indices) {
                val skill = workWithSkills[index]
                builder.append(skill.value)
                if (index != workWithSkills.size - 1) {
                    builder.append("，")
                }
            }
            binding.tvPreferences.text = builder.toString()
        }
        // 薪资
        val salaryMin: Int? = data.jobSalaryMin
        val salaryMax: Int? = data.jobSalaryMax
        if (salaryMin != null && salaryMax != null) {
            // Both bounds at -1 mark a negotiable salary, shown as "面议", the same value the salary
            // dialog stores for that option.
            if (salaryMin == -1 && salaryMax == -1) {
                binding.tvPayment.text = "面议"
            }else{
                // Bounds are stored in units and shown in thousands with integer division: 8000
                // and 15000 give "8-15K", and 8500 would show as 8.
                binding.tvPayment.text = String.format("%d-%dK", salaryMin / 1000, salaryMax / 1000)
            }
        }
    }

    /**
     * 跳转城市页面
     */
    private fun toCityPage(){
        val intent = Intent(requireContext(), RecruitCitySelectActivity::class.java)
        // Passes the current city id so the picker can preselect it; with no city set the extra is
        // omitted.
        if(viewModel.dataJobExpectLive.value?.jobCity!=null)intent.putExtra("cityId", viewModel.dataJobExpectLive.value?.jobCity)
        startActivityForResult(intent, REQUEST_CODE_CITY)
    }

    /**
     * 跳转职位页面
     */
    private fun toPositionPage(){
        val intent = Intent(requireContext(), SearchPositionActivity::class.java)
        // Edit mode is decided by the text shown in the position view, not by the model; the
        // current post id and name are then passed to the search page.
        if (!TextUtils.isEmpty(binding.tvPosition.text)) {
            // 编辑模式
            intent.putExtra("workCompanyPost", viewModel.dataJobExpectLive.value?.jobPost)
            intent.putExtra("workCompanyPostName", viewModel.dataJobExpectLive.value?.jobPostName)
        }
        startActivityForResult(intent, REQUEST_CODE_POSITION)
    }

    /**
     * 跳转行业页面
     */
    private fun toIndustryPage(){
        val intent = Intent(requireContext(), RecruitIndustryActivity::class.java)

        // Existing industries are converted to the picker's item type, marked checked and sent as
        // a JSON "selectList"; a null or empty list opens the picker with nothing preselected.
        if (viewModel.dataJobExpectLive.value?.industryExpectationList != null) {
            if (viewModel.dataJobExpectLive.value?.industryExpectationList!!.size > 0) {
                // 编辑模式
                val list = ArrayList<PositionCategoryResponse.Data>()
                for (sub in viewModel.dataJobExpectLive.value?.industryExpectationList!!) {
                    val data = PositionCategoryResponse.Data()
                    data.name = sub.value
                    data.id = sub.id
                    data.checked = true
                    list.add(data)
                }
                intent.putExtra("selectList", JsonHelper.toJson(list))
            }
        }
        startActivityForResult(intent, REQUEST_CODE_INDUSTRY)
    }

    /**
     * 跳转偏好标签页面
     */
    private fun toPreferencesPage(){
        // Tags depend on the chosen position, so without a jobPost the picker is not opened and a
        // toast asks for a position first.
        if (viewModel.dataJobExpectLive.value?.jobPost == null) {
            ZbjToast.show(requireContext(), "请先选择职位")
            return
        }
        val intent = Intent(requireContext(), RecruitSkillActivity::class.java)
        // 已选的标签
        if (viewModel.dataJobExpectLive.value?.workWithSkills != null) {
            if (viewModel.dataJobExpectLive.value?.workWithSkills!!.size > 0) {
                // 编辑模式
                val list = ArrayList<SkillSelectResponse.Data.ItemBean>()
                for (sub in viewModel.dataJobExpectLive.value?.workWithSkills!!) {
                    val data = SkillSelectResponse.Data.ItemBean()
                    data.id = sub.id
                    data.labName = sub.value
                    data.checked = true
                    list.add(data)
                }
                intent.putExtra("selectList", JsonHelper.toJson(list))
            }
        }
        intent.putExtra("positionId", viewModel.dataJobExpectLive.value?.jobPost ?: null)
        intent.putExtra("title", "偏好标签")
        startActivityForResult(intent, REQUEST_CODE_PREFERENCE)
    }

    /**
     * Opens the salary range picker, preselected from the stored bounds, and writes the chosen
     * range back to the model and the payment text.
     */
    private fun showSalaryCheckDialog() {
        val pickerDialog = SalaryRangePickerDialog(requireActivity())
        pickerDialog.setNoPayIndex()
        pickerDialog.setCancelColor(color(requireContext(),"#666666"))
        pickerDialog.setSureColor(color(requireContext(),"#FF832F"))

        val max=viewModel.dataJobExpectLive.value?.jobSalaryMax
        val min=viewModel.dataJobExpectLive.value?.jobSalaryMin
        // Bounds are preselected as thousands with a "K" suffix, e.g. 8000 becomes "8K"; missing
        // bounds or both at -1 preselect the "面议" option.
        if (min != null && max != null && (max!=-1||min!=-1)) {
            pickerDialog.setCurrentItems(string(min / 1000) + "K", string(max / 1000) + "K", "")
        } else {
            pickerDialog.setCurrentItems("面议", "", "")
        }
        pickerDialog.optionsSelectListener = (object : SalaryRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(option1: String, option2: String, option3: String, format: String, payIndex: Int) {
                // The negotiable option is stored as -1/-1; any other choice strips "K" and
                // multiplies by 1000, so "8K" to "15K" stores 8000 and 15000 and uses the picker's
                // formatted string as salaryText.
                if ("面议" == option1) {
                    viewModel.setJobExpectDataLive(salaryMin = -1, salaryMax = -1, salaryText = option1)
                } else {
                    viewModel.setJobExpectDataLive(salaryMin = option1.replace("K", "").toInt() * 1000,
                        salaryMax = option2.replace("K", "").toInt() * 1000, salaryText = format)
                }

                // The payment view shows the picker's formatted string rather than text rebuilt
                // from the stored numbers.
                binding.tvPayment.text = string(format)
            }
        })

        pickerDialog.show()
    }

    /**
     * 显示是否返回弹窗
     */
    private fun showChangeTipDialog() {
        // Confirming closes the activity without saving; cancelling just dismisses the dialog and
        // keeps the edits.
        AlertDialog
            .Builder(requireActivity(), R.style.AppTheme_AlertDialog)
            .setTitle("是否返回？")
            .setMessage("返回不会保存本次编辑哟~")
            .setPositiveButton("确定") { _: DialogInterface?, _: Int -> requireActivity().finish() }
            .setNegativeButton("取消"){ dialog: DialogInterface, _: Int -> dialog.cancel()}.create().show()
    }

    /**
     * 删除弹窗
     */
    private fun showDelDialog() {
        val alertDialog = CustomDialog(requireActivity())
        alertDialog.setTitleText("提示")
        alertDialog.setContent("删除后将无法恢复，是否继续？")
        alertDialog.setTvCancel("取消")
        alertDialog.setTvSure("确定")
        alertDialog.setOnSureClickListener {
            // The dialog is dismissed before the delete request is made; the result comes back
            // through the observed states, which close the page on OnlineResumeRefresh.
            alertDialog.cancel()
            viewModel.delHope()
        }
        alertDialog.setOnCancelClickListener {  alertDialog.cancel() }
        alertDialog.show()
    }

    override fun initData() {
    }
}
