/*
 * Shows the user's trade notices in a pull-to-refresh list with an optional banner carousel above
 * it. onViewCreated looks up the views, then initData creates the presenter, wires refresh to
 * p_getNotice and load-more to p_getMoreNotice, filters the cached banners and calls refreshUI.
 * The presenter answers through the NoticePresenter.View callbacks: inflateNotice replaces the
 * list, inflateMoreNotice appends, and the delete and read callbacks update single items by
 * letterId. Tearing down the view asks the presenter to mark all notices read.
 */
package com.alvatia.bundle_business.fragmentv2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.notice.adapter.UserNoticeAdapter
import com.alvatia.bundle_basic.notice.presenter.NoticePresenter
import com.alvatia.bundle_basic.notice.presenter.NoticeTradePresenterImpl
import com.alvatia.bundle_basic.user.model.GetBannerResponse
import com.alvatia.bundle_user.modle.Notice
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings

import java.util.ArrayList

class NoticeTradeFragment : Fragment(), NoticePresenter.View {

    private var convenientBanner: ConvenientBanner<GetBannerResponse.Banner>? = null
    /**
     * Holds only cached banners whose type is 3. initData sets it to an empty ArrayList, and the
     * cast to ArrayList when adding depends on that.
     */
    private var banners: List<GetBannerResponse.Banner>? = null

    private var noDataTv: TextView? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var listView: RecyclerView? = null

    private var adapter: UserNoticeAdapter? = null

