package com.anythink.core.common.f;

import android.content.Context;
import android.util.Log;

import com.anythink.core.common.d.d;

/**
 * Stand-in for the ad SDK (not rebuilt here): event records, kept as log lines.
 */
public final class a {
    private static final a instance = new a();

    public static a a(Context context) {
        return instance;
    }

    public void a(int type, d trackingInfo, long time) {
        Log.i("anythink", "record " + type + " at " + time + " " + trackingInfo);
    }

    public void a(int type, d trackingInfo) {
        a(type, trackingInfo, System.currentTimeMillis());
    }
}
