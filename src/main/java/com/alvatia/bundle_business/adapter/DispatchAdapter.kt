/*
 * Shows demand rows in a RecyclerView by choosing one of four registered item providers per row,
 * and keeps per-row countdowns ticking. When the layout type, shop confirmation or click listener
 * is assigned, the value is pushed into each matching provider. setNewData gives every provider
 * the same list and hands it to a single MyTask, which a Timer runs every second. Each tick's
 * decrements run on the main looper and end with message 1, which redraws the whole list.
 * clearAllTimers, also called by onDestroy, cancels the timer and drops pending handler work.
 */
package com.alvatia.bundle_business.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.alvatia.bundle_business.api.OnItemListener
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import java.util.Timer
import java.util.TimerTask

class DispatchAdapter : MultipleItemRvAdapter<DemandItemResponse, BaseViewHolder>(null) {


    /**
     * Runs on the main looper. Message 1 is MyTask's redraw signal, and any other what value is
     * ignored.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Created only once, by setNewData on the first non-empty list. Cancelling it leaves the
     * reference set, so it is never recreated.
     */
    private var mTimer: Timer? = null
    /**
     * A single task is reused across setNewData calls, and only its list reference is swapped.
     */
    private var mTask: MyTask? = null

    private var demandTabType: Int? = 0

    /**
     * The setter forwards the value to the dispatch, history, divider and active providers before
     * storing it. The initial All value goes straight to the field and reaches no provider.
     */
    var type: Int = DemandTypeEnum.All.type
        set(value) {
            val providers = mProviderDelegate.itemProviders
            for (i in 0 until providers.size()) {
                val key = providers.keyAt(i)
                val provider = providers[key]
                if (provider is DispatchItemProvider) {
                    provider.type = value
                }
                if (provider is HistoryDispatchItemProvider) {
                    provider.type = value
                }
                if (provider is DispatchDividerProvider) {
                    provider.type = value
                }
                if (provider is ActiveItemProvider) {
                    provider.type = value
                }
            }
            field = value
        }

    /**
     * The dispatch, history and active providers get only the type values of entries whose state
     * is 1, with null types dropped. For example, entries (state 1, type 3), (state 0, type 4) and
     * (state 1, type null) give [3]. A null response or null list gives them null.
     */
    var shopAffirm: ShopAllStatusResponse? = null
        set(value) {
            val providers = mProviderDelegate.itemProviders
            for (i in 0 until providers.size()) {
                val key = providers.keyAt(i)
                val provider = providers[key]
                if (provider is DispatchItemProvider) {
                    provider.shopAffirm = value?.list?.filter { it.state == 1 }?.mapNotNull { it.type }
                }
                if (provider is HistoryDispatchItemProvider) {
                    provider.shopAffirm = value?.list?.filter { it.state == 1 }?.mapNotNull { it.type }
                }
                if (provider is ActiveItemProvider) {
                    provider.shopAffirm = value?.list?.filter { it.state == 1 }?.mapNotNull { it.type }
                }
            }
            field = value
        }

    var onItemListener: OnItemListener? = null
        set(value) {
            val providers = mProviderDelegate.itemProviders
            for (i in 0 until providers.size()) {
                val key = providers.keyAt(i)
                val provider = providers[key]
                if (provider is DispatchItemProvider) {
                    provider.onItemListener = value
                }
                if (provider is HistoryDispatchItemProvider) {
                    provider.onItemListener = value
                }
                if (provider is DispatchDividerProvider) {
                    provider.onItemListener = value
                }
                if (provider is ActiveItemProvider) {
                    provider.onItemListener = value
                }
            }
            field = value
        }

    /**
     * The divider check runs first, so a divider row with supplement 1 still gets 2. Supplement 1
     * gives 3, and anything else, including null, gives 1. These numbers must match the providers'
     * viewType values, as the divider's 2 does.
     */
    override fun getViewType(t: DemandItemResponse): Int {
        if (t.isDivider) {
            return 2
        }else if(t.supplement!=null &&
            t.supplement==1){
            return  3
        }
        return 1
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(DispatchItemProvider())
        mProviderDelegate.registerProvider(ActiveItemProvider())
        mProviderDelegate.registerProvider(HistoryDispatchItemProvider())
        mProviderDelegate.registerProvider(DispatchDividerProvider())
    }

    /**
     * finishInitialize leads to registerItemProvider, so the providers exist before any setter can
     * loop over them.
     */
    init {
        finishInitialize()
    }

    fun setLayoutType(type: Int) {
        this.type = type
    }

    fun setDemandTabType(type: Int) {
        this.demandTabType = type
    }

    fun setIsIn(isInResponse: ShopAllStatusResponse) {
        shopAffirm = isInResponse

    }

