package com.alvatia.bundle_shop.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.TinaException
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_search.adapter.CasesRecommendItemAdapter
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.bundle_shop.model.QuiteShopStatusResponse
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.utils.FetchQuitShopStatusUtils

class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {

    private var shopId: String? = null

    private var adDto: FAdDtoBean? = null

    private var pst: String? = null

    private var mRecommendAdapter: CasesRecommendItemAdapter? = null

    // 曝光统计
    private lateinit var advExposureControll: AdvExposureControll

    // 为空时展示的内容
    fun showEmptyData() {
        mRecommendAdapter = CasesRecommendItemAdapter(ArrayList())
        mRecommendAdapter?.setItemClickListener(object: CasesRecommendItemAdapter.OnMyItemClickListener {
            override fun onItemClick(inner: SearchCasesNewResponse.InnerDataBean?, position: Int) {
                if (inner != null) {
                    // Clicks on an item whose id is 0 are ignored. A null item is not filtered
                    // here and still reaches the trace and case-click calls below.
                    if (inner.id == 0) {
                        return
                    }
                }
                if (inner?.adDto != null) {
                    // The ad click is reported only when the item carries an ad with an adId. The
                    // case click below is reported for every item.
                    if (inner.adDto.adId != null) {
                        AdvClickUtils.onAdvClick(inner.adDto, inner.pst)
                    }
                }

                UnionJsonUtils.addTraceId(inner?.traceId)

                // The key is "shopId-caseId", for example shop 12 and case 34 give "12-34". A
                // missing value is written as "null".
                AdvClickUtils.onAdCaseClick(this@ServiceCaseActivity, inner?.adDto, inner?.pdcode,
                    "case_detail", "${inner?.shopVO?.id}-${inner?.id}", inner?.pst)
            }

            /**
             * 写需求
             */
            override fun onItemCMS(
                inner: SearchCasesNewResponse.InnerDataBean?,
                position: Int,
                jobTypeId: Int,
                jobTypeName: String
            ) {
                super.onItemCMS(inner, position, jobTypeId, jobTypeName)
                val activity = ZbjContainer.getInstance().topActivity
                PublishView.open(
                    activity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    jobTypeId,
                    jobTypeName
                )
            }

            /**
             * 打开达人店铺
             */
            override fun onItemTalent(inner: SearchCasesNewResponse.InnerDataBean?, position: Int) {
                super.onItemTalent(inner, position)
                ZbjContainer.getInstance().goBundle(this@ServiceCaseActivity, "shop_detail", Bundle().apply {
                    putString("user_id", inner?.shopVO?.id.toString())
                    putString("pst", inner?.pst)
                    putSerializable("adDto", inner?.adDto)
                })
            }

            override fun onItemChance(inner: SearchCasesNewResponse.InnerDataBean?, position: Int, etContent: String?) {
            }
        })

        val legalManager = LinearLayoutManager(this@ServiceCaseActivity, LinearLayoutManager.VERTICAL, false)
        // This is the only place the lateinit exposure control is set, so reading it before
        // showEmptyData() runs throws. It shares the layout manager given to the recycler below.
        advExposureControll = AdvExposureControll(this, legalManager)

        // 推荐的案例
        findViewById<RecyclerView>(R.id.recy_empty)?.apply {
            layoutManager = legalManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            adapter = mRecommendAdapter
            addOnScrollListener(ShowEmptyDataScrollListener())
        }

        // The lazy value is read at once, so this is eager. Because it is keyed to this activity's
        // viewModelStore, repeated calls reuse one view model.
        val searchViewModel = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(this@ServiceCaseActivity.viewModelStore, ViewModelProvider.NewInstanceFactory())[SearchResultBFragmentViewModel::class.java]
        }.value

        val onSuccess: (dataBean: SearchCasesNewResponse.DataBean?) -> Unit = { dataBean ->
            if (!dataBean?.list.isNullOrEmpty()) {
                mRecommendAdapter?.replaceData(dataBean?.list ?: java.util.ArrayList())
            }
        }

        val onError: ((error: TinaException) -> Unit) = {
            showTip(it.errorMsg)
        }

        // 第一页的推荐案例
        searchViewModel.getRecommendCases(1, "", "", false, null,
            onSuccess, {}, onError)


    }

    /**
     * 检查店铺是否退出
     */
    private fun fetchQuiteShopStatus() {
        if (!TextUtils.isEmpty(shopId)) {
            // TextUtils.isEmpty is true for null, so the non-null assertion cannot fail here.
            FetchQuitShopStatusUtils().fetchQuiteShopStatus(shopId!!, 3) {
                if (it?.data != null) {
                    // The quit banner replaces the question view only when silenceStatus is
                    // neither 0 nor 2 and type is 1. Any other response changes nothing.
                    if (it.data!!.silenceStatus != 0) {
                        if (it.data!!.silenceStatus != 2) {
                            if (it.data!!.type == 1) {
                                findViewById<LinearLayout>(R.id.layout_quite_container).visibility = View.VISIBLE
                                findViewById<DrainageQuestionView>(R.id.drainageQuestionView).visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // 结束界面销毁时倒计时
        CountdownDialogManager.getInstance().stopCountdown("ServiceCaseActivity")
        // The countdown is stopped before super.onDestroy() so it does not outlive this screen.
        super.onDestroy()
    }

}
