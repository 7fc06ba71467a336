/*
 * Holds the search-result screen's state and makes the network calls behind it. Demand-list and
 * keyword-suggestion requests are built here and sent through Tina. Their results go either to
 * caller-supplied lambdas (the two demand loaders) or into MutableLiveData fields (autoComplete).
 * The floor configuration lists are read from ZbjDataCache into configureFloors and
 * configureEmployeeFloors, so the two floor lookups find items only after those loaders have run.
 * selectPos is shared state: changeDemandPage resets it, and upKeywordData reads it to choose the
 * suggestion type.
 */
package com.alvatia.bundle_search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.net.IResCallBack
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_basic.chance.model.CommitChanceRequest
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import com.alvatia.bundle_basic.chance.repository.ChanceRepository
import com.alvatia.bundle_basic.home_new.model.DemandListResponse
import com.alvatia.bundle_basic.home_new.model.SearchDemandRequest
import com.alvatia.bundle_demand_manager.model.request.DemandsRequest
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_search.model.ConfigureEmployeeSearchFloorResponse
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse
import com.alvatia.bundle_search.model.KeywordRequest
import com.alvatia.bundle_search.model.KeywordResponse
import com.alvatia.config.DataCacheConfig

class SearchResultActViewModel : ViewModel() {

    // --------------------------需求大厅---------------------------------
    var keyword = MutableLiveData<String>()
    var categoryId = MutableLiveData<String>()
    var demandType: String? = null
    var needTitle: String? = null
    var demand: DemandsResponse.DemandListBean? = null
    var demandTitle: String? = null
    var layoutType: Int? = null
    var positionCode: Int? = null
    var demandId: String? = null
    /**
     * Built on the first commitChance call, so a view model that never submits a chance never
     * creates a repository.
     */
    private val chanceRepository by lazy { ChanceRepository() }

    // --------------------------供应商人才库---------------------------------

    fun changeDemandPage(){
        // Resetting to 0 makes the next upKeywordData request use type 2.
        selectPos = 0
    }

    /**
     * Scans the cached service floors in order and returns the first match. The int is compared as
     * a string, so type 3 matches an item whose type is "3". It returns null when nothing matches
     * or configureFloors has not been filled yet.
     */
    fun getProvidersTalentsFloors(type:Int):ConfigureSearchFloorResponse.ItemBean?{
        configureFloors.value?.let {
            it.forEach { item ->
                if (item.type == type.toString()){
                    return item
                }
            }

        }
        return null
    }
    /**
     * Same first-match lookup over the employee floors, except that type is compared as an int
     * here.
     */
    fun getProvidersEmployeeFloors(type:Int):ConfigureEmployeeSearchFloorResponse.ItemBean?{
        configureEmployeeFloors.value?.forEach {
            if (it.type == type){
                return it
            }
        }
        return null
    }

    /**
     * Always asks for page size 15 and type 7 for the given page. loadMore only decides which
     * callback gets the data. finish runs after both success and failure, so it pairs with start.
     */
    fun recommendDemands(
        page: Int = 1,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (DemandListResponse.DemandList) -> Unit = {},
        onMore: (DemandListResponse.DemandList) -> Unit = {},
        fail: (TinaException?) -> Unit = {},
        finish: () -> Unit = {},
    ) {
        start.invoke()

        val tina =  Tina.build()
        val request = SearchDemandRequest()
        request.setPageSize(15)
        request.setPage(page)
        request.setType(7)

        tina.call(request)
            .callBack(object : TinaSingleCallBack<DemandListResponse>{
                override fun onSuccess(response: DemandListResponse?) {
                    response?.run {
                        if (loadMore)
                            // A null response or null data skips both callbacks but still reaches
                            // finish.
                            this.data?.let(onMore)
                        else
                            this.data?.let(onFresh)
                    }
                    finish.invoke()
                }

                override fun onFail(exception: TinaException?) {
                    fail.invoke(exception)
                    finish.invoke()
                }

            }).request()

    }

