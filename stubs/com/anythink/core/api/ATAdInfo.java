package com.anythink.core.api;

/**
 * Stand-in for the ad SDK (not rebuilt here): which placement an ad event belongs to.
 */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public static ATAdInfo fromAdapter(ATBaseAdAdapter adapter) {
        return new ATAdInfo(adapter == null ? null : adapter.placementId);
    }

    @Override
    public String toString() {
        return "ATAdInfo[" + placementId + "]";
    }
}
