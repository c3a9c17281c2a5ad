package com.anythink.core.common.g.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ad SDK (not rebuilt here): runs a task on a worker thread.
 */
public final class a {
    private static final a instance = new a();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static a a() {
        return instance;
    }

    public void a(Runnable task) {
        worker.execute(task);
    }
}
