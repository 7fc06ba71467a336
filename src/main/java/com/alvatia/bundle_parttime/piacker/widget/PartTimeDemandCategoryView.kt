/*
 * Shows one category's skill sorts in a vertical list that does not scroll by itself, loaded from
 * a network request, and turns the skills the user has marked into a JSON string. setData stores
 * the category id and starts the request. On success, skills matching entries in a saved JSON list
 * are marked before the sorts go to the adapter. fetchChoiceData later walks the adapter's list
 * and collects every marked skill, tagged with the stored category id. showChoiceSkillItem applies
 * saved marks to the list the adapter already holds and redraws it.
 */
package com.alvatia.bundle_parttime.piacker.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.alvatia.bundle_parttime.adapters.setptwo.SkillCategorySortsAdapter
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean
import com.alvatia.bundle_public.model.SkillTaskConfigRequest
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import kotlinx.android.synthetic.main.parttime_demand_categoryview.view.*

class PartTimeDemandCategoryView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    // Written by setData and read by fetchChoiceData, so fetchChoiceData tags its beans with the
    // id from the most recent setData call.
    private var currentCategoryId: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    var skillSortsAdapter: SkillCategorySortsAdapter? = null
    // Reused buffer that fetchChoiceData clears before each collection pass.
    private var choiceItemArrayList: java.util.ArrayList<SkillPartTimeJobBean>? = null


    // The layout is inflated first because category_recycleview is looked up from the inflated
    // layout and does not exist before that.
    private fun initView() {
        View.inflate(context, R.layout.parttime_demand_categoryview, this)
        choiceItemArrayList = ArrayList<SkillPartTimeJobBean>()
        skillSortsAdapter = SkillCategorySortsAdapter(context)
        category_recycleview.setHasFixedSize(true)
        val linearLayoutManager: LinearLayoutManager =
                object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    // Returning false stops the list from scrolling vertically on its own.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        category_recycleview.layoutManager = linearLayoutManager
        category_recycleview.adapter = skillSortsAdapter
    }

    // For example, setData(5, savedJson) records 5 for later bean tagging and then asks for
    // category 5's skill sorts.
    fun setData(baseCategoryId: Int? = null, categorySkill: String? = null, callBack: (Boolean) -> Unit = {}) {
        currentCategoryId = baseCategoryId
        fetchData(baseCategoryId, categorySkill, callBack)
    }


    private fun fetchData(baseCategoryId: Int? = null, categorySkills: String? = null, callBack: (Boolean) -> Unit = {}) {

        // A null or -1 id sends no request, and callBack is never invoked.
        if (baseCategoryId != null && baseCategoryId != -1) {
            val request = SkillTaskConfigRequest(baseCategoryId)
            Tina.build()
                    .call(request)
                    .callBack(object : TinaSingleCallBack<SkillTaskConfigResponse> {
                        override fun onSuccess(skillTaskConfigResponse: SkillTaskConfigResponse) {
                            // If data is null or skillSorts is empty, the adapter keeps its old
                            // contents and callBack is never invoked.
                            if (skillTaskConfigResponse.data != null) {
                                if (skillTaskConfigResponse.data.skillSorts != null && skillTaskConfigResponse.data.skillSorts.size > 0) {
                                    if (!TextUtils.isEmpty(categorySkills)) {
                                        // The isEmpty check above ensures categorySkills is
                                        // non-null here.
                                        val list = parseCategJson(categorySkills!!)

                                        if (list.size > 0) {
                                            // Every skill is compared with every saved bean. For
                                            // example, a saved bean with skillSortId 3 and skillId
                                            // 7 marks only skill 7 inside sort 3. Marks are only
                                            // ever set to true here, never cleared.
                                            skillTaskConfigResponse.data.skillSorts.forEach { skillSort ->
                                                skillSort.skills.forEach { skill ->
                                                    list.forEach { partTimeJobBean ->
                                                        if (partTimeJobBean.skillSortId == skillSort.skillSortId && partTimeJobBean.skillId == skill.skillId) {
                                                            skill.mark = true
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    skillSortsAdapter?.upData(skillTaskConfigResponse.data.skillSorts)
                                    callBack.invoke(true)
                                }
                            }
                        }

                        // A failed request reports false to the caller.
                        override fun onFail(tinaException: TinaException) {
                            callBack.invoke(false)
                        }
                    }).request()
        }
    }

    /**
     * 获取选中的技能
     */
    fun fetchChoiceData(): String {
        // Clearing first keeps beans from an earlier call out of this result.
        choiceItemArrayList?.clear()
        skillSortsAdapter?.canchocieList?.forEach { skillSort ->
            skillSort.skills.forEach { skill ->
                if (skill.mark) {
                    // One bean is built per marked skill, so two marked skills in one sort give
                    // two beans that share the sort name and id.
                    val skillPartTimeJobBean = SkillPartTimeJobBean()
                    skillPartTimeJobBean.categoryId = (currentCategoryId.toString())
                    skillPartTimeJobBean.skillSortName = (skillSort.skillSortName)
                    skillPartTimeJobBean.skillSortId = (skillSort.skillSortId)
                    skillPartTimeJobBean.skillName = (skill.skillName)
                    skillPartTimeJobBean.skillId = (skill.skillId)
                    choiceItemArrayList?.add(skillPartTimeJobBean)
                }
            }
        }

        // When no skill is marked, an empty string is returned instead of an empty JSON array.
        if (choiceItemArrayList != null && choiceItemArrayList!!.size > 0) {
            return JsonHelper.toJson(choiceItemArrayList)
        }
        return ""
    }

    // Gson builds the list through a TypeToken so the element type survives erasure. Malformed
    // JSON makes Gson throw.
    fun parseCategJson(categorySkills: String): ArrayList<SkillPartTimeJobBean> {
        val listType = object : TypeToken<ArrayList<SkillPartTimeJobBean>>() {}.type
        return Gson().fromJson<ArrayList<SkillPartTimeJobBean>>(categorySkills, listType)
    }

    fun showChoiceSkillItem(categorySkills: String? = null) {
        // With no list loaded yet, there is nothing to mark, so the saved selection is ignored.
        if (skillSortsAdapter?.canchocieList == null) return
        if (TextUtils.isEmpty(categorySkills)) return
        val list = parseCategJson(categorySkills!!)
        if (list.size > 0) {
            skillSortsAdapter?.canchocieList?.forEach { skillSort ->
                skillSort.skills.forEach { skill ->
                    list.forEach { partTimeJobBean ->
                        if (partTimeJobBean.skillSortId == skillSort.skillSortId && partTimeJobBean.skillId == skill.skillId) {
                            skill.mark = true
                        }
                    }
                }
            }
            // Marks are changed in place, so the adapter is told to redraw every row.
            skillSortsAdapter?.notifyDataSetChanged()
        }
    }

}
