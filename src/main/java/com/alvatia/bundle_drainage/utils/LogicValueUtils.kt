/*
 * Collects the OPT_CODE strings for each traffic placement, with one named property per placement.
 * Every property is an ArrayList that wraps a single code, so a reader always gets a one-element
 * list rather than a bare string. The codes come in two spellings: lowercase hyphenated
 * buyer-app-* codes for the search, mine-page, fast-publish, post-publish and register modules,
 * and uppercase ZBJ_* codes for the home, message, shop detail, service detail, case detail,
 * category list, deal detail and listing placements. Editing a string or renaming a property
 * changes the value that every reader of that property receives.
 */
package com.alvatia.bundle_drainage.utils

/**
 * As a Kotlin object this is one process-wide instance, initialized on first access. All
 * properties are public var holding mutable ArrayLists, so any caller can reassign a property or
 * add to or remove from its list, and every other reader then sees that change with no
 * synchronization guarding it.
 */
object LogicValueUtils {
	//搜索关注意向OPT_CODE
	var logicSearchChance = arrayListOf("buyer-app-search-chance")
	//我的页面必备服务OPT_CODE
	var logicMustService = arrayListOf("buyer-app-mine-must-service")
	//快速发需发布模块OPT_CODE
	var  logicFastpublic = arrayListOf("buyer-app-common-fastpublic")
	//发布之后注册模块OPT_CODE
	var  logicPublicStep1 = arrayListOf("buyer-app-public-step1")
	//注册公共OPT_CODE
	var  logicRegister = arrayListOf("buyer-app-common-register")
	//首页为你推荐组件OPT_CODE
	var  homeRecommendList = arrayListOf("ZBJ_APP_HOME_RECOMMANDLIST_ZXZX")
	//精选好店流量位OPT_CODE
	var  homePremiumList = arrayListOf("ZBJ_APP_HOME_OPERATELIST_ZXZX")
	//消息页推荐组件OPT_CODE
	var  msgRecommendList = arrayListOf("ZBJ_APP_MSG_RECOMMANDLIST_ZXZX")
	//我的页推荐组件OPT_CODE
	var  myRecommendList = arrayListOf("ZBJ_APP_MY_RECOMMANDLIST_ZXZX")
	//搜索结果页推荐组件OPT_CODE
	var  searchListRecommend = arrayListOf("ZBJ_APP_SEARCHLIST_RECOMMAND_ZXZX")
	//店详页也运营精简OPT_CODE
	var  shopDetailYyJj = arrayListOf("ZBJ_APP_SHOPDETAIL_YYJJ")
	//店详页也资讯咨询OPT_CODE
	var  shopDetailZxZx = arrayListOf("ZBJ_APP_SHOPDETAIL_ZXZX")
	//店详页也投诉咨询OPT_CODE
	var  shopDetailTwzj = arrayListOf("ZBJ_APP_SHOPDETAIL_QUESTION")
	//底部运营简洁(详情页)OPT_CODE
	var  serviceDetailBootomYyJj = arrayListOf("ZBJ_APP_SERVICEDETAIL_BOOTTOM_YYJJ")
	//底部资讯资询(详情页)OPT_CODE
	var  serviceDetailBootomZxZx = arrayListOf("ZBJ_APP_SERVICEDETAIL_BOOTTOM_ZXZX")
	//投诉咨询(详情页)OPT_CODE
	var  serviceDetailBootomTwzj = arrayListOf("ZBJ_APP_SERVICEDETAIL_QUESTION")
	//底部客服OPT_CODE
	var  serviceDetailCustomeService = arrayListOf("ZBJ_APP_SERVICEDETAIL_CUSTOMSERVICE")
	//底部购买OPT_CODE
	var  serviceDetailBuy = arrayListOf("ZBJ_APP_SERVICEDETAIL_BUYER")
	//案例详情关联服务OPT_CODE
	var  caseDetailService = arrayListOf("ZBJ_APP_CASE_DETAIL_RELATED_SERVICE_ZXZX")
	//非自营服务详情底部资询咨询OPT_CODE
	var  notOfficeLServiceDetailBootomZxZx = arrayListOf("ZBJ_APP_NOTSELFMALL_SERVICEDETAIL_BOOTTOM_ZXZX")
	//案例详情未关联服务OPT_CODE
	var  caseDetailZxZx = arrayListOf("ZBJ_APP_CASEDETAIL_ZXZX")
	//案例问题咨询OPT_CODE
	var  caseDetailTwzj = arrayListOf("ZBJ_APP_CASEDETAIL_QUESTION")
	//搜索列表品牌注册流量位OPT_CODE
	var  categroyIprBrand = arrayListOf("ZBJ_APP_CATEGORY_IPR_BRAND")
	//搜索列表专利申请流量位OPT_CODE
	var  categroyIprPatent = arrayListOf("ZBJ_APP_CATEGORY_IPR_PATENT")
	//搜索列表版权登记流量位OPT_CODE
	var  categroyIprCopyRight = arrayListOf("ZBJ_APP_CATEGORY_IPR_COPYRIGHT")
	//进入定制法律服务流量位OPT_CODE
	var  categroyCs = arrayListOf("ZBJ_APP_CATEGORY_CS")
	//搜索列表 咨询流量位OPT_CODE
	var  categroyHrBt = arrayListOf("ZBJ_APP_CATEGORY_HR_BT")
	//搜索列表HR服务流量位OPT_CODE
	var  categroyHrLg = arrayListOf("ZBJ_APP_CATEGORY_HR_LG")
	//搜索列表结果页推荐组件底部流量资讯位OPT_CODE
	var  categroyBottomRecommandList = arrayListOf("ZBJ_APP_CATEGORY_BOTTOMRECOMMANDLIST_ZXZX")
	//搜索列表结果页推荐组件流量资讯位OPT_CODE
	var  categroyListZxZx = arrayListOf("ZBJ_APP_CATEGORY_CATEGORYLIST_ZXZX")
	//搜索结果页流量咨询位OPT_CODE
	var  classifiedChannelHotserviceZxzx = arrayListOf("ZBJ_CLASSIFIED_CHANNEL_HOTSERVICE_ZXZX")
	//商标成交发证后详情OPT_CODE
	var  dealBrandDetail = arrayListOf("ZBJ_APP_DEAL_BRANDDETAIL")
	//专利证书发放后详情OPT_CODE
	var  dealPatentDetail = arrayListOf("ZBJ_APP_DEAL_PATENTDETAIL")
	//店铺列表流量位OPT_CODE
	var  zbjAppShopListZxzx = arrayListOf("ZBJ_APP_SHOPLIST_ZXZX")
	//案例列表流量位OPT_CODE
	var  zbjAppCaseListZxzx = arrayListOf("ZBJ_APP_CASELIST_ZXZX")
	//服务列表流量位OPT_CODE
	var  zBJAppAllCategroyListZxzx = arrayListOf("ZBJ_APP_ALL_CATEGORYLIST_ZXZX")
}
