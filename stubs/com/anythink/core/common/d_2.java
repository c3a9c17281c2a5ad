package com.anythink.core.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.core.api.Placeholder;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the ad SDK (not rebuilt here): the ad manager of one placement, and its loading flow. The placeholder
 * network is the one ad source, and splash the one format that loads through here.
 */
public abstract class d_2 {
    private static final String AD_SOURCE_ID = "placeholder";
    protected Context b;
    protected String d;
    /** Loaded ads by id. */
    protected final Map<String, f_2> e = new HashMap<>();

    public d_2(Context context, String placementId) {
        b = context;
        d = placementId;
    }

    public void a(Activity activity) {
        b = activity;
    }

    public abstract boolean f();

    public abstract boolean a(String placementId, String adSourceId, g_2 request);

    public abstract f_2 b(g_2 request);

    public abstract void a(g_2 request);

    public abstract void a(g_2 request, AdError error);

    public void a(Context context, String format, final String placementId, g_2 request) {
        Log.i("anythink", "load format " + format + " placement " + placementId);
        if (TextUtils.isEmpty(placementId)) {
            a(request, new AdError("3001", "the placement id is empty"));
            return;
        }
        a(placementId, AD_SOURCE_ID, request);
        final f_2 ad = b(request);
        final CustomSplashAdapter adapter = new CustomSplashAdapter(placementId, AD_SOURCE_ID);
        ad.a(adapter);
        Placeholder.load(context, error -> {
            if (ad.g_3) {
                return;
            }
            if (error != null) {
                ad.a(adapter, error);
                return;
            }
            String id = UUID.randomUUID().toString();
            ad.p = id;
            e.put(id, ad);
            p.a().a(placementId, ad);
            ad.a();
            adapter.show();
        });
    }
}
