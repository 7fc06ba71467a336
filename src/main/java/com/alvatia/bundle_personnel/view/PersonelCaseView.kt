/*
 * Shows a shop's cases page by page: refresh resets to page 1 with a new repository and shop id,
 * getData asks the repository for the current page, and the callback adds one inflated row per
 * case to contentLayout. The More button moves pageNum forward and loads again. It stays visible
 * until the row count matches the reported total or a later page comes back empty. pageNum, shopId
 * and the rows already in contentLayout are the state every load builds on. refresh must run
 * first, because until then repository is null and getData does nothing.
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
import com.alvatia.bundle_personnel.model.PersonelCaseResponse
import com.alvatia.bundle_personnel.repostory.PersonelRepository
import com.alvatia.config.ClickElement
import com.alvatia.widget.ZBJFlowLayout

class PersonelCaseView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var layout_empty: FrameLayout? = null

    var repository: PersonelRepository? = null
    var shopId: String? = null
    var pageNum: Int = 1
    var pageSize: Int = 5


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_personel_case, this)
        layout_empty = findViewById(R.id.layout_empty)
        // Each tap logs the click, then moves to the next page before requesting it. onError
        // undoes the increment, so the next tap asks for the failed page again.
        findViewById<View>(R.id.mBtnMore).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickCaseExpand", null))
            pageNum += 1
            getData()
        }
    }

    var currentIndex = 0
    var isOpen = false

    fun refresh(repository: PersonelRepository, shopId: String) {
        this.repository = repository
        this.shopId = shopId
        findViewById<LinearLayout>(R.id.contentLayout).removeAllViews()
        pageNum = 1
        getData()
    }

    /**
     * Because repository is called with a safe call, nothing is requested and shopId is not read
     * while repository is null.
     */
    fun getData() {
        repository?.getPersonelCaseList(
            shopId!!,
            pageNum,
            pageSize,
            object : IResCallBack<PersonelCaseResponse>() {
                override fun onSuccess(data: PersonelCaseResponse?) {
                    if (data != null) {
                        // A null response or an empty list falls through to the code below. On
                        // page 1 that shows the empty state; on later pages it hides More. Example
                        // with total 12 and pageSize 5: the pages give 5, 10, then 12 rows, and
                        // More disappears after the third.
                        if (!data.caseList.isNullOrEmpty()) {
                            addChild(data.caseList!!)
                            showContent()
                            // All cases loaded once the shown count reaches the total
                            if (findViewById<LinearLayout>(R.id.contentLayout).childCount == data.total?.toInt()) {
                                isNoMore(true)
                            } else {
                                isNoMore(false)
                            }
                            return
                        }
                    }
                    if (pageNum == 1) {
                        showEmpty()
                    } else isNoMore(true)
                }

                override fun onError(code: Int, msg: String?) {
                    // A failed first page shows the empty state. A failed later page keeps the
                    // rows already shown and steps pageNum back.
                    if (pageNum == 1) {
                        showEmpty()
                    } else {
                        pageNum -= 1
                    }
                }
            })
    }

    private fun showContent() {
        layout_empty?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_case_main).visibility = View.VISIBLE
    }

    fun isNoMore(isNoMore: Boolean) {
        if (isNoMore) {
            findViewById<View>(R.id.mBtnMore).visibility = View.GONE
        } else {
            findViewById<View>(R.id.mBtnMore).visibility = View.VISIBLE
        }
    }

    fun showEmpty() {
        layout_empty?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_case_main).visibility = View.GONE
    }

    /**
     * Rows go into contentLayout, so they build up across pages until refresh clears them.
     */
    private fun addChild(data: List<PersonelCaseResponse.CaseList>) {
        for (i in 0 until data.size) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_personel_case_2, findViewById<LinearLayout>(R.id.layout_case_main), false)
            val image = view.findViewById<ImageView>(R.id.mCaseImage)
            val title = view.findViewById<TextView>(R.id.mTvTitle)
            val content = view.findViewById<TextView>(R.id.mTvDes)
            val serviceLayout = view.findViewById<ZBJFlowLayout>(R.id.view_sell_content)
            ZbjImageCache.getInstance()
                .downloadImage(image, data[i].imgUrl, R.drawable.default_cover_image)
            title.text = data[i].title
            content.text = data[i].summary
            // INVISIBLE rather than GONE keeps the label area's space in rows without labels.
            // Otherwise old tags are removed and one tag view is added per label.
            if (data[i].labelList.isNullOrEmpty()) {
                serviceLayout.visibility = View.INVISIBLE
            } else {
                serviceLayout.visibility = View.VISIBLE
                serviceLayout.removeAllViews()
                for (j in 0 until data[i].labelList!!.size) {
                    val serviceView = LayoutInflater.from(context)
                        .inflate(R.layout.item_personel_case_flags, null) as LinearLayout
                    val mTvContent = serviceView.findViewById<TextView>(R.id.shop_service_flag_name)
                    mTvContent.text = data[i].labelList!![j]
                    serviceLayout.addView(serviceView)
                }
            }
            // The handler captures data and i, logs shopId-caseId, and opens the case detail
            // bundle with the case id as directoryId, or 0 when caseId is null.
            view.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("clickCaseDetail", "$shopId-${data[i].caseId}"))
                ZbjContainer.getInstance().goBundle(context, "shopcase_detail",Bundle().apply {
                    putLong("directoryId",data[i].caseId?.toLong()?:0)
                    putString("shopId",shopId)
                })
            }
            findViewById<LinearLayout>(R.id.contentLayout).addView(view)
        }
    }


}
