/*
 * Holds the shopping cart screen's state. It loads cart records, deletes selected ones, requests a
 * payment link and fetches recommended items. Each result is published through a read-only
 * LiveData backed by a private mutable one. Every request runs in launchOnUI with separate success
 * and error blocks. Cart, delete and pay calls drive the inherited _loadingState: Loading first,
 * then HideLoading, with Fail just before HideLoading on error.
 */
package com.alvatia.bundle_looktm.shopcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_looktm.detail.brand.BrandDetailPayUrl
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.network.repo.SearchRepository
import com.alvatia.bundle_looktm.network.repo.ShopCarRepository
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.bundle_looktm.searchresult.shop.SearchShopItem

class ShoppingCarViewModel : BaseViewModel() {
    var manageModel: Boolean = false

    private val searchRepository: SearchRepository by lazy {
        SearchRepository()
    }

    private val shopCarRepository: ShopCarRepository by lazy {
        ShopCarRepository()
    }
    /**
     * Chooses which list loadRecommend fills; any type other than BRAND or PATENT makes it fill
     * nothing and only call finish.
     */
    var currentType: SearchDealType = SearchDealType.BRAND

    private val _resultList = MutableLiveData<MutableList<ShoppingCarBean>>()
    /**
     * Starts with no value, so observers receive nothing until loadData first succeeds.
     */
    var resultList: LiveData<MutableList<ShoppingCarBean>> = _resultList

    // 推荐的商品
    private val _searchBrandRecommendRep = MutableLiveData<MutableList<SearchBrandItem>>(mutableListOf())
    /**
     * Starts as an empty list. A null response, or a null list inside it, sets this value to null
     * through the safe-call chain.
     */
    var searchBrandRecommendRep: LiveData<MutableList<SearchBrandItem>> = _searchBrandRecommendRep

    private val _searchPatentRecommendRep = MutableLiveData<MutableList<SearchPatentItem>>(mutableListOf())
    var searchPatentRecommendRep: LiveData<MutableList<SearchPatentItem>> = _searchPatentRecommendRep

    private val _searchShopRecommendRep = MutableLiveData<MutableList<SearchShopItem?>>(mutableListOf())
    var searchShopRecommendRep: LiveData<MutableList<SearchShopItem?>> = _searchShopRecommendRep

    private val _payUrlBean = MutableLiveData<BrandDetailPayUrl>()
    var payUrlBean: LiveData<BrandDetailPayUrl> = _payUrlBean


    /**
     * Queries the cart with the fixed status filter "0,2". A null response becomes an empty list,
     * so the old list is always replaced on success.
     */
    fun loadData() {
        _loadingState.value = LoadState.Loading()
        launchOnUI(
            block = {
                val mutableList = shopCarRepository.queryMyCart(null, null, "0,2")?.toMutableList() ?: mutableListOf()
                _resultList.value = mutableList
                _loadingState.value = LoadState.HideLoading()
            },
            error = {
                _loadingState.value = LoadState.Fail(it.errorMsg.string())
                _loadingState.value = LoadState.HideLoading()
            }
        )
    }


    /**
     * An empty selection emits Fail right after Loading and sends no request.
     */
    fun deleteProductFromCart(recordIds: List<String>) {
        _loadingState.value = LoadState.Loading()
        if (recordIds.isEmpty()) {
            _loadingState.value = LoadState.Fail("请先选择要删除的商品")
            return
        }
        // The success path does not hide the loading state itself; the loadData call after
        // deletion does that when the reload finishes or fails.
        launchOnUI(
            block = {
                if (recordIds.size == 1) {
                    // A single id is sent as it is, with no separator.
                    shopCarRepository.deleteProductFromCart(recordIds[0])
                } else if (recordIds.size > 1) {
                    // Joins the ids with commas and then strips the trailing one, e.g. ["a", "b"]
                    // builds "a,b," and sends "a,b".
                    var deleteIDs = StringBuilder()
                    for (recordId in recordIds) {
                        deleteIDs.append(recordId).append(",")
                    }
                    shopCarRepository.deleteProductFromCart(deleteIDs.substring(0, deleteIDs.lastIndexOf(",")))
                }
                loadData()
            },
            error = {
                _loadingState.value = LoadState.Fail(it.errorMsg.string())
                _loadingState.value = LoadState.HideLoading()
            }
        )
    }

    /**
     * Both strings are passed to the repository unchanged, and the returned link is posted to
     * payUrlBean.
     */
    fun getPayUrl(skuKeys: String, recordIds: String) {
        _loadingState.value = LoadState.Loading()
        launchOnUI(
            block = {
                _payUrlBean.value = shopCarRepository.getPayUrl(skuKeys, recordIds)
                _loadingState.value = LoadState.HideLoading()
            },
            error = {
                _loadingState.value = LoadState.Fail(it.errorMsg.string())
                _loadingState.value = LoadState.HideLoading()
            }
        )
    }

    /**
     * Requests page 1 with 18 items for the current type. It never touches _loadingState, and
     * finish runs after both success and error.
     */
    fun loadRecommend(finish: () -> Unit = {}) {

        launchOnUI(
            block = {
                when (currentType) {
                    SearchDealType.BRAND -> {
                        // Null entries are removed before the list is published.
                        _searchBrandRecommendRep.value = searchRepository.searchBrandList(
                            1,
                            18,
                            null,
                            "3",
                            "2",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "2",
                            null,
                            null,
                            null,
                            null,
                            null
                        )?.list?.filterNotNull()?.toMutableList()
                    }

                    SearchDealType.PATENT -> {
                        // Same paging as the brand query. Results go to the patent list only,
                        // leaving the brand list as it was.
                        _searchPatentRecommendRep.value = searchRepository.searchPatentList(
                            1,
                            18,
                            null,
                            null,
                            "2",
                            "2",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )?.list?.filterNotNull()?.toMutableList()
                    }

                    else -> {

                    }
                }
                finish()
            },
            error = { finish() }
        )

    }

}
