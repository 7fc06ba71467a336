/*
 * Renders an enterprise's dynamics section as a row of statistic tiles plus either an empty-state
 * card or an auto-turning banner of dynamics entries with a sliding indicator. bindView fills
 * every part from the section data and stores the company card in mCompanyInfo, which
 * oneEnterprise later reads, so bindView must run first. The empty-state button either opens a web
 * page or shows a bind dialog whose confirmation calls bind. bind sends a bind request through
 * Tina and, on success, shows a dialog that opens EnterpriseMainActivity and posts a sticky
 * BindCompany event.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.dp2px
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.company_main.model.BindCompany
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.dialog.BindSuccessDialog
import com.alvatia.bundle_enterprise.mdel.EnterBindRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.ImageLinesView

import org.greenrobot.eventbus.EventBus

/**
 * 企业动态
 */

class CompanyStatusView(context: Context?, attrs: AttributeSet?) :
    FrameLayout(context!!, attrs) {

    var mTvMore: TextView? = null
    /**
     * Set by bindView and read with !! in oneEnterprise, which throws if bindView has not run yet.
     */
    private var mCompanyInfo: EnterpriseCardInfoResp.Data? = null

    init {
        // The two-argument inflate attaches the layout to this view, so the findViewById lookups
        // below and in bindView resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_company_status, this)
        findViewById<ImageLinesView>(R.id.mItemView)?.setSingleHeight(2)
        mTvMore = findViewById(com.telnoren.parttime.R.id.mTvMore)
    }

    fun bindView(
        data: EnterpriseDetailInfoResp.DynamicsSectionDto,
        companyInfo: EnterpriseCardInfoResp.Data,
        bindType: Int
    ) {
        mCompanyInfo = companyInfo
        // Each bindView call replaces this listener, so it always opens the company_status bundle
        // with the latest companyInfo and, unlike the tiles, without a module.
        mTvMore?.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("trends", "trendsList"))
            ZbjContainer.getInstance().goBundle(context, "company_status", Bundle().apply {
                putSerializable("companyInfo", companyInfo)
            })
        }

        // Clears tiles from an earlier bindView call so rebinding does not append duplicates.
        findViewById<ImageLinesView>(R.id.mItemView).removeAllViews()
        //遍历数据
        if (data.statistics != null) {
            for (i in 0 until data.statistics!!.size) {
                // Inflating against the container without attaching gives the tile layout params
                // from that parent; it is added explicitly at the end of the loop.
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_wait_layout,
                    findViewById(R.id.mItemView),
                    false
                )
                val mTvNum = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvNum)
                val mTvName = itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
                val mLine = itemView.findViewById<ImageView>(com.telnoren.parttime.R.id.mLine)

                // Only the first tile shows its line image; every later tile hides it.
                if (i == 0) {
                    mLine.visible()
                } else {
                    mLine.gone()
                }

                // A non-empty quantityDesc wins over the numeric quantity: "99+" is shown as is,
                // otherwise quantity 12 shows "12" and a null quantity shows "0".
                if (!data.statistics!![i].quantityDesc.isNullOrEmpty()) {
                    mTvNum.text = data.statistics!![i].quantityDesc ?: "0"
                } else {
                    mTvNum.text = "${data.statistics!![i].quantity ?: "0"}"
                }
                mTvName.text = data.statistics!![i].typeName

                itemView.setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("trends", "trendsList"))

                    ZbjContainer.getInstance().goBundle(context, "company_status", Bundle().apply {
                        putSerializable("companyInfo", companyInfo)
                        // The tile's type becomes the module argument and must be non-null when
                        // tapped, or the !! throws.
                        putInt("module", data.statistics!![i].type!!)
                    })
                }

                findViewById<ImageLinesView>(R.id.mItemView)?.addView(itemView)
            }
        }

        // A null or empty dynamics list hides the banner content; the empty card is shown only
        // when nonDataDynamicsView exists, otherwise both stay hidden.
        if (data.dynamicsDtoList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.mContentLayout).gone()

            if (data.nonDataDynamicsView != null) {
                findViewById<QMUIRoundRelativeLayout>(R.id.layout_empty).visible()
                // Loads the empty-state icon into the image view, with icon_no_wati_do as the
                // fallback drawable.
                ZbjImageCache.getInstance().downloadImage(
                    findViewById<ImageView>(R.id.mIvIcon),
                    data.nonDataDynamicsView?.icon,
                    R.drawable.icon_no_wati_do
                )
                findViewById<TextView>(R.id.mTvNoTitle).text =
                    data.nonDataDynamicsView?.mainTitle
                findViewById<TextView>(R.id.mTvNoSubTitle).text =
                    data.nonDataDynamicsView?.subheading
                findViewById<QMUIRoundButton>(R.id.mBtnAdd).text =
                    data.nonDataDynamicsView?.jumpCopy

                // Only emptyUrl equal to 1 hides the button; any other value, including null,
                // shows it.
                if (data.nonDataDynamicsView?.emptyUrl == 1) {
                    findViewById<QMUIRoundButton>(R.id.mBtnAdd)?.gone()
                } else {
                    findViewById<QMUIRoundButton>(R.id.mBtnAdd)?.visible()
                }

                findViewById<QMUIRoundButton>(R.id.mBtnAdd).setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("trends", "noTrends"))
                    // bindType 1 opens a web page with the company id and needClick=true appended,
                    // e.g. jumpUrl "/p" and companyId 42 give "/p?companyId=42&needClick=true";
                    // any other bindType shows the bind dialog.
                    if (bindType == 1) {
                        ZbjContainer.getInstance().goBundle(
                            context,
                            "web",
                            Bundle().apply {
                                putString(
                                    "url",
                                    "${data.nonDataDynamicsView?.jumpUrl}?companyId=${companyInfo.companyId}&needClick=true"
                                )
                            }
                        )
                    } else {
                        oneEnterprise()
                    }
                }

            } else {
                findViewById<QMUIRoundRelativeLayout>(R.id.layout_empty).gone()
            }

        } else {
            findViewById<QMUIRoundRelativeLayout>(R.id.layout_empty).gone()
            findViewById<LinearLayout>(R.id.mContentLayout).visible()

            // The creator returns a new holder instance for every page.
            val holder = CBViewHolderCreator {
                // Every page holder gets the same companyInfo.
                CompanyStatusV2Holder(companyInfo)
            }

            // The indicator track is 10dp wide per entry and 4dp tall, so three entries give a
            // 30dp track.
            val paramsIndicator = LinearLayout.LayoutParams(
                (dp2px(10f) * data.dynamicsDtoList!!.size).toInt(),
                dp2px(4f).toInt()
            )

            paramsIndicator.topMargin = dp2px(13f).toInt()
            // Using LinearLayout.LayoutParams requires the indicator's parent to be a
            // LinearLayout.
            findViewById<RelativeLayout>(R.id.layoutIndicator).layoutParams = paramsIndicator


            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.DynamicsDto>>(R.id.gvp_tab)?.setCanLoop(
                true
            )
            // Keeping three pages on each side alive and turning off clipping on the pager's
            // parent and grandparent lets neighbouring pages draw outside the pager's own bounds.
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.DynamicsDto>>(R.id.gvp_tab)?.viewPager?.offscreenPageLimit =
                3
            ((findViewById<ConvenientBanner<EnterpriseDetailInfoResp.DynamicsDto>>(R.id.gvp_tab)?.viewPager?.parent) as ViewGroup).clipChildren =
                false
            (findViewById<ConvenientBanner<EnterpriseDetailInfoResp.DynamicsDto>>(R.id.gvp_tab)?.viewPager?.parent?.parent as ViewGroup).clipChildren =
                false
            (findViewById<View>(R.id.gvp_tab) as ConvenientBanner<EnterpriseDetailInfoResp.DynamicsDto>).setPages(
                holder, data.dynamicsDtoList!!
            )
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.DynamicsDto>>(R.id.gvp_tab)?.setOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // Moves the indicator thumb by 10dp per page; the position is taken modulo the
                    // list size so any position at or past it wraps, e.g. size 3 and position 4
                    // give index 1 and a 10dp left margin.
                    override fun onPageSelected(position: Int) {
                        val paramsMine = findViewById<ImageView>(R.id.ivIndicator).layoutParams as
                                RelativeLayout.LayoutParams

                        paramsMine.leftMargin = (position % data.dynamicsDtoList!!.size) *
                                dp2px(10f).toInt()

                        findViewById<ImageView>(R.id.ivIndicator).layoutParams = paramsMine
                    }
                })
            // Stopping first resets any turning started by an earlier bindView call before turning
            // restarts with a 5000 ms interval.
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.DynamicsDto>>(R.id.gvp_tab).stopTurning()
            findViewById<ConvenientBanner<EnterpriseDetailInfoResp.DynamicsDto>>(R.id.gvp_tab).startTurning(
                5000
            )
        }
    }

    /**
     * Shows the bind confirmation dialog for the company stored by bindView; cancelling does
     * nothing and confirming hands the dialog's values to bind.
     */
    fun oneEnterprise() {
        val dailog = OneBindCurrentDialog(context)
        dailog.initData(mCompanyInfo!!)
        dailog.setListener(object : OneBindCurrentDialog.OnBtnClickListener {
            override fun onCancel() {

            }

            override fun onSure(companyId: String, companyName: String, taxId: String) {
                bind(companyId, companyName, taxId)
            }
        })
        dailog.show()

    }

    /***
     * 绑定企业
     */
    fun bind(companyId: String, companyName: String, taxId: String) {
        val request = EnterBindRequest()
        // Tags the request with the entry point it came from, this dynamics section.
        request.bindSource = "APP_ENTERPRISE_SEARCH_DETAILS_ENTERPRISE_DYNAMICS"
        val list = mutableListOf<EnterBindRequest.Data>()
        val item = EnterBindRequest.Data()
        item.companyId = companyId
        item.companyName = companyName
        item.taxId = taxId
        list.add(item)
        // Each call binds exactly one company, wrapped in a one-item list.
        request.bindEnterpriseDtoList = list
        // request() at the end of the chain sends the call, and the callback's results arrive in
        // onSuccess or onFail.
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<EnterBindResponse> {
                override fun onSuccess(resp: EnterBindResponse?) {
                    // Only a data value of true counts as success; a null response or false shows
                    // a failure toast with the server's errMsg, or nothing after the prefix when
                    // it is null.
                    if (resp?.data == true) {
                        val dialog = BindSuccessDialog(context)
                        dialog.setListener(object : BindSuccessDialog.OnBtnClickListener {
                            override fun onCancel() {

                            }

                            override fun onSure() {
                                dialog.dismiss()
                                // The intent is built and started from the container's top
                                // activity, not from this view's context.
                                val intent = Intent(
                                    ZbjContainer.getInstance().topActivity as Context,
                                    EnterpriseMainActivity::class.java
                                )
                                intent.putExtra("companyId", companyId)
                                ZbjContainer.getInstance().topActivity.startActivity(intent)
                                // A sticky post keeps the BindCompany event for subscribers that
                                // register later, such as the activity just started.
                                EventBus.getDefault().postSticky(BindCompany().apply {
                                    this.companyId = companyId
                                })
                            }
                        })
                        dialog.show()
                    } else {
                        ZbjToast.show(context, "关注失败【${resp?.errMsg ?: ""}】")
                    }
                }

                override fun onFail(exception: TinaException?) {
                    // A failed call shows the same toast prefix with the exception's errorMsg, or
                    // nothing after it when that is null.
                    ZbjToast.show(context, "关注失败【${exception?.errorMsg ?: ""}】")
                }
            })
            .request()
    }
}
