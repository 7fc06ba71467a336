package com.alvatia.bundle_server_new.ui

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_server_new.model.CollectAddFavoriteRequest
import com.alvatia.bundle_server_new.model.CollectAddFavoriteResponse
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteRequest
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteResponse
import com.alvatia.bundle_server_new.model.CollectIsFavouriteRequest
import com.alvatia.bundle_server_new.model.CollectIsFavouriteResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabStandardFragment
import com.alvatia.bundle_server_new.view.RecommendPackageView
import com.alvatia.bundle_server_new.view.SecureOfficialShopView
import com.alvatia.bundle_server_new.view.SecureShopView
import com.alvatia.bundle_server_new.view.ServiceListFirstCollectDialog
import com.alvatia.bundle_server_new.view.ServiceSpecficalView
import com.alvatia.bundle_server_new.view.ServiceSpecificationDialog
import com.alvatia.config.ClickElement
import org.greenrobot.eventbus.Subscribe

class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView, View.OnTouchListener {

    /**
     * Favourite id from the server. Any non-zero value shows the service as collected, and
     * cancelCollect writes 0 rather than null, so 0 is the "not collected" state.
     */
    @JvmField
    var mFavId: Int? = null
    private var mServiceTabFragment: ServiceTabStandardFragment? = null
    private var currentEnsureType: Int? = null
    private var serviceId: String? = null
    private var shopId: String? = null
    private var serviceResponse: ServiceStandardResponse.ServiceStData? = null

    /**
     * 服务基础数据
     */
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null
    private lateinit var serviceSpecficalView: ServiceSpecficalView
    private lateinit var recommendPackageView: RecommendPackageView
    private lateinit var secureShopView: SecureShopView
    private lateinit var secureOfficialShopView: SecureOfficialShopView

    // 规格组件
    private lateinit var serviceSpecificationDialog: ServiceSpecificationDialog


