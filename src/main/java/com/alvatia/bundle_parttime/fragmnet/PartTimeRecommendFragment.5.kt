package com.alvatia.bundle_parttime.fragmnet

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.DataCacheConfig

class PartTimeRecommendFragment : BaseLazyFragment() {
    lateinit var tv_service_price: TextView
    lateinit var tv_service_title: TextView

    private fun showUI() {
        // Exact invitations show none of the tips, the refresh action or quick mode, and use the
        // non-smart refresh path instead.
        if (detailVM.isExactInvit()) {
            sysTips.visibility = View.GONE
            refresh.visibility = View.GONE
            quickTips.visibility = View.GONE
            quickLayout.visibility = View.GONE
            refreshNoSmart()
        } else {
            if (detailVM.isServiceInvit()) {
                cl_service.visibility = View.VISIBLE
                cl_empty.visibility = View.GONE
                // The service card and every quick-invite section are hidden when publishMode is
                // "8" or "9". A null publishMode matches neither, so the card stays visible.
                if ((detailVM.detailBean.value?.data?.baseView?.publishMode == "8")
                    || (detailVM.detailBean.value?.data?.baseView?.publishMode == "9")
                ) {
                    layout_service.visibility = View.GONE
                    quickTips.visibility = View.GONE
                    quickLayout.visibility = View.GONE
                    quickScrollView.visibility = View.GONE
                }
                (detailVM.detailBean.value?.data?.baseView?.serviceInfo?.imgUrl
                    ?: "").run {
                    ZbjImageCache.getInstance().downloadImage(iv_service_face,
                        URLUtil.guessUrl(if (TextUtils.isEmpty(this)) "" else this),
                        R.drawable.discover_server_header)
                }
                // This plain title stays for non-standard services and when no pro icon is cached.
                tv_service_title.text =
                    detailVM.detailBean.value?.data?.baseView?.serviceInfo?.title
                if (detailVM.detailBean.value?.data?.baseView?.standardService == 1) {
                    val cacheData =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                    // The cached PRO_CONFIG entry must be a GetProConfigReponse.Data, since the
                    // cast runs whenever the cache is non-null. The decorated title is used only
                    // when that entry has a non-empty proIcon.
                    if (null == cacheData || TextUtils.isEmpty((cacheData as GetProConfigReponse.Data).proIcon)) {
                        tv_service_title.text =
                            detailVM.detailBean.value?.data?.baseView?.serviceInfo?.title
                    } else {
                        val textViewImageUtil = TextViewImageUtil()
                        textViewImageUtil.setDrawableText(
                            requireContext(),
                            tv_service_title,
                            detailVM.detailBean.value?.data?.baseView?.serviceInfo?.title,
                            ArrayList<String>(),
                            true
                        )
                    }
                } else {
                    tv_service_title.text =
                        detailVM.detailBean.value?.data?.baseView?.serviceInfo?.title
                }
                // Without a unit, amount 99 and count 2 give "¥99 x 2件". With unit "次" the same
                // values give "¥99/次 x 2件".
                if (detailVM.detailBean.value?.data?.baseView?.serviceInfo?.unit.isNullOrEmpty()) {
                    tv_service_price.text =
                        "¥${detailVM.detailBean.value?.data?.baseView?.serviceInfo?.amount} x ${detailVM.detailBean.value?.data?.baseView?.count}件"
                } else {
                    tv_service_price.text =
                        "¥${detailVM.detailBean.value?.data?.baseView?.serviceInfo?.amount}/${detailVM.detailBean.value?.data?.baseView?.serviceInfo?.unit} x ${detailVM.detailBean.value?.data?.baseView?.count}件"
                }
                if (detailVM.detailBean.value?.data?.baseView?.serviceInfo?.tags.isNullOrEmpty()) {
                    // INVISIBLE keeps the tag row's space in the layout, so the card height does
                    // not change when a service has no tags.
                    view_sell_content.visibility = View.INVISIBLE
                } else {
                    view_sell_content.visibility = View.VISIBLE
                    // Old tag views are cleared first so that calling showUI again does not
                    // duplicate the tags.
                    view_sell_content.removeAllViews()
                    detailVM.detailBean.value?.data?.baseView?.serviceInfo?.tags?.let { it ->
                        val len = it.size
                        for (j in 0 until len) {
                            val inflater = LayoutInflater.from(context)
                                .inflate(R.layout.item_shop_service_flags, null) as LinearLayout
                            (inflater.findViewById(R.id.shop_service_flag_name) as TextView).text =
                                it[j].labelName
                            view_sell_content.addView(inflater)
                        }
                    }
                }
                // The listener reads detailVM when it is clicked, not when it is bound, so it
                // follows the current detailBean.
                layout_service.setOnClickListener {
                    // Standard services open the standard detail screen directly. All others are
                    // routed through the container's "service" bundle with the same ids.
                    if (detailVM.detailBean.value?.data?.baseView?.standardService == 1) {
                        ServiceDetailStandardActivity.open(
                            requireActivity(),
                            detailVM.detailBean.value?.data?.baseView?.serviceInfo?.serviceId
                                ?: "",
                            false,
                            "${detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.id}",
                            false,
                            1,
                            null,
                            detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.adDto,
                            detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.pst
                        )
                    } else {
                        ZbjContainer.getInstance().goBundle(context, "service", Bundle().apply {
                            this.putString(
                                "serviceId",
                                detailVM.detailBean.value?.data?.baseView?.serviceInfo?.serviceId
                            )
                            this.putString(
                                "shopId",
                                "${detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.id}"
                            )
                            this.putString(
                                "pst",
                                detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.pst
                            )
                            this.putSerializable(
                                "adDto",
                                detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop?.adDto
                            )
                        })
                    }
                }
                loadProvider(detailVM.detailBean.value?.data?.baseView?.serviceFtShopInfo?.ftShop)
            } else {
                initQuickMode()
                // The list is refetched only after the user confirms. It uses the same
                // uninvited-only filter as the initial load below.
                refresh.setOnClickListener {
                    (activity as AppCompatActivity).dialog {
                        message = "确定不选了吗？"
                        positiveButton("确定不选了") {
                            detailVM.getDetailRecommendList(
                                false,
                                {},
                                {
                                    ArrayList<FShopVO?>().run {
                                        detailVM.recommendList.value?.data?.shops?.forEach {
                                            // A shop is kept only when hasInvite is exactly "0",
                                            // so a null or any other value drops it.
                                            if (it.hasInvite == "0") this.add(it)
                                        }
                                        // The list is replaced rather than appended to, so
                                        // observers always get the latest uninvited shops.
                                        syncRecommendVM.recommendItems.value = this
                                    }
                                },
                                {
                                    // Only error code 10000 shows a toast. Every other failure
                                    // passes silently, and a null message shows an empty toast.
                                    if (it.code == 10000) {
                                        ZbjToast.show(context, it.errorMsg ?: "")
                                    }
                                })
                        }
                        negativeButton("点错了") {}
                        create()
                        show()
                    }
                }
                detailVM.getDetailRecommendList(
                    false,
                    {},
                    {
                        // Only shops that have not been invited yet
                        ArrayList<FShopVO?>().run {
                            detailVM.recommendList.value?.data?.shops?.forEach {
                                if (it.hasInvite.equals("0")) this.add(it)
                            }
                            syncRecommendVM.recommendItems.value = this
                        }
                    },
                    {
                        // This matches the refresh path, so only code 10000 is reported to the
                        // user.
                        if (it.code == 10000) {
                            ZbjToast.show(context, it.errorMsg ?: "")
                        }
                    })
            }
        }
    }
}
