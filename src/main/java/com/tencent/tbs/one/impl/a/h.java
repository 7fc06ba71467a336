/*
 * Runs its subtasks one at a time by listening to each in turn. Progress is passed up, a failure
 * moves on to the next subtask unless it was the last one or cancellation was requested, and the
 * first success becomes this task's result.
 */
package com.tencent.tbs.one.impl.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 顺序执行的任务，给定一组子任务，按顺序执行直到任一子任务成功完成，或全部子任务执行失败。
 *
 * @param <T> 任务结果数据的类型
 */
public final class h<T> extends b<T> {

    private List<b<T>> b;

    private b<T> c;

    private final b<T>[] d;

    public h(b<T>[] tasks) {
        d = tasks;
        b = new ArrayList<>(Arrays.asList(tasks));
    }

    @Override
    public final void a() {
        // Rebuilt from d on every start, so a run after a failure begins again at the first
        // subtask.
        b = new ArrayList<>(Arrays.asList(d));
        c();
    }

    @Override
    public final void b() {
        super.b();
        if (c != null) {
            c.b();
        }
    }

    final void c() {
        // An empty task array makes this remove throw.
        c = b.remove(0);
        final boolean isLast = b.size() == 0;
        c.a(new m_2<T>() {
            @Override
            public final void a(int oldProgress, int newProgress) {
                h.this.a(newProgress);
            }

            @Override
            public final void a(int errorCode, String errorMessage, Throwable throwable) {
                g.a(errorMessage, throwable);
                if (isLast || h.this.a) {
                    h.this.a(errorCode, errorMessage, throwable);
                } else {
                    h.this.c();
                }
            }

            @Override
            public final void a(T result) {
                h.this.a(result);
            }
        });
    }
}
