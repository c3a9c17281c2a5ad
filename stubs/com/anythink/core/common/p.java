package com.anythink.core.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK (not rebuilt here): each placement's loaded ad.
 */
public final class p {
    private static final p instance = new p();
    private final Map<String, f_2> ads = new HashMap<>();

    public static p a() {
        return instance;
    }

    /** The id of the placement's loaded ad, empty when it has none. */
    public synchronized String b(String placementId) {
        f_2 ad = ads.get(placementId);
        return ad == null || ad.g_3 ? "" : ad.p;
    }

    public synchronized void a(String placementId, f_2 ad) {
        ads.put(placementId, ad);
    }
}
