/*
 * Shows a list of demand items through registered item providers and keeps them counting down. The
 * setters for type, listener and shop status push their values into the matching providers.
 * setNewData hands the same list to every provider and starts, at most once, a Timer whose task
 * posts a tick each second to the main-thread handler. Each tick decrements the items' remaining
 * times and then refreshes the whole list. clearAllTimers, which onDestroy calls, stops the
 * ticking.
 */
package com.alvatia.bundle_business.fragmentv2

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.alvatia.bundle_business.adapter.ActiveItemProvider
import com.alvatia.bundle_business.adapter.DemandItemProvider
import com.alvatia.bundle_business.adapter.DispatchDividerProvider
import com.alvatia.bundle_business.adapter.DispatchItemProvider
import com.alvatia.bundle_business.adapter.DispatchItemV2Provider
import com.alvatia.bundle_business.adapter.HistoryDispatchItemProvider
import com.alvatia.bundle_business.api.OnItemV2Listener
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemV2Response
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import java.util.Timer
import java.util.TimerTask

/**
 * 派单v2适配器
 */
class DispatchV2Adapter : MultipleItemRvAdapter<DemandItemV2Response, BaseViewHolder>(null) {


    private var mTimer: Timer? = null

    private var mTask: MyTask? = null

    /**
     * Bound to the main looper so notifyDataSetChanged runs on the UI thread; code 1, the one
     * MyTask sends, is the only message handled.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> notifyDataSetChanged()
            }
        }
    }



    /**
     * Registers the providers through registerItemProvider; it must run before any setter below
     * walks mProviderDelegate, or those loops would find no providers.
     */
    init {
        finishInitialize()
    }

    /**
     * The initial value goes straight into the backing field without the setter, so providers keep
     * their own default until type is assigned.
     */
    var type = DemandTypeEnum.All.type
        set(value) {
            for (index in 0 until mProviderDelegate.itemProviders.size()) {
                val itemProvider = mProviderDelegate.itemProviders.valueAt(index)
                if (itemProvider is DispatchItemV2Provider) {
                    itemProvider.type = value
                }
                if (itemProvider is HistoryDispatchItemProvider) {
                    itemProvider.type = value
                }
                if (itemProvider is DispatchDividerProvider) {
                    itemProvider.type = value
                }
                if (itemProvider is ActiveItemProvider) {
                    itemProvider.type = value
                }
            }
            field = value
        }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(DispatchItemV2Provider())
        mProviderDelegate.registerProvider(ActiveItemProvider())
        mProviderDelegate.registerProvider(HistoryDispatchItemProvider())
        mProviderDelegate.registerProvider(DispatchDividerProvider())
    }

    fun setLayoutType(type: Int){
        this.type = type
    }

    var demandTabType: Int? = 0
    fun setDemandTabType(type: Int){
        this.demandTabType = type
    }

    fun setIsIn(s: ShopAllStatusResponse){
        shopAffirm = s
    }

    var onItemListener: OnItemV2Listener? = null
        set(value) {
            for (index in 0 until mProviderDelegate.itemProviders.size()) {
                val itemProvider = mProviderDelegate.itemProviders.valueAt(index)
                if (itemProvider is DispatchItemV2Provider) {
                    itemProvider.onItemListener = value
                }
            }
            field = value
        }

    /**
     * Each provider that takes it gets only the types of entries whose state is 1, with nulls
     * dropped; e.g. (state 1, A), (state 0, B), (state 1, no type) yields [A]. A null response or
     * list gives null.
     */
    var shopAffirm: ShopAllStatusResponse? = null
        set(value) {
            for (index in 0 until mProviderDelegate.itemProviders.size()) {
                val itemProvider = mProviderDelegate.itemProviders.valueAt(index)

                if (itemProvider is DispatchItemProvider) {
                    itemProvider.shopAffirm = value?.list?.filter { it.state == 1 }?.mapNotNull { it.type }
                }
                if (itemProvider is HistoryDispatchItemProvider) {
                    itemProvider.shopAffirm = value?.list?.filter { it.state == 1 }?.mapNotNull { it.type }
                }
                if (itemProvider is ActiveItemProvider) {
                    itemProvider.shopAffirm = value?.list?.filter { it.state == 1 }?.mapNotNull { it.type }
                }
            }
            field = value
        }

    /**
     * 清除所有定时器
     */
    fun clearAllTimers() {
        // Drops refresh messages already queued, then cancels the timer so no further ticks are
        // posted; purge removes the cancelled task from the timer's queue.
        mHandler.removeMessages(1)
        mTimer?.cancel()
        mTimer?.purge()
    }

    fun onDestroy() {
        clearAllTimers()
    }

    override fun setNewData(data: MutableList<DemandItemV2Response>?) {
        super.setNewData(data)
        // 配置列表的时候 就把数据同步给各个provider
        for (index in 0 until mProviderDelegate.itemProviders.size()) {
            val itemProvider = mProviderDelegate.itemProviders.valueAt(index)
            itemProvider.mData = data
        }

        // Position-type lists never start or feed the countdown, though their providers still
        // receive the data.
        if (type == DemandTypeEnum.Position.type) return

        // 开启定时刷新
        if (mTask == null) {
            mTask = MyTask()
            mTask?.handler = mHandler
            mTask?.list = data
        } else {
            mTask?.list = data
        }

        // The timer is created only once, on the first non-empty list, and fires immediately and
        // then every 1000 ms.
        if(!data.isNullOrEmpty() && mTimer == null){
            mTimer = Timer()
            mTimer?.schedule(mTask, 0, 1000)
        }

    }

    /**
     * Every item gets view type 1, so all rows are drawn by the provider registered for that type.
     */
    override fun getViewType(t: DemandItemV2Response): Int {
        return 1
    }

    /**
     * Stops at the first DemandItemProvider whether or not it had a mask; the list is refreshed
     * only when a mask was actually cleared.
     */
    fun clearMask() {
        for (index in 0 until mProviderDelegate.itemProviders.size()) {
            val itemProvider = mProviderDelegate.itemProviders.valueAt(index)
            if (itemProvider is DemandItemProvider) {
                if (itemProvider.hasMask) {
                    itemProvider.clearMask()
                    notifyDataSetChanged()
                }
                break

            }
        }
    }

    class MyTask : TimerTask() {

        var handler: Handler = Handler()

        var list: List<DemandItemV2Response>? = ArrayList()

        override fun run() {

            // The decrement is posted before message 1 goes to the same handler, so it runs first
            // and the refresh shows the new values.
            handler.post {
            try{
                synchronized(list!!){
                    // Each tick lowers demandLeftMinute by 1 with no floor, a missing value
                    // counting as 0 and becoming -1; dispatchLeftTime falls only while positive,
                    // e.g. 2, 1, 0 and then stays 0.
                    list?.forEach { demandItem ->
                        demandItem.demandVo?.demandLeftMinute = (demandItem.demandVo?.demandLeftMinute ?: 0L) - 1

                        if (demandItem.demandVo?.dispatchLeftTime != null && demandItem.demandVo?.dispatchLeftTime!! > 0) {
                            demandItem.demandVo?.dispatchLeftTime = demandItem.demandVo?.dispatchLeftTime!! - 1
                        }
                    }
                }
            }catch (e: Exception){

            }
            }
            val message = handler.obtainMessage(1)
            handler.sendMessage(message)


        }
    }
}
