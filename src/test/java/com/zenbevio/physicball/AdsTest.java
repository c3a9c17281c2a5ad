/*
 * Tests the ad flow from MainActivity's side. Each test launches the activity through Robolectric,
 * keeps its content frame and connectivity manager, and drives ads through the static MuTaoBridge
 * calls Unity would make. Results are read from the views added to the content frame, toasts, the
 * log lines ShareMTSdk writes and the messages logged for Unity. Network loss is simulated by
 * clearing the active network info and undone with the one captured at launch. The last two tests
 * set the locale and check whether a consent dialog appears.
 */
package com.zenbevio.physicball;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.zenbevio.app_module_core.MuTaoBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ViewGroup content;
    private ConnectivityManager network;
    private NetworkInfo wifi;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        content = activity.findViewById(android.R.id.content);
        network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured at launch so online(true) can put back the same default network after
        // online(false) cleared it.
        wifi = network.getActiveNetworkInfo();
    }

    private void online(boolean online) {
        shadowOf(network).setActiveNetworkInfo(online ? wifi : null);
    }

    private boolean adOnScreen() {
        // Child 0 is the Unity player and child 1 the banner container, as GameAppTest checks, so
        // a third child means a full-screen ad was added on top.
        return content.getChildCount() == 3;
    }

    @Test
    public void bannerShowsAndHidesItsContainerAndCloses() {
        // The 1.5 s wait gives the first banner time to load before the hide and show calls.
        ViewGroup container = (ViewGroup) content.getChildAt(1);
        Screen.waitMs(1500);
        MuTaoBridge.AdvertBannerHide();
        assertEquals(View.INVISIBLE, container.getVisibility());
        MuTaoBridge.AdvertBannerShow();
        // Unlike the hide, the show is checked only after the looper has run pending tasks.
        Screen.waitMs(10);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Tapping the close button must empty the container.
        assertTrue(Screen.tap(container, "×"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsAReadyAdAndPreloadsTheNextOnClose() {
        assertTrue(MuTaoBridge.AdvertInterstitialIsReady("GameOver"));
        // 2.6 s lets the first interstitial load; closing the shown ad must start one more load,
        // so 600 ms after the close there are two loaded lines.
        Screen.waitMs(2600);
        MuTaoBridge.AdvertInterstitialShow("GameOver");
        Screen.waitMs(10);
        assertTrue(adOnScreen());
        assertTrue(Screen.tap(content.getChildAt(2), "×"));
        assertFalse(adOnScreen());
        Screen.waitMs(600);
        assertEquals(2, Screen.logged("ShareMTSdk", "onInterstitialAdLoaded"));
    }

    @Test
    public void interstitialWithAnEmptySceneShowsNothingAndNoneReadyLoadsAgain() {
        // The first interstitial load runs while offline and so does not succeed.
        online(false);
        Screen.waitMs(2600);
        online(true);
        // With the network back, an empty scene name must show nothing and start no load.
        MuTaoBridge.AdvertInterstitialShow("");
        Screen.waitMs(600);
        assertEquals(0, Screen.logged("ShareMTSdk", "onInterstitialAdLoaded"));
        // A named scene with nothing ready must show nothing but start a load that succeeds,
        // giving one loaded line.
        MuTaoBridge.AdvertInterstitialShow("GameOver");
        Screen.waitMs(600);
        assertFalse(adOnScreen());
        assertEquals(1, Screen.logged("ShareMTSdk", "onInterstitialAdLoaded"));
    }

    @Test
    public void rewardedVideoWatchedToTheEndRewardsOnce() {
        // Readiness is asked both with and without the second argument.
        assertTrue(MuTaoBridge.AdvertRewardIsReady("Home"));
        assertTrue(MuTaoBridge.AdvertRewardIsReady("Home", "revive"));
        Screen.waitMs(3600);
        MuTaoBridge.AdvertRewardShow("Home", "revive");
        // The 15.1 s wait lets the video run to its end before close is tapped; Unity must then
        // get exactly one OnAdvertRewardOk, and closing starts a second rewarded load.
        Screen.waitMs(15100);
        assertTrue(Screen.tap(content.getChildAt(2), "×"));
        Screen.waitMs(600);
        assertEquals(Arrays.asList("MuTaoBridge.OnAdvertRewardOk()"), Screen.unity());
        assertEquals(2, Screen.logged("ShareMTSdk", "onRewardedVideoAdLoaded"));
    }

    @Test
    public void rewardedVideoClosedEarlyTellsUnityItClosed() {
        Screen.waitMs(3600);
        MuTaoBridge.AdvertRewardShow("Home", "revive");
        // Closing after 5 s, before the end, must send only OnAdvertRewardClose, even after
        // another 15 s.
        Screen.waitMs(5000);
        assertTrue(Screen.tap(content.getChildAt(2), "×"));
        Screen.waitMs(15000);
        assertEquals(Arrays.asList("MuTaoBridge.OnAdvertRewardClose()"), Screen.unity());
    }

    @Test
    public void rewardedVideoNotReadySaysSoAndLoadsAgain() {
        online(false);
        Screen.waitMs(3600);
        MuTaoBridge.AdvertRewardShow("Home", "revive");
        Screen.waitMs(10);
        // When nothing is loaded, show must toast a message starting "Ads is not ready" and add no
        // ad view; once online again the retried load succeeds once, and Unity hears nothing.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ads is not ready"));
        assertFalse(adOnScreen());
        online(true);
        Screen.waitMs(600);
        assertEquals(1, Screen.logged("ShareMTSdk", "onRewardedVideoAdLoaded"));
        assertEquals(Collections.emptyList(), Screen.unity());
    }

    @Test
    public void adsStillReportAfterTheActivityIsRecreated() {
        Screen.waitMs(3600);
        // recreate() destroys the activity and builds a new one, so the content frame is looked up
        // again on the new instance.
        content = controller.recreate().get().findViewById(android.R.id.content);
        MuTaoBridge.AdvertInterstitialShow("GameOver");
        MuTaoBridge.AdvertRewardShow("Home", "revive");
        Screen.waitMs(600);
        MuTaoBridge.AdvertInterstitialShow("GameOver");
        Screen.waitMs(10);
        assertTrue(Screen.tap(content, "×"));
        MuTaoBridge.AdvertRewardShow("Home", "revive");
        Screen.waitMs(10);
        assertTrue(Screen.tap(content, "×"));
        Screen.waitMs(600);
        // These counts show the ads still work through the recreated activity: three interstitial
        // loads in all, and a single reward close sent to Unity.
        assertEquals(3, Screen.logged("ShareMTSdk", "onInterstitialAdLoaded"));
        assertEquals(Arrays.asList("MuTaoBridge.OnAdvertRewardClose()"), Screen.unity());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentIsAskedInTheEu() {
        // The German locale's country DE is in ATSDK's consent list, and that check answers on a
        // posted task, so the looper runs before the dialog is looked for.
        Screen.waitMs(10);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void consentIsNotAskedElsewhere() {
        Screen.waitMs(10);
        // A US locale must lead to no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
