/*
 * Renders a company's to-do card and lets the user bind the company from it. bindView takes the
 * to-do section and company info. It switches between an unbound placeholder and the content area,
 * and fills mItemView with one tile per statistic. It then shows either an empty-state prompt or
 * the scroll list through WaitDoReportView. The placeholder's bind button opens
 * OneBindCurrentDialog, and confirming there calls bind, which sends an EnterBindRequest through
 * Tina. bindView must run before the bind button is tapped, since oneEnterprise reads mCompanyInfo
 * with a non-null assertion.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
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
import com.alvatia.bundle_enterprise.company_main.activity.CompanyInfoActivity
import com.alvatia.bundle_enterprise.company_main.model.BindCompany
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.dialog.BindSuccessDialog
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.mdel.EnterBindRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.config.ClickElement
import com.alvatia.widget.ImageLinesView

import org.greenrobot.eventbus.EventBus

import java.io.Serializable

/**
 * A null context passed to the constructor throws immediately because of the non-null assertion in
 * the superclass call.
 */
class WaitDoView(context: Context?, attributeSet: AttributeSet?) : FrameLayout(context!!, attributeSet) {

    var mTvMore: TextView? = null
    /**
     * Assigned only in bindView, so it stays null until that method runs.
     */
    private var mCompanyInfo: EnterpriseCardInfoResp.Data? = null
    var mItemView: ImageLinesView? = null
    var mBtnAdd: QMUIRoundButton? = null

