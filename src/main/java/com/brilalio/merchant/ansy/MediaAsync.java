/*
 * Holds one executor shared by all thumbnail loads, with three core threads and an unbounded FIFO
 * queue. Tasks beyond the busy threads wait their turn instead of all decoding together.
 */
package com.brilalio.merchant.ansy;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 相册缩略图加载共用的线程池
 */
public class MediaAsync {
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAXIMUM_POOL_SIZE = 5;

    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
}