    /**
     * Created in initData. refreshUI and the adapter callbacks dereference it with !!, so they
     * rely on initData having run first.
     */
    private var presenter: NoticePresenter.Presenter? = null

    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the fragment's view is created again, the root inflated earlier is returned instead
        // of a new one. It inflates with the fragment's layoutInflater property, not the inflater
        // parameter.
        rootView = rootView ?: layoutInflater.inflate(R.layout.fragment_notice_trade, container, false)
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initData, because initData dereferences smartLayout and
        // listView with !!.
        initView()
        initData()
    }

    private fun initView() {
        convenientBanner = rootView?.findViewById(R.id.message_center_banner)
        noDataTv = rootView?.findViewById(R.id.nodata_tv)
        listView = rootView?.findViewById(R.id.list)
        smartLayout = rootView?.findViewById(com.telnoren.parttime.R.id.smart_layout)
    }

    private fun initData() {
        presenter = NoticeTradePresenterImpl(this)

        banners = ArrayList()

        smartLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.p_getMoreNotice()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.p_getNotice()
            }
        })
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        listView!!.layoutManager = layoutManager

        try {
            // A missing cache entry, a value of another type or a null list throws here. The catch
            // then leaves banners empty, so refreshUI shows no carousel.
            val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.LOAD_BANNER) as GetBannerResponse.Data
            if (data.list!!.size > 0) {
                for (banner in data.list!!) {
                    // Banners whose type is null or anything other than 3 are skipped. For
                    // example, types [1, 3, 3, null] keep two banners.
                    if (banner.type == null || banner.type != 3) {
                        continue
                    }
                    (banners as ArrayList<GetBannerResponse.Banner>).add(banner)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Requests the first page of notices and builds the carousel from the filtered banners.
        refreshUI()
    }

    override fun inflateNotice(noticeList: List<Notice>?) {
        // An empty first page switches to the no-data text and hides the refresh layout, finishing
        // refresh and load-more before returning.
        if (noticeList!!.isEmpty()) {
            onNoNoticeGot()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            return
        }
        noDataTv?.visibility = View.GONE
        smartLayout?.visibility = View.VISIBLE
        // The first non-empty page creates the adapter and binds it to the list. Later first
        // pages, such as after a pull-to-refresh, replace its contents through reset instead of
        // creating a new adapter.
        if (adapter == null) {
            adapter = UserNoticeAdapter(requireContext(), noticeList)
            adapter!!.setOnAdapterListener(object : UserNoticeAdapter.OnAdapterListener {

                override fun onDelNotice(notice: Notice?) {
                    // Delete and read actions from a row go to the presenter, which reports back
                    // through onDelSuccess and onReadSuccess.
                    presenter!!.p_delNotice(notice!!)
                }

                override fun onReadNotice(notice: Notice?) {
                    presenter!!.p_readNotice(notice!!)
                }
            })
            listView?.adapter = adapter

        } else {
            adapter!!.reset(noticeList)
        }
        smartLayout?.finishRefresh()
        smartLayout?.finishLoadMore()
    }

    override fun onNoNoticeGot() {
        noDataTv?.visibility = View.VISIBLE
        smartLayout?.visibility = View.GONE
    }

    override fun inflateMoreNotice(noticeList: List<Notice>?) {
        if (noticeList!!.isEmpty()) {
            // An empty further page marks the end of the data so load-more stops. Unlike the other
            // branch, this one does not call finishRefresh.
            smartLayout!!.finishLoadMoreWithNoMoreData()
        } else {
            adapter?.add(noticeList)
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
        }
    }

    override fun onDelSuccess(notice: Notice?) {
        if (adapter != null) {
            // Removes the row matching the notice's letterId. The toast is posted to the UI thread
            // and only shows when an adapter exists.
            adapter!!.removeItem(notice!!.letterId)
            requireActivity().runOnUiThread {
                ZbjToast.show(requireContext(), Settings.resources.getString(R.string.delete_success), Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onReadSuccess(notice: Notice?) {
        adapter?.updateReadItem(notice!!.letterId)
    }


    public fun refreshUI() {
        // With no cached user, no notice request is sent and the list stays as it was.
        if (UserCache.getInstance().user != null) {
            presenter!!.p_getNotice()
        }
        if (banners != null) {
            if (banners!!.size > 0) {
                convenientBanner?.visibility = View.VISIBLE
                // The height scales with BaseApplication.WIDTH at 70/375 of it, using integer
                // division. For example, a width of 1080 gives 75600 / 375 = 201.
                convenientBanner?.layoutParams?.height = BaseApplication.WIDTH * 70 / 375
                convenientBanner?.setPages(
                        { NetImageHolderView() }, this@NoticeTradeFragment.banners!!
                )?.setPointViewVisible(true)?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        ?.setOnItemClickListener { position ->
                            val url = banners!![position].imgLinkUrl
                            if (!TextUtils.isEmpty(url)) {
                                val bundle = Bundle()
                                bundle.putString("url", url)
                                ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                            }
                        }?.setManualPageable(true)

                // Pages turn automatically every 5000 ms only when there is more than one banner.
                // With a single banner, looping is turned off.
                if (banners!!.size > 1) {
                    convenientBanner?.startTurning(5000)
                } else {
                    convenientBanner?.setCanLoop(false)
                }
            }
        }
    }

    override fun onReadAllSuccess() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every teardown of the view asks the presenter to mark all notices read. The
        // onReadAllSuccess callback above does nothing with the result.
        presenter?.p_readAllNotice()
    }

    /**
     * Page holder for the carousel. createView inflates the page layout and captures the
     * background and icon views, and UpdateUI loads imgUrl and icon into them, skipping empty
     * values. UpdateUI relies on createView having set the lateinit fields first.
     */
    private class NetImageHolderView : Holder<GetBannerResponse.Banner> {

        private lateinit var ivBg: ImageView
        private lateinit var icon: ImageView
        override fun createView(context: Context): View {
            val view: View = LayoutInflater.from(context).inflate(R.layout.activity_noticetrade_banner, null)
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            icon = view.findViewById(R.id.iv_banner_icon)
            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: GetBannerResponse.Banner?) {
            if (data != null && !TextUtils.isEmpty(data.imgUrl)) {
                ZbjImageCache.getInstance().downloadImage(
                        ivBg, data.imgUrl, 0
                )
            }
            if (data != null && !TextUtils.isEmpty(data.icon)) {
                ZbjImageCache.getInstance().downloadImage(
                        icon, data.icon, 0
                )
            }
        }
    }
}
