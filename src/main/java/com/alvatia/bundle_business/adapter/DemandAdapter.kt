/*
 * Shows a mixed list of demand items, choosing one of four registered item providers per row by
 * view type. The adapter holds the shared settings (click listener, layout type, confirmed shop
 * types) and pushes each one into the providers that accept it when it is assigned. Unless the
 * layout type is Position, setNewData also drives a one-second countdown: a Timer task posts to
 * the main looper, decrements the time fields of the shown items, drops expired items and sends
 * message 1, which refreshes the whole list. clearAllTimers or onDestroy stops that loop.
 */
package com.alvatia.bundle_business.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import java.util.Timer
import java.util.TimerTask

/**
 * 需求/赏金任务适配器
 */
class DemandAdapter :
    MultipleItemRvAdapter<DemandItemResponse, BaseViewHolder>(null) {
    /**
     * Created by setNewData on the first non-empty list and scheduled once; later lists reach it
     * through mTask.
     */
    private var mTimer: Timer? = null
    var onItemListener: OnItemListener? = null
        set(value) {
            // Forwards the listener to each registered provider of the four types that accept one,
            // then keeps it in the backing field.
            mProviderDelegate.itemProviders.let { itemProviders ->
                repeat(itemProviders.size()) {
                    itemProviders.keyAt(it)
                    itemProviders.valueAt(it).let {
                        if (it is DemandItemProvider) {
                            it.onItemListener = value
                        }
                        if (it is PositionItemProvider) {
                            it.onItemListener = value
                        }
                        if (it is HistoryDemandItemProvider) {
                            it.onItemListener = value
                        }
                        if (it is DividerItemProvider) {
                            it.onItemListener = value
                        }
                    }
                }
            }
            field = value
        }
    var shopAffirm: com.alvatia.bundle_business.model.response.ShopAllStatusResponse? = null
        set(value) {
            mProviderDelegate.itemProviders.let { itemProviders ->
                repeat(itemProviders.size()) {
                    itemProviders.keyAt(it)
                    itemProviders.valueAt(it).let { itemProvider ->
                        if (itemProvider is DemandItemProvider) {
                            // Only entries with state 1 count, and their non-null types are passed
                            // on. For example, entries (1,A), (0,B) and (1,null) give [A]. A null
                            // status or a null list gives the providers null.
                            itemProvider.shopAffirm = value?.list?.filter { item ->
                                item.state == 1
                            }?.mapNotNull { item -> item.type }
                        }
                        if (itemProvider is HistoryDemandItemProvider) {
                            itemProvider.shopAffirm = value?.list?.filter { item ->
                                item.state == 1
                            }?.mapNotNull { item -> item.type }
                        }
                    }
                }
            }
            field = value
        }

    /**
     * Divider rows take 2 and supplement rows (supplement == 1) take 3. Other rows split on
     * releaseType: below DemandTypeEnum.Position.type gives 0, at or above it gives 1. The divider
     * check comes first, so a divider with supplement 1 is still 2.
     */
    override fun getViewType(t: DemandItemResponse): Int {
        return if (t.isDivider) {
            2
        } else {
            if (t.supplement != null && (t.supplement == 1)) {
                3
            } else {
                if (t.releaseType < DemandTypeEnum.Position.type) 0 else 1
            }
        }
    }


    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(com.alvatia.bundle_business.adapter.DemandItemProvider())
        mProviderDelegate.registerProvider(com.alvatia.bundle_business.adapter.HistoryDemandItemProvider())
        mProviderDelegate.registerProvider(com.alvatia.bundle_business.adapter.DividerItemProvider())
        mProviderDelegate.registerProvider(com.alvatia.bundle_business.adapter.PositionItemProvider())
    }

    /**
     * finishInitialize has the base class build the provider delegate and call
     * registerItemProvider, so the setters only find providers once this has run.
     */
    init {
        finishInitialize()
    }

    /**
     * The initial value is stored without running the setter, so the providers keep their own type
     * until the first assignment.
     */
    var type = DemandTypeEnum.All.type
        set(value) {
            mProviderDelegate.itemProviders.let { itemProviders ->
                repeat(itemProviders.size()) {
                    itemProviders.keyAt(it)
                    itemProviders.valueAt(it).let {
                        if (it is DemandItemProvider) {
                            it.type = value
                        }
                        if (it is PositionItemProvider) {
                            it.type = value
                        }
                        if (it is HistoryDemandItemProvider) {
                            it.type = value
                        }
                        if (it is DividerItemProvider) {
                            it.type = value
                        }
                    }
                }
            }
            field = value
        }

    fun setLayoutType(type: Int) {
        this.type = type
    }

    fun setIsIn(s: com.alvatia.bundle_business.model.response.ShopAllStatusResponse) {
        shopAffirm = s
    }

    /**
     * Bound to the main looper, so the refresh runs on the thread that binds rows.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what === 1) {
                // 只有每间隔1s去更新界面上面的所有items
                notifyDataSetChanged()
            }
        }
    }
    private var mTask: MyTask? = null

    fun clearAllTimers() {
        mHandler.removeCallbacksAndMessages(null)
        mTimer?.cancel()
        mTimer?.purge()
    }

    fun onDestroy() {
        clearAllTimers()
    }

    override fun setNewData(data: MutableList<DemandItemResponse>?) {
        super.setNewData(data)
        // Every provider gets the same list reference, so removals made by the countdown are seen
        // by all of them.
        mProviderDelegate.itemProviders.let { itemProviders ->
            repeat(itemProviders.size()) {
                itemProviders.keyAt(it)
                itemProviders.valueAt(it).let { itemProvider ->
                    itemProvider.mData = data
                }
            }
        }
        // Position layouts have no countdown, so no task or timer is created for them.
        if (type == DemandTypeEnum.Position.type) return
        if (mTask == null) {
            mTask = MyTask().apply {
                handler = mHandler
                list = data
            }
        } else {
            mTask!!.list = data
        }
        // Starts with no delay and a 1000 ms period. An empty or null first list leaves the timer
        // unstarted until a later non-empty one arrives.
        if (data != null && data.size > 0) {
            if (mTimer == null) {
                mTimer = Timer()
                mTimer?.schedule(mTask, 0, 1000)
            }
        }
    }

    class MyTask : TimerTask() {
        var handler: Handler = Handler()
        var list: MutableList<DemandItemResponse>? = ArrayList()

        /**
         * Fires on the Timer thread once a second and hands the work to the handler's thread. It
         * counts down the same list the adapter shows,
         * then always posts a refresh, even if the loop threw.
         */
        override fun run() {
            // Posting moves the walk and removal onto the main thread. The synchronized block
            // guards the list against other code that locks the same list.
            handler.post {
            try {
                synchronized(list!!) {
                    val iterator = list!!.iterator()
                    for (response in iterator) {
                        // For items with the switch at 1, a left minute of 2 becomes 1, then 0,
                        // and the item is removed on the next tick. A null value counts as 0 and
                        // removes the item at once. Removal goes through the iterator so the loop
                        // continues.
                        if (response.demandLeftMinuteSwitch != null && (response.demandLeftMinuteSwitch == 1)) {
                            val demandLeftMinute = response.demandLeftMinute ?: 0L
                            if (demandLeftMinute <= 0) {
                                iterator.remove()
                            } else {
                                response.demandLeftMinute = demandLeftMinute - 1
                            }
                        }
                        // Both times drop by one per tick and stop at 0; a null value stays null.
                        if (response.backBeanLeftTime != null && response.backBeanLeftTime!! > 0) response.backBeanLeftTime =
                            response.backBeanLeftTime!! - 1
                        if (response.dispatchLeftTime != null && response.dispatchLeftTime!! > 0) response.dispatchLeftTime =
                            response.dispatchLeftTime!! - 1
                    }
                }
            } catch (e: Exception) {
            }
            val message = handler.obtainMessage(1)
            handler.sendMessage(message)
            }
        }
    }

    interface OnItemListener {
        fun onItemClick(item: DemandItemResponse, position: Int)
        fun onTimeArrived(item: DemandItemResponse, position: Int)
        fun onBtnSteelClick(item: DemandItemResponse, position: Int)
        fun onItemFavClick(item: DemandItemResponse, position: Int, viewType: Int)
        fun onItemInsClick(item: DemandItemResponse, position: Int, viewType: Int)
    }

    /**
     * Stops at the first DemandItemProvider found. It clears that provider's mask and refreshes
     * only when a mask is present.
     */
    fun clearMask() {
        mProviderDelegate.itemProviders.let {
            repeat(it.size()) { index ->
                it.keyAt(index)
                val itemProvider = it.valueAt(index)
                if (itemProvider is DemandItemProvider) {
                    if (itemProvider.hasMask) {
                        itemProvider.clearMask()
                        notifyDataSetChanged()
                    }
                    return
                }
            }
        }
    }
}
