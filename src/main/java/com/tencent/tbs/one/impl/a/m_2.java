package com.tencent.tbs.one.impl.a;

/**
 * 任务监听器: hears a task's progress (old and new, 0 to 100), its failure (code, message,
 * cause) and its result.
 *
 * @param <T> 任务结果数据类型
 */
public interface m_2<T> {

    void a(int oldProgress, int newProgress);

    void a(int errorCode, String errorMessage, Throwable throwable);

    void a(T result);
}
