package com.alvatia.bundle_channel.fragment

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_channel.ChannelPageActivity
import com.alvatia.bundle_channel.adapter.ChannelPageAdapter
import com.alvatia.bundle_channel.modle.ChannelPageRequest
import com.alvatia.bundle_channel.modle.ChannelPageResponse

class ChannelPageFragment : BaseLazyFragment() {
//推荐的tab列表
    private var recommendTabAdapter: ChannelPageAdapter? = null
//当前选中的筛选按钮下标
    private var curFilter = 0

    /**
     * 0 none, 1 right-side float panel, 2 left-side float panel.
     */
    private var isFloatAnimation = 0

    private var isFive = false
    private var pageId = ""

    private var lastVerticalOffset = 0

//导航栏背景样式 1白色 2圆角卡片 3渐变 其他透明
    private var menuBgCard = 0

//组件状态
    private var status = 0

    //顶部颜色
    private var topcolor: String? = ""
    private var srl: SmartRefreshLayout? = null

    private fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > 0) {
            // The white bar on scroll applies only inside ChannelPageActivity, but the restore
            // below runs for every host.
            if (requireActivity() is ChannelPageActivity) {
                requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.WHITE)
                requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.WHITE)
            }
        } else {
            try {
                // A null or empty topcolor falls back to fully transparent.
                if (topcolor == null || topcolor!!.isEmpty()) {
                    requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor("#00000000"))
                    requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor("#00000000"))
                } else {
                    requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor(topcolor))
                    requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor(topcolor))
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun onOffsetChanged(appBar: AppBarLayout?, verticalOffset: Int) {
        // Record the latest offset before anything is posted, so delayed callbacks from earlier
        // offsets can tell they are stale.
        lastVerticalOffset = verticalOffset
        if (Math.abs(verticalOffset) > 0) {
            // 1 animates ll_operation and 2 animates ll_operation_left with the extra flag. Any
            // other value shows no float panel.
            if (isFloatAnimation == 1) {
                hideHalfAnim(requireView().findViewById(R.id.ll_operation))
                requireView().findViewById<LinearLayout>(R.id.ll_operation).postDelayed({
                    // Each posted check compares its own captured offset with the latest one, so
                    // the panel reappears only once scrolling has paused for 1000 ms. For offsets
                    // -40 then -60 inside one second, the -40 check sees -60 and skips, and only
                    // the -60 check shows the panel.
                    if (lastVerticalOffset == verticalOffset) {
                        try {
                            showHalfAnim(requireView().findViewById(R.id.ll_operation))
                        } catch (e: Exception) {
                        }
                    }
                }, 1000)
            } else if (isFloatAnimation == 2) {
                hideHalfAnim(requireView().findViewById(R.id.ll_operation_left), true)
                requireView().findViewById<LinearLayout>(R.id.ll_operation_left).postDelayed({
                    if (lastVerticalOffset == verticalOffset) {
                        try {
                            showHalfAnim(requireView().findViewById(R.id.ll_operation_left), true)
                        } catch (e: Exception) {
                        }
                    }
                }, 1000)
            }
            if (requireActivity() is ChannelPageActivity) {
                requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.WHITE)
                requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.WHITE)
            }
        }
        // Offset 0 means fully expanded. The float panel returns at once, with no delay.
        if (verticalOffset == 0) {
            if (isFloatAnimation == 1) {
                showHalfAnim(requireView().findViewById(R.id.ll_operation))
            } else if (isFloatAnimation == 2) {
                showHalfAnim(requireView().findViewById(R.id.ll_operation_left), true)
            }
            // Color.parseColor throws on a malformed topcolor. The catch leaves both bars in their
            // current colour.
            try {
                if (topcolor == null || topcolor!!.isEmpty()) {
                    requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor("#00000000"))
                    requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor("#00000000"))
                } else {
                    requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor(topcolor))
                    requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor(topcolor))
                }
            } catch (e: Exception) {
            }
        } else if (Math.abs(verticalOffset) >= appBar!!.totalScrollRange) {
            // 处于滑动到临界点的状态
            // 置顶按钮改为可见
            requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.VISIBLE
            // 粘性导航处于非置顶的状态
            if (recommendTabAdapter != null && !recommendTabAdapter!!.isNavSticky) {
                // 切换导航按钮为置顶状态
                recommendTabAdapter?.isNavSticky = true
                recommendTabAdapter?.notifyDataSetChanged()

                // When isFive is set, the filter buttons are left untouched.
                if (!isFive) {
                    //筛选按钮的状态
                    val btns = mutableListOf<QMUIRoundButton>()
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbDefult))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbNear))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbNew))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbHigh))
                    btns.forEachIndexed { index, qmuiRoundButton ->
                        if (index != curFilter) {
                            (qmuiRoundButton.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                        }
                    }
                    (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                }

                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.WHITE)
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2).setBackgroundColor(Color.WHITE)
                val param = requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams
                // Sticky state always clears the margins that menuBgCard 1 or 2 applied.
                param.setMargins(0, 0, 0, 0)
                //根据机型设置ViewPager高度
                val display = requireActivity().windowManager.defaultDisplay
                // This is null when the display reports no cutout, and the null case takes the
                // larger deduction.
                val notch = display.cutout
                if (requireActivity() !is ChannelPageActivity) {
                    // 按是否显示推荐tab以及是否有刘海扣除不同的高度
                    if (requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).visibility == View.VISIBLE) {
                        if (notch != null) // 如果有刘海
                           {
                            // Subtract a fixed amount from BaseApplication.HEIGHT. With the
                            // recommend tab visible it is 140dp when a cutout exists and 160dp
                            // when not; with it hidden it is 60dp and 80dp. On a density of 3,
                            // 160dp is 480px.
                            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireActivity(), 140f)
                        } else {
                            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireActivity(), 160f)
                        }
                    } else {
                        if (notch != null) // 如果有刘海
                           {
                            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireActivity(), 60f)
                        } else {
                            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireActivity(), 80f)
                        }
                    }
                }
            }
        } else {
            // 处于滑动中的状态
            // 粘性导航处于置顶的状态
            if (recommendTabAdapter != null && recommendTabAdapter!!.isNavSticky) {
                if (recommendTabAdapter?.style == 1) {
                    try {
                        // This throws when the list has no decoration yet. Catching it lets the
                        // first pass continue, and removing first keeps a single divider after
                        // repeated switches.
                        requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).removeItemDecorationAt(0)
                    } catch (e: Exception) {
                    }
                    requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).addItemDecoration(
                            VerticalDividerItemDecoration.Builder(context)
                                    .color(Color.parseColor("#E3E3E3"))
                                    .margin(ZbjConvertUtils.dip2px(context, 18f), ZbjConvertUtils.dip2px(context, 14f))
                                    .size(ZbjConvertUtils.dip2px(context, 1f))
                                    .build())
                }
                //切换导航按钮为非置顶状态
                recommendTabAdapter?.isNavSticky = false
                recommendTabAdapter?.notifyDataSetChanged()

                if (!isFive) {
                    //筛选按钮的状态
                    val btns = mutableListOf<QMUIRoundButton>()
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbDefult))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbNear))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbNew))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbHigh))
                    btns.forEachIndexed { index, qmuiRoundButton ->
                        if (index != curFilter) {
                            (qmuiRoundButton.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#f4f4f4")))
                        }
                    }
                    (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#f4f4f4")))
                }
            }

            requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.GONE
            val mergin = ZbjConvertUtils.dip2px(context, 12f)
            val margin = ZbjConvertUtils.dip2px(context, 10f)
            // 1 gives white with a 10dp bottom margin. 2 gives a rounded card with 12dp side and
            // 10dp vertical margins. 3 swaps only the background and keeps the current margins.
            // Any other value is transparent.
            when (menuBgCard) {
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.WHITE)
                    val paramMain = requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams
                    paramMain.setMargins(0, 0, 0, margin)
                }
                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).background = requireContext().resources.getDrawable(R.drawable.shape_bg_white_8dp)
                    val paramMain = requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams
                    paramMain.setMargins(mergin, margin, mergin, margin)
                }
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).background = requireContext().resources.getDrawable(R.drawable.gradient_ffffff_alpha)
                }
                else -> requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.TRANSPARENT)
            }
            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2).setBackgroundColor(Color.parseColor("#f2f2f2"))
        }
    }


    private fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh reloads with the same pageId and status.
        initData()
    }
    override fun initData() {
        Tina.build().call(ChannelPageRequest().apply {
            this.pageId = this@ChannelPageFragment.pageId
            this.componentStatus = status
        })
                .endCallBack { srl?.finishRefresh() }
                .callBack(object : TinaSingleCallBack<ChannelPageResponse?> {
                    override fun onSuccess(response: ChannelPageResponse) {
                        if (response.data != null) {
                            resetPuzzle(response.data!!)
                        }
                    }

                    // On failure the previously shown content is kept as is.
                    override fun onFail(exception: TinaException) {}
                }).request()
        try {
            // checkPop runs only when hosted outside ChannelPageActivity. A non-BaseActivity host
            // or a detached fragment throws, and that is caught.
            if (requireActivity() !is ChannelPageActivity) {
                (requireActivity() as BaseActivity).checkPop("zbj://telnoren.com/newChannel?pageId=$pageId")
            }
        } catch (e: Exception) {
        }
    }

}
