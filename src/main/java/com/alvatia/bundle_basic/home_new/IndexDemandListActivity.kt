/*
 * Hosts a full-screen IndexDemandView and keeps it current. The view's type and position come from
 * the launching intent's "type" and "status" extras. It is refreshed on every resume and whenever
 * a RefreshDemandListEvent is posted to the default EventBus. setContentView has to run before
 * EventBus registration and before initView and initData, because all of them look up views in the
 * inflated layout. The activity stays registered from onCreate until onDestroy, so events arrive
 * while it is paused as well.
 */
package com.alvatia.bundle_basic.home_new

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home_new.view.IndexDemandView
import com.alvatia.event.RefreshDemandListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexDemandListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(R.layout.activity_index_demandlist)
        EventBus.getDefault().register(this)
        initView()
        initData()

    }

    private fun initData() {
        // A null intent or a missing extra gives -1. Type and position are both set before
        // checkHasDemand runs.
        findViewById<IndexDemandView>(R.id.idv_main).type = intent?.getIntExtra("type",-1)?:-1
        findViewById<IndexDemandView>(R.id.idv_main).position = intent?.getIntExtra("status",-1)?:-1
        findViewById<IndexDemandView>(R.id.idv_main).bottomMargin(0)
        findViewById<IndexDemandView>(R.id.idv_main).checkHasDemand()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the list refreshes on first display as well
        // as on every return to this screen.
        findViewById<IndexDemandView>(R.id.idv_main).refresh()
    }

    private fun initView() {

        findViewById<QMUITopBar>(R.id.topbar).setTitle("全部任务")
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Delivery is forced onto the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshDemandListEvent) {
        findViewById<IndexDemandView>(R.id.idv_main).refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
