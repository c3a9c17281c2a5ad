package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.Placeholder;

/**
 * Stand-in for the ad SDK (not rebuilt here): an interstitial of the placeholder network, a purple
 * full-screen ad whose video runs 15 s.
 */
public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.load(context, error -> {
            ready = error == null;
            if (ready) {
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        // This shows and reports a show even when nothing loaded, unlike the SDK, which shows only
        // a ready ad.
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        Placeholder.showFullScreen(activity, Color.rgb(110, 40, 130), () -> listener.onInterstitialAdVideoEnd(info),
                view -> listener.onInterstitialAdClicked(info), () -> listener.onInterstitialAdClose(info));
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
    }
}