    init {
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // which is why the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_wait_do, this)
        mTvMore = findViewById(com.telnoren.parttime.R.id.mTvMore)
        mItemView = findViewById(com.telnoren.parttime.R.id.mItemView) as ImageLinesView?
        mItemView?.setSingleHeight(2)
        mBtnAdd = findViewById(com.telnoren.parttime.R.id.mBtnAdd)
        // Logs the click before opening the bind confirmation dialog.
        findViewById<TextView>(R.id.mBtnBind).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("todo", "bind"))
            oneEnterprise()
        }

    }


    /**
     * Throws NullPointerException if bindView has not yet supplied mCompanyInfo.
     */
    fun oneEnterprise() {
        val dialog = OneBindCurrentDialog(context)
        dialog.initData(mCompanyInfo!!)
        dialog.setListener(object : OneBindCurrentDialog.OnBtnClickListener {
            // Confirming forwards the three values unchanged to bind; cancelling does nothing.
            override fun onSure(companyId: String, companyName: String, taxId: String) {
                bind(companyId, companyName, taxId)
            }

            override fun onCancel() {

            }
        })
        dialog.show()
    }

    fun bind(companyId: String, companyName: String, taxId: String) {
        val call = Tina.build()
        val request = EnterBindRequest()
        // Every bind from this card sends the same fixed source string.
        request.bindSource = "APP_ENTERPRISE_SEARCH_DETAILS_TO_DO_LIST"
        val data = EnterBindRequest.Data()
        data.companyId = companyId
        data.companyName = companyName
        data.taxId = taxId
        // The request carries a list, here always holding just this one company.
        val dataList = arrayListOf<EnterBindRequest.Data>()
        dataList.add(data)
        request.bindEnterpriseDtoList = dataList
        call.call(request).callBack(object : TinaSingleCallBack<EnterBindResponse> {
            override fun onFail(exception: TinaException?) {

                // When the exception is null, the toast shows empty brackets after the message.
                ZbjToast.show(context, "关注失败【${exception?.errorMsg ?: ""}】")
            }

            override fun onSuccess(response: EnterBindResponse?) {
                // Only a data value of exactly true counts as success; a null response, null data
                // or false goes to the failure toast.
                if (response?.data == true) {
                    val dialog = BindSuccessDialog(context)
                    dialog.setListener(object : BindSuccessDialog.OnBtnClickListener {
                        override fun onSure() {
                            dialog.dismiss()
                            // The top activity from the container is used both as the intent's
                            // context and to start it.
                            val intent = Intent(ZbjContainer.getInstance().topActivity as Context?, EnterpriseMainActivity::class.java)
                            intent.putExtra("companyId", companyId)
                            val topActivity = ZbjContainer.getInstance().topActivity
                            topActivity.startActivity(intent)
                            // The event is posted sticky after startActivity, so a subscriber that
                            // registers later, such as the newly started screen, still receives
                            // the bound companyId.
                            EventBus.getDefault().postSticky(BindCompany().apply { this.companyId = companyId })
                            // If the binding came from CompanyInfoActivity, that screen is
                            // finished; any exception from finish is swallowed.
                            if (topActivity is CompanyInfoActivity) {
                                try {
                                    topActivity.finish()
                                } catch (e: Exception) {
                                }

                            }
                        }

                        override fun onCancel() {

                        }
                    })
                    dialog.show()
                } else {
                    ZbjToast.show(context, "关注失败【${response?.getErrMsg() ?: ""}】")
                }
            }

        }).request()
    }

    fun bindView(data: EnterpriseDetailInfoResp.ToDoSectionDto, companyInfo: EnterpriseCardInfoResp.Data) {
        mCompanyInfo = companyInfo
        // The cast throws ClassCastException at click time if companyInfo is not Serializable.
        mTvMore?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("todo", "todoList"))
            ZbjContainer.getInstance().goBundle(context, "wait_do",
                Bundle().apply {
                    putSerializable("companyInfo", companyInfo as Serializable)
                })
        }
        // A non-null notBindTodoView means the company is unbound: the placeholder shows, content
        // and More are hidden, and the early return skips statistics and the scroll list.
        if (data.notBindTodoView != null) {
            findViewById<LinearLayout>(R.id.NoBundleLayout).visible()
            findViewById<LinearLayout>(R.id.mContentLayout).gone()
            mTvMore?.gone()
            return
        } else {
            mTvMore?.visible()
            findViewById<LinearLayout>(R.id.NoBundleLayout).gone()
            findViewById<LinearLayout>(R.id.mContentLayout).visible()
        }

        if (null != data.statistics) {
            // Each statistic inflates its own tile with attachToRoot false, and the tile is added
            // to mItemView by hand at the end of the loop.
            for (i in 0 until data.statistics!!.size) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_wait_layout,
                    mItemView, false)
                val mTvNum = view.findViewById(com.telnoren.parttime.R.id.mTvNum) as TextView
                val mTvName = view.findViewById(com.telnoren.parttime.R.id.mTvName) as TextView
                val mLine = view.findViewById(com.telnoren.parttime.R.id.mLine) as ImageView
                // Only the first tile shows its line image; all later tiles hide it.
                if (i == 0) {
                    mLine.visible()
                } else {
                    mLine.gone()
                }
                // quantityDesc wins when it has text; otherwise quantity is shown, or "0" if that
                // is null. For example, quantityDesc "" with quantity "5" shows "5", and both null
                // shows "0".
                if (data.statistics!!.get(i).quantityDesc.isNullOrEmpty()) {
                    mTvNum.text = data.statistics!!.get(i).quantity ?: "0"
                } else {
                    mTvNum.text = data.statistics!!.get(i).quantityDesc ?: "0"
                }

                mTvName.text = data.statistics!!.get(i).typeName

                view.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("todo", "todoList"))
                    ZbjContainer.getInstance().goBundle(context, "wait_do",
                        Bundle().apply {
                            putSerializable("companyInfo", companyInfo as Serializable)
                            // The type is read with a non-null assertion when the tile is tapped,
                            // so a null type throws then rather than while binding.
                            putInt("module", data.statistics!!.get(i).type!!)
                        })
                }
                mItemView?.addView(view)
            }
        }
        // A null or empty scroll list shows the empty-state layout, filled from nonDataTodoView;
        // null fields there leave the texts empty.
        if (data.scrollList.isNullOrEmpty()) {
            findViewById<WaitDoReportView>(R.id.mWaitDoReportView).gone()
            findViewById<QMUIRoundRelativeLayout>(R.id.mNoWaitLayout).visible()
            findViewById<TextView>(R.id.mTvNoTitle).text = data.nonDataTodoView?.mainTitle
            findViewById<TextView>(R.id.mTvNoSubTitle).text = data.nonDataTodoView?.subheading
            mBtnAdd?.text = data.nonDataTodoView?.jumpCopy
            // An emptyUrl of 1 hides the jump button; any other value, including null, shows it.
            if (data.nonDataTodoView?.emptyUrl == 1) {
                mBtnAdd?.gone()
            } else {
                mBtnAdd?.visible()
            }
            // Loads the icon URL into the image, with icon_no_wati_do as the fallback drawable.
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.mIvIcon),
                data.nonDataTodoView?.icon, R.drawable.icon_no_wati_do)
            mBtnAdd?.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("todo", "noTodo"))
                if (data.nonDataTodoView?.jumpUrl?.startsWith("zbj://telnoren.com/") == true) {
                    Routers.open(context,
                        "${data.nonDataTodoView?.jumpUrl}?companyId=${mCompanyInfo?.companyId}&needClick=true")
                } else {
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                        putString("url", data.nonDataTodoView?.jumpUrl)
                    })
                }
            }
        } else {
            // A non-empty list is handed, together with companyInfo, to WaitDoReportView for
            // rendering.
            findViewById<WaitDoReportView>(R.id.mWaitDoReportView).visible()
            findViewById<QMUIRoundRelativeLayout>(R.id.mNoWaitLayout).gone()
            findViewById<WaitDoReportView>(R.id.mWaitDoReportView).bindData(data.scrollList,
                companyInfo)
        }
    }
}
