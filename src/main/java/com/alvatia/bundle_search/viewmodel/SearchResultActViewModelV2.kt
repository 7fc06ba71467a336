/*
 * Holds the shared state of a search results screen: keyword and category as LiveData, demand
 * details, filter lists with their load-complete flags, and configured floors.
 * configureSearchfloor copies the floor list from the data cache into configureFloors.
 * getProvidersTalentsFloors only finds something after that copy has happened, and returns null
 * until then. Employee floors are looked up the same way from configureEmployeeFloors, which this
 * class never fills itself. commitChance sends a chance record through a repository that is
 * created on first use.
 */
package com.alvatia.bundle_search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnoren.base.net.IResCallBack
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_basic.chance.model.CommitChanceRequest
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import com.alvatia.bundle_basic.chance.repository.ChanceRepository
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_search.model.ConfigureEmployeeSearchFloorResponse
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse
import com.alvatia.bundle_search.model.TalentFilterResponse
import com.alvatia.config.DataCacheConfig

class SearchResultActViewModelV2 : ViewModel() {
    var keyword: MutableLiveData<String> = MutableLiveData()
    var categoryId: MutableLiveData<String> = MutableLiveData()
    var needTitle: String? = null
    //for demand
    var demandId: String? = null
    var demandTitle: String? = null
    var demandType: String? = null
    var demand: DemandsResponse.DemandListBean? = null
    var configureFloors: MutableLiveData<List<ConfigureSearchFloorResponse.ItemBean>> =
        MutableLiveData()
    var resetRefresh = MutableLiveData<Boolean>()

    var layoutType: Int? = null
    var positionCode: Int? = null
    var officeDirct: Boolean? = null
    var searchOfficeItemVOList: List<TalentFilterResponse.SearchItemVO>? = null
    var searchfastListItemVOList: List<TalentFilterResponse.SearchItemTagVO>? = null
    var searchProviderItemVOList: List<TalentFilterResponse.SearchItemVO>? = null
    var searchCaseItemVOList: List<TalentFilterResponse.SearchItemVO>? = null
    var filterLoadComplete = MutableLiveData<Boolean>()
    var filterProviderLoadComplete = MutableLiveData<Boolean>()
    var filterCaseLoadComplete = MutableLiveData<Boolean>()
    /**
     * Built lazily, so no repository exists until commitChance is first called.
     */
    private val chanceRepository by lazy { ChanceRepository() }
    var configureEmployeeFloors: MutableLiveData<List<ConfigureEmployeeSearchFloorResponse.ItemBean>> =
        MutableLiveData()

    /**
     * 获得人才找服务配置的楼层
     */
    fun getProvidersTalentsFloors(type: Int): ConfigureSearchFloorResponse.ItemBean? {
        // Returns the first floor in list order whose string type equals the number's text, so
        // type 3 matches "3" but not "03"; it returns null when the list was never set or nothing
        // matches.
        val itemSearchEnter = configureFloors.value
        itemSearchEnter?.let {
            for (item in itemSearchEnter) {
                if (item.type == type.toString())
                    return item
            }
        }
        return null
    }

    /**
     * 获得人才找服务-员工风采配置楼层
     */
    fun getProvidersEmployeeFloors(type: Int): ConfigureEmployeeSearchFloorResponse.ItemBean? {
        val itemSearchEnter = configureEmployeeFloors.value
        itemSearchEnter?.let {
            for (item in itemSearchEnter) {
                // Floors with a null type are skipped; the comparison here is between integers.
                item.type?.let {
                    if (it == type)
                        return item
                }
            }
        }
        return null
    }

    /**
     * 拿到组装之后的数据
     */
    fun configureSearchfloor() {
        // A missing cache entry, or one with a null list, leaves configureFloors as it was.
        // Because this uses setValue, it must run on the main thread.
        val responseData: ConfigureSearchFloorResponse.DataBean? =
            ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.CONFIG_PUB_ENTER) as ConfigureSearchFloorResponse.DataBean?
        responseData?.let {
            it.list?.let { list -> configureFloors.value = list }
        }
    }

    fun commitChance(
        chance: ChanceFloorConfigResponse?,
        inputContent: String,
        callBack: IResCallBack<CommitChanceResponse>
    ) {
        // A null chance leaves typeId null, and the description's title part becomes the text
        // "null" through string templating.
        chanceRepository.commitChance(CommitChanceRequest().apply {
            typeId = chance?.typeId
            // The source mark is fixed for every commit from this screen, and the result is
            // delivered only through callBack.
            srcMark = "SPASSSJ"
            description = "用户在搜索时进行了【${chance?.tipTitle}】+ 输入内容【${inputContent}】"
        }, callBack)
    }
}