    /**
     * Ticks once per second on the Timer thread, hands each tick's work to the handler's thread
     * and dispatches message 1 after it so the list redraws.
     */
    class MyTask : TimerTask() {
        //需要倒计时的数据集合
        var list: MutableList<DemandItemResponse>? = ArrayList()
        /**
         * The default Handler binds to the creating thread's looper. setNewData replaces it with
         * mHandler so the work runs on the main thread.
         */
        var handler: Handler = Handler()

        override fun run() {
            // All counting happens inside the posted block, on the same thread that binds rows, so
            // the list is changed between binds rather than during one.
            handler.post {
            try {
                // If list is null, list!! throws, but the catch below absorbs it and the redraw
                // message is still sent.
                synchronized(list!!) {
                    val iterator = list?.iterator()
                    while (iterator != null && iterator.hasNext()) {
                        val demandItemResponse: DemandItemResponse = iterator.next()
                        val demandLeftMinuteSwitch = demandItemResponse.demandLeftMinuteSwitch
                        // Only rows with switch 1 run this countdown. A null value counts as 0, so
                        // such a row is removed on its next tick. For example, 2 becomes 1, then
                        // 0, and the row is removed on the third tick.
                        if (demandLeftMinuteSwitch == 1) {
                            val demandLeftMinute = demandItemResponse.demandLeftMinute ?: 0L
                            // Removal edits the same list the adapter and providers display, so
                            // the row disappears on the redraw that follows.
                            if (demandLeftMinute <= 0) {
                                //移除倒计时时间小于等于0的
                                iterator.remove()
                            } else {
                                demandItemResponse.demandLeftMinute = demandLeftMinute - 1
                            }
                        }
                        //返仓的倒计时
                        val backBeanLeftTime = demandItemResponse.backBeanLeftTime
                        // Counts down to 0 and leaves null untouched. Unlike the switch countdown,
                        // the row is kept when the count reaches 0.
                        if (backBeanLeftTime != null && backBeanLeftTime > 0) {
                            demandItemResponse.backBeanLeftTime = backBeanLeftTime - 1
                        }
                        //派单数量的倒计时
                        val dispatchLeftTime = demandItemResponse.dispatchLeftTime
                        if (dispatchLeftTime != null && dispatchLeftTime > 0) {
                            demandItemResponse.dispatchLeftTime = dispatchLeftTime - 1
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // dispatchMessage calls handleMessage directly on this thread instead of queueing, so
            // the redraw runs right after the decrements.
            val message = handler.obtainMessage(1)
            handler.dispatchMessage(message)
            }
        }
    }


    /**
     * Drops queued tick blocks and messages, then cancels the timer. mTimer and mTask stay set, so
     * a later setNewData starts no new timer.
     */
    fun clearAllTimers() {
        mHandler.removeCallbacksAndMessages(null)
        mTimer?.cancel()
        mTimer?.purge()
    }

    fun onDestroy(){
        clearAllTimers()
    }

    override fun setNewData(data: MutableList<DemandItemResponse>?) {
        super.setNewData(data)
        val providers = mProviderDelegate.itemProviders
        for (i in 0 until providers.size()) {
            val key = providers.keyAt(i)
            val provider = providers[key]
            // Every provider shares the adapter's list reference, and the divider's clearMask
            // iterates that list.
            provider!!.mData = data

        }

        // For the Position layout type, the task and timer are neither created nor given the new
        // list.
        if (type == DemandTypeEnum.Position.type) {
            return
        }
        // The running timer keeps the same task object, so it picks up the newest list on its next
        // tick.
        if (mTask == null) {
            mTask = MyTask()
            mTask!!.handler = mHandler
            mTask!!.list = data
        } else {
            mTask!!.list = data
        }

        // The timer is started only once, on the first non-empty data, and later empty data leaves
        // it running.
        if (!data.isNullOrEmpty() && mTimer == null) {
            mTimer = Timer()
            // With a delay of 0, the first tick runs at once and then repeats every 1000 ms.
            mTimer!!.schedule(mTask!!,
                0,
                1*1000.toLong()) // 每秒执行一次
        }
    }

    /**
     * Only the first DemandItemProvider found is checked, because the loop breaks after it either
     * way. The list redraws only if that provider had a mask to clear.
     */
    fun clearMask() {
        val providers = mProviderDelegate.itemProviders
        for (i in 0 until providers.size()) {
            val key = providers.keyAt(i)
            val provider = providers[key]
            if (provider is DemandItemProvider) {
                if (provider!!.hasMask) {
                    provider.clearMask()
                    notifyDataSetChanged()
                }
                break
            }
        }
    }
}
