package com.anythink.core.common.g;

import android.util.Log;

import com.anythink.core.common.d.d;

/**
 * Stand-in for the ad SDK (not rebuilt here): show ids and tracking records, kept as log lines.
 */
public final class g {
    public static String a(String placementId, String adSourceId, long showDate) {
        return placementId + "_" + adSourceId + "_" + showDate;
    }

    public static void a(d trackingInfo, String event, String result, String extra) {
        Log.i("anythink", "track " + event + " " + result + " " + extra + " " + trackingInfo);
    }
}
