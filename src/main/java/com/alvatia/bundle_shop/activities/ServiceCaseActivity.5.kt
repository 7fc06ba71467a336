package com.alvatia.bundle_shop.activities

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.bundle_shop.view.CaseHeadView
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {

    private var caseId: String? = null
    private var isPreview: Boolean? = null
    /**
     * Height of layout_point, measured after the view is laid out.
     */
    private var scrollThreshold = 0
    private var mServiceCase: ServiceCaseResponse.CaseDetailInfoVO? = null

    /**
     * 渲染界面
     */
    private fun mapUiData(data: ServiceCaseResponse.CaseDetailInfoVO) {
        if (data.basicInfoDto != null && data.basicInfoDto!!.imgList != null) {
            val headView: CaseHeadView = findViewById(R.id.case_head_view)
            // mServiceCase must already be set whenever imgList is present, or this throws.
            headView.bindView(data.basicInfoDto!!.imgList!!, mServiceCase!!)
        }
        findViewById<TextView>(R.id.case_name).setText(data.basicInfoDto!!.title)

        findViewById<TextView>(R.id.case_title_text).setText(data.basicInfoDto!!.title)

        findViewById<TextView>(R.id.tv_project_fee).setText(data.basicInfoDto!!.amount)
        val isStandard = data.basicInfoDto!!.isStandard
        // Only isStandard == 1 counts as standard. Null or any other value hides the client and
        // related-service sections and shows the web detail page instead.
        val showClient = isStandard != null && isStandard == 1
        if (!showClient) {
            //如果为非标项目,以前的case_detail_url依然保留
            findViewById<RelativeLayout>(R.id.rlClientDetail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llClient).visibility = View.GONE
            findViewById<View>(R.id.vClient).visibility = View.GONE
            findViewById<View>(R.id.vRelateInfo).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlRelateInfo).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlReContent).visibility = View.GONE
            findViewById<View>(R.id.vRelateInfoBottom).visibility = View.GONE

            // The web detail page loads only when caseId is non-empty. Its URL is CASE_DETAIL_URL
            // with caseId appended.
            if (!data.basicInfoDto!!.caseId.isNullOrEmpty()) {
                inflateHtmlData(Config.CASE_DETAIL_URL + data.basicInfoDto!!.caseId)
            }
        } else {
            //customerInfoDto
            if (data.customerInfoDto != null) {
                //rlClientDetail LinearLayout llClient
                findViewById<RelativeLayout>(R.id.rlClientDetail).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llClient).visibility = View.VISIBLE
                findViewById<View>(R.id.vClient).visibility = View.VISIBLE
                updateClientView(data.customerInfoDto)
            } else {
                findViewById<RelativeLayout>(R.id.rlClientDetail).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llClient).visibility = View.GONE
                findViewById<View>(R.id.vClient).visibility = View.GONE
            }
            //serviceInfo
            if (data.serviceCardVO != null && data.serviceCardVO!!.serviceInfo != null) {
                findViewById<View>(R.id.vRelateInfo).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlRelateInfo).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlReContent).visibility = View.VISIBLE
                findViewById<View>(R.id.vRelateInfoBottom).visibility = View.VISIBLE
                updateRelateInfoView(data.serviceCardVO!!.serviceInfo!!, data.serviceCardVO!!.switchConfig)
            } else {
                findViewById<View>(R.id.vRelateInfo).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlRelateInfo).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlReContent).visibility = View.GONE
                findViewById<View>(R.id.vRelateInfoBottom).visibility = View.GONE
            }
            // Detail items are laid out natively only for standard cases.
            inflateCaseDetail(data.detailsInfoList)
        }

        // post runs after layout, so measuredHeight is real by then. Until it runs,
        // scrollThreshold stays 0.
        findViewById<RelativeLayout>(R.id.layout_point).post { scrollThreshold = findViewById<RelativeLayout>(R.id.layout_point).measuredHeight }
    }

    private fun updateClientView(customerInfoDto: ServiceCaseResponse.CaseCustomerInfoVO?) {
        val customerType = customerInfoDto?.customerType
        // Only customerType 1 shows the fixed personal-client label. A null type, or null customer
        // info, falls through to customerName.
        val isPersonal = customerType != null && customerType == 1
        if (isPersonal) {
            findViewById<TextView>(R.id.tvClientName).text = "个人客户"
        } else {
            findViewById<TextView>(R.id.tvClientName).text = customerInfoDto?.customerName
        }
        //customerTag
        var ctString = ""
        customerInfoDto?.customerTags?.forEach {
            ctString += "$it·"
        }
        if (ctString.isEmpty()) {
            findViewById<TextView>(R.id.tvClientType).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvClientType).visibility = View.VISIBLE
            // Each tag gets a trailing "·", and the last one is cut off here, so ["A","B"] builds
            // "A·B·" and shows "A·B". An empty or null tag list leaves ctString empty, which hides
            // the view, so substring never runs on "".
            findViewById<TextView>(R.id.tvClientType).text = ctString.substring(0, ctString.length - 1)
        }
        //customerIntro
        if (customerInfoDto?.customerIntro.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvClientIntroduce).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvClientIntroduce).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvClientIntroduce).text = customerInfoDto?.customerIntro
        }

    }

    //个人信息点击
    companion object {
        private fun bindIntoShopViewCaseClick(basic: ShopGetReponse.ShopBasic, activity: ServiceCaseActivity, view: View) {
            // Only shopType 5 opens the talent page. A null or any other type opens shop_detail.
            if (basic.shopType == null || basic.shopType != 5) {
                //店铺
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopcase_detail_go_shop", null))
                val bundle = Bundle()
                bundle.putString("user_id", basic.id.toString())
                // isPreview is put into the bundle only when it is true. When absent, the key is
                // simply missing.
                if (activity.isPreview != null && activity.isPreview!!) {
                    bundle.putBoolean("isPreview", activity.isPreview!!)
                }
                bundle.putInt("currentPosition", 2)
                ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("talent_detail", basic.id.toString()))
                //人才
                Routers.open(activity, "zbj://telnoren.com/me/talent?userid=${basic.id}&isPreview=false")
            }
        }

        /**
         * Same routing as the case click, but the shop branch passes only user_id, with no preview
         * flag or position.
         */
        private fun bindIntoShopViewHomeClick(basic: ShopGetReponse.ShopBasic, activity: ServiceCaseActivity, view: View) {
            if (basic.shopType == null || basic.shopType != 5) {
                //店铺
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("homepage", null))
                val bundle = Bundle()
                bundle.putString("user_id", basic.id.toString())
                ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("talent_detail", basic.id.toString()))
                //人才
                Routers.open(activity, "zbj://telnoren.com/me/talent?userid=${basic.id}&isPreview=false")
            }
        }
    }
}
