package com.anythink.core.common.b;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK (not rebuilt here): runs a task on the main thread.
 */
public final class f {
    private static final f instance = new f();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static f a() {
        return instance;
    }

    public void a(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main.post(task);
        }
    }
}
