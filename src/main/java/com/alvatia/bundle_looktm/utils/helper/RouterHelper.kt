package com.alvatia.bundle_looktm.utils.helper

import android.content.Context
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.base.ext.string
import com.alvatia.bundle_looktm.enums.SearchDealType

class RouterHelper {

    companion object {

        fun toNativePage(context: Context, url: String){
            Routers.open(context,url)
        }

        /**
         * The enum's value and the Int emptyEdit are converted with string() before being placed
         * in the query.
         */
        fun toSearch(context: Context, type: SearchDealType = SearchDealType.BRAND, keyword: String = "", emptyEdit: Int = 0) {
            Routers.open(context,"zbj://telnoren.com/deal/search?searchType=${type.value.string()}&keyword=${keyword.string()}&emptyEdit=${emptyEdit.string()}")
        }

        /**
         * The keyword is inserted as passed, while the nullable category and nameLength go through
         * string() first.
         */
        fun toSearchBrand(context: Context, keyword: String = "", category: String? = null, nameLength: String? = null, ishot: String = "0", boutique: String = "0") {
            Routers.open(context,"zbj://telnoren.com/deal/searchbrand?category=${category.string()}&keyword=$keyword&nameLength=${nameLength.string()}&ishot=${ishot.string()}&boutique=${boutique.string()}")
        }

        fun toSearchPatent(context: Context,keyword: String = "", ishot: String = "0", boutique: String = "0",applications: String? = null,technicalName: String? = null,applyUserType: String? = null,categorys: String? = null) {
            // Query keys differ from the parameter names here: technicalName is sent as
            // "technical" and applyUserType as "applyusertype".
            Routers.open(context,"zbj://telnoren.com/deal/searchpatent?ishot=${ishot.string()}&keyword=${keyword.string()}&applications=${applications.string()}&boutique=${boutique.string()}&technical=${technicalName.string()}&applyusertype=${applyUserType.string()}&categorys=${categorys.string()}")
        }

        fun toBrandDealDetail(context: Context, mainId: String, sceneId: String) {
            Routers.open(context,"zbj://telnoren.com/deal/branddealdetail?mainId=${mainId.string()}&sceneId=${sceneId.string()}")
        }

        fun toPatentDealDetail(context: Context, mainId: String, sceneId: String?) {
            // sceneId is added only when it is non-null and non-empty; mainId "7" with a null
            // sceneId gives "...patentdealdetail?mainId=7" and no sceneId key at all.
            val param = if (!sceneId.isNullOrEmpty()) {
                "&sceneId=${sceneId.string()}"
            } else {
                ""
            }
            Routers.open(context,"zbj://telnoren.com/deal/patentdealdetail?mainId=${mainId.string()}$param")
        }

        fun toShoppingCar(context: Context) {
            Routers.open(context,"zbj://telnoren.com/deal/shoppingcar")
        }

    }
}
