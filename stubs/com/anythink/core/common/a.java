package com.anythink.core.common;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATBaseAdAdapter;

/**
 * Stand-in for the ad SDK (not rebuilt here): records which adapters have shown their ad.
 */
public final class a {
    private static final a instance = new a();

    public static a a() {
        return instance;
    }

    public void a(Context context, ATBaseAdAdapter adapter, boolean shown) {
        Log.i("anythink", "adapter " + adapter + " shown: " + shown);
    }
}
