/*
 * Runs background Runnables on one shared cached pool, which reuses idle threads and starts new
 * ones on demand.
 */
package com.brilalio.merchant.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void runThread(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
