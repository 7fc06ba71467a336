package com.alvatia.bundle_parttime.activitys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity

class PartTimeJobDemandsDetailActivity : BaseActivity() {

    /**
     * Only "1" delays the refresh by 2 s. Null or any other value refreshes at once.
     */
    private var isDelay: String? = null

    private fun initEvent() {

        //编辑
        onEditClick = fun(view: View) {
            when {

                // publishMode.equals("7") is false when publishMode is null, so a missing mode
                // counts as not directional and a v3 demand goes to the container flow.
                rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3"
                        && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {

                    ZbjContainer.getInstance().goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt("stepProgress", 0)
                    })

                }
                else -> {

                    val intent = when {
                        rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v1" &&
                                !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {
                            Intent(this, PartTimeJobSetpOneActivity::class.java)
                        }

                        // Directional tasks always use the new step-one screen, even when the
                        // version is v1.
                        rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {
                            Intent(this, NewPartTimeJobSetpOneActivity::class.java)
                        }
                        else -> {
                            Intent(this, NewPartTimeJobSetpOneActivity::class.java)
                        }
                    }

                    intent.apply {

                        //是否是定向任务
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {

                            putExtra("isDirectionalInvite", true)

                            if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.sellerId)) {
                                // sellerId must be numeric; Integer.parseInt throws
                                // NumberFormatException on anything else.
                                putExtra("userId", rmsDetailVM.detailBean.value?.data?.baseView?.sellerId?.let { Integer.parseInt(it) })
                            }
                        }

                        // A null demandId is sent as "-1".
                        putExtra("demandIdFromDetail", rmsDetailVM.demandId
                                ?: "-1")
                    }

                    // All three edit flows share request code 4660, so the result cannot tell
                    // which edit was made.
                    startActivityForResult(intent, 4660)
                }
            }
        }

        //编辑第二步
        onEditStepTwoClick = fun(view: View) {

            when {

                rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v3"
                        && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {

                    ZbjContainer.getInstance().goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        putInt("stepProgress", 1)
                    })

                }
                else -> {

                    val intent = Intent(this, PartTimeJobSetpTwoActivity::class.java)

                    intent.apply {
                        //是否是定向任务
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                            putExtra("isDirectionalInvite", true)
                        }

                        // Any non-null version other than v2 (v1, or a directional v3) starts here
                        // and returns. A null version falls through and is treated like v2.
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version != "v2") {
                            putExtra("demandIdFromDetail", rmsDetailVM.demandId
                                    ?: "-1")
                            startActivityForResult(this, 4660)
                            // This return leaves the anonymous click handler, so the launch at the
                            // end of this branch never runs a second time.
                            return
                        } else if (!rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                            putExtra("newPublishProcess", true)
                        }

                        putExtra("demandIdFromDetail", rmsDetailVM.demandId
                                ?: "-1")
                    }

                    startActivityForResult(intent, 4660)
                }
            }
        }

        //编辑企业信息
        onEditEnterpriseInfoClick = fun(view: View) {

            when {

                rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version.equals("v3")
                        && !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {

                    ZbjContainer.getInstance().goBundle(this, "publish_demand_progress", Bundle().apply {
                        putString("demandId", rmsDetailVM.demandId)
                        putString("demandSign", "APP_DEMAND_INDEX")
                        putBoolean("fromDetailPage", true)
                        // Enterprise info opens step 0 of the container flow, the same step as the
                        // general edit.
                        putInt("stepProgress", 0)
                    })

                }
                else -> {

                    val intent = when {
                        rmsDetailVM.detailBean.value?.data?.baseView?.version != null && rmsDetailVM.detailBean.value?.data?.baseView?.version == "v1" &&
                                !rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7") -> {
                            Intent(this, PartTimeJobSetpOneActivity::class.java)
                        }
                        else -> {
                            Intent(this, NewPartTimeJobSetpOneActivity::class.java).apply {
                                // Only the new step-one screen gets the scroll flag, and it is
                                // passed as the string "2". The v1 screen opens without it.
                                putExtra("isScrollToEnterpriseInfo", "2")
                            }
                        }
                    }

                    intent.apply {
                        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")) {
                            putExtra("isDirectionalInvite", true)
                        }

                        putExtra("demandIdFromDetail", rmsDetailVM.demandId
                                ?: "-1")
                    }

                    startActivityForResult(intent, 4660)
                }
            }
        }

        //查看保障期限
        onEnsuranceClick = fun(view: View) {
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                val urlT = "https://m.freelance-market.example/ensurance"
                putString("url", urlT)
            })
        }

        rmsDetailVM.fixRecycler.observe(this) { b: Boolean? ->
            if (b == false) return@observe
            rmsDetailVM.fixRecycler.value = false

            findViewById<TabViewPager>(R.id.float_tab_viewpager)?.apply {
                // Reassigns the current page to itself, using 0 if the view is missing.
                currentItem = findViewById<TabViewPager>(R.id.float_tab_viewpager)?.currentItem ?: 0
            }
        }

        rmsDetailVM.doRefresh.observe(this) { b: Boolean? ->
            if (b == false) return@observe
            rmsDetailVM.doRefresh.value = false
            if (isDelay == "1") {
                //延时2S
                Handler().postDelayed(Runnable {
                    rmsDetailVM.getDetail(detailStartCallback!!, detailEndCallback!!, detailResultCallback!!)
                }, 2000)

            } else {
                // All three callbacks must be set before doRefresh turns true, or !! throws.
                rmsDetailVM.getDetail(detailStartCallback!!, detailEndCallback!!, detailResultCallback!!)
            }


        }
    }

}
