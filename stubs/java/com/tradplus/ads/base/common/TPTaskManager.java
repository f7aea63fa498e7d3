// Stand-in for the TradPlus SDK's task pool (no registry here serves the SDK).
package com.tradplus.ads.base.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TPTaskManager {
    private static final TPTaskManager instance = new TPTaskManager();

    private final ExecutorService normalPool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "tp-normal");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static TPTaskManager getInstance() {
        return instance;
    }

    public void runNormalTask(Runnable task) {
        normalPool.execute(task);
    }
}
