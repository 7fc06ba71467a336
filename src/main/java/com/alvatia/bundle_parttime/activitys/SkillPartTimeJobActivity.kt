/*
 * Lets the user pick skills from a server-supplied list and hands the picks back to the calling
 * screen as a JSON string. Earlier picks arrive as JSON in the "SkillPartTimeJobBeanList" extra
 * and fill languageArrayList, which a horizontal list shows. A vertical list shows the skill sorts
 * fetched for baseCategoryId, with earlier picks marked. The two adapters report taps back through
 * the listener methods, which keep languageArrayList and haveChoseLanguageMap in step. Saving
 * writes the list back under the same extra key and finishes with RESULT_OK.
 */
package com.alvatia.bundle_parttime.activitys

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.adapters.setptwo.ChoiceLanguageAdapter
import com.alvatia.bundle_parttime.adapters.setptwo.DisplayLanguageAdapter
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean
import com.alvatia.bundle_public.model.SkillTaskConfigRequest
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.config.ClickElement

class SkillPartTimeJobActivity : BaseActivity(),
    DisplayLanguageAdapter.DeleteHaveChosenListener,ChoiceLanguageAdapter.HaveChosenListener {

    /**
     * Horizontal list of the skills picked so far, backed by languageArrayList.
     */
    lateinit var recyclerLanguageDisplay: RecyclerView
    lateinit var languageDisplayAdapter: DisplayLanguageAdapter
    /**
     * Vertical list of the skill sorts to choose from, backed by skillSortList.
     */
    lateinit var recyclerLanguageChoice: RecyclerView
    lateinit var languageChoiceAdapter: ChoiceLanguageAdapter

    /**
     * The picks. The display adapter holds this same instance, so changes here only need a notify
     * call.
     */
    lateinit var languageArrayList: ArrayList<SkillPartTimeJobBean>
    /**
     * Declared as List but created as an ArrayList that is shared with the choice adapter. The
     * network callback casts it back to append to it.
     */
    lateinit var skillSortList: List<SkillTaskConfigResponse.SkillSort>
    /**
     * Maps categoryId + skillSortId + skillId, joined with +, to the TextView tapped for that
     * skill, so its look can be reset when the pick is deleted.
     */
    lateinit var haveChoseLanguageMap: HashMap<String, TextView>
    /**
     * Response data from the last successful load. It stays null until then, so beans built
     * earlier carry a null category, and saving does nothing.
     */
    var categoryKill: SkillTaskConfigResponse.CategoryKill? = null
    var baseCategoryId: Int? = null
    var skillPartTimeJobBeanStr: String? = null

    /**
     * View setup must run before data setup because it reads baseCategoryId, which
     * requestSkillData depends on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_parttiame_job_skill)
        initCurrentActivityView()
        initCurrentActivityData()
    }

    private fun initCurrentActivityView() {
        // Falls back to -1 when the extra is absent, and -1 makes requestSkillData skip the
        // network call, so this is never null afterwards.
        baseCategoryId = intent.getIntExtra("baseCategoryId",-1)

        findViewById<TextView>(R.id.tv_title).text = "技能要求"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun initCurrentActivityData() {

        languageArrayList = ArrayList()
        haveChoseLanguageMap = HashMap()
        skillPartTimeJobBeanStr = intent.getStringExtra("SkillPartTimeJobBeanList")
        // Any parse or cast failure below is caught and printed, which leaves languageArrayList
        // empty, as if no earlier picks were passed.
        if (skillPartTimeJobBeanStr != null) {
            try {
                val listType = object : TypeToken<List<SkillPartTimeJobBean>>() {

                }.type
                val skillPartTimeJobBeanList = Gson().fromJson<List<SkillPartTimeJobBean>>(
                    skillPartTimeJobBeanStr,
                    listType
                )
                // The cast relies on Gson building an ArrayList for a List type. A JSON null gives
                // null here, which fails the cast and lands in the catch.
                if ((skillPartTimeJobBeanList as ArrayList<SkillPartTimeJobBean>).size > 0) {
                    languageArrayList.addAll(skillPartTimeJobBeanList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both adapters are created before the request so the callback has something to notify.
        // Each gets this activity as its listener.
        languageDisplayAdapter = DisplayLanguageAdapter(this, languageArrayList)
        languageDisplayAdapter.deleteHaveChosenListener = this
        recyclerLanguageDisplay =
            findViewById<View>(R.id.recycler_language_display) as RecyclerView
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerLanguageDisplay.layoutManager = layoutManager
        recyclerLanguageDisplay.setAdapter(languageDisplayAdapter)

        skillSortList = ArrayList()
        languageChoiceAdapter = ChoiceLanguageAdapter(this, skillSortList)
        languageChoiceAdapter.haveChosenListener = this
        recyclerLanguageChoice =
            findViewById<View>(R.id.recycler_language_choice) as RecyclerView
        recyclerLanguageChoice.layoutManager = LinearLayoutManager(this)
        recyclerLanguageChoice.setAdapter(languageChoiceAdapter)

        requestSkillData()

    }

    private fun requestSkillData() {
        // Skips the request only for the -1 default, leaving the choice list empty.
        if (baseCategoryId != null && baseCategoryId == -1){
            return
        }
        val skillTaskConfigRequest = SkillTaskConfigRequest(baseCategoryId)
        Tina.build().call(skillTaskConfigRequest)
            .callBack(object : TinaSingleCallBack<SkillTaskConfigResponse> {
                override fun onSuccess(response: SkillTaskConfigResponse) {
                    // Empty or missing sorts are ignored entirely, so categoryKill stays unchanged
                    // and the list is not refreshed.
                    if (response.data != null && response.data.skillSorts != null && response.data.skillSorts.size > 0) {
                        categoryKill = response.data
                        (skillSortList as ArrayList<SkillTaskConfigResponse.SkillSort>).addAll(
                            response.data.skillSorts
                        )

                        // A skill is marked when some earlier pick matches both its sort id and
                        // skill id. For example, a pick with sort "3" and skill "7" marks only
                        // skill "7" inside sort "3".
                        if (skillPartTimeJobBeanStr != null) {
                            // mark the skills that were already chosen before
                            for (skillSort in skillSortList) {
                                val skillSortId = skillSort.skillSortId
                                for (skillPartTimeJobBean in languageArrayList) {
                                    if (skillSortId.equals(skillPartTimeJobBean.skillSortId)) {
                                        for (skill in skillSort.skills) {
                                            if (skill.skillId.equals(skillPartTimeJobBean.skillId)) {
                                                skill.mark = true
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        languageChoiceAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(exception: TinaException) {
                    // Shows the exception message, or the fallback text when the message is null.
                    Toast.makeText(this@SkillPartTimeJobActivity, exception.message ?: "加载失败", Toast.LENGTH_SHORT).show()
                }
            }).request()
    }

    fun saveLangueItem(view: View) {


        // With no picks the user gets a toast. With picks but no loaded categoryKill, nothing
        // happens.
        if (languageArrayList.size > 0) {
            if (categoryKill != null) {

                // Only non-empty skill ids go into the click log, and the log entry is written
                // only when at least one exists.
                val list: MutableList<String> = ArrayList()
                for (skill in languageArrayList) {
                    if (!TextUtils.isEmpty(skill.skillId)) {
                        list.add(skill.skillId!!)
                    }
                }
                if (list.size > 0) {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("saveSkill", list.toString())
                    )
                }


                // Reuses the launching intent and the same extra key it was read from, so the
                // caller reads the result with the same name.
                intent.putExtra("SkillPartTimeJobBeanList", JsonHelper.toJson(languageArrayList))
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
        } else {
            Toast.makeText(this, "请选择技能", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Restores the original look of the choice view recorded under the given key. Keys with no
     * recorded TextView are ignored.
     */
    override fun deleteHaveChosenLanguage(language: String) {

        if (haveChoseLanguageMap.get(language) != null) {
            languageChoiceAdapter.setOriginalColor(haveChoseLanguageMap.get(language)!!)
        }
    }

    /**
     * Called by the choice adapter. isRemove false adds the tapped skill and true removes it. Each
     * branch updates the list, the map and the display together.
     */
    override fun gethaveChosenLanguage(isRemove: Boolean, textView: TextView, skillItem: SkillTaskConfigResponse.Skill, skillSort:SkillTaskConfigResponse.SkillSort) {

        val skillPartTimeJobBean = SkillPartTimeJobBean(
            categoryKill?.categoryId,
            categoryKill?.categoryName,
            skillSort.skillSortId,
            skillSort.skillSortName,
            skillItem.skillId,
            skillItem.skillName
        )


        // An add happens at the first list item that is not an exact sort-and-skill match. Exact
        // matches are skipped. With [A/1], tapping A/2 or B/3 adds it, while tapping A/1 adds
        // nothing.
        if (!isRemove) {
            if (languageArrayList.size == 0) {

                languageArrayList.add(skillPartTimeJobBean)
                haveChoseLanguageMap.put(
                    skillPartTimeJobBean.categoryId+skillPartTimeJobBean.skillSortId + skillPartTimeJobBean.skillId,
                    textView
                )
                languageDisplayAdapter.notifyDataSetChanged()

            } else {

                try {
                    for (skillPartTimeJobBeanItem in languageArrayList) {
                        if (skillPartTimeJobBeanItem.skillSortId != skillSort.skillSortId) {

                            // Returning right after the add means the loop never advances over the
                            // list it just grew.
                            languageArrayList.add(skillPartTimeJobBean)
                            haveChoseLanguageMap.put(
                                skillPartTimeJobBean.categoryId+skillPartTimeJobBean.skillSortId + skillPartTimeJobBean.skillId,
                                textView
                            )
                            languageDisplayAdapter.notifyDataSetChanged()
                            return
                        }

                        if (skillPartTimeJobBeanItem.skillSortId == skillSort.skillSortId         ) {

                            if (skillPartTimeJobBeanItem.skillId == skillItem.skillId) {
                                continue
                            } else {
                                languageArrayList.add(skillPartTimeJobBean)
                                haveChoseLanguageMap.put(
                                    skillPartTimeJobBean.categoryId+skillPartTimeJobBean.skillSortId + skillPartTimeJobBean.skillId,
                                    textView
                                )
                                languageDisplayAdapter.notifyDataSetChanged()
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        } else {
            // Only an item matching both sort id and skill id is removed, along with its map
            // entry. A tap with no match changes nothing.
            if (languageArrayList.size != 0) {
                for (skillPartTimeJobBeanItem in languageArrayList) {
                    if (skillPartTimeJobBeanItem.skillSortId == (skillSort.skillSortId) && skillPartTimeJobBeanItem.skillId == (skillItem.skillId)  ) {
                        // Removing inside the for loop works only because the method returns right
                        // after.
                        languageArrayList.remove(skillPartTimeJobBeanItem)
                        haveChoseLanguageMap.remove(skillPartTimeJobBeanItem.categoryId+skillPartTimeJobBeanItem.skillSortId + skillPartTimeJobBeanItem.skillId)
                        languageDisplayAdapter.notifyDataSetChanged()
                        return
                    }
                }
            }


        }
    }
}
