package com.anythink.core.common.d;

/**
 * Stand-in for the ad SDK (not rebuilt here): one ad's tracking info.
 */
public class d {
    /** The id the ad is kept under. */
    public String r;
    private final String placementId;
    private final String adSourceId;
    private String showId;

    public d(String placementId, String adSourceId) {
        this.placementId = placementId;
        this.adSourceId = adSourceId;
    }

    public String G() {
        return placementId;
    }

    public String p() {
        return adSourceId;
    }

    public void d(String showId) {
        this.showId = showId;
    }

    @Override
    public String toString() {
        return placementId + "/" + adSourceId + " show " + showId + " ad " + r;
    }
}