    // 获取需求大厅数据，page 为当前页码
    fun getDemands(
        page: Int? = 1,
        publishType: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (DemandsResponse.DataBean) -> Unit = {},
        onMore: (DemandsResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {}) {
        start.invoke()
        val tina = Tina.build()
        val request = DemandsRequest()

        // On a load-more call, page is taken as the page already shown, so the request asks for
        // the next one (page 2 requests 3). A refresh always requests page 1, whatever page was
        // passed.
        request.page = if (loadMore) page?.plus(1) else 1
        request.type = 1

        tina.call(request)
            .callBack(object : TinaSingleCallBack<DemandsResponse>{
                override fun onSuccess(response: DemandsResponse?) {
                    response?.run {
                        if (loadMore)
                            onMore.invoke(this.data)
                        else
                            onFresh.invoke(this.data)
                    }
                }

                // There is no finish hook in this method, so failure is reported only through
                // fail.
                override fun onFail(exception: TinaException) {
                    fail.invoke(exception)
                }

            }).request()

    }


    // 服务搜索楼层配置
    var configureFloors = MutableLiveData<List<ConfigureSearchFloorResponse.ItemBean>>()

    // 服务机构搜索楼层配置
    var configureEmployeeFloors = MutableLiveData<List<ConfigureEmployeeSearchFloorResponse.ItemBean>>()

    // 从缓存读取服务搜索楼层配置
    fun configureSearchfloor(){

        val model = ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.CONFIG_PUB_ENTER)

        // A missing cache entry gives a null list and leaves configureFloors unchanged. An entry
        // of another type makes the cast throw ClassCastException.
        val list = (model as ConfigureSearchFloorResponse.DataBean?)?.list

        list?.let {
            // value is assigned directly, so this must run on the main thread.
            configureFloors.value = it
        }

    }

    // 从缓存读取服务机构搜索楼层配置
    fun configureEmployeefloor(){
        val model = ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.CONFIG_PUB_ENTER_EMPLOYEE)
        // Same cache read and cast as the service floors, using the employee config key.
        val list = (model as ConfigureEmployeeSearchFloorResponse.DataBean?)?.list


        list?.let {
            configureEmployeeFloors.value = it
        }

    }



    var canNextPage = true
    var page = 1

    // 关键词
    var autoComplete = MutableLiveData<List<String>>()

    // 当前选中的位置
    var selectPos : Int? = 0

    var resetRefresh = MutableLiveData<Boolean>()

    // 更新下拉词
    fun upKeywordData(){
        val tina = Tina.build()
        val request = KeywordRequest()
        request.setQuery(keyword.value)
        // Maps the selected position to a request type: 0→2, 1→1, 2→3. A null or any other
        // position falls back to 2.
        request.setType(if(selectPos == 0){
            2
        }else if(selectPos == 1){
            1
        }else if(selectPos == 2){
            3
        }else{
            2
        })

        tina.call(request).callBack(object : TinaSingleCallBack<KeywordResponse> {
            override fun onSuccess(response: KeywordResponse) {
                response.data?.let {
                    it.words?.let {
                        // Only a non-null word list replaces the suggestions. A failure leaves the
                        // previous list in place.
                        autoComplete.value = it
                    }
                }
            }

            override fun onFail(msg: TinaException) {
            }
        }).request()
    }


    fun commitChance(
        chance: ChanceFloorConfigResponse?,
        inputContent: String,
        callBack: IResCallBack<CommitChanceResponse>
    ) {
        // typeId and tipTitle come from chance, which may be null. In that case the description
        // embeds the literal text null.
        chanceRepository.commitChance(
            CommitChanceRequest().apply {
                this.typeId = chance?.typeId
                srcMark = "SPASSSJ"
                description = "用户在搜索时进行了【${chance?.tipTitle}】+ 输入内容【$inputContent】"
            },
            callBack
        )
    }

}
