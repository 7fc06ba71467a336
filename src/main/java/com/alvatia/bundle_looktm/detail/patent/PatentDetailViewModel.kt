/*
 * Backs the patent detail screen by loading the patent record, its CMS-driven configuration,
 * recommendations, ads and consultant data into LiveData that the screen observes, and by handling
 * add-to-cart and pay-URL requests. Each public loader starts its own coroutine through launchOnUI
 * and sends failures to the shared loading state. The caller must set mainId, and optionally
 * sceneId, before calling loadData or addShoppingCar. loadData calls loadCfg only after the detail
 * is stored, so label matching can use it. A successful add-to-cart refreshes the cart count.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_looktm.detail.brand.BrandDetailPayUrl
import com.alvatia.bundle_looktm.detail.brand.ConfigBean
import com.alvatia.bundle_looktm.detail.brand.TemporaryDto
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.dto.JTCmsDto.JTCmsItemDto
import com.alvatia.bundle_looktm.dto.PageData
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.network.repo.BrandDetailRepository
import com.alvatia.bundle_looktm.network.repo.PatentDetailRepository
import com.alvatia.bundle_looktm.network.repo.SearchRepository
import com.alvatia.bundle_looktm.network.repo.ShopCarRepository
import com.alvatia.bundle_looktm.network.repo.SystemRepository
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.utils.UserLoginUtils
import java.net.URLEncoder

/**
 * Every stream is a private MutableLiveData exposed through a read-only LiveData property, so only
 * this class posts values.
 */
class PatentDetailViewModel : BaseViewModel() {

    /**
     * Repositories are created lazily, so a screen that never calls a given loader never builds
     * that repository.
     */
    private val systemRepository: SystemRepository by lazy { SystemRepository() }
    private val searchRepository: SearchRepository by lazy { SearchRepository() }
    private val brandDetailRepository: BrandDetailRepository by lazy { BrandDetailRepository() }
    private val patentDetailRepository: PatentDetailRepository by lazy { PatentDetailRepository() }
    private val shopCarRepository: ShopCarRepository by lazy { ShopCarRepository() }
    private val _detailBean = MutableLiveData<PatentDetailBean>()
    /**
     * Set by getAds from the CMS chat entry, and stays null until that call succeeds.
     */
    var chatUrl: JTCmsItemDto? = null
    var mainId = ""
    var detailBean: LiveData<PatentDetailBean> = _detailBean

    private val _cfgBean = MutableLiveData<ConfigBean>()
    var cfgBean: LiveData<ConfigBean> = _cfgBean

    /**
     * Starts as an empty list so observers get a non-null value before loadRecommend returns.
     */
    private val _searchRecommendRep = MutableLiveData<List<SearchPatentItem>>(arrayListOf())
    var searchRecommendRep: LiveData<List<SearchPatentItem>> = _searchRecommendRep

    private val _temporaryBean = MutableLiveData<TemporaryDto>()
    var temporaryBean: LiveData<TemporaryDto> = _temporaryBean

    private val _payUrlBean = MutableLiveData<com.alvatia.bundle_looktm.detail.brand.BrandDetailPayUrl>()
    var payUrlBean: LiveData<BrandDetailPayUrl> = _payUrlBean

    private val _cartCount = MutableLiveData<String>()
    var cartCount: LiveData<String> = _cartCount

    private val _rightAd = MutableLiveData<JTCmsItemDto>()
    var rightAd: LiveData<JTCmsItemDto> = _rightAd

    private val _rightAdV2 = MutableLiveData<JTCmsItemDto>()
    var rightAdV2: LiveData<JTCmsItemDto> = _rightAdV2

    private val _cmsConsultantConfig = MutableLiveData<JTCmsDto>()
    var cmsConsultantConfig: LiveData<JTCmsDto> = _cmsConsultantConfig

