/*
 * Lets the user pick welfare benefits for their company and returns the choice to the calling
 * screen. The previously chosen items arrive as JSON in the "selectList" extra. After the
 * company's full benefit list loads, items whose ids match those earlier choices are pre-checked
 * in the adapter. On save, the adapter's checked items become the selection. That selection must
 * be non-empty, and it is sent back as JSON under the same key with RESULT_OK.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.adapter.RecruitWelfareAdapter
import com.alvatia.bundle_recruit.model.request.WelfareListRequest
import com.alvatia.bundle_recruit.model.response.RecruitWelfareResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import java.lang.reflect.Type

/**
 * 接口地址 WelfareListRequest
 * 请求参数：
 * 公司ID
 */
class RecruitWelfareActivity : BaseActivity() {

    /**
     * Assigned only in the load success callback, so it stays uninitialized if the request fails
     * or has not yet returned.
     */
    private lateinit var welfareAdapter: RecruitWelfareAdapter
    /**
     * Holds the incoming selection until save, when it is replaced by the adapter's checked items.
     */
    private var selectList: List<RecruitWelfareResponse.Data> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        setContentView(R.layout.activity_recruit_welfare)
        initData()
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).clickWithTrigger {
            finish()
        }

        findViewById<TextView>(R.id.tv_save).clickWithTrigger {
            callback()
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(applicationContext)
    }

    private fun initData() {
        // 1.从前一页面获取已选福利待遇
        val selectedWelfare: String? = intent.getStringExtra("selectList")
        // Describes the element type for the list parsed on the next step.
        val type: Type = JsonHelper.ParameterizedTypeImpl(RecruitWelfareResponse.Data::class.java)
        // Any exception while parsing the incoming JSON falls back to an empty list, so nothing is
        // pre-checked.
        selectList = try {
            JsonHelper.jsonG.fromJson<List<RecruitWelfareResponse.Data>>(selectedWelfare, type)

        } catch (e: Exception) {
            mutableListOf()
        }

        // 2.获取所有福利待遇
        fetchData()
    }


    private fun fetchData() {
        Tina.build().call(WelfareListRequest().apply {
            companyId = RecruitUserUtil.getCompanyId(applicationContext)
        }).callBack(object : TinaSingleCallBack<RecruitWelfareResponse> {
            override fun onSuccess(response: RecruitWelfareResponse?) {
                response?.data?.let {
                    // Every item in every group's subList is checked when its id equals any
                    // incoming id; for example, a selected id 3 checks each item with id 3 in any
                    // group. Items are only ever set checked here, never unchecked.
                    it.forEach { d ->
                        d.subList?.let { list ->
                            if (list.isNotEmpty()) {
                                list.forEach { w ->
                                    selectList.forEach { s ->
                                        if (s.id == w.id) {
                                            w.isChecked = true
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                // renderView
                welfareAdapter = RecruitWelfareAdapter(response?.data)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = welfareAdapter
            }

            override fun onFail(exception: TinaException) {
                // After a failure the adapter stays uninitialized, so pressing save does nothing.
                ZbjToast.show(applicationContext, exception.errorMsg)
            }
        }).request()
    }

    private fun callback() {
        // 获取已选
        if (!::welfareAdapter.isInitialized) return
        selectList = welfareAdapter.getCheckedItems()
        // 校验
        if (!validate()) return
        // 跳转并传值
        val resultIntent = Intent().apply {
            // Uses the same key and JSON form as the incoming extra, so the caller can pass the
            // result back in unchanged next time.
            putExtra("selectList", JsonHelper.toJson(selectList))
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun validate(): Boolean {
        // An empty selection shows a toast and returns false, and the screen stays open without
        // setting a result.
        if (selectList.isEmpty()) {
            ZbjToast.show(applicationContext, "请选择至少一个福利待遇")
            return false
        }
        return true
    }

}
