/*
 * Shows the user's bound enterprises so one can be picked as the current one. onCreate reads a
 * preferred company id and a module type from the intent extras, then initData fetches the bound
 * list with Tina. On a non-empty result, initDefaultCompany moves the preferred entry out of the
 * shared bindEnterprise list into the header, and initOtherCompany renders what remains as
 * tappable rows. Tapping a row hands the chosen entry back through a sticky LiveDataBus or
 * EventBus message, chosen by queryUnreadType, and closes the screen. Both search buttons open the
 * "company_search" bundle with an empty Bundle.
 */
package com.alvatia.bundle_enterprise

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsRequest
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsResp
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.enum_.LiveDataEnum
import com.alvatia.config.ClickElement
import com.alvatia.event.EnterSelectEvent

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.android.synthetic.main.activity_change_enterprise.*

import org.greenrobot.eventbus.EventBus

class ChangeEnterpriseActivity : BaseActivity() {

    companion object {
        // 待办
        val WAIT_DO = 1
        // 企业状态
        val COMPANY_STATUS = 2
        // 风险动态
        val RISK = 3
    }

    //其他绑定的企业集合
    private var bindEnterprise: MutableList<BindEnterpriseListResp.Data>? = null
    /**
     * Company id from the "currentCompanyId" extra; null when absent, in which case the header
     * falls back to the first list entry.
     */
    private var currentCompanyId: String? = null
    /**
     * Null when the intent carries no extras at all, -1 when extras exist but lack
     * "queryUnreadType"; initData and the row click listener treat these two cases differently.
     */
    private var queryUnreadType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_enterprise)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.setTitle("切换企业")

        mTvBindMore.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("bind_more", ""))
            ZbjContainer.getInstance().goBundle(this, "company_search", Bundle())
        }

        // Logs the "search" element, while mTvBindMore logs "bind_more"; both navigate to the same
        // bundle.
        bindMore.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("search", ""))
            ZbjContainer.getInstance().goBundle(this, "company_search", Bundle())
        }

        //默认要去的企业id
        currentCompanyId = intent.extras?.getString("currentCompanyId")
        //切到哪个模块
        queryUnreadType = intent.extras?.getInt("queryUnreadType", -1)

        initData()
    }

    /**
     * Suspends until the statistics request completes. It resumes with the data list, or with an
     * exception whose message is "数据为空" when the data is null, or the Tina error message on
     * failure.
     */
    private suspend fun getUnread() = suspendCoroutine<List<DynamicsStatisticsResp.Data>> {
        Tina.build().call(DynamicsStatisticsRequest().apply {
            // statisticsType keeps the request's own default when queryUnreadType is null.
            queryUnreadType?.let {
                statisticsType = it
            }
        })
            .callBack(object : TinaSingleCallBack<DynamicsStatisticsResp> {
                override fun onSuccess(response: DynamicsStatisticsResp?) {
                    if (response?.data != null) {
                        it.resume(response.data!!)
                    } else {
                        it.resumeWithException(Throwable("数据为空"))
                    }
                }

                override fun onFail(exception: TinaException?) {
                    it.resumeWithException(Throwable(exception?.errorMsg))
                }

            })
            .request()
    }

    /**
     * Same callback-to-coroutine bridge as getUnread, for the bound-enterprise list with no filter
     * field set.
     */
    private suspend fun getBindEnterprise() =
        suspendCoroutine<List<BindEnterpriseListResp.Data>> {
            Tina.build().call(BindEnterpriseListRequest())
                .callBack(object : TinaSingleCallBack<BindEnterpriseListResp> {
                    override fun onSuccess(response: BindEnterpriseListResp?) {
                        if (response?.data != null) {
                            it.resume(response.data!!)
                        } else {
                            it.resumeWithException(Throwable("数据为空"))
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        it.resumeWithException(Throwable(exception?.errorMsg))
                    }

                }).request()
        }

    /**
     * Loads the bound list for display; problems are reported only by toast, and the layout is
     * left untouched on failure or on an empty list.
     */
    private fun initData() {
        Tina.build().call(BindEnterpriseListRequest().apply {
            // Null and -1 both map to -1 here, so dataType is set only for positive types such as
            // WAIT_DO (1) or RISK (3).
            if ((queryUnreadType ?: -1) > 0) {
                dataType = queryUnreadType
            }
        }).callBack(object : TinaSingleCallBack<BindEnterpriseListResp> {
            override fun onSuccess(response: BindEnterpriseListResp?) {
                if (response?.data != null && response.data!!.isNotEmpty()) {
                    // A mutable copy is needed because initDefaultCompany removes the header entry
                    // from it before the rows are built.
                    bindEnterprise = response.data?.toMutableList()
                    initDefaultCompany()
                } else {
                    ToastUtil.toastShortMessage("未绑定任务企业")
                }
            }

            override fun onFail(exception: TinaException?) {
                ToastUtil.toastShortMessage(exception?.errorMsg)
            }

        }).request()
    }

    private fun initOtherCompany() {
        // The list is empty here when the only bound company became the header, and the empty
        // layout is shown instead of rows.
        if (bindEnterprise == null || bindEnterprise!!.isEmpty()) {
            layout_empty.visible()
            mOtherEnterpriseLayout.gone()
        } else {
            layout_empty.gone()
            mOtherEnterpriseLayout.visible()
            // Each row is inflated without attaching and then appended, so rows keep the list
            // order left after the header entry was removed.
            bindEnterprise?.forEach { d ->
                val item: View = LayoutInflater.from(this).inflate(
                    R.layout.item_enterprise_layout,
                    mOtherEnterpriseLayout, false
                )
                val logo = item.findViewById<LogoView>(com.telnoren.parttime.R.id.mLogoView)
                val tag = item.findViewById<QMUIRoundButton>(com.telnoren.parttime.R.id.mQrbTag)
                val name = item.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
                val focus = item.findViewById<ImageView>(com.telnoren.parttime.R.id.mIvFocus)
                val choose = item.findViewById<ImageView>(com.telnoren.parttime.R.id.mIvChoose)

                choose.gone()

                name.text = d.companyName
                // Only bindState 1 counts as claimed ("已认领"); null or any other value shows the
                // followed tag ("已关注").
                if (d.bindState == null || d.bindState != 1) {
                    //未绑定
                    tag.text = "已关注"
                    tag.setTextColor(Color.parseColor("#999999"))
                    (tag.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(Color.parseColor("#F4F4F4"))
                    )
                } else {
                    //已绑定
                    tag.text = "已认领"
                    tag.setTextColor(Color.parseColor("#FF6900"))
                    (tag.background as QMUIRoundButtonDrawable).setBgData(
                        ColorStateList.valueOf(Color.parseColor("#FFF9F5"))
                    )
                }

                // A missing logo falls back to the text "企".
                logo.bindView(
                    d.companyLogo ?: "企",
                    d.companyLogoColor,
                    floatArrayOf(14f, 12f, 8f, 10f)
                )

                // The focus marker is shown only for entries whose hasNewData is true.
                if (d.hasNewData!!) {
                    focus.visible()
                } else {
                    focus.gone()
                }
                item.setOnClickListener {
                    // Routing depends on how the screen was opened. With queryUnreadType exactly
                    // -1, the selection goes to the home tab as an EnterSelectEvent. For null (no
                    // extras) or any other value, e.g. 2, the whole entry is sent on
                    // COMPANY_CHOOSE_TO_LIST. Both messages are sticky, so a receiver that
                    // subscribes after this activity finishes still gets them.
                    if (queryUnreadType == null || queryUnreadType != -1) {
                        //执行对应类型tab
                        LiveDataBus.sendStickiness(LiveDataEnum.COMPANY_CHOOSE_TO_LIST, d)
                    } else {
                        //执行首页tab（如果是从首页过来的）
                        EventBus.getDefault().postSticky(EnterSelectEvent().apply {
                            // A null bindState is sent as 0.
                            type = d.bindState ?: 0
                            companyId = d.companyId
                        })

                    }
                    // Every row tap closes the screen after posting, whichever route was taken.
                    finish()
                }

                mOtherEnterpriseLayout.addView(item)
            }
        }
    }

    /**
     * Fills the header with the preferred company and then builds the remaining rows; it expects
     * bindEnterprise to be non-empty, which initData ensures before calling it.
     */
    private fun initDefaultCompany() {
        // the last entry matching currentCompanyId, otherwise the first one
        val currentDefault = bindEnterprise!!.let {
            // Example: with ids [A, B, A] and currentCompanyId A, the third entry is chosen. With
            // currentCompanyId C, or null when no entry has a null id, the first entry is chosen.
            val greater =
                it.filter { data ->
                    data.companyId == currentCompanyId
                }
            if (greater.isEmpty()) {
                it[0]
            } else {
                greater.last()
            }
        }

        // remove drops the first element equal to the chosen one, so it does not appear again
        // among the rows.
        bindEnterprise?.remove(currentDefault)

        mLogoView.bindView(
            currentDefault.companyLogo ?: "企",
            currentDefault.companyLogoColor,
            floatArrayOf(14f, 12f, 10f, 10f)
        )
        // Same claimed/followed tag rule as the rows.
        if (currentDefault.bindState == null || currentDefault.bindState != 1) {
            //未绑定
            mQrbTag.text = "已关注"
            mQrbTag.setTextColor(Color.parseColor("#999999"))
            (mQrbTag.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#F4F4F4"))
            )
        } else {
            //已绑定
            mQrbTag.text = "已认领"
            mQrbTag.setTextColor(Color.parseColor("#FF6900"))
            (mQrbTag.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#FFF9F5"))
            )
        }
        mTvName.text = currentDefault.companyName
        // The header always shows the chosen marker and never the new-data marker, whatever
        // hasNewData holds.
        mIvChoose.visible()
        mIvFocus.gone()

        // Must run after the removal above, since it renders whatever bindEnterprise still holds.
        initOtherCompany()
    }
}
