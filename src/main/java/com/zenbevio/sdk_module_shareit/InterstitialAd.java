/*
 * Wraps an AnyThink ATInterstitial. OnActCreate builds it for the current Activity, and
 * OnIronSrcInit schedules the first load two seconds later. Show either displays a ready ad or
 * starts a new load. Each close starts loading the next ad.
 */
package com.zenbevio.sdk_module_shareit;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

public class InterstitialAd implements ATInterstitialListener {

    private AdvertShareIT advert;
    private ATInterstitial interstitialAd;
    /**
     * Set by Load and cleared by the load callbacks and by Show, so Load sends a request only when
     * none is believed to be pending.
     */
    private boolean isLoading = false;
    private String adUnit;
    private boolean isInitOk = false;

    public InterstitialAd(AdvertShareIT advert, String unit) {
        this.advert = advert;
        adUnit = unit;
    }

    public void OnActCreate() {
        interstitialAd = new ATInterstitial(advert.ctx, adUnit);
        interstitialAd.setAdListener(this);
    }

    public void OnIronSrcInit()
    {
        // Runs once; a second call returns before it reschedules the load. It needs OnActCreate
        // first, since interstitialAd is created there.
        if(isInitOk)
            return;
        isInitOk = true;
        interstitialAd.setAdListener(this);
        advert.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Load();
            }
        }, 2000);
    }

    private void Load()
    {
        if (isLoading)
            return;
        isLoading = true;
        interstitialAd.load();
        Log.d("anythink", "插屏加载 interstitialAd.load();");
    }

    public void Show() {
        if (!isInitOk)
            return;

        // When no ad is ready, clearing isLoading first lets Load send a fresh request even if an
        // earlier one has not yet called back.
        if (interstitialAd.isAdReady()) {
            isLoading = false;
            interstitialAd.show(advert.ctx);
            return;
        }
        isLoading = false;
        Load();
    }

    @Override
    public void onInterstitialAdLoaded() {
        isLoading = false;
        Log.i(AdvertShareIT.TAG, "onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        isLoading = false;
        Log.i(AdvertShareIT.TAG, "onInterstitialAdLoadFail - " + adError.getCode() + " - "+ adError.getFullErrorInfo());
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        Log.i(AdvertShareIT.TAG, "onInterstitialAdClose");
        Load();
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        Log.i(AdvertShareIT.TAG, "onInterstitialAdVideoEnd");
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        Log.i(AdvertShareIT.TAG, "onInterstitialAdVideoError");
    }

    /**
     * Returns true whatever the ad's state; it does not consult isAdReady.
     */
    public boolean IsReady() {
        return true;
    }
}
