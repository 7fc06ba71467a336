/*
 * Shows the user's system notices in a pull-to-refresh, load-more list, with a banner carousel
 * above it built from cached banners of type 2. The fragment is the view side of a presenter
 * contract. refreshUI asks the presenter for the first page. Results come back through the
 * overridden View callbacks, which update the adapter and the refresh layout. Read and delete
 * actions on adapter items go back to the presenter, and destroying the view asks it to mark all
 * notices read.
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
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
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
import com.alvatia.bundle_basic.notice.presenter.NoticeSysPresenterImpl
import com.alvatia.bundle_basic.user.model.GetBannerResponse
import com.alvatia.bundle_user.modle.Notice
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings

import java.util.ArrayList

class NoticeSysFragment : Fragment(), NoticePresenter.View {

    /**
     * Inflated once and reused on later onCreateView calls, so the same View and child views come
     * back whenever the fragment's view is recreated.
     */
    private var rootView: View? = null
    private var banners: MutableList<GetBannerResponse.Banner>? = null
    private var adapter: UserNoticeAdapter? = null
    private var presenter: NoticePresenter.Presenter? = null

    private var convenientBanner: ConvenientBanner<GetBannerResponse.Banner>? = null

    private var noDataTv: TextView? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var listView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_notice_sys, container, false)
        }
        return rootView!!
    }

    /**
     * initView must run before initData, because initData dereferences smartLayout and listView
     * with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }


    private fun initView() {
        noDataTv = rootView?.findViewById(R.id.nodata_tv)
        // This id comes from a different R class than the other views in this layout.
        smartLayout = rootView?.findViewById(com.telnoren.parttime.R.id.smart_layout)
        listView = rootView?.findViewById(R.id.list)
        convenientBanner = rootView?.findViewById(R.id.system_message_center_banner)
    }


    /**
     * The presenter is created first because the refresh listeners and refreshUI both call into
     * it, and refreshUI dereferences it with !!.
     */
    private fun initData() {
        presenter = NoticeSysPresenterImpl(this)
        banners = ArrayList<GetBannerResponse.Banner>()
        smartLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (presenter != null) presenter!!.p_getNotice()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (presenter != null) presenter!!.p_getMoreNotice()
            }
        })
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        listView!!.layoutManager = linearLayoutManager


        // Keep only the cached banners of type 2
        try {
            // A missing cache entry, a value of another type or a null list throws here. The catch
            // then leaves banners empty, so refreshUI skips the carousel.
            val data = ZbjDataCache.getInstance()
                    .getModelData(DataCacheConfig.LOAD_BANNER) as GetBannerResponse.Data

            if (data.list!!.isNotEmpty()) {
                for (banner in data.list!!) {
                    // Filters by type: a banner with type 2 is kept, while type 1 or a null type
                    // is skipped.
                    if (banner.type != null && banner.type == 2) {
                        (banners as ArrayList<GetBannerResponse.Banner>).add(banner)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is the only place refreshUI is called, so the first page and the carousel load
        // once, right after the views are bound.
        refreshUI()
    }


    /**
     * An empty page switches to the no-data state instead. A non-empty page shows the list and
     * creates the adapter on first use. Later pages replace the adapter's contents through reset.
     */
    override fun inflateNotice(noticeList: MutableList<Notice>?) {
        if (noticeList!!.size <= 0) {
            onNoNoticeGot()
            return
        }
        if (noDataTv != null) noDataTv!!.visibility = View.GONE
        if (smartLayout != null) smartLayout!!.visibility = View.VISIBLE
        // The adapter is built once per fragment instance; its item callbacks forward read and
        // delete requests to the presenter.
        if (adapter == null) {
            adapter = UserNoticeAdapter(requireContext(), noticeList)
            adapter?.setOnAdapterListener(object : UserNoticeAdapter.OnAdapterListener {
                override fun onReadNotice(notice: Notice?) {
                    presenter!!.p_readNotice(notice!!)
                }

                override fun onDelNotice(notice: Notice?) {
                    presenter!!.p_delNotice(notice!!)
                }
            })
            listView?.adapter = adapter
        } else {
            adapter?.reset(noticeList)
        }

        // Both indicators are closed, because this callback can follow either a refresh or a
        // load-more.
        smartLayout?.finishRefresh()
        smartLayout?.finishLoadMore()
    }

    override fun onNoNoticeGot() {
        if (noDataTv != null) noDataTv!!.visibility = View.VISIBLE
        if (smartLayout != null) smartLayout!!.visibility = View.GONE
    }

    /**
     * An empty page tells the layout that there is no more data, which stops further load-more
     * triggers. A non-empty page is appended only if an adapter already exists; otherwise it is
     * dropped.
     */
    override fun inflateMoreNotice(noticeList: MutableList<Notice>?) {
        if (noticeList!!.size <= 0) {
            smartLayout!!.finishLoadMoreWithNoMoreData()
            return
        }
        if (adapter != null) {
            if (adapter != null) adapter?.add(noticeList)
        }

        smartLayout?.finishRefresh()
        smartLayout?.finishLoadMore()
    }

    /**
     * The item is removed by letterId. The toast is posted with runOnUiThread so it is shown on
     * the main thread.
     */
    override fun onDelSuccess(notice: Notice?) {
        if (adapter != null) {
            if (adapter != null) adapter!!.removeItem(notice!!.letterId)
            requireActivity().runOnUiThread {
                ZbjToast.show(requireContext(), Settings.resources.getString(R.string.delete_success), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Marks the matching item as read by its letterId; nothing happens if no adapter has been
     * created yet.
     */
    override fun onReadSuccess(notice: Notice?) {
        if (adapter != null) {
            if (adapter != null) adapter!!.updateReadItem(notice!!.letterId)
        }
    }

    /**
     * No UI change is made when all notices are marked read.
     */
    override fun onReadAllSuccess() {
    }

    /**
     * The first page is requested only when a user is cached. The carousel is set up only when
     * there is at least one filtered banner.
     */
    fun refreshUI() {
        if (UserCache.getInstance().user != null) {
            presenter!!.p_getNotice()
        }
        if (banners?.isNotEmpty() == true) {
            convenientBanner!!.visibility = View.VISIBLE
            // Keeps a 375:75 aspect ratio against BaseApplication.WIDTH. For example, a width of
            // 1080 gives 1080 * 75 / 375 = 216 in integer arithmetic.
            convenientBanner!!.layoutParams.height = BaseApplication.WIDTH * 75 / 375
            convenientBanner!!.setPages(CBViewHolderCreator { NetImageHolderView() }, banners!!)
                    .setPointViewVisible(true)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setOnItemClickListener { position ->
                        val objectLinkUrl = banners!![position].imgLinkUrl
                        // A banner with an empty link does nothing on click. Otherwise its link is
                        // passed as "url" to the "web" bundle.
                        if (!TextUtils.isEmpty(objectLinkUrl)) {
                            val bundle = Bundle()
                            bundle.putString("url", objectLinkUrl)
                            ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
                        }
                    }
                    .setManualPageable(true)

            // Auto-turning every 5000 ms only makes sense with two or more pages. A single banner
            // has looping turned off instead.
            if (banners!!.size > 1) {
                convenientBanner!!.startTurning(5000)
            } else {
                convenientBanner!!.setCanLoop(false)
            }

        }
    }

    /**
     * Creates one page view per banner. UpdateUI loads the background image and the icon
     * separately, skipping either one when its URL is empty.
     */
    private class NetImageHolderView : Holder<GetBannerResponse.Banner> {
        private var ivBg: ImageView? = null
        private var icon: ImageView? = null
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.activity_noticetrade_banner, null)
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            icon = view.findViewById(R.id.iv_banner_icon)
            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: GetBannerResponse.Banner?) {
            if (data != null && !TextUtils.isEmpty(data.imgUrl)) {
                ZbjImageCache.getInstance().downloadImage(ivBg, data.imgUrl, 0)
            }
            if (data != null && !TextUtils.isEmpty(data.icon)) {
                ZbjImageCache.getInstance().downloadImage(icon, data.icon, 0)
            }
        }
    }

    /**
     * Leaving the view asks the presenter to mark all notices read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (presenter != null) presenter!!.p_readAllNotice()
    }


}
