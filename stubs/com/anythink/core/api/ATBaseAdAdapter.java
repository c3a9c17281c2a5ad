package com.anythink.core.api;

/**
 * Stand-in for the ad SDK (not rebuilt here): an ad network's adapter for one placement.
 */
public abstract class ATBaseAdAdapter {
    protected final String placementId;

    protected ATBaseAdAdapter(String placementId) {
        this.placementId = placementId;
    }
}
