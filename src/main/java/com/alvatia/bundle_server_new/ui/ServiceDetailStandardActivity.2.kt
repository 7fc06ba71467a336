package com.alvatia.bundle_server_new.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.recommend.RecommendView
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_server_new.model.ServiceDeductResponse
import com.alvatia.bundle_server_new.model.ServiceModelListResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.model.ToCServiceShopResponse
import com.alvatia.bundle_server_new.view.SecureOfficialShopView
import com.alvatia.bundle_server_new.view.SecureShopView
import com.alvatia.bundle_server_new.view.ServiceDetailView
import com.alvatia.bundle_server_new.view.ServiceEvaluateView
import com.alvatia.bundle_server_new.view.ServiceHonorView
import com.alvatia.bundle_server_new.view.ServiceSpecficalView
import com.alvatia.bundle_server_new.view.ServiceSuccessCaseView
import com.alvatia.bundle_server_new.view.ShopInfoView
import com.alvatia.bundle_server_new.view.TeamIntroductionView
import com.alvatia.bundle_server_new.view.ToCShopInfoView
import com.alvatia.widget.AuthorizedCertificationView
import com.alvatia.widget.ServiceBottomViewV2
import com.alvatia.widget.ZuoMuLiaoServiceBottomView

class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView,
    View.OnTouchListener {

    private var serviceId: String? = null
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null
    private var serviceDeduct: ServiceDeductResponse.DeductPopup? = null
    private lateinit var serviceSpecficalView: ServiceSpecficalView
    private lateinit var serviceDetailView: ServiceDetailView
    private lateinit var recommendView: RecommendView
    private lateinit var serviceEvaluateView: ServiceEvaluateView
    private lateinit var serviceSuccessCaseView: ServiceSuccessCaseView
    private lateinit var shopInfoView: ShopInfoView
    private lateinit var secureShopView: SecureShopView
    private  lateinit var secureOfficialShopView: SecureOfficialShopView
    private lateinit var serviceHonorView: ServiceHonorView
    private lateinit var teamIntroductionView: TeamIntroductionView
    private lateinit var authorizedCertificationView: AuthorizedCertificationView
    //私域店铺信息
    private var toCShopData: ToCServiceShopResponse.ServiceShop? = null
    private lateinit var toCShopInfoView: ToCShopInfoView
    private var shopId: String? = null
    private var currentEnsureType: Int? = null
    /**
     * serviceModelMap and servicePositionModelMap hold the same pairs in opposite directions,
     * module name to position and position to module name. They must be written together.
     */
    private var serviceModelMap: HashMap<String, Int> = hashMapOf()
    private var servicePositionModelMap: HashMap<Int, String> = hashMapOf()
    /**
     * Positions start at 1 and go up by one for each module that is shown. For example, with
     * SERV_SPEC and SERV_DETAIL both shown, they get 1 and 2, and mPosition ends at 3.
     */
    private var mPosition: Int = 1
    var isPreview: Boolean? = null//判断是否是预览模式

    /**
     * Walks the server's module list in order and appends one section view per module to
     * layoutAdd. Each shown module gets the next position in both maps. callBack receives only the
     * modules kept in finalServiceModelList, so skipped modules are absent from it. A null
     * response returns before callBack is invoked.
     */
    private fun refreshView(
        serviceModelList: MutableList<ServiceModelListResponse.ServiceModel>?,
        response: ServiceStandardResponse.ServiceStData?, callBack: (MutableList<ServiceModelListResponse.ServiceModel>) -> Unit
    ) {
        if (response == null) {
            return
        }
        var finalServiceModelList = mutableListOf<ServiceModelListResponse.ServiceModel>()
        serviceModelList?.forEach {
            when (it.moduleIdentify) {
                "SERV_SPEC" -> {
                    //服务规格
                    if (isFinishing) {
                        // This return leaves refreshView itself, not just this module, because
                        // forEach is inline, so callBack is never invoked once the activity is
                        // finishing. The same applies to every isFinishing check below.
                        return
                    }
                    // The spec section depends on the stored serviceBaseInfo, not the response
                    // argument. It is shown only for standard services that have a non-empty
                    // serviceTagVO.
                    if (this.serviceBaseInfo?.serviceBasics?.isStandard() == 1) {
                        if (this.serviceBaseInfo?.serviceTagVO != null && this.serviceBaseInfo?.serviceTagVO?.isNotEmpty() == true) {
                            this.serviceModelMap["SERV_SPEC"] = mPosition
                            this.servicePositionModelMap[mPosition] = "SERV_SPEC"
                            mPosition += 1
                            val bottomView =
                                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview)!!
                            val isShowLmmBottomViewController =
                                findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)
                            var isShowLmmBottomView = false
                            // The spec view is told whether the other bottom bar is visible. A
                            // missing view counts as not visible.
                            if (isShowLmmBottomViewController?.visibility == View.VISIBLE) {
                                isShowLmmBottomView = true
                            }
                            this.serviceSpecficalView.updateView(
                                this.serviceBaseInfo,
                                this.serviceDeduct,
                                bottomView,
                                1,
                                this.shopId,
                                this.serviceId,
                                currentEnsureType,
                                isShowLmmBottomView
                            )
                            // A view can have only one parent, and adding one already in layoutAdd
                            // would throw. An empty View is added instead, so this module still
                            // adds exactly one child.
                            if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.serviceSpecficalView) == -1) {
                                findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(this.serviceSpecficalView)
                            } else {
                                findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                            }
                            finalServiceModelList.add(it)
                        }
                    }
                }

                "AUTHORITY_AUTHENTICATION" -> {
                    if (isFinishing) {
                        return
                    }
                    // The certification view is added only when shopId is non-empty. Its
                    // visibility is then set by the callback from updateView.
                    if (!TextUtils.isEmpty(this.shopId)) {
                        this.serviceModelMap["AUTHORITY_AUTHENTICATION"] = mPosition
                        this.servicePositionModelMap[mPosition] = "AUTHORITY_AUTHENTICATION"
                        mPosition += 1
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Margins are given as left, top, right, bottom, in dp. This sets 15 dp on
                        // the top and right and none on the left or bottom.
                        layoutParams.setMargins(
                            ZbjConvertUtils.dip2px(this, 0F),
                            ZbjConvertUtils.dip2px(this, 15F),
                            ZbjConvertUtils.dip2px(this, 15F),
                            ZbjConvertUtils.dip2px(this, 0F)
                        )
                        authorizedCertificationView.layoutParams = layoutParams
                        authorizedCertificationView.updateView(
                            this.shopId,
                            false
                        ) { authorizedCertificationViewShow ->
                            if (authorizedCertificationViewShow) {
                                authorizedCertificationView.visibility = View.VISIBLE
                            } else {
                                authorizedCertificationView.visibility = View.GONE
                            }
                        }
                        findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(authorizedCertificationView)
                    }
                    // This add sits outside the shopId check, so the module enters the final list
                    // even when no view was added.
                    finalServiceModelList.add(it)
                }
                //服务详情
                "SERV_DETAIL" -> {
                    if (isFinishing) {
                        return
                    }
                    // The check uses serviceDesc, but the view is filled from serviceAppDesc.
                    if (!response.serviceBasics?.serviceDesc.isNullOrEmpty()) {
                        this.serviceModelMap["SERV_DETAIL"] = mPosition
                        this.servicePositionModelMap[mPosition] = "SERV_DETAIL"
                        mPosition += 1
                        serviceDetailView.setTitle(it.detailTitle)
                        serviceDetailView.updateView(
                            response.serviceBasics?.serviceAppDesc,
                            response.serviceAttrValues,
                            response.qaList,
                            currentEnsureType
                        )
                        if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.serviceDetailView) == -1) {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(this.serviceDetailView)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                        }
                        finalServiceModelList.add(it)
                    }
                }
                //客户评价
                "CUSTOMER_EVALUATION" -> {
                    if (isFinishing) {
                        return
                    }
                    // Evaluation and success-case modules always take a position and are always
                    // added. Their callbacks only switch visibility between VISIBLE and GONE.
                    this.serviceModelMap["CUSTOMER_EVALUATION"] = mPosition
                    this.servicePositionModelMap[mPosition] = "CUSTOMER_EVALUATION"
                    mPosition += 1
                    serviceEvaluateView.setTitle(it.detailTitle)
                    serviceEvaluateView.updateView(
                        isPreview,
                        response.serviceBasics
                    ) { serviceEvaluateViewShow ->
                        if (serviceEvaluateViewShow) {
                            serviceEvaluateView.visibility = View.VISIBLE
                        } else {
                            serviceEvaluateView.visibility = View.GONE
                        }
                    }
                    findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(serviceEvaluateView)
                    finalServiceModelList.add(it)
                }
                //成功案例
                "SUCCESS_CASE" -> {
                    if (isFinishing) {
                        return
                    }
                    this.serviceModelMap["SUCCESS_CASE"] = mPosition
                    this.servicePositionModelMap[mPosition] = "SUCCESS_CASE"
                    mPosition += 1
                    serviceSuccessCaseView.setTitle(it.detailTitle)
                    serviceSuccessCaseView.buildWith(
                        this.serviceId,
                        this.shopId
                    ) { serviceSuccessCaseViewShow ->
                        if (serviceSuccessCaseViewShow) {
                            serviceSuccessCaseView.visibility = View.VISIBLE
                        } else {
                            serviceSuccessCaseView.visibility = View.GONE
                        }
                    }
                    findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(serviceSuccessCaseView)
                    finalServiceModelList.add(it)
                }
                //关于店铺
                "ABOUT_SHOP" -> {
                    if (isFinishing) {
                        return
                    }
                    this.serviceModelMap["ABOUT_SHOP"] = mPosition
                    this.servicePositionModelMap[mPosition] = "ABOUT_SHOP"
                    mPosition += 1
                    // The ToC shop card is used only when both flags are exactly 0. When
                    // toCShopData is null, both comparisons are false and the regular shopInfoView
                    // path is taken.
                    if (toCShopData?.hasShopRight == 0 && toCShopData?.hasEditShopInfo == 0) {
                        toCShopInfoView.updateView(this.shopId)
                        if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.toCShopInfoView) == -1) {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(toCShopInfoView)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                        }
                    } else {
                        shopInfoView.updateView(
                            it.detailTitle,
                            teamIntroductionView,
                            serviceHonorView,
                            currentEnsureType
                        )
                        // This is reached when hasShopRight is not 0. Editing rights alone still
                        // switch shopInfoView into its ToC mode.
                        if (toCShopData?.hasEditShopInfo == 0) {
                            shopInfoView.setToC(true)
                        }
                        if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.shopInfoView) == -1) {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(this.shopInfoView)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                        }
                    }
                    finalServiceModelList.add(it)
                }
                //店铺上的其他服务
                "SHOP_OTHER_SERVICES" -> {
                    if (isFinishing) {
                        return
                    }
                    this.serviceModelMap["SHOP_OTHER_SERVICES"] = mPosition
                    this.servicePositionModelMap[mPosition] = "SHOP_OTHER_SERVICES"
                    mPosition += 1
                    // This is the same condition as ABOUT_SHOP, negated. Other services are shown
                    // through shopInfoView only when ABOUT_SHOP also used shopInfoView. If
                    // ABOUT_SHOP already attached it, the placeholder branch adds an empty View.
                    if (!(toCShopData?.hasShopRight == 0 && toCShopData?.hasEditShopInfo == 0)) {
                        //展示其他商机服务
                        shopInfoView.showRecommendService(
                            serviceId,
                            shopId,
                            currentEnsureType
                        ) { }
                        if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.shopInfoView) == -1) {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(this.shopInfoView)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                        }
                    }
                    // SHOP_OTHER_SERVICES and COMMON_SERVICE_RECOMMEND share one slot in the final
                    // list, and whichever comes first wins. Both still take a position in the maps
                    // above.
                    var hasContain = false
                    finalServiceModelList.forEach { inerModel ->
                        //有相同的商品 就不添加了
                        if (inerModel.moduleIdentify == "COMMON_SERVICE_RECOMMEND") {
                            hasContain = true
                        }
                    }
                    if (!hasContain) {
                        finalServiceModelList.add(it)
                    }
                }
                //保障服务流程
                "SAFEGUARD_SERV_PROCEDURE" -> {
                    if (isFinishing) {
                        return
                    }
                    // Only one of the two safeguard views may be present. Once either is attached,
                    // a repeated SAFEGUARD_SERV_PROCEDURE module is neither registered nor added
                    // to the final list.
                    if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(secureShopView) == -1 && findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(secureOfficialShopView) == -1) {
                        this.serviceModelMap["SAFEGUARD_SERV_PROCEDURE"] = mPosition
                        this.servicePositionModelMap[mPosition] = "SAFEGUARD_SERV_PROCEDURE"
                        mPosition += 1
                        // An ensure type of 4 selects the official shop view. Any other value,
                        // including null, uses the regular secure shop view.
                        if (currentEnsureType == null || currentEnsureType != 4) {
                            secureShopView.setBackgroundResource(R.drawable.bg_ffffff_8)
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.leftMargin = ZbjConvertUtils.dip2px(this, 10F)
                            layoutParams.rightMargin = ZbjConvertUtils.dip2px(this, 10F)
                            layoutParams.topMargin = ZbjConvertUtils.dip2px(this, 10F)
                            secureShopView.layoutParams = layoutParams
                            secureShopView.fetchData(serviceId, shopId, 114)
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(secureShopView)
                        } else {
                            secureOfficialShopView.setBackgroundResource(R.drawable.bg_ffffff_8)
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.leftMargin = ZbjConvertUtils.dip2px(this, 10F)
                            layoutParams.rightMargin = ZbjConvertUtils.dip2px(this, 10F)
                            layoutParams.topMargin = ZbjConvertUtils.dip2px(this, 10F)
                            secureOfficialShopView.layoutParams = layoutParams
                            // The official view takes serviceFlow when it is present and falls
                            // back to serviceStep.appImg. If both are null, it receives null.
                            secureOfficialShopView.fetchData(
                                serviceId,
                                shopId,
                                130,
                                this.serviceBaseInfo?.serviceBasics?.serviceFlow ?: this.serviceBaseInfo?.serviceStep?.appImg
                            )
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(secureOfficialShopView)
                        }
                        finalServiceModelList.add(it)
                    }
                }

                //服务推荐
                "COMMON_SERVICE_RECOMMEND" -> {
                    if (isFinishing) {
                        return
                    }
                    // With ensure type 4 the recommendation block is skipped entirely and does not
                    // take a position.
                    if (currentEnsureType == null || currentEnsureType != 4) {
                        this.serviceModelMap["COMMON_SERVICE_RECOMMEND"] = mPosition
                        this.servicePositionModelMap[mPosition] = "COMMON_SERVICE_RECOMMEND"
                        mPosition += 1
                        recommendView.setCategory(this.serviceBaseInfo?.serviceBasics?.category3idzbj.string())
                        recommendView.refresh(
                            FasterIMSceanUtils().getScean_5_2116_791(),
                            "P20240520015",
                            "APP_SERVICE_DETAIL_RECOMMEND_SERVICE_CARD_SILENT_CLOSE_IM",
                            "4440",
                            mutableListOf(1452, 1461)
                        ) { needShow ->
                            if (!needShow) {
                                findViewById<LinearLayout>(R.id.layoutAdd)!!.removeView(recommendView)
                            }
                        }
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.leftMargin = ZbjConvertUtils.dip2px(this, 10F)
                        layoutParams.rightMargin = ZbjConvertUtils.dip2px(this, 10F)
                        layoutParams.topMargin = ZbjConvertUtils.dip2px(this, 10F)
                        recommendView.layoutParams = layoutParams
                        findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(recommendView)
                        // This is the mirror of the SHOP_OTHER_SERVICES check. If that module is
                        // already in the final list, this one is left out, although its view and
                        // map entries were already added.
                        var hasContain = false
                        //并且 店铺的其他服务 推荐只展示一个
                        finalServiceModelList.forEach { inerModel ->
                            //有相同的商品 就不添加了
                            if (inerModel.moduleIdentify == "SHOP_OTHER_SERVICES") {
                                hasContain = true
                            }
                        }
                        if (!hasContain) {
                            finalServiceModelList.add(it)
                        }
                    }
                }
            }
        }
        callBack(finalServiceModelList)
    }
}
