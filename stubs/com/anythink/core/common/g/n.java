package com.anythink.core.common.g;

import android.content.Context;
import android.util.Log;

import com.anythink.core.common.d.d;

/**
 * Stand-in for the ad SDK (not rebuilt here): counts impressions, as log lines.
 */
public final class n {
    public static void a(Context context, d trackingInfo) {
        Log.i("anythink", "impression " + trackingInfo);
    }
}
