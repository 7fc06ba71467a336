/*
 * A FrameLayout that shows an HR section: two toggle buttons switch between two horizontal bar
 * charts or an empty placeholder, and a container holds one card per hrResource entry. bindView
 * must run after construction; it stores the section and company data, wires the toggles, selects
 * the first tab, then builds the cards and fills the charts. A bound card opens a "web" bundle
 * with its jumpUrl, while an unbound card opens a confirmation dialog whose confirm calls bind.
 * bind sends an EnterBindRequest; on success a dialog starts EnterpriseMainActivity and posts a
 * sticky BindCompany event.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.company_main.model.BindCompany
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.dialog.BindSuccessDialog
import com.alvatia.bundle_enterprise.mdel.EnterBindRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.bundle_enterprise.view.HorizontalBarChart
import com.alvatia.config.ClickElement
import com.alvatia.widget.ImageLinesView

import org.greenrobot.eventbus.EventBus

class HRView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Set by bindView and read by setBarChart and addItemView; while null, no chart data is added
     * and the card container is hidden.
     */
    private var mData: EnterpriseDetailInfoResp.HumanResSectionDto? = null
    /**
     * Handed to the bind dialog in oneEnterprise with !!, so oneEnterprise needs bindView to have
     * run first.
     */
    private var mCompanyInfo: EnterpriseCardInfoResp.Data? = null
    private var mItemView: ImageLinesView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_hr,this)
        mItemView = findViewById(com.telnoren.parttime.R.id.mItemView)
        mItemView?.setSingleHeight(2)
    }

    /**
     * The click lambdas capture the data parameter rather than mData, so each toggle reflects the
     * data of the bind that created it; calling bindView again replaces both listeners and
     * rebuilds the cards.
     */
    fun bindView(data: EnterpriseDetailInfoResp.HumanResSectionDto?, companyInfo: EnterpriseCardInfoResp.Data) {
        this.mData = data
        mCompanyInfo = companyInfo
        findViewById<QMUIRoundButton>(R.id.mBtnHeight1).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("HR", "salary"))
            setSelected(0)

            // The check is on the section object, not its items, so a non-null salaryDistribution
            // with no columnarItems still shows mBarChart1 with nothing added by setBarChart.
            if (data?.salaryDistribution != null) {
                findViewById<HorizontalBarChart>(R.id.mBarChart1).visible()
                findViewById<HorizontalBarChart>(R.id.mBarChart2).gone()

                findViewById<LinearLayout>(R.id.layout_empty).gone()
            } else {
                findViewById<HorizontalBarChart>(R.id.mBarChart1).gone()
                findViewById<HorizontalBarChart>(R.id.mBarChart2).gone()

                findViewById<LinearLayout>(R.id.layout_empty).visible()
            }
        }
        // Mirrors the first toggle for highPayingPositions, showing mBarChart2 instead, with its
        // own click log.
        findViewById<QMUIRoundButton>(R.id.mBtnHeight2).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("HR", "position"))
            setSelected(1)

            if (data?.highPayingPositions != null) {
                findViewById<HorizontalBarChart>(R.id.mBarChart1).gone()
                findViewById<HorizontalBarChart>(R.id.mBarChart2).visible()

                findViewById<LinearLayout>(R.id.layout_empty).gone()
            } else {
                findViewById<HorizontalBarChart>(R.id.mBarChart1).gone()
                findViewById<HorizontalBarChart>(R.id.mBarChart2).gone()

                findViewById<LinearLayout>(R.id.layout_empty).visible()
            }
        }

        // Puts the view into the tab-0 state directly, without a click, so no click log is written
        // on bind.
        setSelected(0)
        if (data?.salaryDistribution != null) {
            findViewById<HorizontalBarChart>(R.id.mBarChart1).visible()
            findViewById<HorizontalBarChart>(R.id.mBarChart2).gone()

            findViewById<LinearLayout>(R.id.layout_empty).gone()
        }  else {
            findViewById<HorizontalBarChart>(R.id.mBarChart1).gone()
            findViewById<HorizontalBarChart>(R.id.mBarChart2).gone()

            findViewById<LinearLayout>(R.id.layout_empty).visible()
        }
        // Runs after the visibility setup; it only fills the cards and charts and leaves the tab
        // state as set.
        addItemView()
        setBarChart()
    }

    private fun setBarChart() {
        // addData runs only for a non-empty list; the !! follows the non-empty check on the same
        // chain.
        if (!mData?.salaryDistribution?.columnarItems.isNullOrEmpty()) {
            findViewById<HorizontalBarChart>(R.id.mBarChart1).addData(mData?.salaryDistribution?.columnarItems!!)
        }
        if (!mData?.highPayingPositions?.columnarItems.isNullOrEmpty()) {
            findViewById<HorizontalBarChart>(R.id.mBarChart2).addData(mData?.highPayingPositions?.columnarItems!!)
        }
    }

    /**
     * Position 0 highlights mBtnHeight1 and any other value highlights mBtnHeight2: light orange
     * background, _ff6900 text and bold, while the other button gets a grey background, #6D6D6D
     * text and normal weight. The casts expect each button's background to be a
     * QMUIRoundButtonDrawable.
     */
    private fun setSelected(position: Int) {
        if (position == 0) {
            (findViewById<QMUIRoundButton>(R.id.mBtnHeight1).background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#FFF0E5")))
            findViewById<QMUIRoundButton>(R.id.mBtnHeight1).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color._ff6900
                )
            )
            findViewById<QMUIRoundButton>(R.id.mBtnHeight1).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
            (findViewById<QMUIRoundButton>(R.id.mBtnHeight2).background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#F9F9F9")))
            findViewById<QMUIRoundButton>(R.id.mBtnHeight2).setTextColor(Color.parseColor("#6D6D6D"))
            findViewById<QMUIRoundButton>(R.id.mBtnHeight2).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            (findViewById<QMUIRoundButton>(R.id.mBtnHeight2).background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#FFF0E5")))
            findViewById<QMUIRoundButton>(R.id.mBtnHeight2).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color._ff6900
                )
            )
            findViewById<QMUIRoundButton>(R.id.mBtnHeight2).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
            (findViewById<QMUIRoundButton>(R.id.mBtnHeight1).background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#F9F9F9")))
            findViewById<QMUIRoundButton>(R.id.mBtnHeight1).setTextColor(Color.parseColor("#6D6D6D"))
            findViewById<QMUIRoundButton>(R.id.mBtnHeight1).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * A null hrResource hides the container, but an empty list leaves it visible with no cards.
     * The removeAllViews call keeps cards from piling up when bindView runs more than once.
     */
    private fun addItemView() {
        if (mData?.hrResource == null) {
            mItemView?.gone()
            return
        }
        mItemView?.visible()

        mItemView?.removeAllViews()
        mData?.hrResource?.forEach { item ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_hr_card, mItemView, false)
            val numView = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvNum)
            val unitView = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvUnit)
            val nameView = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
            val unBindTitleView = view.findViewById<TextView>(R.id.mTvUnBindTitle)
            val unBindBtnView = view.findViewById<TextView>(R.id.mTvUnBindBtn)
            val bindLayout = view.findViewById<QMUIRoundLinearLayout>(R.id.mHasLayout)
            val unBindLayout = view.findViewById<QMUIRoundLinearLayout>(R.id.mNoLayout)
            // Only bind == 1 counts as bound; any other value takes the unbound layout and the
            // dialog route on click.
            if (item.bind == 1) {
                bindLayout.visible()
                unBindLayout.gone()
                // String templates render a null field as the text "null".
                numView.text = "${item.countDesc}"
                unitView.text = "${item.unit}"
                nameView.text = "${item.title}"
            } else {
                unBindTitleView.text = "${item.unbindText}"
                unBindBtnView.text = "${item.unbindBtn}"
                bindLayout.gone()
                unBindLayout.visible()
            }
            // Every card click is logged under the same element, and then the same bind flag as
            // the layout chooses the action.
            view.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("HR","statistics"))
                if (item.bind == 1) {
                    ZbjContainer.getInstance().goBundle(
                        context,
                        "web",
                        Bundle().apply {
                            putString("url", item.jumpUrl)
                        }
                    )
                } else {
                    // The item's sign travels through the dialog callback into bind, where it
                    // becomes bindSource.
                    oneEnterprise(item.sign)
                }
            }
            mItemView?.addView(view)
        }
    }

    /**
     * Builds a confirmation dialog from mCompanyInfo; only onSure leads to a network call.
     */
    fun oneEnterprise(sign: String?) {
        val dialog = OneBindCurrentDialog(context)
        dialog.initData(mCompanyInfo!!)
        dialog.setListener(object : OneBindCurrentDialog.OnBtnClickListener {
            // The ids come from the dialog, and sign comes from the card that was clicked.
            override fun onSure(companyId: String, companyName: String, taxId: String) {
                bind(companyId, companyName, taxId, sign)
            }

            // Cancel does nothing here.
            override fun onCancel() {
            }
        })
        dialog.show()
    }

    /**
     * Sends a request whose bindEnterpriseDtoList always holds one entry built from the three
     * dialog values.
     */
    fun bind(companyId: String, companyName: String, taxId: String, sign: String?) {
        Tina.build().call(EnterBindRequest().apply {
            bindSource = sign
            bindEnterpriseDtoList = ArrayList<EnterBindRequest.Data>().apply {
                add(
                    EnterBindRequest.Data().apply {
                        this.companyId = companyId
                        this.companyName = companyName
                        this.taxId = taxId
                    }
                )
            }
        }).callBack(object : TinaSingleCallBack<EnterBindResponse> {
            override fun onSuccess(response: EnterBindResponse?) {
                // Only data == true counts as success; false or a null response falls through to
                // the failure toast.
                if (response?.data == true) {
                    val dialog = BindSuccessDialog(context)
                    dialog.setListener(object : BindSuccessDialog.OnBtnClickListener {
                        override fun onSure() {
                            dialog.dismiss()
                            // The intent uses the container's top activity as its context rather
                            // than this view's context.
                            val intent = Intent(
                                ZbjContainer.getInstance().topActivity,
                                EnterpriseMainActivity::class.java
                            )
                            intent.putExtra(
                                "companyId",
                                companyId
                            )
                            ZbjContainer.getInstance().topActivity.startActivity(intent)
                            // The event is posted sticky after startActivity, so a subscriber that
                            // registers later still receives the latest BindCompany.
                            EventBus.getDefault().postSticky(BindCompany().apply {
                                this.companyId = companyId
                            })
                        }

                        override fun onCancel() {
                        }
                    })
                    dialog.show()
                } else {
                    // When errMsg is null, the toast shows empty brackets.
                    ZbjToast.show(context, "关注失败【${response?.errMsg ?: ""}】")
                }
            }

            override fun onFail(exception: TinaException?) {
                // A request failure uses the same toast format, with the exception's errorMsg.
                ZbjToast.show(context, "关注失败【${exception?.errorMsg ?: ""}】")
            }
        }).request()

    }

}
