/*
 * Runs tasks on one shared pool of three threads; further tasks wait in the queue until a thread
 * is free.
 */
package com.telnoren.finance.wallet.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The wallet's background threads.
 */
public class ThreadPoolUtil {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
