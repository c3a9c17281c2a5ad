package com.anythink.core.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK (not rebuilt here): the ad manager of each placement.
 */
public final class o {
    private static final o instance = new o();
    private final Map<String, d_2> managers = new HashMap<>();

    public static o a() {
        return instance;
    }

    public synchronized d_2 a(String placementId) {
        return managers.get(placementId);
    }

    public synchronized void a(String placementId, d_2 manager) {
        managers.put(placementId, manager);
    }
}
