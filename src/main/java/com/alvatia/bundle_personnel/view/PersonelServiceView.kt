/*
 * Lists a shop's services page by page through PersonelRepository.getPersonelServiceList. refresh
 * must come first: it stores the repository and shop id, clears the rows and loads page 1, and
 * until then getData returns at once because shopId is null. Each page that comes back with
 * services is inflated into contentLayout, one row per service, and the more button hides once the
 * row count reaches the reported total. pageNum is shared by the more button, which raises it
 * before loading, and by the callbacks, which read it to tell a first-page result from a later
 * one.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_personnel.model.PersonelServiceResponse
import com.alvatia.bundle_personnel.repostory.PersonelRepository
import com.alvatia.config.ClickElement
import com.alvatia.container.ZbjBuyerScheme

/**
 * 【服务】: a shop's services a page at a time, each tap on the more button appending the next page.
 * A tap on a service opens its detail page.
 */
class PersonelServiceView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Looked up once in init; the other views are found by id on each use.
     */
    var layout_empty: FrameLayout? = null

    var repository: PersonelRepository? = null
    var shopId: String? = null
    /**
     * Page index starting at 1 of the last requested page; the more button raises it and a failed
     * later page lowers it again.
     */
    var pageNum: Int = 1
    var pageSize: Int = 5

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_personel_service, this)
        layout_empty = findViewById(R.id.layout_empty)
        findViewById<View>(R.id.mBtnMore).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickServiceExpand", null))
            // The page is raised before the request; onError undoes this for later pages, so the
            // next tap asks for the same page again.
            pageNum += 1
            getData()
        }
    }

    /**
     * Starts over for a shop: clears the rows and loads page 1.
     */
    fun refresh(repository: PersonelRepository, shopId: String) {
        this.repository = repository
        this.shopId = shopId
        // Old rows are removed before loading, so the total check in onSuccess counts only this
        // shop's rows.
        findViewById<LinearLayout>(R.id.contentLayout).removeAllViews()
        pageNum = 1
        getData()
    }

    fun getData() {
        // With no shop id nothing is requested; a null repository also skips the call without any
        // callback.
        val id = shopId ?: return
        repository?.getPersonelServiceList(id, pageNum, pageSize, object : IResCallBack<PersonelServiceResponse>() {
            override fun onSuccess(data: PersonelServiceResponse?) {
                val services = data?.serviceList
                if (!services.isNullOrEmpty()) {
                    addChild(services)
                    showContent()
                    // All services are shown once the count reaches the total.
                    isNoMore(findViewById<LinearLayout>(R.id.contentLayout).childCount >= (data.total ?: 0))
                    return
                }
                // An empty page 1 means the shop has no services; an empty later page means the
                // list has ended, so only the button is hidden.
                if (pageNum == 1) showEmpty() else isNoMore(true)
            }

            override fun onError(code: Int, msg: String?) {
                // A failed first page shows the empty state; a failed later page keeps the rows
                // and the button and steps pageNum back.
                if (pageNum == 1) showEmpty() else pageNum -= 1
            }
        })
    }

    private fun addChild(services: List<PersonelServiceResponse.ServiceList>) {
        val content = findViewById<LinearLayout>(R.id.contentLayout)
        for (service in services) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_personel_service, content, false)
            // standardImgUrl is preferred, with imgUrl as the fallback and default_cover_image
            // passed as the default image.
            ZbjImageCache.getInstance().downloadImage(
                view.findViewById<ImageView>(R.id.iv_service_face),
                service.standardImgUrl ?: service.imgUrl, R.drawable.default_cover_image
            )
            view.findViewById<TextView>(R.id.tv_service_title).text = service.title
            // A missing amount leaves just ¥ in the price, and a missing sale count shows 已售0.
            view.findViewById<TextView>(R.id.mTvPrice).text = "¥${service.amount ?: ""}"
            view.findViewById<TextView>(R.id.mTvUnit).text = service.amountUnit ?: ""
            view.findViewById<TextView>(R.id.tv_service_count).text = "已售${service.saleCount ?: "0"}"
            view.setOnClickListener {
                // The click log carries shopId-serviceId joined by a dash.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickServiceDetail", "$shopId-${service.serviceId}"))
                ZbjContainer.getInstance().goBundle(context, ZbjBuyerScheme.STAND_SERVICE, Bundle().apply {
                    putString("serviceId", service.serviceId)
                    putString("shopId", shopId)
                })
            }
            content.addView(view)
        }
    }

    private fun showContent() {
        layout_empty?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_service_main).visibility = View.VISIBLE
    }

    private fun isNoMore(isNoMore: Boolean) {
        findViewById<View>(R.id.mBtnMore).visibility = if (isNoMore) View.GONE else View.VISIBLE
    }

    private fun showEmpty() {
        layout_empty?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_service_main).visibility = View.GONE
    }
}
