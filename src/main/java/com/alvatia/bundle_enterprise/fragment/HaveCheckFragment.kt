/*
 * Lists the binding applications that have already been audited for one company. onViewCreated
 * first builds the adapter, list and refresh layout, then makes the first request. Pull-to-refresh
 * repeats the same request. A successful reply fills the list and the count line, or shows the
 * empty layout when the reply has no items. currentCompanyId must be set before the view is
 * created, because the first request reads it.
 */
package com.alvatia.bundle_enterprise.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_enterprise.adapter.HaveCheckAdapter
import com.alvatia.bundle_enterprise.mdel.BindApplyRequest
import com.alvatia.bundle_enterprise.mdel.BindApplyResponse

class HaveCheckFragment: BaseLazyFragment() {
	//已审核列表
	private var haveCheckBeans: ArrayList<BindApplyResponse.ApplicationManagementDto>? = null

	private var haveCheckAdapter: HaveCheckAdapter? = null
	/**
	 * Page 1 with size 100 is sent on every request, and load-more is turned off, so at most the
	 * first 100 records are ever asked for.
	 */
	private var currentPageNumber = 1
	private var currentPageSize = 100
	private var sumTotal = 0
	private var rootView:View?=null
	var currentCompanyId: String? = null

	override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
		// The view is inflated once and then reused when the view is built again.
		if (rootView==null)
			rootView =  layoutInflater.inflate(R.layout.fragment_have_check,viewGroup,false)
		return rootView!!
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Setup must run first so that the adapter and list exist by the time the first reply
		// arrives.
		initFragmentData()
		fetChData()
	}
	fun initFragmentData() {
		haveCheckBeans = ArrayList()
		haveCheckAdapter = HaveCheckAdapter(requireContext())
		requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
			layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
		}
		requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = haveCheckAdapter
		//上拉加载事件
		requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.run {
			setEnableLoadMore(false)
		}
		//下拉记载事件
		requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.run {
			setOnRefreshListener {
				// Refreshing sends the same page number again, so the list is requested afresh
				// rather than extended.
				fetChData()
			}
		}
	}

	override fun initData() {
	}

	//获取已审核数据
	fun fetChData() {
		Tina.build().call(
			BindApplyRequest().apply {
				auditStatus = 1
				pageNum = currentPageNumber
				pageSize = currentPageSize
				companyId = currentCompanyId
			}
		).callBack(object :
			TinaSingleCallBack<BindApplyResponse> {
			override fun onSuccess(response: BindApplyResponse) {
				// Once the fragment's view is gone, requireView would throw, so late replies are
				// ignored.
				if (view == null) return
				//数据是否有效
				if (response.data?.applicationManagementDtos != null &&
					(response.data?.applicationManagementDtos?.size ?: 0) > 0
				) {
					haveCheckAdapter?.setCurrentCheckList(response?.data?.applicationManagementDtos!!)
					requireView().findViewById<TextView>(R.id.tv_data_count)?.apply {
						// The count comes from the adapter's list size, not from total; for
						// example, three items give "共 3 条数据" in orange.
						text =
							Html.fromHtml("共 <font color='#FF6900'>${haveCheckAdapter?.checkList?.size ?: 0}</font> 条数据")
					}
					sumTotal = response.data?.total ?: 0
					requireView().findViewById<LinearLayout>(R.id.mEmptyLayout)?.run { gone() }
					requireView().findViewById<RecyclerView>(R.id.recyclerView)?.run {
						visible()
					}
				}else{
					// When the list is null or empty, the empty layout is shown, the count is set
					// to 0 and old rows are cleared.
					requireView().findViewById<LinearLayout>(R.id.mEmptyLayout)?.run { visible() }
					requireView().findViewById<RecyclerView>(R.id.recyclerView)?.run {
						gone()
					}
					requireView().findViewById<TextView>(R.id.tv_data_count)?.run{
						text =
							Html.fromHtml("共 <font color='#FF6900'>0</font> 条数据")
					}
					haveCheckAdapter?.checkList?.clear()
					haveCheckAdapter?.notifyDataSetChanged()
				}
			}

			override fun onFail(msg: TinaException) {
				if (view == null) return
				haveCheckAdapter?.checkList?.clear()
				haveCheckAdapter?.notifyDataSetChanged()
				requireView().findViewById<LinearLayout>(R.id.mEmptyLayout)?.run { visible() }
				requireView().findViewById<RecyclerView>(R.id.recyclerView)?.run {
					gone()
				}
			}

		}).startCallBack {
			showLoading()
		}.endCallBack {
			hideLoading()
			// The safe call on view avoids a crash if the view has been destroyed before the
			// request ends.
			view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()

		}.request()
	}


}
