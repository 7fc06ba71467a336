/*
 * Base for a one-shot task whose outcome is cached. Adding a listener starts a() unless the task
 * is already running or finished, and the subclass ends the task with a(T) or the failure method,
 * each of which notifies every listener and then drops them. Listeners added later get the cached
 * result or error at once.
 */
package com.tencent.tbs.one.impl.a;

import java.util.ArrayList;

/**
 * 任务基类，负责任务相关逻辑的统一处理
 *
 * @param <T> 任务结果数据类型
 */
public abstract class b<T> {
    /**
     * 任务锁，用于管理任务的原子性操作
     */
    private final Object b_3 = new Object();
    /**
     * 任务监听器集合，用于管理关联任务且需要同时响应回调的业务
     */
    private ArrayList<m_2<T>> c_3 = new ArrayList<>();
    /**
     * 任务结果数据
     */
    private T g_3;
    /**
     * 任务错误码
     */
    private int h;
    /**
     * 任务错误码描述信息
     */
    private String i;
    /**
     * 任务异常原因信息
     */
    private Throwable j_3;
    /**
     * 任务进度，取值范围为[0, 100]的整数，100为最大进度
     */
    private int f_3;
    /**
     * 记录任务是否运行中
     */
    private boolean d_3;
    /**
     * 记录任务是否完成
     */
    private boolean e_3;

    /**
     * 记录任务是否已取消
     */
    public boolean a;

    /**
     * 更新任务进度
     *
     * @param newProgress 新进度，取值范围为[0, 100]的整数，100为最大进度
     */
    public final void a(int newProgress) {
        synchronized (b_3) {
            int oldProgress = f_3;
            // Only rises of more than 2 are stored and forwarded. From 10, a call with 12 is
            // dropped and f_3 stays 10, while a call with 13 fires (10, 13); lower values never
            // apply.
            if (newProgress - oldProgress > 2) {
                f_3 = newProgress;
                // Listeners are copied first because the lock is reentrant: a callback that adds a
                // listener on this thread would otherwise change c_3 during the loop.
                m_2<T>[] listeners = c_3.toArray(new m_2[0]);
                for (m_2<T> listener : listeners) {
                    listener.a(oldProgress, newProgress);
                }
            }
        }
    }

    /**
     * 任务失败调用，通知任务监听器执行相应的失败回调
     * Notify all task listeners of failure
     *
     * @param errorCode        自定义错误码
     * @param errorMessage     自定义的错误描述信息
     * @param errorException   失败时的异常
     */
    public void a(int errorCode, String errorMessage, Throwable errorException) {
        synchronized (b_3) {
            d_3 = false;
            f_3 = 0;
            this.h = errorCode;
            this.i = errorMessage;
            j_3 = errorException;
            m_2<T>[] listeners = c_3.toArray(new m_2[0]);
            // Clearing means each listener hears the outcome only once. A later listener gets the
            // error replayed only when errorCode is non-zero; with 0, h stays 0 and adding a
            // listener starts the task again.
            c_3.clear();
            for (m_2<T> listener : listeners) {
                listener.a(errorCode, errorMessage, errorException);
            }
        }
    }

    /**
     * 添加任务监听器
     *
     * @param listener 待添加的任务监听器
     */
    public final void a(m_2<T> listener) {
        synchronized (b_3) {
            if (e_3) {
                if (listener != null) {
                    // A finished task replays (0, 100) and the result without registering the
                    // listener.
                    listener.a(0, 100);
                    listener.a(g_3);
                }
                return;
            }
            if (h != 0) {
                if (listener != null) {
                    listener.a(h, i, j_3);
                }
                return;
            }
            if (listener != null) {
                listener.a(0, f_3);
                c_3.add(listener);
            }
            if (d_3) {
                return;
            }
            d_3 = true;
            // Runs on the caller's thread with the lock held.
            a();
        }
    }

    /**
     * 在子类中执行实际的任务逻辑，注意在任务执行结束时需要调用{@link #a(Object)}来标记任务执行完毕
     */
    public abstract void a();

    public void a(T resultObject) {
        synchronized (b_3) {
            d_3 = false;
            e_3 = true;
            int oldProgress = f_3;
            f_3 = 100;
            g_3 = resultObject;
            m_2<T>[] listeners = c_3.toArray(new m_2[0]);
            c_3.clear();
            for (m_2<T> listener : listeners) {
                // From progress 40, each listener gets (40, 100).
                listener.a(oldProgress, 100);
                listener.a(resultObject);
            }
        }
    }

    /**
     * 取消任务
     */
    public void b() {
        a = true;
    }
}
