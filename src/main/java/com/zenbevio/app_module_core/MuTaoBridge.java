/*
 * Static relay between the game and native services. Each request is logged, then forwarded either
 * to the SDK object or to the current activity. The event methods send results back to Unity
 * through the activity's SendMsgToUnity. Both targets sit in static fields that OnActCreate fills,
 * so it must run before any other call, and each new activity replaces them. Show calls and store
 * or share intents are posted with runOnUiThread. Readiness checks, banner hide, badge check,
 * logging, exit, splash, social and pay calls run on the caller's thread.
 */
package com.zenbevio.app_module_core;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class MuTaoBridge {
    public static final String TAG = "MuTaoBridge";
    private static BaseGameAct ctx;
    private static ISdkUnity sdk;

    /**
     * Only logs; no setup happens here.
     */
    public static void InitSdk() {
        Log.d(TAG, "InitSdk");

    }

    /**
     * Called from BaseGameAct.onCreate with the application's sdk; the last activity created wins.
     */
    public static void OnActCreate(BaseGameAct act,ISdkUnity s) {
        ctx = act;
        sdk = s;
    }

    public static void AdvertBannerShow() {
        Log.d(TAG, "AdvertBannerShow");
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.AdvertBannerShow();
            }
        });
    }

    public static void AdvertBannerHide() {
        Log.d(TAG, "AdvertBannerHide");
        sdk.AdvertBannerHide();
    }

    public static void AdvertInterstitialShow(final String ScenePortal) {
        Log.d(TAG, "AdvertInterstitialShow "+ScenePortal);
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.AdvertInterstitialShow(ScenePortal);
            }
        });
    }

    public static boolean AdvertInterstitialIsReady(String ScenePortal){
        Log.d(TAG, "AdvertInterstitialIsReady "+ScenePortal);
        return sdk.AdvertInterstitialIsReady(ScenePortal);
    }

    public static void AdvertRewardShow(final String ScenePortal, final String SubPortal) {
        Log.d(TAG, "AdvertRewardShow " + ScenePortal);
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.AdvertRewardShow(ScenePortal, SubPortal);
            }
        });
    }

    public static boolean AdvertRewardIsReady(String ScenePortal) {
        // Uses the scene portal as the sub portal too, so "Shop" checks ("Shop", "Shop").
        return AdvertRewardIsReady(ScenePortal, ScenePortal);
    }

    public static boolean AdvertRewardIsReady(String ScenePortal, String SubPortal) {
        Log.d(TAG, "AdvertRewardIsReady " + ScenePortal);
        return sdk.AdvertRewardIsReady(ScenePortal, SubPortal);
    }

    /**
     * The varargs arrive as an array and are passed on as that array.
     */
    public static void AdvertRewardBadgeCheck(String curScene, String... sceneSet) {
        Log.d(TAG, "AdvertRewardBadgeCheck " + curScene);
        sdk.AdvertRewardBadgeCheck(curScene,sceneSet);
    }

    /**
     * Goes home and finishes the activity after 15 s if it is still stopped; see
     * BaseGameAct.ExitGame.
     */
    public static void AppGameExit() {
        Log.d(TAG, "AppGameExit");
        ctx.ExitGame();
    }

    public static void AppSplashClose() {
        Log.d(TAG, "AppSplashClose");
        sdk.OnHideSplash();
    }

    public static void AppStar() {
        Log.d(TAG, "AppStar");
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Tries the market URI first; if starting it throws, such as when no app handles
                // that scheme, it opens the web store page for the same package id.
                final String appPackageName = BaseGameApp.instance().getPackageName();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    ctx.startActivity(intent);
                } catch (Exception anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    ctx.startActivity(intent);
                }
            }
        });
    }

    public static void AppShare(final String title, final String content) {
        Log.d(TAG, "AppShare " + content);
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sends content as plain text through a chooser titled with title.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, content);
                intent.setType("text/plain");
                ctx.startActivity(Intent.createChooser(intent, title));
            }
        });
    }

    public static void AnalysisLog(String category, String action, String label, long value) {
        // nonInteraction defaults to false.
        AnalysisLog(category, action, label, value, false);
    }

    public static void AnalysisLog(String category, String action, String label, long value, boolean nonInteraction) {
        Log.d(TAG, "AnalysisLog category:" + category + " action:" + action + " label:" + label + " value:" + value + " isPass:"+nonInteraction);
        sdk.AnalyzeLog(category, action, label, value, nonInteraction);
    }

    public static void SocialRankUpload(String board,int score){
        Log.d(TAG, "SocialRankUpload");
        // The social calls reach methods the concrete activity supplies; MainActivity sends rank
        // calls to Google Play Games with its own leaderboard id.
        ctx.SocialRankUpload(board,score);
    }
    public static boolean SocialRankOpen(String board){
        Log.d(TAG, "SocialRankOpen");
        return ctx.SocialRankOpen(board);
    }

    public static void SocialAchieveUpload(String achieve,int score){
        Log.d(TAG, "SocialAchieveUpload");
        ctx.SocialAchieveUpload(achieve,score);
    }
    public static boolean SocialAchieveOpen(String achive){
        Log.d(TAG, "SocialAchieveOpen");
        return ctx.SocialAchieveOpen(achive);
    }

    public static boolean PayBuyItem(String productid){
        Log.d(TAG, "PayBuyItem");
        // Without an override in the activity, BaseGameAct returns false for both pay calls.
        return ctx.PayBuyItem(productid);
    }

    public static boolean PayRestore(String productid){
        Log.d(TAG, "PayRestore");
        return ctx.PayRestore(productid);
    }


    public static void OnResumeFromHome(){
        Log.d(TAG, "OnResumeFromHome");
        // Posted by BaseGameAct 350 ms after a return from Home; like the ad events below, it
        // sends a fixed method name with an empty message.
        ctx.SendMsgToUnity("OnAppResumeFromHome", null);
    }

    public static void OnAdvertRewardOk(){
        Log.d(TAG, "OnAdvertRewardOk");
        ctx.SendMsgToUnity("OnAdvertRewardOk", null);
    }

    public static void OnAdvertRewardClose(){
        Log.d(TAG, "OnAdvertRewardClose");
        ctx.SendMsgToUnity("OnAdvertRewardClose", null);
    }

    public static void OnAdvertRewardNoFill(){
        Log.d(TAG, "OnAdvertRewardNoFill");
        ctx.SendMsgToUnity("OnAdvertRewardNoFill", null);
    }

    public static void OnAdvertInterstitialOk(){
        Log.d(TAG, "OnAdvertInterstitialOk");
        ctx.SendMsgToUnity("OnAdvertInterstitialOk", null);
    }

}
