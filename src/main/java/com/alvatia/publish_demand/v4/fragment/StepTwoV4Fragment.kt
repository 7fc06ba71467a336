/*
 * Runs the second page of a demand-publishing pager: it loads the skill groups for the base
 * category, lets the user pick skills or add custom tags, and saves the picks before moving to
 * page index 2. Picks arrive in three ways: as Skill events on EventBus, as server-created custom
 * tags, and as saved picks restored on fetch. choiceItemArrayList is the shared state behind them:
 * fetchData rebuilds it, events and custom tags append to it, the delete button removes from it,
 * and updateChoiceView shows it. The fragment registers on EventBus in onViewCreated and
 * unregisters only in onDestroy.
 */
package com.alvatia.publish_demand.v4.fragment

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SkillTaskConfigRequest
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.bundle_server_new.view.AutoLineFeedLayoutManager
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v4.adapter.ChooseTagAdapter
import com.alvatia.publish_demand.v4.adapter.PubDemandCategoryTitleAdapter
import com.alvatia.publish_demand.v4.model.AddCustomTagRequest
import com.alvatia.publish_demand.v4.model.AddCustomTagResponse
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StepTwoV4Fragment : BasePublishDemandV4Fragment() {
    /**
     * Inflated once and kept, so a later onCreateView returns the same view instead of inflating
     * the layout again.
     */
    private var rootView: View? = null
    private var pubDemandCategoryTitleAdapter: PubDemandCategoryTitleAdapter? = null

    private var currentCategoryId: Int? = null

    //需要提交服务器的数据
    private var choiceItemArrayList: java.util.ArrayList<PublishReqDTOX.SkillCategoryDto> = ArrayList()
    /**
     * Gets choiceItemArrayList in initData; after that, updateChoiceView only notifies it and
     * never passes a new list.
     */
    private var chooseTagAdapter: ChooseTagAdapter? = null
    private var isPageUnShow = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (null == rootView) {
            rootView =
                layoutInflater.inflate(R.layout.publish_demand_step_v4_two, container, false)
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops a second onViewCreated on the same instance from registering again,
        // because unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initData()
        setListener()
        // The bottom bar is hidden while the keyboard is up and shown again 50 ms after it closes.
        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                requireView().findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility = View.GONE
            }

            override fun keyBoardHide() {
                Handler().postDelayed({
                    // The delayed task may run after the view is destroyed, so the view is read
                    // nullably here instead of through requireView.
                    this@StepTwoV4Fragment.view?.findViewById<LinearLayout>(R.id.rl_demand_buttom)?.visibility = View.VISIBLE
                }, 50)
            }

        })
    }

    /**
     * Sets up both lists with the wrapping layout manager, then fetches the base category's skills
     * with the previously saved picks, so coming back to this step restores them.
     */
    private fun initData() {
        pubDemandCategoryTitleAdapter = PubDemandCategoryTitleAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlvContent).layoutManager = AutoLineFeedLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.rlvContent).adapter = pubDemandCategoryTitleAdapter
        requireView().findViewById<RecyclerView>(R.id.rlvChooseTag).layoutManager = AutoLineFeedLayoutManager()
        chooseTagAdapter = ChooseTagAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlvChooseTag).adapter = chooseTagAdapter
        chooseTagAdapter?.setNewData(choiceItemArrayList)
        val baseCategoryId = submitBaseDto?.baseCategoryId
        setCtegoryData(baseCategoryId, submitDetailDto?.skillCategoryDto)
    }

    /**
     * 从服务端拉取技能分类
     */
    private fun setCtegoryData(baseCategoryId: Int? = null, skillCategoryDto: ArrayList<PublishReqDTOX.SkillCategoryDto>? = null, callBack: (isSuccess: Boolean) -> Unit = {}) {
        currentCategoryId = baseCategoryId
        fetchData(baseCategoryId, skillCategoryDto, callBack)
    }

    /**
     * The callback is never invoked when the id is null or -1. On success it is invoked only when
     * the response holds at least one skill sort; otherwise the choices and views are left as they
     * were.
     */
    private fun fetchData(baseCategoryId: Int? = null, skillCategoryDto: java.util.ArrayList<PublishReqDTOX.SkillCategoryDto>? = null, callBack: (isSuccess: Boolean) -> Unit = {}) {
        if (baseCategoryId != null && baseCategoryId != -1) {
            Tina.build().call(SkillTaskConfigRequest(baseCategoryId)).callBack(object : TinaSingleCallBack<SkillTaskConfigResponse> {
                override fun onSuccess(response: SkillTaskConfigResponse) {
                    if (response.data != null && response.data.skillSorts != null && response.data.skillSorts.size > 0) {
                        // The choices are cleared and rebuilt only from saved entries whose group
                        // id and skill id both appear in the response. For example, saved (group
                        // 5, skill 12) and (group 5, skill 99) against a response whose group 5
                        // has skills 12 and 13 gives one choice, and only skill 12 is marked.
                        choiceItemArrayList.clear()
                        if (skillCategoryDto != null && skillCategoryDto.isNotEmpty()) {
                            response.data.skillSorts.forEach { skillSort ->
                                skillSort.skills.forEach { skill ->
                                    skillCategoryDto.forEach { skillCategory ->
                                        if (skillCategory.skillSortGroupId == skillSort.skillSortId && skillCategory.skillId == skill.skillId) {
                                            // mark is the selected flag that the delete handler
                                            // recomputes and that onEvent reads.
                                            skill.mark = true
                                            // Each match is copied field by field into a new dto
                                            // rather than adding the saved object itself.
                                            val dto = PublishReqDTOX.SkillCategoryDto()
                                            dto.skillName = skillCategory.skillName
                                            dto.skillId = skillCategory.skillId
                                            dto.skillSortGroupId = skillCategory.skillSortGroupId
                                            dto.skillSortGroupName = skillCategory.skillSortGroupName
                                            dto.categoryId = skillCategory.categoryId
                                            choiceItemArrayList.add(dto)
                                        }
                                    }
                                }
                            }
                        }
                        updateChoiceView()
                        pubDemandCategoryTitleAdapter?.setNewData(response.data.skillSorts)
                        callBack.invoke(true)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke(false)
                }

            }).request()
        }
    }

    /**
     * Sends the trimmed name with the base category id. On success it appends the dto returned by
     * the server and empties the input.
     */
    private fun addCustomTag(customName: String) {
        Tina.build().call(AddCustomTagRequest().apply {
            this.customAttrName = customName
            this.category3Id = submitBaseDto?.baseCategoryId
        }).callBack(object : TinaSingleCallBack<AddCustomTagResponse> {
            override fun onSuccess(response: AddCustomTagResponse) {
                // The response can arrive after the view is destroyed, and requireView would throw
                // then, so it returns early.
                if (view == null) {
                    return
                }
                if (response.data != null) {
                    choiceItemArrayList.add(response.data!!)
                    updateChoiceView()
                    requireView().findViewById<EditText>(R.id.etAddType).setText("")
                }
            }

            override fun onFail(exception: TinaException) {
                // On failure the server's message is shown and the typed text is kept.
                ToastUtil.toastShortMessage(exception.errorMsg)
            }

        }).request()
    }

    //更新已选标签
    private fun updateChoiceView() {
        // With choices, the chosen area is shown, the skip link is hidden and the next button gets
        // the active background. Without choices, all of this is reversed, and the tag list is
        // hidden rather than notified.
        if (choiceItemArrayList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llChooseTag).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.vChooseTag).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.vContentLine).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_skip_step).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_two).setBackgroundResource(R.drawable.bg_ff6900_25)
            chooseTagAdapter?.notifyDataSetChanged()
        } else {
            requireView().findViewById<LinearLayout>(R.id.llChooseTag).visibility = View.GONE
            requireView().findViewById<View>(R.id.vChooseTag).visibility = View.GONE
            requireView().findViewById<View>(R.id.vContentLine).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_skip_step).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.activity_public_v4_next_two).setBackgroundResource(R.drawable.bg_d8d8d8_25)
        }
    }

    private fun setListener() {
        requireView().findViewById<QMUIRoundButton>(R.id.btnAddType).setOnClickListener {
            // The length is counted after trim; fewer than 3 or more than 8 characters is rejected.
            if (requireView().findViewById<EditText>(R.id.etAddType).text.toString().trim().length.let { it < 3 || it > 8 }) {
                ToastUtil.toastShortMessage("标签需3-8个字")
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_add", null))
            addCustomTag(requireView().findViewById<EditText>(R.id.etAddType).text.toString().trim())
        }
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_back", null))
            viewPager?.setCurrentItem(0, false)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_prior).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_previous", null))
            viewPager?.setCurrentItem(0, false)
        }

        // Deleting a tag removes it by adapter position and then recomputes every skill's mark
        // from what remains. A removed preset skill is unmarked this way, and custom tags, which
        // match no skill, never set a mark.
        chooseTagAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvDeleteTag) {
                // The position is used as the list index, which holds because this adapter was
                // given this list in initData.
                choiceItemArrayList.removeAt(position)
                val data: List<SkillTaskConfigResponse.SkillSort?>? = pubDemandCategoryTitleAdapter?.data
                if (data != null && data.isNotEmpty()) {
                    data.forEach {
                        it?.skills?.forEach { skill ->
                            skill.mark = false
                            choiceItemArrayList.forEach { categoryDto ->
                                if (categoryDto.skillSortGroupId == it.skillSortId && categoryDto.skillId == skill.skillId) {
                                    skill.mark = true
                                }
                            }
                        }
                    }
                }
                pubDemandCategoryTitleAdapter?.notifyDataSetChanged()
                updateChoiceView()
            }
        }

        // A click does nothing while no choices are selected, which matches the grey background
        // set by updateChoiceView.
        requireView().findViewById<RelativeLayout>(R.id.rl_public_v4_next_two).setOnClickListener {
            if (choiceItemArrayList.isEmpty()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_next", null))
            // Step 2 and edit type 1 are written into both the header and the edit DTO before
            // saving.
            submitData?.header?.step = 2
            submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            submitData?.body?.tradeCoreData?.editReqDTO?.step = 2
            // The list is created when it is missing so addAll has a target, and cleared otherwise
            // so earlier saved picks are not duplicated.
            if (submitDetailDto?.skillCategoryDto == null) {
                submitDetailDto?.skillCategoryDto = ArrayList()
            } else {
                submitDetailDto?.skillCategoryDto?.clear()
            }

            submitDetailDto?.skillCategoryDto?.addAll(choiceItemArrayList)

            // Moving to page index 2 is handed to saveDemand as a lambda instead of being done
            // directly here.
            saveDemand({
                viewPager?.setCurrentItem(2, false)
            })
        }
        // Skipping moves to page index 2 without writing the choices or saving.
        requireView().findViewById<TextView>(R.id.tv_skip_step).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_jump", null))
            viewPager?.setCurrentItem(2, false)
        }
        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_chat", null))
            // The string "2" is parsed to the int 2 that is passed as the type argument.
            val tType = "2"
            ZbjCommonUtils.openOtherAvtivity(requireContext(), ZbjStringUtils.parseInt(tType), "https://service.example/aliyun?fr=app_fbxq")
        }
    }

    /**
     * Every key code, not only back, sends the pager to page 0 after the base handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        viewPager?.setCurrentItem(0, false)
    }

    /**
     * Titles come from allConfigData's labelVO; a missing config or label leaves null text.
     */
    override fun fillConfigInfo() {
        super.fillConfigInfo()
        requireView().findViewById<TextView>(R.id.tvMainTitle).text = allConfigData?.labelVO?.mainTitle
        requireView().findViewById<TextView>(R.id.tvSubDescript).text = allConfigData?.labelVO?.subTitle
    }

    /**
     * A marked skill is appended with its own group fields and the base category id, with no
     * duplicate check, so a skill posted twice as marked appears twice.
     */
    @Subscribe
    fun onEvent(item: SkillTaskConfigResponse.Skill) {
        if (item.mark) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step2_skill_select", item.skillName))
            val dto = PublishReqDTOX.SkillCategoryDto()
            dto.skillSortGroupId = item.skillSortGroupId
            dto.skillSortGroupName = item.skillSortGroupName
            dto.skillName = item.skillName
            dto.skillId = item.skillId
            dto.categoryId = submitBaseDto?.baseCategoryId
            choiceItemArrayList.add(dto)
            updateChoiceView()
        } else {
            // remove without iterating, so the list is not changed during iteration
            if (choiceItemArrayList.removeAll { dto -> dto.skillId == item.skillId }) {
                updateChoiceView()
            }
        }
    }

    /**
     * Only events with step 2 trigger a reload of the current base category's skills, merged with
     * the picks saved in submitDetailDto.
     */
    @Subscribe
    fun onEvent(item: PublicDemandStepBean) {
        if (item.step == 2) {
            setCtegoryData(submitBaseDto?.baseCategoryId, submitDetailDto?.skillCategoryDto)
        }
    }

    /**
     * Unregistering here, not in onDestroyView, pairs with the registration guard in
     * onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
