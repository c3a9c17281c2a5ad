/*
 * Wraps an AnyThink ATRewardVideoAd and reports the outcome of each shown ad to the game through
 * the IGameUnity callback held by AdvertShareIT. The first load is scheduled three seconds after
 * OnIronSrcInit, and every close starts the next load. When Show finds no ad ready, it tells the
 * user with a toast and requests a new ad.
 */
package com.zenbevio.sdk_module_shareit;

import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

public class RewardedAd implements ATRewardVideoListener {

    private AdvertShareIT advert;
    private ATRewardVideoAd adReward;
    private String adUnit;
    /**
     * Reset before each show and set by onReward, so onRewardedVideoAdClosed can tell a completed
     * reward from an early close.
     */
    private boolean isRewarded = false;
    private boolean isInitOk = false;

    public RewardedAd(AdvertShareIT advert, String unit) {
        this.advert = advert;
        adUnit = unit;
    }

    public void OnActCreate() {
        adReward = new ATRewardVideoAd(advert.ctx, adUnit);
        adReward.setAdListener(this);
    }

    public void OnIronSrcInit()
    {
        if(isInitOk)
            return;
        isInitOk = true;
        adReward.setAdListener(this);
        advert.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               // There is no loading flag here, so every call to load sends a request.
               adReward.load();
            }
        }, 3000);
    }

    public void Show() {
        // Clearing isRewarded here stops a true value left from the previous ad from suppressing
        // this ad's close result.
        if (adReward.isAdReady()) {
            isRewarded = false;
            adReward.show(advert.ctx);
            return;
        }
        if (advert.ctx != null) {
            Toast.makeText(advert.ctx, "Ads is not ready，please try later or check your network.", Toast.LENGTH_LONG).show();
        }

        // After the toast, a new ad is requested so that a later Show may find one ready.
        adReward.load();
    }

    private static void OnRewardResult(AdvertShareIT advert, boolean isReward) {
        if(isReward) {
            advert.game.OnAdvertRewardOk();
        }
        else {
            advert.game.OnAdvertRewardClose();
        }
    }
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i(AdvertShareIT.TAG, "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Log.i(AdvertShareIT.TAG, "onRewardedVideoAdFailed - " + adError.getCode() + " - " + adError.getFullErrorInfo());
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        // If onReward arrived before the close, the game has already had OnAdvertRewardOk and no
        // close result is sent. Otherwise it gets OnAdvertRewardClose.
        if (!isRewarded) {
            OnRewardResult(advert, false);
        }
        adReward.load();
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        isRewarded = true;
        OnRewardResult(advert, true);
    }

    public boolean IsReady() {
        return true;
    }
}
