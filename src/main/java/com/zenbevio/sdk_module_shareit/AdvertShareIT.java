/*
 * Bundles the banner, interstitial and rewarded wrappers behind one object that the SDK layer
 * calls into, and holds the state they share: the Application, the current Activity, the game
 * callback and a Handler bound to the thread that calls OnAppCreate. OnAppCreate must run before
 * SetActivity, because the wrappers post their first loads on that Handler.
 */
package com.zenbevio.sdk_module_shareit;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.zenbevio.app_module_core.IGameUnity;

public class AdvertShareIT {
    public static final String TAG = "ShareMTSdk";
    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;
    private RewardedAd rewardAd;

    private Application app;
    protected Activity ctx;
    /**
     * Receives reward results from RewardedAd; it is set only by SetActivity.
     */
    IGameUnity game;
    public Handler handler;

    public AdvertShareIT(String bannerId, String interstitialId, String rewardId) {
        bannerAd = new BannerAd(this, bannerId);
        interstitialAd = new InterstitialAd(this, interstitialId);
        rewardAd = new RewardedAd(this, rewardId);
    }

    public void OnAppCreate(Application app) {
        this.app = app;
        handler = new Handler();
    }

    public void SetActivity(Activity act) {
        ctx = act;
        // The Activity must implement IGameUnity, or this cast throws ClassCastException.
        game = (IGameUnity) act;
        // Each wrapper's OnActCreate runs before its OnIronSrcInit, because the latter uses the
        // view or ad object that the former builds.
        bannerAd.OnActCreate();
        interstitialAd.OnActCreate();
        rewardAd.OnActCreate();
        //在Actvity中初始化SDK
        bannerAd.OnIronSrcInit();
        interstitialAd.OnIronSrcInit();
        rewardAd.OnIronSrcInit();
    }

    public void showBanner()
    {
        if(bannerAd != null){
            bannerAd.Show();
        }
    }

    public void hideBanner()
    {
        if(bannerAd != null){
            bannerAd.Hide();
        }
    }

    public void showInterstitial(String showScene)
    {
        Log.d(TAG, "showInterstitial  " + showScene);
        if(interstitialAd != null){
            interstitialAd.Show();
        }
    }

    public void ShowAdvertReward(String scene, String data) {
        Log.d(TAG, "ShowAdvertReward " + scene + "  "+ data);
        if(rewardAd != null){
            rewardAd.Show();
        }
    }
}
