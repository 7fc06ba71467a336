/*
 * Process-wide singleton that keeps at most one pending Runnable per integer position and posts it
 * on a main-looper Handler, so every task runs on the main thread. Starting a position first
 * cancels whatever was stored there. An entry stays in the map after its task has run, until
 * stopCountdown or another start replaces it.
 */
package com.alvatia.bundle_business.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * 倒计时管理器（单例）
 */
public class CountdownManager {

    private static CountdownManager instance;
    private final Handler handler;
    private final Map<Integer, Runnable> countdownTasks;


    private CountdownManager() {
        handler = new Handler(Looper.getMainLooper());
        countdownTasks = new HashMap<>();
    }

    /**
     * 获取单例实例
     */
    public static CountdownManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check keeps two
        // threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (CountdownManager.class) {
                if (instance == null) {
                    instance = new CountdownManager();
                }
            }
        }
        return instance;
    }

    /**
     * 启动倒计时
     * 如果该位置已存在倒计时任务，会先停止旧任务再启动新任务
     *
     * @param pos   列表位置
     * @param timer 倒计时任务（Runnable）
     */
    public void startCountdown(int pos, Runnable timer) {
        // 先停止该位置的旧任务
        stopCountdown(pos);

        // 保存新任务
        countdownTasks.put(pos, timer);

        // 启动任务
        handler.postDelayed(timer, 1000);
    }

    /**
     * 启动倒计时（自定义延迟）
     *
     * @param pos         列表位置
     * @param timer       倒计时任务
     * @param delayMillis 延迟时间（毫秒）
     */
    public void startCountdown(int pos, Runnable timer, int delayMillis) {
        // 先停止该位置的旧任务
        stopCountdown(pos);

        // 保存新任务
        countdownTasks.put(pos, timer);

        // 启动任务
        handler.postDelayed(timer, delayMillis);
    }

    /**
     * 停止指定位置的倒计时
     *
     * @param pos 列表位置
     */
    public void stopCountdown(int pos) {
        // A position with no entry is ignored. removeCallbacks only drops a post that has not run
        // yet.
        Runnable task = countdownTasks.get(pos);
        if (task != null) {
            handler.removeCallbacks(task);
            countdownTasks.remove(pos);
        }
    }
}
