package com.anythink.core.api;

/**
 * Stand-in for the ad SDK (not rebuilt here): the answer to ATSDK.checkIsEuTraffic.
 */
public interface NetTrafficeCallback {
    void onResultCallback(boolean isEu);

    void onErrorCallback(String message);
}
