/*
 * Backs a trademark detail screen. It loads the detail for mainId and sceneId, then CMS
 * configuration, recommendations, ads, consultant config, a payment link and the cart count. Each
 * result goes into a private MutableLiveData, exposed as a read-only LiveData. Every request runs
 * through launchOnUI, whose failure branch mostly posts LoadState.Fail to the inherited
 * _loadingState. Set mainId before calling loadData or addShoppingCar, because both stop with a
 * Fail state when it is empty, and addShoppingCar reads the price from the detail that loadData
 * stored.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.network.repo.BrandDetailRepository
import com.alvatia.bundle_looktm.network.repo.SearchRepository
import com.alvatia.bundle_looktm.network.repo.ShopCarRepository
import com.alvatia.bundle_looktm.network.repo.SystemRepository
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.utils.UserLoginUtils
import java.net.URLEncoder

class BrandDetailViewModel : BaseViewModel() {

    /**
     * The custom setter only stores the value, so assigning an id does not start any load.
     */
    var mainId: String = ""
        set(value) {
            field = value
        }
    var sceneId: String = ""
    /**
     * Filled by getAds from the CMS Android chat entry; it stays null until getAds succeeds, and
     * is a plain field rather than LiveData, so read it from getAds' finish callback.
     */
    var chatUrl: JTCmsDto.JTCmsItemDto? = null
    var hasShow:Boolean = false

    private val systemRepository by lazy { SystemRepository() }
    private val searchRepository by lazy { SearchRepository() }

    private val brandDetailRepository by lazy { BrandDetailRepository() }

    private val shopCarRepository by lazy { ShopCarRepository() }

    private val _detailBean = MutableLiveData<BrandDetailBean>()
    var detailBean: LiveData<BrandDetailBean> = _detailBean

    private val _temporaryBean = MutableLiveData<TemporaryDto>()
    var temporaryBean: LiveData<TemporaryDto> = _temporaryBean

    private val _cfgBean = MutableLiveData<ConfigBean>()
    var cfgBean: LiveData<ConfigBean> = _cfgBean

    private val _payUrlBean = MutableLiveData<BrandDetailPayUrl>()
    var payUrlBean: LiveData<BrandDetailPayUrl> = _payUrlBean

    /**
     * Starts as an empty list, so observers get a non-null list before any recommendation load.
     */
    private val _searchBrandRecommendRep = MutableLiveData<List<SearchBrandItem>>(ArrayList())
    var searchBrandRecommendRep: LiveData<List<SearchBrandItem>> = _searchBrandRecommendRep

    private val _cartCount = MutableLiveData<String?>()
    var cartCount: LiveData<String?> = _cartCount
    private val _rightAd = MutableLiveData<JTCmsDto.JTCmsItemDto?>()
    var rightAd: LiveData<JTCmsDto.JTCmsItemDto?> = _rightAd

    private val _rightAdV2 = MutableLiveData<JTCmsDto.JTCmsItemDto?>()
    var rightAdV2: LiveData<JTCmsDto.JTCmsItemDto?> = _rightAdV2

    private val _cmsConsultantConfig = MutableLiveData<JTCmsDto>()
    var cmsConsultantConfig: LiveData<JTCmsDto> = _cmsConsultantConfig

    /**
     * Fetches the "deal_detail" CMS data and swaps each missing section for an empty list or a
     * default item, so ConfigBean is always built with non-null parts.
     */
    private fun loadCfg() {
        launchOnUI({
            val jtCmsData = systemRepository.getJtCmsData(null, "deal_detail")


            val brandDetailEnsure = jtCmsData?.brandDetailEnsure?:emptyList()
            val brandDetailTransferAdvantage = jtCmsData?.brandDetailTransferAdvantage?: JTCmsDto.JTCmsItemDto()
            val brandDetailWechat = jtCmsData?.brandDetailWechat?:JTCmsDto.JTCmsItemDto()
            val brandDetailPresentInformation = jtCmsData?.brandDetailPresentInformation?:JTCmsDto.JTCmsItemDto()
            val brandDetailGetCertificate = jtCmsData?.brandDetailGetCertificate?:JTCmsDto.JTCmsItemDto()
            val detailPlatformAdv = jtCmsData?.detailPlatformAdv?:emptyList()
            val cfgBean = ConfigBean(
                brandDetailEnsure,
                brandDetailTransferAdvantage,
                brandDetailPresentInformation,
                brandDetailGetCertificate,
                brandDetailWechat,
                detailPlatformAdv
            )

            // Label ids of the detail already loaded; if no detail is present, this is empty and
            // no ensure entry is changed.
            val haveIds = _detailBean.value?.data?.trademarkDetailDTO?.labelDTOS?.map { it.labelId } ?: emptyList()

            // Ensures the trademark already has get an empty icon and sort first
            for (ensure in cfgBean.ensure) {
                if (haveIds.contains(ensure.type)) {
                    ensure.iconUrl = ""
                }
            }
            // An empty string sorts before any non-empty one, so blanked entries move to the
            // front. For example, X("b.png") and Y("a.png"), where Y's type is among the label
            // ids, become Y(""), X("b.png").
            cfgBean.ensure = cfgBean.ensure.sortedBy { it.iconUrl }

            _cfgBean.value = cfgBean
        }, {
            _loadingState.value = (LoadState.Fail(it.errorMsg))
        })
    }

    /**
     * Asks the repository for 12 recommendations; a null response publishes an empty list. Success
     * is posted before HideLoading, while on failure HideLoading comes before Fail.
     */
    fun loadRecommendBrand(mainId: String, trademarkName: String, trademarkCategory: String) {
        if (TextUtils.isEmpty(mainId)) {
            // Returns before Loading is posted, so there is no loading indicator to hide.
            _loadingState.value = LoadState.Fail("详情id不能为空")
            return
        }
        _loadingState.value = LoadState.Loading()
        launchOnUI({
            val trademarkDetailRecommend = brandDetailRepository.getTrademarkDetailRecommend(12,mainId, trademarkName, trademarkCategory)
            _searchBrandRecommendRep.value = trademarkDetailRecommend?.list?:ArrayList()
            _loadingState.value = LoadState.Success()
            _loadingState.value = LoadState.HideLoading()
        }, {
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = (LoadState.Fail(it.errorMsg))
        })
    }

    fun loadData() {
        if (TextUtils.isEmpty(mainId)) {
            _loadingState.value = LoadState.Fail("详情id不能为空")
            return
        }
        _loadingState.value = (LoadState.Loading())


        launchOnUI({

            val trademarkDetailView = brandDetailRepository.getTrademarkDetailView(mainId,sceneId)
            _detailBean.value = trademarkDetailView

            // Called only after _detailBean is set, so loadCfg's label matching sees this detail's
            // labels.
            loadCfg()

            _loadingState.value = (LoadState.HideLoading())
        }, {
            _loadingState.value = (LoadState.Fail(it.errorMsg))
            _loadingState.value = (LoadState.HideLoading())
        })
    }

     fun getTemporary() {
        launchOnUI({
            // The path string carries its own query parameters and is passed as written.
            val jtCmsData = systemRepository.getJtCmsData(null, "dm-detail-consultant-config?classifyTerminal=APP&dm-goods-type=1&")
            // A null response is replaced by an empty JTCmsDto, so observers always receive a
            // value.
            if (jtCmsData!=null){
                _cmsConsultantConfig.value = jtCmsData
            } else {
                _cmsConsultantConfig.value = JTCmsDto()
            }

            // Only the first element of the returned list is used; a null or empty list publishes
            // a default TemporaryDto instead.
            val findCommonToolsBusinessList = brandDetailRepository.getTemporaryManager("22", 1,1)
            val list = findCommonToolsBusinessList?.list
            if (list.isNullOrEmpty()) {
                _temporaryBean.value = TemporaryDto()
            } else
                _temporaryBean.value = list[0]
        }, {
            _loadingState.value = (LoadState.Fail(it.errorMsg))
        })
    }

    fun getPayUrl(skuKeys: String) {
        launchOnUI({
            val payUrl = shopCarRepository.getPayUrl(skuKeys)
            _payUrlBean.value = payUrl
        }, {
            _loadingState.value = (LoadState.Fail(it.errorMsg))
        })
    }

    /**
     * finish runs in both the success and failure branches, so callers can use it to continue once
     * the ads request ends either way.
     */
    fun getAds(finish: () -> Unit = {}) {
        launchOnUI({
            val jtCmsData = systemRepository.getJtCmsData(null, "deal_detail")
            _rightAd.value = jtCmsData?.brandDetailRightAd
            chatUrl = jtCmsData?.brandDetailChatUrlAndroid
            finish()
        }, {
            _loadingState.value = (LoadState.Fail(it.errorMsg))
            finish()
        })
    }

    fun addShoppingCar(hasNotarization: Boolean = false) {
        if (mainId.isNullOrEmpty()) {
            _loadingState.value = LoadState.Fail("商品id不能为空")
            return
        }

        _loadingState.value = (LoadState.Loading())
        launchOnUI({
            // Every "n" character is removed from the id, so "n123" becomes "123".
            val goodsKey = mainId.string().replace("n", "")
            // The price from the loaded detail is sent as the sku; if no detail was loaded, the
            // null value goes through string().
            val sku = (_detailBean.value?.data?.trademarkDetailDTO?.constPrice).string()
            val bundleNo = SearchDealType.BRAND.orderType.toString()
            // The extra JSON is sent only for notarized purchases, URL-encoded; otherwise null is
            // passed.
            val json = if (hasNotarization)URLEncoder.encode("{\"hasNotarization\":1}") else null
            val msg =
                shopCarRepository.addProductToCart(goodsKey, bundleNo, sku,json)
            _loadingState.value = LoadState.Success("加购成功")
            _loadingState.value = LoadState.HideLoading()
            // Refreshes the cart badge after a successful add; it does nothing when the user is
            // not logged in.
            getCartCount_2()
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
            _loadingState.value = LoadState.HideLoading()
        })
    }

    fun getDealPopRightAd() {
        launchOnUI({
            val jtCmsData = systemRepository.getJtCmsData(
                "dealPopRightAdList",
                "deal_common"
            )
            // Picks the first ad whose type is "2"; if none matches, _rightAdV2 keeps its previous
            // value.
            val itemDto =
                jtCmsData?.dealPopRightAdList?.firstOrNull { it.type == "2" }
            itemDto?.let {
                _rightAdV2.value = it
            }
        }, {
            _loadingState.value = (LoadState.Fail(it.errorMsg))
        })
    }

    /**
     * Counts cart items for trade types "0,2". The error handler is empty, so failures leave the
     * count unchanged and post no Fail state.
     */
    fun getCartCount_2() {
        if (!UserLoginUtils.isLogin()) return
        launchOnUI({
            val tradeTypes = "0,2"
            val cartCount = shopCarRepository.queryMyCartCountByTradeType(tradeTypes)
            _cartCount.value = cartCount
        }, {})
    }

}
