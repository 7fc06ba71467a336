/*
 * Schedules one delayed main-thread task per class name and runs it after a number of minutes. The
 * number of minutes is read from the cached retention configuration JSON for the given scene type,
 * with a fallback of DURATION. Pending tasks are kept in a map, so a second start for a key that
 * is still pending does nothing. Once stopCountdown removes the entry and its queued callback,
 * that key can be started again. Callers share one instance through getInstance.
 */
package com.alvatia.bundle_drainage.utils

import android.os.Handler
import android.os.Looper

import com.telnoren.base.utils.JsonHelper
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_drainage.response.RetentionConfigResponse
import com.alvatia.config.DataCacheConfig

class CountdownDialogManager private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val countdownDialogTasks = mutableMapOf<String, Runnable>()

    /**
     * Fallback countdown in minutes, used when the cache holds no configuration, the JSON fails to
     * parse, the configured value is not positive, or the scene type is unknown.
     */
    private var DURATION = 3

    fun startCountdown(className: String, sceneType: Int, callBack: () -> Unit = {}) {
        if (countdownDialogTasks[className] != null) {
            return
        }
        // The callback fires only while the key is still registered. The task then calls
        // stopCountdown itself, which frees the key for a later start.
        val task = Runnable {
            if (countdownDialogTasks[className] != null) {
                callBack.invoke()
            }
            stopCountdown(className)
        }
        countdownDialogTasks[className] = task
        // If the cache read or the JSON parse throws, the exception is printed and bean becomes
        // null. Every scene then falls back to DURATION.
        var bean = try {
            JsonHelper.fromJson(
                ZbjDataCache.getInstance().getStringData(DataCacheConfig.RETENTION_CONFIG),
                RetentionConfigResponse.Data::class.java
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        // 倒计时（分钟）
        val duration = when (sceneType) {
            0 -> {
                // 无操作
                bean?.noActionTime?.let {
                    // For example, noActionTime 5 gives 5 minutes, while 0 or a negative value
                    // gives DURATION, which is 3.
                    if (it > 0) it else DURATION
                } ?: DURATION
            }
            1 -> {
                // 静默
                bean?.stayStillTime?.let {
                    if (it > 0) it else DURATION
                } ?: DURATION
            }
            2 -> {
                // 店铺停留
                bean?.stayShopTime?.let {
                    if (it > 0) it else DURATION
                } ?: DURATION
            }
            else -> DURATION
        }

        // Minutes are converted to milliseconds: 3 becomes 3 * 60 * 1000 = 180000 ms, and 5
        // becomes 300000 ms.
        handler.postDelayed(task, duration * 60 * 1000L)
    }

    fun stopCountdown(className: String) {
        val task = countdownDialogTasks[className]
        if (task != null) {
            handler.removeCallbacks(task)
            countdownDialogTasks.remove(className)
        }
    }

    /**
     * Unlike the scene-based overload, this duration is already in milliseconds. The caller's task
     * does not remove its own map entry, so the key stays blocked until stopCountdown is called. A
     * null duration posts with -1, which Handler treats as no delay.
     */
    fun startCountdown(className: String, duration: Long?, task: Runnable) {
        if (countdownDialogTasks[className] != null) {
            return
        }
        countdownDialogTasks[className] = task
        handler.postDelayed(task, duration ?: -1L)
    }

    companion object {
        @Volatile
        private var instance: CountdownDialogManager? = null
        fun getInstance(): CountdownDialogManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CountdownDialogManager()
                    }
                }
            }
            return instance!!
        }
    }
}
