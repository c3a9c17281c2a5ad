package com.anythink.splashad.unitgroup.api;

/**
 * Stand-in for the ad SDK (not rebuilt here): what a splash adapter reports to the SDK.
 */
public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();
}