    /**
     * 基础信息加载完毕，滚动回顶部
     */
    override fun serviceBasicLoadedComplete() {
        // Posted so the scroll runs after the pending layout pass, once the freshly loaded content
        // has its final height.
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).post {
            findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).scrollTo(0, 0)
            findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).smoothScrollTo(0, 0)
        }
    }

    private var isFavouriteVO: CollectIsFavouriteResponse.IsFavouriteVO? = null

    override fun onResume() {
        super.onResume()
        // Favourite state is queried again on every resume, so the star follows changes made on
        // other screens. It is skipped until a service id is known.
        if (!TextUtils.isEmpty(serviceId)) {
            isCollect()
        }
    }

    private fun isCollect() {
        // The icon is shown before the request returns. If the call fails or returns no data, the
        // icon keeps whatever image it already had.
        findViewById<ImageView>(R.id.iconSoucang).setVisibility(View.VISIBLE)
        val response = Tina.build()
        val request = CollectIsFavouriteRequest()
        request.setObjectId(ZbjStringUtils.parseInt(serviceId?.trim()))
        response.call(request)
                .callBack(object : TinaSingleCallBack<CollectIsFavouriteResponse>() {
                    override fun onSuccess(rsp: CollectIsFavouriteResponse?) {
                        if (rsp?.data != null) {
                            isFavouriteVO = rsp.data
                            mFavId = isFavouriteVO?.favId
                            iconCollectUI()
                        }
                    }

                    override fun onFail(e: TinaException?) {

                    }
                }).request()
    }

    /**
     * 收藏
     */
    fun addCollect() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collection", "1"))
        val request = CollectAddFavoriteRequest()
        request.setObjectId(serviceId?.let { Integer.parseInt(it) })

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<CollectAddFavoriteResponse>() {
                    override fun onSuccess(result: CollectAddFavoriteResponse?) {
                        if (result?.data != null) {
                            mFavId = result.data
                            iconCollectUI()
                            ServiceListFirstCollectDialog(this@ServiceDetailStandardActivity).show()
                            ZbjToast.show(this@ServiceDetailStandardActivity, "收藏成功")
                        }
                    }

                    override fun onFail(e: TinaException?) {}
                }).request()
    }

    fun cancelCollect() {
        // The click is logged before the id check, so it is recorded even when no cancel request
        // is sent.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collection", "0"))
        if (mFavId == null) {
            return
        }
        val request = CollectCancelFavoriteRequest()
        request.setFavId(mFavId)

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<CollectCancelFavoriteResponse>() {
                    override fun onSuccess(result: CollectCancelFavoriteResponse?) {
                        // The response body is not inspected. Any successful callback resets the
                        // id to the "not collected" value.
                        mFavId = 0
                        iconCollectUI()
                        ZbjToast.show(this@ServiceDetailStandardActivity, "取消收藏成功")
                    }

                    override fun onFail(e: TinaException?) {}
                }).request()
    }

    /**
     * 根据收藏状态切换收藏图标
     */
    private fun iconCollectUI() {
        // Only mFavId decides the checked star. currentEnsureType picks between branches that
        // currently load the same drawable.
        if (mFavId != 0) {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.star_check_white)
            findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(bitmap)
        } else {
            if (currentEnsureType != 4) {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.service_start_black)
                findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(bitmap)
            } else {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.service_start_black)
                findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(bitmap)
            }
        }
    }


    @Subscribe
    fun onEvent(item: ServiceStandardResponse.ServiceVersions) {
        // refreshType values: 0 is the initial default selection, 1 and 3 also copy extSysTag into
        // the selected version, 2 and 4 only re-read prices, and 5 hands the event item straight
        // to the dialog.
        when (item.refreshType) {

            0 -> {

                // 展示出默认选中的规格
                serviceSpecficalView.setCurrentItem(item.currentPosition ?: 0)
                if (item.promotionPrice != null) {
                    // 通过标签展示优惠活动对应视图
                    findViewById<View>(R.id.v_activity).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.v_activity).visibility = View.GONE
                }
                // 是否官方保障
                if (currentEnsureType == null || currentEnsureType != 4) {
                    // Type 4 marks the official guarantee. Every other value, including null, uses
                    // the ordinary shop view.
                    secureShopView.fetchData(serviceId, shopId, 113)
                } else {
                    // Falls back to serviceStep.appImg when serviceBasics has no serviceFlow.
                    secureOfficialShopView.fetchData(serviceId, shopId,
                            130,
                            serviceBaseInfo?.serviceBasics?.serviceFlow
                                    ?: serviceBaseInfo?.serviceStep?.appImg)
                }
                //推荐套餐包
                if (serviceBaseInfo?.serviceBasics?.imgUrl != null) {
                    // The package view is updated only when both an image URL and a service id are
                    // present.
                    if (null != serviceId) recommendPackageView.updateView(item, serviceBaseInfo!!.serviceBasics.imgUrl, serviceId!!)
                }
            }

            1 -> {
                // The selected version is looked up by the tab fragment's current position in
                // serviceTagVO.
                val serviceVersions = serviceResponse?.serviceTagVO?.get(mServiceTabFragment?.currentPosition!!)
                serviceVersions?.extSysTag = item.extSysTag

                // 刷新规格价格
                serviceSpecficalView.updateItemPrice(serviceVersions)
                // The inline spec view and the dialog are refreshed together so both show the same
                // price.
                serviceSpecificationDialog.updateItemPrice(serviceVersions)
            }


            // 刷新价格展示
            2 -> {
                val serviceVersions = serviceResponse?.serviceTagVO?.get(mServiceTabFragment?.currentPosition!!)

                // 刷新规格价格
                serviceSpecficalView.updateItemPrice(serviceVersions)
                serviceSpecificationDialog.updateItemPrice(serviceVersions)
            }

            3 -> {
                val serviceVersions = serviceResponse?.serviceTagVO?.get(mServiceTabFragment?.currentPosition!!)
                serviceVersions?.extSysTag = item.extSysTag

                // 刷新规格价格及列表选中情况
                serviceSpecficalView.updateItemPrice(serviceVersions)
                // The list selection follows extSysTag.isChecked, and a missing tag counts as
                // unchecked.
                serviceSpecficalView.refreshAdapter(mServiceTabFragment?.currentPosition!!, item.extSysTag?.isChecked ?: false)
                serviceSpecificationDialog.updateItemPrice(serviceVersions)
            }

            4 -> {
                val serviceVersions = serviceResponse?.serviceTagVO?.get(mServiceTabFragment?.currentPosition!!)

                // 刷新规格价格及列表选中情况
                serviceSpecficalView.updateItemPrice(serviceVersions)
                serviceSpecficalView.refreshAdapter(mServiceTabFragment?.currentPosition!!)
                serviceSpecificationDialog.updateItemPrice(serviceVersions)
            }


            5 -> {
                serviceSpecificationDialog.updateItemPrice(item)
            }
        }
    }

    @Subscribe
    fun onEvent(str: String) {
        // EventBus delivers every posted String here. Only this value is acted on, scrolling to
        // the SAFEGUARD section.
        if (str == "SecureStandardShopClick") {
            jumpToPosition("SAFEGUARD")
        }
    }

}
