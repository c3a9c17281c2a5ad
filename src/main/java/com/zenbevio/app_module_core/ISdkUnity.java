/*
 * Contract for an ad and analytics SDK wrapper: lifecycle hooks for the app and activity, banner,
 * interstitial and rewarded ads keyed by scene portal names, a reward badge check, event logging,
 * and hiding the splash.
 */
package com.zenbevio.app_module_core;

import android.app.Activity;
import android.app.Application;

public interface ISdkUnity {
    /**
     * Action names meant for AnalyzeLog events marking level start and end.
     */
    public static final String LogActionLvlStart = "LevelStart";
    public static final String LogActionLvlEnd = "LevelEnd";

    public void OnAppCreate(Application app);
    public void OnActCreate(Activity act);

    public void AdvertBannerShow();
    public void AdvertBannerHide();
    public void AdvertInterstitialShow(String ScenePortal);
    public boolean AdvertInterstitialIsReady(String ScenePortal);
    public void AdvertRewardShow(String ScenePortal,String SubPortal);
    public boolean AdvertRewardIsReady(String ScenePortal,String SubPortal);
    public void AdvertRewardBadgeCheck(String curScene, String... sceneSet);

    public void AnalyzeLog(String category, String action, String label, long value, boolean nonInteraction);
    public void OnHideSplash();
}