    //配置的sceneId
    var sceneId = ""
    /**
     * Builds the ConfigBean from the deal_detail CMS data and falls back to empty lists or empty
     * items for missing fields. It reads labels from the detail already stored, so when called
     * before any detail arrives the label list is empty and no icons are cleared.
     */
    private fun loadCfg() {
        launchOnUI(block = {
            val data = systemRepository.getJtCmsData(
                null, "deal_detail"
            )

            val bean = ConfigBean(
                ensure = data?.patentDetailEnsure ?: listOf(),
                transferAdvantage = data?.patentDetailTransferAdvantage
                    ?: JTCmsItemDto(),
                presentInformation = data?.patentDetailPresentInformation ?: JTCmsItemDto(),
                getCertificate = data?.patentDetailGetCertificate ?: JTCmsItemDto(),
                platformAdv = data?.detailPlatformAdv ?: listOf()
            )
            val labels = _detailBean.value?.labelDTOS?.map { it.labelId }
                ?: arrayListOf()

            // ensure items whose type matches a label of the detail lose their icon
            bean.ensure.forEach {
                // Clearing the icon also decides order: the stable sortedBy below puts empty icon
                // URLs first. For example, icons "b" and "a" where "b" matches a label become ""
                // and "a", with the cleared item first.
                if (it.type in labels) it.iconUrl = ""
            }
            bean.ensure = bean.ensure.sortedBy { it.iconUrl }
            _cfgBean.value = bean
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    var hasShow=false

    /**
     * Fails at once with a message when mainId is empty and starts no request. On error it posts
     * Fail and then HideLoading, so the spinner is closed in both paths.
     */
    fun loadData() {
        if (TextUtils.isEmpty(mainId)) {
            _loadingState.value = LoadState.Fail("详情id不能为空")
            return
        }
        _loadingState.value = LoadState.Loading()
        // loadCfg is called from here, after _detailBean is set, because its label filtering reads
        // that value.
        launchOnUI(block = {
            val detailBean = patentDetailRepository.getDmPatentDetailsById(mainId, sceneId)
            _detailBean.value = detailBean
            loadCfg()
            _loadingState.value = LoadState.HideLoading()

        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
            _loadingState.value = LoadState.HideLoading()
        })
    }

    /**
     * Requests recommendations filtered by the given categories, passing 1 and 18 as the first two
     * arguments and null for every other filter. A null page result is posted as an empty list.
     */
    fun loadRecommend(categorys: String) {
        _loadingState.value = LoadState.Loading()
        launchOnUI(block = {
            val recommendList: PageData<SearchPatentItem>? =
                searchRepository.searchPatentList(
                    1,
                    18,
                    null,
                    categorys,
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
                    null,
                    null,
                    null,
                )

            val recommendPatentList: List<SearchPatentItem> = recommendList?.list ?: ArrayList()
            _searchRecommendRep.value = recommendPatentList
            _loadingState.value = LoadState.HideLoading()
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
            _loadingState.value = LoadState.HideLoading()
        }

        )
    }


    fun getTemporary() {
        // The consultant CMS call and the temporary-manager call run one after the other in one
        // block, so if the first throws, the second is not reached and temporaryBean is not
        // updated.
        launchOnUI(block = {
            val cms = systemRepository.getJtCmsData(
                null,
                "dm-detail-consultant-config?classifyTerminal=APP&dm-goods-type=2&"
            )
            _cmsConsultantConfig.value = cms ?: JTCmsDto()
            val temporaryBean = brandDetailRepository.getTemporaryManager(
                "23",
                1,
                1
            )
            _temporaryBean.value = if (temporaryBean?.list.isNullOrEmpty()) {
                // An empty or missing list becomes a default TemporaryDto so observers always get
                // an object.
                TemporaryDto()
            } else {
                // Only the first entry of the returned list is kept.
                temporaryBean?.list!![0]
            }
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    fun getPayUrl(skuKeys: String) {
        launchOnUI(block = {
            val bean = shopCarRepository.getPayUrl(skuKeys)
            _payUrlBean.value = bean

        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        }

        )

    }

    /**
     * finish runs on both success and error, so a caller that waits on it, for example to end a
     * refresh, is always released.
     */
    fun getAds(finish: () -> Unit = {}) {
        launchOnUI(block = {
            val cmsData = systemRepository.getJtCmsData(
                null, "deal_detail"
            )
            _rightAd.value = cmsData?.patentDetailRightAd
            chatUrl = cmsData?.patentDetailChatUrlAndroid
            finish()
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
            finish()
        })
    }

    fun addShoppingCar(
        hasNotarization: Boolean = false,
    ) {
        // The detail price below comes from _detailBean, so calling before loadData has finished
        // sends an empty price string.
        if (mainId.isEmpty()) {
            _loadingState.value = LoadState.Fail("商品id不能为空")
            return
        }
        _loadingState.value = LoadState.Loading()
        launchOnUI(block = {
            val skuId: String = mainId.string().replace("n", "")
            val price: String = _detailBean.value?.constPrice.string()
            val sourceType: String = SearchDealType.PATENT.orderType.toString()
            var skuParam: String? = null
            if (hasNotarization) {
                // The extra sku parameter is sent only for notarization. Without it skuParam stays
                // null.
                skuParam = URLEncoder.encode("{\"hasNotarization\":1}")
            }
            val bean = shopCarRepository.addProductToCart(skuId, sourceType, price, skuParam)
            _loadingState.value = LoadState.Success("加购成功")
            _loadingState.value = LoadState.HideLoading()
            getCartCount_2()

        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
            _loadingState.value = LoadState.HideLoading()
        })
    }

    fun getDealPopRightAd() {
        launchOnUI(block = {
            val cmsData = systemRepository.getJtCmsData(
                "dealPopRightAdList", "deal_common"
            )
            cmsData?.dealPopRightAdList?.find { it.type == "4" }?.let {
                // Only the first entry whose type is "4" is posted. When none matches, rightAdV2
                // keeps its earlier value.
                _rightAdV2.value = it
            }
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    fun getCartCount_2() {
        // Not-logged-in users skip the request entirely, so cartCount keeps its earlier value.
        if (!UserLoginUtils.isLogin()) return
        launchOnUI(block = {
            _cartCount.value = shopCarRepository.queryMyCartCountByTradeType("0,2")
        }, error = {
            // failures are ignored
        })
    }
}
