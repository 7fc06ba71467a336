/*
 * A drop-down popup that lists enterprises, lets the user pick one and offers add and manage
 * actions. The caller fills the list through fetchData, which moves the entry already marked to
 * the top. A tap on a row re-marks the list, moves that row to the top, stores it in chooseCompany
 * and passes it to mMemberChoose. The add action first sends a bind-count request and then opens a
 * web page chosen by the reply. The manage action opens another bundle with the chosen company's
 * id.
 */
package com.alvatia.bundle_enterprise.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.PopEnterpriseManagerBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home.model.BindCountRequest
import com.alvatia.bundle_basic.home.model.BindCountResponse
import com.alvatia.bundle_basic.home.model.EnterprisePopResponse
import com.alvatia.bundle_enterprise.adapter.EnterpriseManagerPopAdapter
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

/**
 * mMemberChoose defaults to a no-op, so a caller can leave it out and still read chooseCompany.
 */
class EnterpriseManagerPop(context: Context, var mMemberChoose: ((EnterprisePopResponse.Data) -> Unit) = {}) : PopupWindow(context) {

    private val mContext = context
    // Only a row tap sets this; fetchData does not, so it stays null until the user picks a row.
    var chooseCompany: EnterprisePopResponse.Data? = null
    // This list is given to the adapter once, and fetchData refills it in place instead of
    // replacing it.
    private val enterpriseManagerList = mutableListOf<EnterprisePopResponse.Data>()
    var enterpriseManagerAdapter: EnterpriseManagerPopAdapter? = null
    private var binding: PopEnterpriseManagerBinding? = null
    var listener: OnChooseListener? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.pop_enterprise_manager, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        // A non-null background lets outside touches dismiss the window on older platform
        // versions.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = PopEnterpriseManagerBinding.bind(rootView)
        initRecycler()
        initEvent()
    }

    private fun initRecycler() {
        enterpriseManagerAdapter = EnterpriseManagerPopAdapter(mContext, enterpriseManagerList).apply {
            memberClickListener = (object : EnterpriseManagerPopAdapter.EnterpriseMemberClickListener {
                override fun memberClick(item: EnterprisePopResponse.Data) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickEnterprise", item.companyId))
                    // The mark flag is true only on entries whose companyId equals the tapped one.
                    // If ids repeat, the last match becomes markPosition.
                    var markPosition: EnterprisePopResponse.Data? = null
                    this@apply.enterpriseManagerList.forEach {
                        it.mark = if (it.companyId == item.companyId) {
                            markPosition = it
                            true
                        } else {
                            false
                        }
                    }
                    // Move the chosen company to the top of the list
                    markPosition?.run {
                        // For example, with [A, B, C] a tap on C gives [C, A, B].
                        this@apply.enterpriseManagerList.remove(this)
                        this@apply.enterpriseManagerList.add(0, this)
                    }
                    chooseCompany = item
                    mMemberChoose.invoke(item)
                    // A full refresh is used because both the order and the marks of several rows
                    // change.
                    enterpriseManagerAdapter?.notifyDataSetChanged()
                }
            })
        }
        binding?.mRecyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding?.mRecyclerView?.adapter = enterpriseManagerAdapter
    }

    // A null argument leaves the current list unchanged, while an empty list clears it.
    fun fetchData(data: MutableList<EnterprisePopResponse.Data>?) {
        data?.run {
            enterpriseManagerList.clear()
            enterpriseManagerList.addAll(data)
            var markPosition: EnterprisePopResponse.Data? = null
            for (item in enterpriseManagerList) {
                // Because this compares with true, a null mark counts as unmarked. If several
                // entries are marked, the last one is moved to the top.
                if (item.mark == true) {
                    markPosition = item
                }
            }
            markPosition?.run {
                enterpriseManagerList.remove(this)
                enterpriseManagerList.add(0, this)
            }
            enterpriseManagerAdapter?.notifyDataSetChanged()
        }
    }

    // When count is zero or negative, the view is hidden and the old count text is left as it was.
    fun setApplyCount(count: Int) {
        if (count > 0) {
            binding?.mTvApplyContent?.visible()
            binding?.mTvApplyCount?.text = count.toString()
        } else {
            binding?.mTvApplyContent?.gone()
        }
    }

    private fun initEvent() {
        binding?.outSideLayout?.setOnClickListener {
            dismiss()
        }
        // The popup closes right away, and the page opens later from the request callback through
        // mContext.
        binding?.addLayout?.setOnClickListener {
            addEnterpriseOld()
            dismiss()
        }
        binding?.managerLayout?.setOnClickListener {
            dismiss()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickManageEnterprise", null))
            ZbjContainer.getInstance().goBundle(mContext, "bind_enterprise_manager", Bundle().apply {
                // This is null unless a row was tapped first.
                putSerializable("companyId", chooseCompany?.companyId)
            })
        }
    }

    override fun showAsDropDown(anchor: View?) {
        val outRect = Rect()
        anchor?.getGlobalVisibleRect(outRect)
        val windowRect = Rect()
        (anchor?.context as Activity).window.decorView.getWindowVisibleDisplayFrame(windowRect)
        // This fills the space from the anchor's bottom edge to the bottom of the visible frame.
        // For example, a frame 2000 tall with the anchor bottom at 300 gives a height of 1700.
        height = windowRect.height() - outRect.bottom
        super.showAsDropDown(anchor)
    }

    interface OnChooseListener {
        fun choose(position: Int)
    }

    // Only a successful reply with exceedLimit set to true opens the guide. A null body, a false
    // flag or a failed request all open the add-enterprise page.
    private fun addEnterpriseOld() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAddEnterprise", null))
        Tina.build()
        .call(BindCountRequest())
        .callBack(object : TinaSingleCallBack<BindCountResponse> {
            override fun onSuccess(data: BindCountResponse?) {
                // Over the binding limit: open the guide page instead
                if (data?.data != null && data.data?.exceedLimit == true) {
                    ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                        putString("url", Config.FIND_URL + "butler/guide")
                    })
                } else {
                    ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                        putString("url", Config.FIND_URL + "housekeeper/addenterprise?scene=old&sign=APP_QYGJ_ENTERPRISE_SWITCH_ADD_ENTERPRISE")
                    })
                }
            }

            override fun onFail(exception: TinaException?) {
                ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                    putString("url", Config.FIND_URL + "housekeeper/addenterprise?scene=old&sign=APP_QYGJ_ENTERPRISE_SWITCH_ADD_ENTERPRISE")
                })
            }
        }).request()
    }

}
